/*
 * Runs an in-game tutorial as a transparent overlay over the game screen. The overlay holds a text
 * panel with a continue button and a blinking rectangle that marks the part of the screen the
 * current step is about. ejecutarPaso moves through steps 1 to 28, and each step sets the panel
 * text, the marked area and whether the button works. Steps that wait for the player start
 * checkPaso, which tests a condition every 50 ms on the UI thread and moves to the next step once
 * it holds. The touch listener stops touches that miss the panel unless they land inside a
 * clickable marked area, and the last step rewires the button to close the overlay and start level
 * 1.
 */
package com.valrivo.colorwar2.vistas;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoPistola;
import com.valrivo.colorwar2.pivot.dinamico.PivotTrabajador;
import com.valrivo.colorwar2.utilidades.ThreadManager;

import java.util.Timer;
import java.util.TimerTask;

public class ComoJugar extends RelativeLayout {

    private Game game;
    private RelativeLayout view;
    /**
     * param keeps the panel centred at 100 by 40 base units. param_b is 100 by 30 at the
     * bottom-left corner and is switched in at step 16; nothing switches it back.
     */
    private RelativeLayout.LayoutParams param,param_b;
    private TextView texto;
    private Button btn_continuar;
    private PivotSoldadoPistola pp1,pp2;

    /**
     * The marked rectangle, in this view's coordinates. onDraw and the touch listener read the
     * same fields, so the drawn box and the region that lets touches through always coincide.
     */
    private float area_l = 0,area_r = 0,area_t = 0,area_b = 0;
    private boolean area_clickeable = false,refrescar_area=true;

    private Paint cuadro_paint = new Paint();
    /**
     * timer drives the current step's poll. timer_count grows by 50 per tick, so it reads roughly
     * the milliseconds since checkPaso started.
     */
    private Timer timer = null;
    private int timer_count = 0;
    /**
     * paso starts at 0 so that the first ejecutarPaso(1) passes its same-step guard. While
     * paso_cumplido is true, the running poll cancels its timer on its next tick.
     */
    private int paso = 0;
    private boolean paso_cumplido = false;

    public ComoJugar(Game g) {
        super(g.getApplicationContext());
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Setting a background, even a transparent one, lets this layout's onDraw run, and the
        // highlight box needs that.
        setBackgroundColor(Color.TRANSPARENT);

        this.game = g;

        param = new RelativeLayout.LayoutParams((int)game.funciones.sizeBaseH(100), (int)game.funciones.sizeBaseH(40));
        param.addRule(RelativeLayout.CENTER_IN_PARENT);

        param_b =  new RelativeLayout.LayoutParams((int)game.funciones.sizeBaseH(100), (int)game.funciones.sizeBaseH(30));
        param_b.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        param_b.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        view = (RelativeLayout) inflate(g.getApplicationContext(), R.layout.como_jugar,null);
        view.setLayoutParams(param);
        view.setBackgroundResource(R.drawable.dra_bg);
        addView(view);
        game.funciones.viewToPorcent(view);

        texto = (TextView)view.findViewById(R.id.texto);
        btn_continuar = (Button)view.findViewById(R.id.btn_continuar);
        // Advancing by one works only while the button is enabled. The steps that wait on the
        // player disable it, and step 28 replaces this listener.
        btn_continuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ejecutarPaso(paso + 1);
            }
        });

        // The box is drawn as an outline 0.5 base units thick. Its colour is soon overwritten by
        // the blink thread.
        cuadro_paint.setStyle(Paint.Style.STROKE);
        cuadro_paint.setStrokeWidth(game.funciones.sizeBaseH(0.5f));
        cuadro_paint.setColor(Color.parseColor("#FFFF00"));

        //hilo dibujar cuadro
        game.thread_manager.nuevoThread(new ThreadManager.ITMevent() {
            @Override
            public void event(Object o) {
                // Flips the box between yellow and red every 100 ms until cerrar clears
                // refrescar_area, or until Game.salir interrupts it. It runs off the UI thread, so
                // it redraws through postInvalidate.
                while (refrescar_area) {
                    cuadro_paint.setColor(Color.YELLOW);
                    refreschArea();
                    try {Thread.sleep(100);} catch (InterruptedException e) {return;}
                    cuadro_paint.setColor(Color.RED);
                    refreschArea();
                    try {Thread.sleep(100);} catch (InterruptedException e) {return;}
                }
            }
        },null);

        // A touch reaches this listener only when no child of the overlay, such as the continue
        // button, took it, so the panel stays usable. Returning true keeps the touch from the game
        // beneath, and returning false leaves it unconsumed so it can carry on to what lies under
        // the overlay.
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                float y = event.getY();

                // solo se dejan pasar los toques dentro del area clickeable
                if (x > area_l && x < area_r && y > area_t && y < area_b && area_clickeable) {
                    return false;
                }
                return true;
            }
        });

        // Step 1 only shows text; the player moves on with the button.
        ejecutarPaso(1);
    }

    /**
     * Applies one tutorial step. The early return drops a repeat call: a tick queued on the UI
     * thread before the old timer was cancelled can still run and call ejecutarPaso with the step
     * already shown. Setting paso_cumplido makes any earlier poll stop itself when the new step
     * starts none.
     */
    private void ejecutarPaso(int paso) {
        if (paso == this.paso) return;
        this.paso = paso;
        paso_cumplido = true;

        // Steps that call no checkPaso leave paso_cumplido true, so any earlier poll ends, and
        // they advance only through the button.
        switch (paso) {
            case 1:
                texto.setText(getResources().getString(R.string.paso1));
                break;
            case 2:
                texto.setText(getResources().getString(R.string.paso2));
                // Areas are given in sizeBaseH units. This one spans x 0 to 100 and y 78.5 to 100
                // and is shown only, since clic is false.
                setArea(0,game.funciones.sizeBaseH(100),game.funciones.sizeBaseH(78.5f),game.funciones.sizeBaseH(100),false);
                break;
            case 3:
                texto.setText(getResources().getString(R.string.paso3));
                setArea(0,game.funciones.sizeBaseH(38),0,game.funciones.sizeBaseH(20),false);
                break;
            case 4:
                texto.setText(getResources().getString(R.string.paso4));
                setArea(game.funciones.sizeBaseH(10),game.funciones.sizeBaseH(32),game.funciones.sizeBaseH(78.5f),game.funciones.sizeBaseH(100),false);
                break;
            case 5:
                texto.setText(getResources().getString(R.string.paso5));
                setArea(game.funciones.sizeBaseH(40),game.funciones.sizeBaseH(71),game.funciones.sizeBaseH(78.5f),game.funciones.sizeBaseH(100),true);
                btn_continuar.setEnabled(false);
                // With the button disabled, the only way on is for the player to make blue the
                // selected colour by touching inside the clickable box.
                checkPaso(new IeventPaso() {
                    @Override
                    public void event() {
                        if (game.juego.inferior.color_seleccionado == Color.BLUE) {
                            ejecutarPaso(6);
                        }
                    }
                });
                break;
            case 6:
                texto.setText(getResources().getString(R.string.paso6));
                // A strip 30 base units wide measured back from pantalla_width, so it stays at the
                // right edge on any screen width.
                setArea(game.funciones.pantalla_width-game.funciones.sizeBaseH(30),game.funciones.pantalla_width,game.funciones.sizeBaseH(88),game.funciones.sizeBaseH(100),true);
                // Steps 6 and 7 form a pair. Step 6 waits for view_personaje.temporizador to turn
                // true, and step 7 waits for it to turn false again.
                checkPaso(new IeventPaso() {
                    @Override
                    public void event() {
                        if (game.juego.inferior.view_personaje.temporizador) {
                            ejecutarPaso(7);
                        }
                    }
                });
                break;
            case 7:
                texto.setText(getResources().getString(R.string.paso7));
                setArea(game.funciones.sizeBaseH(10),game.funciones.sizeBaseH(32),game.funciones.sizeBaseH(78.5f),game.funciones.sizeBaseH(100),false);
                checkPaso(new IeventPaso() {
                    @Override
                    public void event() {
                        if (!game.juego.inferior.view_personaje.temporizador) {
                            ejecutarPaso(8);
                        }
                    }
                });
                break;
            case 8:
                texto.setText(getResources().getString(R.string.paso8));
                setArea(0,0,0,0,false);
                // Checks run in this order on every tick. At exactly 3000 ms, the 61st tick since
                // the count starts at 0, the panel is removed once. The worker reaching
                // ESTADO_TRABAJAR leads to step 9 on any other tick. Past 1000 ms, the box follows
                // the worker's bounds on each tick.
                checkPaso(new IeventPaso() {
                    @Override
                    public void event() {
                        PivotDinamico personaje = game.utilidades.getPivotColor(PivotTrabajador.class,Color.BLUE,game.juego.pivots_aliados);
                        if (timer_count == 3000) {
                            removeView(view);
                        } else if (personaje.estado == PivotDinamico.ESTADO_TRABAJAR) {
                            ejecutarPaso(9);
                        } else if (timer_count > 1000) {
                            setArea(personaje.getLeft(),personaje.getRight(),personaje.getTop(),personaje.getBottom(),false);
                        }
                    }
                });
                break;
            case 9:
                texto.setText(getResources().getString(R.string.paso9));
                setArea(0,0,0,0,false);
                btn_continuar.setEnabled(true);
                // Re-adds the panel taken down in step 8, unless the worker got to work within the
                // 3 s and the panel never left. The step pairs 14/15, 20/21 and 22/23 follow the
                // same remove-then-add order, because a view that is still attached cannot be
                // added again.
                if (view.getParent() == null) addView(view);
                break;
            case 10:
                texto.setText(getResources().getString(R.string.paso10));
                setArea(0,game.funciones.sizeBaseH(41),game.funciones.sizeBaseH(78.5f),game.funciones.sizeBaseH(100),true);
                btn_continuar.setEnabled(false);

                checkPaso(new IeventPaso() {
                    @Override
                    public void event() {
                        if (game.juego.inferior.indice_charater == 1) {
                            ejecutarPaso(11);
                        }
                    }
                });
                break;
            case 11:
                texto.setText(getResources().getString(R.string.paso11));
                setArea(game.funciones.sizeBaseH(70),game.funciones.sizeBaseH(120),game.funciones.sizeBaseH(78.5f),game.funciones.sizeBaseH(100),true);
                btn_continuar.setEnabled(true);
                break;
            case 12:
                // Steps 12 and 13 reuse the texts and boxes of steps 6 and 7. Step 13, however,
                // advances once a blue pistol soldier is among the allies instead of waiting on
                // the timer flag.
                texto.setText(getResources().getString(R.string.paso6));
                setArea(game.funciones.pantalla_width-game.funciones.sizeBaseH(30),game.funciones.pantalla_width,game.funciones.sizeBaseH(88),game.funciones.sizeBaseH(100),true);
                btn_continuar.setEnabled(false);
                checkPaso(new IeventPaso() {
                    @Override
                    public void event() {
                        if (game.juego.inferior.view_personaje.temporizador) {
                            ejecutarPaso(13);
                        }
                    }
                });
                break;
            case 13:
                texto.setText(getResources().getString(R.string.paso7));
                setArea(game.funciones.sizeBaseH(10),game.funciones.sizeBaseH(32),game.funciones.sizeBaseH(78.5f),game.funciones.sizeBaseH(100),false);
                checkPaso(new IeventPaso() {
                    @Override
                    public void event() {
                        if (game.utilidades.getPivotColor(PivotSoldadoPistola.class,Color.BLUE,game.juego.pivots_aliados) != null) {
                            ejecutarPaso(14);
                        }
                    }
                });
                break;
            case 14:
                // Hides the panel and scrolls so the soldier sits 40 base units from the left
                // edge. For example, with sizeBaseH(40) at 80, a soldier at x 500 scrolls the view
                // to 420. Step 15 brings the panel back once timer_count reads 2000.
                removeView(view);
                PivotDinamico soldado = game.utilidades.getPivotColor(PivotSoldadoPistola.class,Color.BLUE,game.juego.pivots_aliados);
                game.juego.moverScroll((int)(soldado.x - game.funciones.sizeBaseH(40)));
                setArea(0,0,0,0,false);
                checkPaso(new IeventPaso() {
                    @Override
                    public void event() {
                        if (timer_count == 2000) {
                            ejecutarPaso(15);
                        }
                    }
                });
                break;
            case 15:
                texto.setText(getResources().getString(R.string.paso15));
                addView(view);
                btn_continuar.setEnabled(true);
                break;
            case 16:
                texto.setText(getResources().getString(R.string.paso16));
                PivotDinamico soldado2 = game.utilidades.getPivotColor(PivotSoldadoPistola.class,Color.BLUE,game.juego.pivots_aliados);
                // The soldier's bounds are in the scrolled layer capa2, so its scroll offset is
                // subtracted to get screen x. The y values are used as they are.
                setArea(soldado2.getLeft()-game.juego.capa2.getScrollX(),soldado2.getRight()-game.juego.capa2.getScrollX(),soldado2.getTop(),soldado2.getBottom(),true);
                view.setLayoutParams(param_b);
                btn_continuar.setEnabled(false);
                checkPaso(new IeventPaso() {
                    @Override
                    public void event() {
                        if (game.juego.pivot_seleccionado != null) {
                            ejecutarPaso(17);
                        }
                    }
                });
                break;
            case 17:
                texto.setText(getResources().getString(R.string.paso17));
                PivotDinamico soldado3 = game.utilidades.getPivotColor(PivotSoldadoPistola.class,Color.BLUE,game.juego.pivots_aliados);
                // Marks a spot 60 to 80 base units ahead of the soldier's x and 60 to 70 units
                // high, converted to screen x the same way as in step 16. The step ends when the
                // soldier's estado becomes ESTADO_CAMINAR.
                setArea(soldado3.x - game.juego.capa2.getScrollX() + game.funciones.sizeBaseH(60),
                        soldado3.x - game.juego.capa2.getScrollX() + game.funciones.sizeBaseH(80),
                        game.funciones.sizeBaseH(60),game.funciones.sizeBaseH(70),true);
                checkPaso(new IeventPaso() {
                    @Override
                    public void event() {
                        PivotDinamico soldado = game.utilidades.getPivotColor(PivotSoldadoPistola.class,Color.BLUE,game.juego.pivots_aliados);
                        if (soldado.estado == PivotDinamico.ESTADO_CAMINAR) {
                            ejecutarPaso(18);
                        }
                    }
                });
                break;
            case 18:
                texto.setText(getResources().getString(R.string.paso18));
                setArea(0,0,0,0,false);
                btn_continuar.setEnabled(true);
                break;
            case 19:
                texto.setText(getResources().getString(R.string.paso19));
                // Places two soldiers tagged ETIQUETA_NEUTRAL, cyan and yellow, 20 base units
                // apart in pivots but not in pivots_enemigos. Steps 20 and 22 each retag one of
                // them as ETIQUETA_MALO, give it stepSoldado and add it to pivots_enemigos.
                pp1 = new PivotSoldadoPistola(game.funciones.sizeBaseH(330),game.juego.personajes_y,-1,game.juego.soldados_tamano,Color.CYAN,null,game);
                pp1.pocisionNormal();
                pp1.etiqueta = PivotDinamico.ETIQUETA_NEUTRAL;
                game.juego.pivots.add(pp1);

                pp2 = new PivotSoldadoPistola(game.funciones.sizeBaseH(350),game.juego.personajes_y,-1,game.juego.soldados_tamano,Color.YELLOW,null,game);
                pp2.pocisionNormal();
                pp2.etiqueta = PivotDinamico.ETIQUETA_NEUTRAL;
                game.juego.pivots.add(pp2);

                // Scrolls so that pp1 sits 100 base units from the left edge.
                game.juego.moverScroll((int)(pp1.x - game.funciones.sizeBaseH(100)));
                break;
            case 20:
                // The panel stays hidden until pp1's estado2 reaches ESTADO_MUERTO.
                pp1.etiqueta = PivotDinamico.ETIQUETA_MALO;
                pp1.eventStep = game.juego.pivot_movimientos.stepSoldado;
                game.juego.pivots_enemigos.add(pp1);
                removeView(view);
                checkPaso(new IeventPaso() {
                    @Override
                    public void event() {
                        if (pp1.estado2 == PivotDinamico.ESTADO_MUERTO) {
                            ejecutarPaso(21);
                        }
                    }
                });
                break;
            case 21:
                texto.setText(getResources().getString(R.string.paso21));
                btn_continuar.setEnabled(true);
                addView(view);
                break;
            case 22:
                pp2.etiqueta = PivotDinamico.ETIQUETA_MALO;
                pp2.eventStep = game.juego.pivot_movimientos.stepSoldado;
                game.juego.pivots_enemigos.add(pp2);
                removeView(view);
                // Unlike step 20, this poll watches the player's own blue soldier, which is first
                // restored to max_salud, and moves on once that soldier is dead.
                final PivotDinamico pivot22 = game.utilidades.getPivotColor(PivotSoldadoPistola.class,Color.BLUE,game.juego.pivots_aliados);
                pivot22.salud = pivot22.max_salud;
                checkPaso(new IeventPaso() {
                    @Override
                    public void event() {
                        if (pivot22.estado2 == PivotDinamico.ESTADO_MUERTO) {
                            ejecutarPaso(23);
                        }
                    }
                });
                break;
            case 23:
                texto.setText(getResources().getString(R.string.paso23));
                btn_continuar.setEnabled(true);
                addView(view);
                break;
            case 24:
                texto.setText(getResources().getString(R.string.paso24));
                break;
            case 25:
                texto.setText(getResources().getString(R.string.paso25));
                // Steps 25 to 27 mark boxes between 78.5 and 88 base units high at the right edge,
                // and none of them is clickable. Step 25 covers the last 18 units, step 26 the
                // last 9.5, and step 27 the 9 units just left of step 26's box.
                setArea(game.funciones.pantalla_width-game.funciones.sizeBaseH(18),game.funciones.pantalla_width,game.funciones.sizeBaseH(78.5f),game.funciones.sizeBaseH(88),false);
                break;
            case 26:
                texto.setText(getResources().getString(R.string.paso26));
                setArea(game.funciones.pantalla_width-game.funciones.sizeBaseH(9.5f),game.funciones.pantalla_width,game.funciones.sizeBaseH(78.5f),game.funciones.sizeBaseH(88),false);
                break;
            case 27:
                texto.setText(getResources().getString(R.string.paso27));
                setArea(game.funciones.pantalla_width-game.funciones.sizeBaseH(18),game.funciones.pantalla_width-game.funciones.sizeBaseH(9),game.funciones.sizeBaseH(78.5f),game.funciones.sizeBaseH(88),false);
                break;
            case 28:
                texto.setText(getResources().getString(R.string.paso28));
                setArea(0,0,0,0,false);
                // Replacing the listener ends the chain of steps. The next tap closes the overlay,
                // closes game.juego, sets level 1 and switches to VISTA_LOADING_MUNDO, in that
                // order. cerrar comes first so that the poll and the blink thread stop before the
                // game view closes.
                btn_continuar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cerrar();
                        game.juego.cerrar();
                        game.niveles.nivel = 1;
                        game.cambiarVista(Game.VISTA_LOADING_MUNDO);
                    }
                });
                break;
        }
    }

    /**
     * Top and bottom are stored shifted up by the height of game.admobView, while left and right
     * are kept as given. For example, with a 50 px ad, an area given as y 400 to 500 is drawn and
     * touch-tested at 350 to 450.
     */
    private void setArea(float l,float r,float t,float b,boolean clic) {
        area_clickeable = clic;

        area_l = l;
        area_r = r;
        area_t = t-game.admobView.getHeight();
        area_b = b-game.admobView.getHeight();
    }

    /**
     * The blink thread calls this off the UI thread, so postInvalidate queues the redraw that runs
     * onDraw.
     */
    private void refreschArea() {postInvalidate();}

    public interface IeventPaso {
        void event();
    }

    /**
     * Starts polling for the current step and replaces any earlier poll, since the old timer is
     * cancelled first and the count restarts at 0. The first tick runs at once and later ticks
     * follow every 50 ms. Each tick hops onto the UI thread, so the condition and any ejecutarPaso
     * it calls can touch views.
     */
    private void checkPaso(final IeventPaso e) {
        paso_cumplido = false;

        if (timer != null) {timer.cancel();}
        timer = new Timer();
        timer_count = 0;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                game.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Once a step change has set paso_cumplido, the tick stops the timer
                        // instead of testing the condition again.
                        if (paso_cumplido && timer != null) {
                            timer.cancel();
                        } else {
                            e.event();
                            timer_count += 50;
                        }
                    }
                });
            }
        },0,50);
    }

    /**
     * Sets both flags before cancelling the timer, so any tick already queued on the UI thread
     * sees paso_cumplido and does nothing further. Clearing refrescar_area ends the blink loop
     * after its current pass.
     */
    private void cerrar() {
        paso_cumplido = true;
        refrescar_area = false;
        if (timer != null) {timer.cancel();} //cancelar timer y tarea
        game.juego.removeView(this); //cerrar view
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the outline is drawn here; the panel is a child view and draws itself.
        canvas.drawRect(area_l,area_t,area_r,area_b,cuadro_paint);
    }
}
