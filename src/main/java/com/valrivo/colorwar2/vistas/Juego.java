/*
 * A full-screen game view that stacks four JuegoCapa layers, two data panels and a bottom bar,
 * keeps every game object in shared lists, turns touches into scrolling, selection and orders, and
 * drives play with two timers. The constructor builds the layers and popups, then places the
 * starting objects through agregarObjectos. loop() starts a per-tick update of all pivots plus an
 * IA step every 5000 ms; stopLoop, pausa, perder, ganar and cerrar stop or restart those timers.
 * Each object added goes into pivots and into one side list, and the tick thread walks pivots
 * while touch handling on the UI thread reads it too.
 */
package com.valrivo.colorwar2.vistas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.IA;
import com.valrivo.colorwar2.R;
import com.valrivo.colorwar2.mundo.JuegoCapa;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.dinamico.PivotFortalezaObjecto;
import com.valrivo.colorwar2.pivot.dinamico.PivotMaterial;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoAmetralladora;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoBazuca;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoFrancotirador;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoPistola;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoRifle;
import com.valrivo.colorwar2.pivot.dinamico.PivotTanque;
import com.valrivo.colorwar2.pivot.dinamico.PivotTrabajador;
import com.valrivo.colorwar2.pivot.dinamico.movimientos.PivotMovimientos;
import com.valrivo.colorwar2.utilidades.ThreadManager;
import com.valrivo.colorwar2.vistas.fragmentos.JuegoDatosMateriales;
import com.valrivo.colorwar2.vistas.fragmentos.JuegoDatosPersonaje;
import com.valrivo.colorwar2.vistas.fragmentos.JuegoInferior;
import com.valrivo.colorwar2.vistas.popup.PopupGanar;
import com.valrivo.colorwar2.vistas.popup.PopupPausa;
import com.valrivo.colorwar2.vistas.popup.PopupPerder;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Lint's warning about missing standard View constructors is silenced because this view only has a
 * (Context, Game) constructor and is built in code.
 */
@SuppressLint("ViewConstructor")
public class Juego extends RelativeLayout implements View.OnTouchListener {
    public JuegoDatosMateriales datos;
    public JuegoDatosPersonaje datos_personaje;
    public JuegoInferior inferior;
    public PivotMovimientos pivot_movimientos;

    private Game game;

    /**
     * capa1 carries the scenery background and scrolls at half speed in moverScroll; capa3 draws
     * the pivots list; capa2 and capa4 are handed to iniMundo.
     */
    public JuegoCapa capa1, //Fondo
            capa2,
            capa3,
            capa4;

    /**
     * pivots holds every object the tick loop updates and hit tests search; the side lists split
     * the same objects by side and role for spawning and recycling.
     */
    public List<PivotDinamico> pivots = new ArrayList<>();
    public List<PivotDinamico> pivots_aliados = new ArrayList<>();
    public List<PivotDinamico> pivots_enemigos = new ArrayList<>();
    public List<PivotDinamico> pivots_balas = new ArrayList<>();
    public List<PivotDinamico> pivots_materiales_aliados = new ArrayList<>();
    public List<PivotDinamico> pivots_materiales_enemigos = new ArrayList<>();
    public PivotFortalezaObjecto fortaleza_aliados, fortaleza_enemigos;

    /**
     * null means nothing is selected, and seleccionarUnidad then treats the next tap as a
     * selection rather than an order.
     */
    public PivotDinamico pivot_seleccionado = null;
    /**
     * X of the previous touch in a drag; 0 means no drag is in progress, so a touch at exactly x =
     * 0 counts the same as none.
     */
    public float touch_down = 0;

    private Timer timer_juego, timer_utilidades;
    private Thread hilo_juego, hilo_utilidades;
    /**
     * Milliseconds between game ticks: 20 normally, 100 after perder, back to 20 on reset. It is
     * read only when loop() schedules the task, so a change takes effect on the next loop().
     */
    private int loop_period = 20;

    private PopupPausa popup_pausa;
    private PopupPerder popup_perder;
    private PopupGanar popup_ganar;
    public float personajes_y = 0;
    public float soldados_tamano = 0;
    public float tanque_tamano = 0;

    public Juego(Context c, Game game) {
        super(c);
        setOnTouchListener(this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.BLACK);

        this.game = game;

        // Layer height; onTouch uses the same sizeBaseH(88) line to decide which touches reach the
        // game.
        float h = this.game.funciones.sizeBaseH(88);

        capa1 = new JuegoCapa(this.game, h);
        capa2 = new JuegoCapa(this.game, h);
        capa3 = new JuegoCapa(this.game, h);
        capa4 = new JuegoCapa(this.game, h);
        datos = new JuegoDatosMateriales(this.game);
        datos_personaje = new JuegoDatosPersonaje(c, this.game);
        inferior = new JuegoInferior(this.game, this.game.funciones.sizeBaseH(22));

        capa1.setBackgroundResource(this.game.niveles.escenarios.escenario_actual.fondo);
        capa3.setPivots(this.pivots, false);
        inferior.setColorText(this.game.niveles.jugador_colores, this.datos);

        // Children added later draw on top, so the background layer is at the bottom and the
        // bottom bar at the top.
        addView(capa1);
        addView(capa2);
        addView(capa3);
        addView(capa4);
        addView(datos);
        addView(datos_personaje);
        addView(inferior);

        // These sizes must be set before crearAnimaciones and agregarObjectos, which use
        // soldados_tamano and personajes_y.
        personajes_y = this.game.funciones.sizeBaseH(70);
        soldados_tamano = this.game.funciones.sizeBaseH(20);
        tanque_tamano = this.game.funciones.sizeBaseH(25);

        pivot_movimientos = new PivotMovimientos(game);
        pivot_movimientos.crearAnimaciones(soldados_tamano);

        popup_pausa = new PopupPausa(this.game);
        popup_perder = new PopupPerder(this.game);
        popup_ganar = new PopupGanar(this.game);

        this.game.niveles.escenarios.iniMundo(capa1, capa2, capa4);

        // Music loops at volume 0.3 here; reset restarts it at 0.5.
        this.game.master_sound.stopAllSound();
        this.game.master_sound.playMusic(R.raw.musica_juego1, true, 0.3f);

        agregarObjectos();
    }

    /**
     * Places one PivotMaterial per player colour at sizeBaseH(i * 15) + sizeBaseH(9) from the left
     * edge (for i = 2, sizeBaseH(30) + sizeBaseH(9)), mirrors the machine's ones from mundo_width,
     * and sets each fortress sizeBaseH(210) in from its edge. Materials go only into pivots and
     * the material lists, not into pivots_aliados or pivots_enemigos.
     */
    public void agregarObjectos() {
        float size = this.game.funciones.sizeBaseH(8);
        for (int i = 0; i < this.game.niveles.jugador_colores.size(); i++) {
            float x = this.game.funciones.sizeBaseH(i * 15) + this.game.funciones.sizeBaseH(9f);
            PivotMaterial p = new PivotMaterial(x, personajes_y, this.game.niveles.jugador_colores.get(i).color, size, this.game.utilidades);
            pivots.add(p);
            pivots_materiales_aliados.add(p);
        }
        for (int i = 0; i < this.game.niveles.maquina_colores.size(); i++) {
            float x = this.game.niveles.escenarios.mundo_width - this.game.funciones.sizeBaseH(i * 15) - this.game.funciones.sizeBaseH(9f);
            PivotMaterial p = new PivotMaterial(x, personajes_y, this.game.niveles.maquina_colores.get(i).color, size, this.game.utilidades);
            pivots.add(p);
            pivots_materiales_enemigos.add(p);
        }
        // The fortress is tagged and put in pivots_aliados so crearUnidad can find free spots
        // beside it and seleccionarUnidad can tell it apart.
        fortaleza_aliados = new PivotFortalezaObjecto(this.game.funciones.sizeBaseH(210), personajes_y, -1, this.game.funciones.sizeBaseH(63.5f), this.game);
        fortaleza_aliados.etiqueta = PivotDinamico.ETIQUETA_BUENO;
        pivots.add(fortaleza_aliados);
        pivots_aliados.add(fortaleza_aliados);

        fortaleza_enemigos = new PivotFortalezaObjecto(this.game.niveles.escenarios.mundo_width - this.game.funciones.sizeBaseH(210), personajes_y, -1, this.game.funciones.sizeBaseH(63.5f), this.game);
        fortaleza_enemigos.etiqueta = PivotDinamico.ETIQUETA_MALO;
        pivots.add(fortaleza_enemigos);
        pivots_enemigos.add(fortaleza_enemigos);
    }

    //************CREAR PERSONAJES**************

    public void crearUnidad(Class<? extends PivotDinamico> clase, float x, float y, int orientacion, int color, int etiqueta, List<PivotDinamico> lista) {
        // getPivotEliminado is asked for a pivot of the same class from lista; if one comes back
        // it is reset in place, otherwise a new one is built. The class must be one of the seven
        // handled below.
        boolean reciclado = false;
        PivotDinamico personaje = this.game.utilidades.getPivotEliminado(clase, lista);

        if (personaje != null) {
            personaje.reset(x, y, orientacion, color, etiqueta);
            reciclado = true;
        } else {
            // Workers get the worker step; every other unit, the tank included, gets the soldier
            // step, and only the tank uses tanque_tamano.
            if (clase == PivotTrabajador.class)
                personaje = new PivotTrabajador(x, y, orientacion, soldados_tamano, color, pivot_movimientos.stepTrabajador, this.game);
            else if (clase == PivotSoldadoPistola.class)
                personaje = new PivotSoldadoPistola(x, y, orientacion, soldados_tamano, color, pivot_movimientos.stepSoldado, this.game);
            else if (clase == PivotSoldadoRifle.class)
                personaje = new PivotSoldadoRifle(x, y, orientacion, soldados_tamano, color, pivot_movimientos.stepSoldado, this.game);
            else if (clase == PivotSoldadoFrancotirador.class)
                personaje = new PivotSoldadoFrancotirador(x, y, orientacion, soldados_tamano, color, pivot_movimientos.stepSoldado, this.game);
            else if (clase == PivotSoldadoAmetralladora.class)
                personaje = new PivotSoldadoAmetralladora(x, y, orientacion, soldados_tamano, color, pivot_movimientos.stepSoldado, this.game);
            else if (clase == PivotSoldadoBazuca.class)
                personaje = new PivotSoldadoBazuca(x, y, orientacion, soldados_tamano, color, pivot_movimientos.stepSoldado, this.game);
            else if (clase == PivotTanque.class)
                personaje = new PivotTanque(x, y, orientacion, tanque_tamano, color, pivot_movimientos.stepSoldado, this.game);

        }

        // Only newly built pivots are appended; a recycled one is not added to lista or pivots a
        // second time here.
        if (!reciclado) {
            personaje.color = color;
            personaje.etiqueta = etiqueta;
            lista.add(personaje);
            pivots.add(personaje);
        }

        personaje.estado2 = PivotDinamico.ESTADO_CREAR;
        if (clase != PivotTrabajador.class) {
            // Every unit except workers gets orden 2 to walk to a free slot beside its own
            // fortress. Workers' orden is left as it is.
            personaje.orden = PivotDinamico.ORDEN_CAMINAR;
            // Starts sizeBaseH(15) right of the allied fortress and moves right by sizeBaseH(8)
            // until getPivotCaminar reports the spot free among pivots_aliados. If the first spot
            // is taken, the target becomes fortress.x + sizeBaseH(15) + sizeBaseH(8). The loop
            // ends only when a free spot is found.
            if (etiqueta == PivotDinamico.ETIQUETA_BUENO) {
                x = this.fortaleza_aliados.x + this.game.funciones.sizeBaseH(15);
                while (true) {
                    if (!this.game.utilidades.getPivotCaminar(x, pivots_aliados)) {
                        personaje.orden_caminar = x;
                        break;
                    }
                    x = x + this.game.funciones.sizeBaseH(8);
                }
            } else {
                // Negative walk target: enemies line up to the left of their fortress
                x = this.fortaleza_enemigos.x - this.game.funciones.sizeBaseH(15);
                while (true) {
                    // The negated x is both checked and stored, so the free-spot test uses the
                    // same sign convention as orden_caminar.
                    if (!this.game.utilidades.getPivotCaminar(-x, pivots_enemigos)) {
                        personaje.orden_caminar = -x;
                        break;
                    }
                    x = x - this.game.funciones.sizeBaseH(8);
                }
            }
        }
        // Runs for recycled and new pivots alike, after orders and state are set.
        personaje.pocisionNormal();
    }

    /**
     * touch_x arrives in world coordinates because onTouch adds the scroll offset. The ad view's
     * height is added to touch_y before any hit test or the sizeBaseH(60) check.
     */
    public void seleccionarUnidad(float touch_x, float touch_y) {
        touch_y += this.game.admobView.getHeight();
        // With nothing selected, any non-neutral pivot except a fortress is selected, enemies
        // included, and shown in datos_personaje.
        if (pivot_seleccionado == null) {
            PivotDinamico pivot = this.game.utilidades.seleccionarPivot(pivots, touch_x, touch_y);
            if (pivot != null && pivot.etiqueta != PivotDinamico.ETIQUETA_NEUTRAL && pivot.getClass() != PivotFortalezaObjecto.class) {
                pivot_seleccionado = pivot;
                datos_personaje.seleccionarPersonaje(pivot);
            }
        } else {
            PivotDinamico pivot = this.game.utilidades.seleccionarPivot(pivots, touch_x, touch_y);
            // The hit is discarded and handled as a tap on empty ground if it is the selected
            // pivot itself, the allied fortress, or a material while the selection is not a
            // worker.
            if (pivot != null && (pivot == pivot_seleccionado || (pivot.etiqueta == PivotDinamico.ETIQUETA_BUENO && pivot.getClass() == PivotFortalezaObjecto.class)
                    || (pivot_seleccionado.getClass() != PivotTrabajador.class && pivot.getClass() == PivotMaterial.class))) pivot = null;
            if (pivot == null) {
                // A ground tap moves only an allied non-worker, and only below sizeBaseH(60);
                // anything else clears the selection. A negative target means walking left: a unit
                // at x = 500 tapped at 300 gets orden_caminar = -300.
                if (pivot_seleccionado.etiqueta == PivotDinamico.ETIQUETA_BUENO && pivot_seleccionado.getClass() != PivotTrabajador.class && touch_y > this.game.funciones.sizeBaseH(60)) {
                    pivot_seleccionado.orden_caminar = touch_x;
                    if (touch_x < pivot_seleccionado.x) pivot_seleccionado.orden_caminar = -touch_x;
                    pivot_seleccionado.orden = PivotDinamico.ORDEN_CAMINAR;
                    datos_personaje.seleccionarObjectivo(touch_x, pivot_seleccionado.y);
                    this.game.master_sound.playSoundSPScreen(this.game, capa3, touch_x, game.master_sound.s_humano_paso);
                    pivot_seleccionado.estado2 = -1;
                } else {
                    pivot_seleccionado = null;
                    datos_personaje.seleccionarPersonaje(null);
                }
            } else if (pivot.etiqueta != PivotDinamico.ETIQUETA_BUENO && pivot_seleccionado.etiqueta == PivotDinamico.ETIQUETA_BUENO) {
                if (pivot_seleccionado.getClass() == PivotTrabajador.class && pivot.getClass() == PivotMaterial.class) {
                    pivot_seleccionado.orden = PivotDinamico.ORDEN_TRABAJAR;
                    ((PivotTrabajador) pivot_seleccionado).material = (PivotMaterial) pivot;
                    datos_personaje.seleccionarObjectivo(pivot);
                } else {
                    if (pivot.etiqueta == PivotDinamico.ETIQUETA_MALO) {
                        pivot_seleccionado.objectivo = pivot;
                        pivot_seleccionado.orden = PivotDinamico.ORDEN_ATACAR_UNIDAD;
                        datos_personaje.seleccionarObjectivo(pivot);
                        pivot_seleccionado.estado2 = -1;
                    }
                }
            } else {
                // The target is allied, or the selection is not: selection moves to it unless it
                // is neutral or a material.
                if (pivot.etiqueta != PivotDinamico.ETIQUETA_NEUTRAL && pivot.getClass() != PivotMaterial.class) {
                    pivot_seleccionado = pivot;
                    datos_personaje.seleccionarPersonaje(pivot);
                }
            }
        }
    }

    /**
     * Clamps x to 0..mundo_width - pantalla_width; for example x = -40 becomes 0. capa1 is
     * scrolled to x * 0.5 for the parallax. The early check compares the unclamped x, so a drag
     * past an edge still re-clamps to the same value.
     */
    public void moverScroll(int x) {
        if (capa2.getScrollX() != x) {
            int fin_mundo = this.game.niveles.escenarios.mundo_width - this.game.funciones.pantalla_width;
            if (x < 0) x = 0;
            else if (x > fin_mundo) x = fin_mundo;
            capa1.scrollTo((int) (x * 0.5f), 0);
            capa2.scrollTo(x, 0);
            capa3.scrollTo(x, 0);
            capa4.scrollTo(x, 0);
            datos_personaje.scrollTo(x, 0);

            // x is reused as the right edge of the visible window, so each cargarMundo call gets
            // the left and right edges of what its layer shows.
            x = capa2.getScrollX() + this.game.funciones.pantalla_width;
            int x_capa1 = capa1.getScrollX() + this.game.funciones.pantalla_width;
            this.game.niveles.escenarios.cargarMundoD(capa2.getScrollX(), x);
            this.game.niveles.escenarios.cargarMundoCP1D(capa1.getScrollX(), x_capa1);
        }
    }

    //************RESET**************

    public void reset() {
        // Clears every list, resets the panels and niveles, then rebuilds the starting objects and
        // stops the timers. The background is read after niveles.reset(), so it follows whatever
        // scenario that reset leaves current.
        loop_period = 20;
        touch_down = 0;
        pivot_seleccionado = null;

        pivots_aliados.clear();
        pivots_balas.clear();
        pivots_enemigos.clear();
        pivots_materiales_aliados.clear();
        pivots_materiales_enemigos.clear();
        pivots.clear();

        this.datos_personaje.reset();
        this.inferior.reset();
        this.game.niveles.reset();

        capa1.setBackgroundResource(this.game.niveles.escenarios.escenario_actual.fondo);

        agregarObjectos();

        stopLoop();
        // Scrolling is posted to the UI thread so reset can be called from any thread.
        this.game.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                capa1.scrollTo(0, 0);
                capa2.scrollTo(0, 0);
                capa3.scrollTo(0, 0);
                capa4.scrollTo(0, 0);
                datos_personaje.scrollTo(0, 0);
            }
        });

        this.game.master_sound.stopAllSound();
        this.game.master_sound.playMusic(R.raw.musica_juego1, true, 0.5f);
    }

//************LOOP**************

    public void pausa(boolean pausar, boolean mostrar_popup) {
        // Level 0 never pauses or resumes. pausar true stops the loop, false restarts it.
        if (this.game.niveles.nivel != 0) {
            if (pausar) {
                if (mostrar_popup) popup_pausa.mostral();
                stopLoop();
            } else {
                loop();
            }
        }
    }

    /**
     * Restarts the loop at 100 ms so the battle keeps playing more slowly. After 2 s on a
     * ThreadManager thread it pauses without the pause popup and shows the lose popup. On level 0
     * pausa does nothing, so there the slowed loop keeps running behind the popup.
     */
    public void perder() {
        stopLoop();

        loop_period = 100;
        loop();
        this.game.thread_manager.nuevoThread(new ThreadManager.ITMevent() {
            @Override
            public void event(Object o) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    // Game.salir is closing the game, so no popup follows.
                    return;
                }
                game.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pausa(true, false);
                        popup_perder.mostral();
                    }
                });
            }
        }, null);
    }

    /**
     * Records the best difficulty for the current level under "nivel<n>_dif", then advances the
     * level. Winning level 3 at difficulty d with 0 stored saves d under "nivel3_dif" and sets
     * nivel to 4. If "nivel4_dif" reads 0, dificultad drops to IA.DIFICULTAD_FACIL, and if the
     * saved max level is 3 it becomes 4.
     */
    public void ganar() {
        pausa(true, false);
        this.game.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                popup_ganar.mostral();
                int dificultad_guardada = game.configuracion.getConfigInt("nivel" + game.niveles.nivel + "_dif", 0);
                if (dificultad_guardada < game.niveles.dificultad) {
                    game.configuracion.setInt("nivel" + game.niveles.nivel + "_dif", game.niveles.dificultad);
                }
                game.niveles.nivel++;
                dificultad_guardada = game.configuracion.getConfigInt("nivel" + game.niveles.nivel + "_dif", 0);
                if (dificultad_guardada == 0) game.niveles.dificultad = IA.DIFICULTAD_FACIL;
                if (game.niveles.nivel > game.configuracion.getMaxNivel()) {
                    game.configuracion.setMaxNivel(game.niveles.nivel);
                }
            }
        });
    }

    /**
     * reset calls stopLoop again; the second call finds both timers null and does nothing.
     */
    public void cerrar() {
        stopLoop();
        reset();
    }

    /**
     * A cancelled java.util.Timer cannot schedule tasks again, so each field is nulled and loop()
     * creates a fresh Timer next time.
     */
    private void stopLoop() {
        if (timer_juego != null) {
            hilo_juego.interrupt();
            timer_juego.cancel();
            timer_juego = null;
        }
        if (timer_utilidades != null) {
            hilo_utilidades.interrupt();
            timer_utilidades.cancel();
            timer_utilidades = null;
        }
    }

    /**
     * Each call starts two short threads that only schedule the timer tasks and then end. They
     * check the timer fields first, so if stopLoop has already nulled a field, nothing is
     * scheduled on it. The IA task runs at once and then every 5000 ms; the game task every
     * loop_period ms.
     */
    public void loop() {

        if (timer_utilidades == null) timer_utilidades = new Timer();
        hilo_utilidades = new Thread(new Runnable() {
            public void run() {
                if (timer_utilidades != null) {
                    timer_utilidades.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            game.niveles.maquina_IA.ejecutar();
                        }
                    }, 0, 5000);
                }
            }
        });
        hilo_utilidades.start();

        if (timer_juego == null) timer_juego = new Timer();
        hilo_juego = new Thread(new Runnable() {
            public void run() {
                if (timer_juego != null) {
                    timer_juego.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // size() is read on every pass, so pivots added during a tick are
                            // reached in the same tick. A dead pivot waits until contador passes
                            // 200 (counting from 0, that is 201 ticks, about 4 s at 20 ms), then
                            // becomes ELIMINADO in both estado and estado2. It stays in pivots;
                            // nothing here removes it.
                            for (int i = 0; i < pivots.size(); i++) {
                                PivotDinamico p = pivots.get(i);
                                if (p.estado2 == PivotDinamico.ESTADO_MUERTO) {
                                    if (p.contador > 200) {
                                        p.estado = PivotDinamico.ESTADO_ELIMINADO;
                                        p.estado2 = PivotDinamico.ESTADO_ELIMINADO;
                                    } else p.contador++;
                                } else if (p.estado != PivotDinamico.ESTADO_ELIMINADO) {
                                    p.actualizarAnimacion();
                                    if (p.eventStep != null && p.estado != PivotDinamico.ESTADO_MORIR)
                                        p.eventStep.event(p);
                                }
                            }

                            // Redraws run once per tick after all pivots are updated; the two
                            // countdowns refresh only while their temporizador flags are set.
                            capa3.refrescar();
                            datos_personaje.refrescar();
                            if (inferior.view_personaje.temporizador) inferior.temporizadorRefrescar();
                            if (game.niveles.maquina_IA.temporizador) game.niveles.maquina_IA.temporizadorRefrescar();
                        }
                    }, 0, loop_period);

                }
            }
        });
        hilo_juego.start();
    }

    /**
     * Only touches above sizeBaseH(88) are handled. During a drag the scroll moves by the previous
     * x minus the current x: touch_down 400 and eventX 350 scroll 50 to the right. On ACTION_DOWN
     * touch_down is normally 0 from the last ACTION_UP, so the tap selects without scrolling.
     * Returning true keeps the rest of the gesture coming to this listener.
     */
    public boolean onTouch(View v, MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();

        if (eventY < this.game.funciones.sizeBaseH(88)) {
            if (touch_down != 0)
                moverScroll((int) (this.capa2.getScrollX() + (touch_down - eventX)));
            touch_down = eventX;

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                this.seleccionarUnidad(eventX + this.capa2.getScrollX(), eventY);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                touch_down = 0;
            }
        }
        return true;
    }

}
