package com.valrivo.colorwar2.vistas.fragmentos;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.dinamico.PivotTanque;
import com.valrivo.colorwar2.utilidades.ThreadManager;

/**
 * Draws a green box under the selected unit and a red box under the target. Worker threads animate
 * the boxes, and every redraw is posted to the UI thread.
 */
public class JuegoDatosPersonaje extends View {

    private Game game;

    private View vista;

    private PivotDinamico pivot_seleccionado = null;
    private RectF rect_cuadro = new RectF();
    private Paint pivot_seleccionado_paint = new Paint();

    public PivotDinamico pivot_objetivo = null;
    private RectF rect_cuadro_objetivo = new RectF();
    private Paint pivot_objetivo_paint = new Paint();
    private boolean mostral_objectivo = false;

    private boolean rect_cuadro_animado = false;
    private boolean rect_cuadro_objectivo_animado = false;

    private float width = 0;
    private float width_mitad = 0;
    private float height = 0;



    /**
     * Sizes are in sizeBaseH units: a box 15 wide and 1.5 tall, with a stroke of 0.5.
     */
    public JuegoDatosPersonaje(Context context, Game game) {
        super(context);

        this.game = game;
        vista = this;

        pivot_seleccionado_paint.setColor(Color.GREEN);
        pivot_seleccionado_paint.setAlpha(200);
        pivot_seleccionado_paint.setStyle(Paint.Style.STROKE);
        pivot_seleccionado_paint.setStrokeWidth(this.game.funciones.sizeBaseH(0.5f));

        // The target paint copies the alpha, style and stroke width, so only the colour differs.
        pivot_objetivo_paint.set(pivot_seleccionado_paint);
        pivot_objetivo_paint.setColor(Color.RED);

        width = this.game.funciones.sizeBaseH(15.0f);
        height = this.game.funciones.sizeBaseH(1.5f);
        width_mitad = width/2;
    }

    /**
     * Selecciona el personaje
     * Si el pivot -> inicia la animacion de seleccion
     * Si es null -> limpia los datos
     *
     * @param pivot_personaje
     */
    public void seleccionarPersonaje(PivotDinamico pivot_personaje) {
        pivot_seleccionado = pivot_personaje;
        // Choosing a new unit always clears the current target.
        pivot_objetivo = null;
        mostral_objectivo = false;

        if(pivot_personaje == null) {
            game.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JuegoDatosPersonaje.this.vista.invalidate();
                }
            });
        } else {

            rect_cuadro_animado = true;

            rect_cuadro.left = pivot_personaje.x - width_mitad;
            rect_cuadro.right = pivot_seleccionado.x + width_mitad;
            rect_cuadro.top = pivot_seleccionado.y;
            rect_cuadro.bottom = rect_cuadro.top + height;

            // This compares the exact class, so subclasses of PivotTanque still play the sound.
            if(pivot_seleccionado.getClass() != PivotTanque.class)
                game.master_sound.playSoundSP(game.master_sound.s_seleccionar_unidad);

            //localizar el personaje
            game.thread_manager.nuevoThread(new ThreadManager.ITMevent() {
                @Override
                public void event(Object data) {

                    // The box starts at zero width on the unit's x and grows outward by 0.4 per
                    // side every 10 ms. With a half-width of 7.5, that takes 19 steps (about 190
                    // ms), and the last step overshoots to 7.6.
                    rect_cuadro.left = pivot_personaje.x;
                    rect_cuadro.right = pivot_personaje.x;

                    float avance = 0;
                    while(avance < width_mitad) {
                        avance += game.funciones.sizeBaseH(0.4f);

                        // Stops early if the selection is cleared while the animation runs. The
                        // field is read once, since the UI thread may clear it at any time.
                        PivotDinamico seleccionado = pivot_seleccionado;
                        if(seleccionado == null) break;

                        rect_cuadro.left = seleccionado.x - avance;
                        rect_cuadro.right = seleccionado.x + avance;

                        game.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                JuegoDatosPersonaje.this.vista.invalidate();
                            }
                        });

                        try {
                            Thread.sleep(10);
                        } catch(InterruptedException e) { }
                    }

                    // After this, refrescar takes over and keeps the box centred on the unit.
                    rect_cuadro_animado = false;
                }
            }, null);


        }



    }

    /**
     * Animacion para seleccionar el objetivo
     * pivot_objetivo = null -> solo borra la seleccion
     *
     * @param pivot_objetivo
     */
    public void seleccionarObjectivo(PivotDinamico pivot_objetivo) {
        this.pivot_objetivo = pivot_objetivo;

        if(pivot_objetivo == null) {
            mostral_objectivo = false;
            game.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JuegoDatosPersonaje.this.vista.invalidate();
                }
            });
        } else {

            mostral_objectivo = true;

            rect_cuadro_objectivo_animado = true;

            rect_cuadro_objetivo.left = pivot_objetivo.x - width_mitad;
            rect_cuadro_objetivo.right =  rect_cuadro_objetivo.left + width;
            rect_cuadro_objetivo.top = pivot_objetivo.y;
            rect_cuadro_objetivo.bottom = rect_cuadro_objetivo.top + height;

            //localizar el objetivo
            game.thread_manager.nuevoThread(new ThreadManager.ITMevent() {
                @Override
                public void event(Object data) {

                    // Same grow-from-centre animation as the unit box, reading the field so a
                    // later change of target is followed. It starts on the target just chosen.
                    rect_cuadro_objetivo.left = pivot_objetivo.x;
                    rect_cuadro_objetivo.right = pivot_objetivo.x;

                    float avance = 0;
                    while(avance < width_mitad) {
                        avance += game.funciones.sizeBaseH(0.4f);

                        PivotDinamico objetivo = JuegoDatosPersonaje.this.pivot_objetivo;
                        if(objetivo == null) break;

                        rect_cuadro_objetivo.left = objetivo.x - avance;
                        rect_cuadro_objetivo.right = objetivo.x + avance;

                        game.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                JuegoDatosPersonaje.this.vista.invalidate();
                            }
                        });

                        try {
                            Thread.sleep(10);
                        } catch(InterruptedException e) { }
                    }

                    rect_cuadro_objectivo_animado = false;
                }
            }, null);


        }
    }

    /**
     * Animacion para borrar el marcador de objetivo
     *
     * @param x
     * @param y
     */
    public void seleccionarObjectivo(float x, float y) {

        mostral_objectivo = true;
        // With no pivot here, refrescar leaves the box alone while it shrinks.
        pivot_objetivo = null;

        rect_cuadro_objetivo.left = x - width_mitad;
        rect_cuadro_objetivo.right =  rect_cuadro_objetivo.left + width;
        rect_cuadro_objetivo.top = y;
        rect_cuadro_objetivo.bottom = rect_cuadro_objetivo.top + height;

        //localizar el objetivo
        game.thread_manager.nuevoThread(new ThreadManager.ITMevent() {
            @Override
            public void event(Object data) {

                // Both edges move 0.35 inward per step until they meet or cross. A width of 15
                // closes in 22 steps (about 220 ms), and then the marker is hidden. A target chosen
                // meanwhile ends the shrink and keeps its marker.
                for(; pivot_objetivo == null && rect_cuadro_objetivo.left < rect_cuadro_objetivo.right;) {

                    rect_cuadro_objetivo.left += game.funciones.sizeBaseH(0.35f);
                    rect_cuadro_objetivo.right -= game.funciones.sizeBaseH(0.35f);

                    game.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JuegoDatosPersonaje.this.vista.invalidate();
                        }
                    });

                    try {
                        Thread.sleep(10);
                    } catch(InterruptedException e) { }
                }

                if(pivot_objetivo == null) mostral_objectivo = false;
            }
        }, null);



    }

    /**
     * Resetea los valores
     */
    public void reset() {
        pivot_seleccionado = null;
        pivot_objetivo = null;
        mostral_objectivo = false;
        rect_cuadro_animado = false;
        rect_cuadro_objectivo_animado = false;

        refrescar();
    }

    /**
     * Actualiza los valores de las animaciones
     */
    public void refrescar() {
        // Only the left and right edges follow the unit, and only when no animation owns the rect.
        // The top and bottom stay where they were set at selection. Each field is read once, as
        // the UI thread may clear it while the game thread runs this.
        PivotDinamico seleccionado = pivot_seleccionado;
        if(!rect_cuadro_animado && seleccionado != null) {
            rect_cuadro.left = seleccionado.x - width_mitad;
            rect_cuadro.right = rect_cuadro.left + width;
        }

        PivotDinamico objetivo = pivot_objetivo;
        if(!rect_cuadro_objectivo_animado && objetivo != null) {
            rect_cuadro_objetivo.left = objetivo.x - width_mitad;
            rect_cuadro_objetivo.right = rect_cuadro_objetivo.left + width;
        }

        // invalidate is posted through runOnUiThread, so this can be called from worker threads.
        game.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JuegoDatosPersonaje.this.vista.invalidate();
            }
        });
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The boxes sit under the units, which the layers draw shifted up by the banner height.
        canvas.translate(0, -game.admobView.getHeight());

        if(pivot_seleccionado != null)
            canvas.drawRect(rect_cuadro, pivot_seleccionado_paint);

        // The unit box shows whenever a unit is selected, but the target box depends only on this
        // flag.
        if(mostral_objectivo)
            canvas.drawRect(rect_cuadro_objetivo, pivot_objetivo_paint);

    }

}
