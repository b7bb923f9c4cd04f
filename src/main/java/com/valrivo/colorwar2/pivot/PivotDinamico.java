/*
 * Drives a game unit built from pivot vectors: it plays staged animations, moves the unit
 * sideways, keeps combat stats and collision points, and applies damage. An animation's
 * lista_move_vectors holds stages, and each stage is a list of MoveVector targets that turn and
 * resize vectors by fixed steps on each actualizarAnimacion call. A stage ends once every target
 * is reached, and then the animation's callbacks run before the next stage loads. iniciarAnimacion
 * queues an animation while another plays, whereas iniciarAnimacionInterrumpir replaces it and can
 * lock out later starts. setVida changes salud, calls accionMorir at zero and notifies
 * eventGolpeado.
 */
package com.valrivo.colorwar2.pivot;

import com.valrivo.colorwar2.Game;

import java.util.ArrayList;
import java.util.List;

public class PivotDinamico extends Pivot {

    /**
     * Values for estado; reset puts estado at -1, which matches none of them, and ESTADO_MORIR and
     * ESTADO_ELIMINADO stop the unit's eventStep from firing when an animation or move finishes.
     */
    public static final int ESTADO_ELIMINADO = 0;
    public static final int ESTADO_NORMAL = 1;
    public static final int ESTADO_ATACAR = 2;
    public static final int ESTADO_CAMINAR = 3;
    public static final int ESTADO_CORRER = 4;
    public static final int ESTADO_MORIR = 5;
    public static final int ESTADO_MUERTO = 6;
    public static final int ESTADO_TRABAJAR = 7;
    public static final int ESTADO_LLEVAR_RECURSOS = 8;
    public static final int ESTADO_CREAR = 9;
    public static final int ESTADO_DISPARAR = 10;

    public static final int MARCA_SOLDADO = 1;
    public static final int MARCA_BALA = 2;
    public static final int MARCA_TRABAJADOR = 3;
    public static final int MARCA_TANQUE = 4;

    /**
     * Values for etiqueta, whose default is ETIQUETA_MALO.
     */
    public static final int ETIQUETA_MALO = 1;
    public static final int ETIQUETA_BUENO = 2;
    public static final int ETIQUETA_NEUTRAL = 3;

    /**
     * Values for orden; reset puts orden back to -1.
     */
    public static final int ORDEN_TRABAJAR = 1;
    public static final int ORDEN_CAMINAR = 2;
    public static final int ORDEN_ATACAR_UNIDAD = 3;
    public static final int ORDEN_ATACAR_CAMINAR = 4;

    /**
     * Current stage of the playing animation; it is null when the animation has no stages or has
     * run past its last one, and that ends playback.
     */
    protected List<MoveVector> move_vectors;

    public Game game;
    public int contador = 0;
    public int z_index = 10;

    /**
     * Set true at the start of each actualizarAnimacion call and cleared by any angle, size or
     * move still short of its target, so a value that stays true means the stage is done.
     */
    private boolean animacion_parar;
    /**
     * While true, iniciarAnimacion ignores every call; iniciarAnimacionInterrumpir sets it, and
     * reset and a fatal setVida clear it.
     */
    public boolean animacion_bloqueada = false;
    public int color;
    /**
     * Index into animacion_pivot.lista_move_vectors of the stage now playing.
     */
    public int animacion_actual = 0;
    public boolean animacion_activa = false;
    /**
     * cant_x is the total sideways distance, fps_x the distance per step, and move_typex the
     * direction: 1 moves x right, -1 moves it left, 0 leaves it alone.
     */
    public float cant_x = 0;
    public float fps_x = 0;
    public int move_typex = 0;
    /**
     * Arguments of an animation queued by iniciarAnimacion while another one plays; there is only
     * one slot, so a later queued call overwrites an earlier one.
     */
    private int orientacion_espera = 0;
    private float cant_x_espera = 0;
    private float fps_x_espera = 0;
    private int move_typex_espera = 0;
    /**
     * Target x for the current sideways move, clamped to exactly when reached.
     */
    public float fin_x = 0;
    public PivotAnimacion animacion_pivot;
    protected PivotAnimacion animacion_pivot_espera;

    /**
     * eventStep fires when the unit's animation or move finishes; eventGolpeado fires after every
     * setVida.
     */
    public PivotDinamico.Ievent eventStep = null;
    public PivotDinamico.Ievent eventGolpeado = null;

    public int estado = -1;
    public int estado2 = -1;

    public int orden = -1;
    public float orden_caminar = 0;

    public int marca = 0;
    public int etiqueta = ETIQUETA_MALO;

    public int max_salud = 100;
    public int salud = 100;
    public int ataque = 10;
    public float rango = 0;
    /**
     * rango after scaling by game.funciones.sizeBaseH, filled in by setDatosCombate.
     */
    public float rango_c = 0;
    public int ataque_velocidad = 0;
    public int costo = 0;
    public int tiempo = 0;

    /**
     * atacante is set by setVida; reset clears both of these fields.
     */
    public PivotDinamico objectivo = null;
    public PivotDinamico atacante = null;

    /* COLICIONES */
    public List<PivotVector> colicion_cuerpo_puntos = new ArrayList<PivotVector>();
    /**
     * These lists only grow: the setColicion methods append to them, and reset leaves them as they
     * are.
     */
    public List<PivotVector> colicion_objecto_puntos = new ArrayList<PivotVector>();

    /* IA */
    public float ia_distancia = 0;

    /**
     * game must already be set, because rango_c is derived from rango through game.funciones.
     */
    public void setDatosCombate(int max_salud, int salud, int ataque, float rango, int ataque_velocidad, int costo, int tiempo) {
        this.max_salud = max_salud;
        this.salud = salud;
        this.ataque = ataque;
        this.rango = rango;
        this.rango_c = game.funciones.sizeBaseH(this.rango);
        this.ataque_velocidad = ataque_velocidad;
        this.costo = costo;
        this.tiempo = tiempo;
    }

    /**
     * Appends the given points, so calling this twice keeps both sets.
     */
    public void setColicionCuerpo(PivotVector... vectores) {
        for (int i = 0; i < vectores.length; i++) {
            colicion_cuerpo_puntos.add(vectores[i]);
        }
    }

    public void setColicionObjecto(PivotVector... vectores) {
        for (int i = 0; i < vectores.length; i++) {
            colicion_objecto_puntos.add(vectores[i]);
        }
    }

    /**
     * Readies every vector named in a stage: it copies the stage's move types, zeroes
     * angulo_conteo, and for move_type 2 picks the turn direction with getMoveType. A null stage
     * is ignored.
     */
    protected void resetVectorValores(List<MoveVector> lista) {
        if (lista == null)
            return;
        for (int i = 0; i < lista.size(); i++) {
            MoveVector move_vector = lista.get(i);
            PivotVector vector = this.vectores.get(move_vector.vector_id);
            vector.move_type = move_vector.move_type;
            vector.tamano_move_type = move_vector.tamano_move_type;
            vector.angulo_conteo = 0;

            // For example, a vector at 350 with a target of 10 gets move_type 1 and turns upward
            // through 360.
            if (vector.move_type == 2) {
                vector.move_type = this.getMoveType(vector.angulo, move_vector.angulo);
            }
        }
    }

    public void iniciarAnimacion(PivotAnimacion animacion) {
        iniciarAnimacion(animacion, this.orientacion, 0, 0, 0);
    }

    public void iniciarAnimacion(PivotAnimacion animacion, int orientacion, int move_typex, float cant_x, float fps_x) {
        iniciarAnimacion(animacion, orientacion, move_typex, cant_x, fps_x, 0, 0, 0);
    }

    /**
     * Starts the animation at once when none is playing; otherwise it only records the arguments,
     * and actualizarAnimacion starts it at the end of its next step.
     */
    public void iniciarAnimacion(PivotAnimacion animacion, int orientacion, int move_typex, float cant_x, float fps_x, int int_extra, float float_extra, float float_extra2) {

        // A locked unit drops the call entirely, without even queueing it.
        if (this.animacion_bloqueada)
            return;
        if (this.animacion_pivot == null) {
            this.animacion_pivot = animacion;
            this.animacion_actual = 0;
            this.orientacion = orientacion;
            this.move_typex = move_typex;
            this.cant_x = cant_x;
            this.fps_x = fps_x;

            // fin_x comes from the current x: with x 100 and cant_x 40, move_typex 1 gives 140 and
            // any other nonzero value gives 60.
            switch (this.move_typex) {
                case 0:
                    break;
                case 1:
                    this.fin_x = this.x + this.cant_x;
                    break;
                default:
                    this.fin_x = this.x - this.cant_x;
                    break;
            }


            // With no stage list, move_vectors stays null, and the next actualizarAnimacion call
            // finishes the animation at once and fires its end callbacks.
            if (animacion_pivot != null) {
                if (this.animacion_pivot.lista_move_vectors == null) {
                    this.move_vectors = null;
                } else {
                    this.move_vectors = this.animacion_pivot.lista_move_vectors.get(0);
                }
                this.resetVectorValores(this.move_vectors);
            }
            this.animacion_activa = true;
        } else {
            this.animacion_pivot_espera = animacion;
            orientacion_espera = orientacion;
            move_typex_espera = move_typex;
            cant_x_espera = cant_x;
            fps_x_espera = fps_x;
        }
    }

    public void iniciarAnimacionInterrumpir(PivotAnimacion animacion) {
        this.iniciarAnimacionInterrumpir(animacion, true, this.orientacion, 0, 0, 0);
    }

    public void iniciarAnimacionInterrumpir(PivotAnimacion animacion, boolean bloquear_animacion) {
        this.iniciarAnimacionInterrumpir(animacion, bloquear_animacion, this.orientacion, 0, 0, 0);
    }

    public void iniciarAnimacionInterrumpir(PivotAnimacion animacion, boolean bloquear_animacion, int orientacion, int move_typex, float cant_x, float fps_x) {
        this.iniciarAnimacionInterrumpir(animacion, bloquear_animacion, orientacion, move_typex, cant_x, fps_x, 0, 0, 0);
    }

    /**
     * Replaces whatever is playing, drops any queued animation and sets the lock from
     * bloquear_animacion, even when the unit is already locked.
     */
    public void iniciarAnimacionInterrumpir(PivotAnimacion animacion, boolean bloquear_animacion, int orientacion, int move_typex, float cant_x, float fps_x, int int_extra, float float_extra, float float_extra2) {
        this.animacion_pivot = animacion;
        this.animacion_actual = 0;
        this.orientacion = orientacion;
        this.move_typex = move_typex;
        this.cant_x = cant_x;
        this.fps_x = fps_x;

        switch (this.move_typex) {
            case 0:
                break;
            case 1:
                this.fin_x = this.x + this.cant_x;
                break;
            default:
                this.fin_x = this.x - this.cant_x;
                break;
        }

        this.animacion_bloqueada = bloquear_animacion;
        this.animacion_activa = false;
        this.animacion_actual = 0;
        this.animacion_pivot = animacion;
        this.animacion_pivot_espera = null;
        // animacion and its lista_move_vectors must be non-null here, because stage 0 is read
        // without a check.
        this.move_vectors = animacion.lista_move_vectors.get(0);
        this.resetVectorValores(this.move_vectors);
        this.animacion_activa = true;
    }

    /**
     * Advances the unit by one step: it moves x, turns and resizes the current stage's vectors,
     * recomputes the figure, and then moves on to the next stage or ends the animation.
     */
    public void actualizarAnimacion() {
        this.animacion_parar = true;
        if (this.animacion_activa) {
            if (animacion_pivot != null) {
                // This move runs beside the animation and does not hold the stage open. With x
                // 130, fps_x 15 and fin_x 140, x clamps to 140 and move_typex drops to 0.
                if (this.move_typex != 0) {
                    float x = this.x;
                    if (this.move_typex == 1) {
                        x = this.x + this.fps_x;
                        if (x > this.fin_x) {
                            x = this.fin_x;
                            this.move_typex = 0;
                        }
                    } else if (this.move_typex == -1) {
                        x = this.x - this.fps_x;
                        if (x < this.fin_x) {
                            x = this.fin_x;
                            this.move_typex = 0;
                        }
                    }
                    this.x = x;
                }


                if (this.move_vectors != null) {
                    for (int i = 0; i < this.move_vectors.size(); i++) {
                        MoveVector move_vector = this.move_vectors.get(i);
                        PivotVector vector = this.vectores.get(move_vector.vector_id);

                        if (vector.move_type != 0) {
                            float new_angulo_guardar = move_vector.angulo;

                            float new_angulo = move_vector.angulo;
                            // The angle wraps into range, so 355 plus a step of 10 becomes 5.
                            if (vector.move_type == 1) {
                                new_angulo = vector.angulo + move_vector.fps;
                                if (new_angulo >= 360) {
                                    new_angulo -= 360;
                                }
                            } else if (vector.move_type == -1) {
                                new_angulo = vector.angulo - move_vector.fps;
                                if (new_angulo <= 0) {
                                    new_angulo += 360;
                                }
                            }
                            // Type 4 turns by a relative amount: the sign of move_vector.angulo
                            // sets the direction, and angulo_conteo counts the degrees turned.
                            // With angulo -90 and fps 10, the stage stays open for 9 steps. The
                            // angle is not wrapped, and move_type stays 4, so the vector keeps
                            // turning while the stage lasts.
                            if (vector.move_type == 4) {
                                if (new_angulo > 0) {
                                    new_angulo_guardar = vector.angulo + move_vector.fps;
                                } else {
                                    new_angulo_guardar = vector.angulo - move_vector.fps;
                                }
                                vector.angulo_conteo += move_vector.fps;

                                if (Math.abs(move_vector.angulo) > vector.angulo_conteo) {
                                    this.animacion_parar = false;
                                }
                            } else {
                                // Tolerance around the target angle, slightly wider than one step
                                float angulo_confortador = 1.01f;
                                float angulo_maximo = new_angulo_guardar + (move_vector.fps * angulo_confortador);
                                float angulo_minimo = new_angulo_guardar - (move_vector.fps * angulo_confortador);
                                // Snap to the target once the new angle lies within fps*1.01 of
                                // it, so a fixed step that would pass the target lands on it
                                // exactly. For example, with target 90, fps 10 and current angle
                                // 85, the new angle 95 lies in 79.9..100.1, so angulo becomes 90
                                // and move_type drops to 0. The new angle is compared a whole turn
                                // nearer the target when that is closer, so 355 meets a target of
                                // 0 as -5 and 5 meets a target of 360 as 365.
                                float angulo_cercano = new_angulo - 360 * Math.round((new_angulo - new_angulo_guardar) / 360);
                                if (!(angulo_cercano <= angulo_maximo && angulo_cercano >= angulo_minimo)) {
                                    this.animacion_parar = false;
                                    // Still outside the tolerance, so the stepped angle is stored
                                    // and the stage stays open.
                                    new_angulo_guardar = new_angulo;
                                } else {
                                    vector.move_type = 0;
                                }
                            }
                            vector.angulo = new_angulo_guardar;
                        }
                        // Size steps by tamano_fps toward the stage's target and clamps to it,
                        // while type 3 jumps there at once. With size 20, target 30 and step 4,
                        // the sizes run 24, 28 and then 30.
                        if (vector.tamano_move_type != 0) {
                            float tamano = vector.tamano;


                            if (move_vector.tamano_move_type == 1) {
                                tamano = vector.tamano + move_vector.tamano_fps;
                                if (tamano >= move_vector.tamano) {
                                    vector.tamano_move_type = 0;
                                    tamano = move_vector.tamano;
                                } else {
                                    this.animacion_parar = false;
                                }
                            } else if (move_vector.tamano_move_type == -1) {
                                tamano = vector.tamano - move_vector.tamano_fps;
                                if (tamano <= move_vector.tamano) {
                                    vector.tamano_move_type = 0;
                                    tamano = move_vector.tamano;
                                } else {
                                    this.animacion_parar = false;
                                }
                            } else if (move_vector.tamano_move_type == 3) {
                                vector.tamano_move_type = 0;
                                tamano = move_vector.tamano;
                            }

                            vector.tamano = tamano;
                            // Circle radii follow the size: a size of 30 with a stroke of 4 gives
                            // borde_radio 17 and radio 15.
                            if (vector.tipo == PivotVector.TIPO_CIRCULO || vector.tipo == PivotVector.TIPO_CIRCULO2) {
                                vector.borde_radio = (vector.tamano + vector.borde_paint.getStrokeWidth()) / 2;
                                vector.radio = vector.tamano / 2;
                            }
                        }
                    }
                }

                // Positions are recomputed after every change, and the animation's eventStep runs
                // on every step, not just at stage ends.
                this.actualizarVectores();
                if (animacion_pivot.eventStep != null) {
                    animacion_pivot.eventStep.event(this);
                }


                // eventFinAnimacion fires after each stage, before the next stage is loaded and
                // its vectors are readied.
                if (this.animacion_parar) {
                    this.move_vectors = null;
                    if (animacion_pivot.eventFinAnimacion != null) {
                        animacion_pivot.eventFinAnimacion.event(this);
                    }
                    this.animacion_actual++;

                    if (animacion_pivot.lista_move_vectors != null) {
                        if (animacion_pivot.lista_move_vectors.size() > this.animacion_actual) {
                            this.move_vectors = animacion_pivot.lista_move_vectors.get(this.animacion_actual);
                        }
                    }
                    this.resetVectorValores(this.move_vectors);

                    // With no stages left, the unit's eventStep fires first (skipped while dying
                    // or removed), then the animation's eventFin, and then the animation is
                    // cleared.
                    if (this.move_vectors == null) {

                        if (this.eventStep != null) {
                            if (this.estado != PivotDinamico.ESTADO_MORIR && this.estado != PivotDinamico.ESTADO_ELIMINADO) {
                                this.eventStep.event(this);
                            }
                        }

                        if (animacion_pivot.eventFin != null) {
                            animacion_pivot.eventFin.event(this);
                        }
                        animacion_pivot = null;
                        this.animacion_activa = false;
                    }
                }

                // A queued animation takes over at the end of this step whether or not the current
                // one has finished. animacion_pivot is cleared first so that iniciarAnimacion
                // starts it instead of queueing it again.
                if (this.animacion_pivot_espera != null) {
                    this.animacion_pivot = null;
                    this.iniciarAnimacion(this.animacion_pivot_espera, this.orientacion_espera, this.move_typex_espera, this.cant_x_espera, this.fps_x_espera);
                    this.animacion_pivot_espera = null;
                }

            } else {
                // With no animation, a pending sideways move alone keeps the unit active, and
                // reaching fin_x fires eventStep and ends the activity.
                if (this.move_typex != 0) {
                    float x = this.x;

                    if (this.move_typex == 1) {
                        x = this.x + this.fps_x;
                        if (!(x > this.fin_x)) {
                            this.animacion_parar = false;
                        } else {
                            x = this.fin_x;
                            this.move_typex = 0;
                        }

                    } else if (this.move_typex == -1) {
                        x = this.x - this.fps_x;
                        if (!(x < this.fin_x)) {
                            this.animacion_parar = false;
                        } else {
                            x = this.fin_x;
                            this.move_typex = 0;
                        }
                    }

                    this.x = x;

                    this.actualizarVectores();


                    if (this.animacion_parar) {
                        if (this.eventStep != null) {
                            if (this.estado != PivotDinamico.ESTADO_MORIR && this.estado != PivotDinamico.ESTADO_ELIMINADO) {
                                this.eventStep.event(this);
                            }
                        }

                        this.animacion_pivot = null;
                        this.animacion_activa = false;
                    }
                }
            }
        }
    }


    /**
     * Restores every vector to its tamano_original; the index overload starts at that position in
     * vectores.
     */
    public void resetTamano() {
        this.resetTamano(0);
        return;
    }

    public void resetTamano(int index) {
        while (index < this.vectores.size()) {
            this.vectores.get(index).tamano = this.vectores.get(index).tamano_original;
            index = index + 1;
        }
    }


    /**
     * Prepares the unit for reuse: it restores full health and clears targets, states, the order,
     * animations, the queue and the lock. It then resets sizes and recomputes the figure. Combat
     * stats, collision points and move_typex are kept.
     */
    public void reset(float x, float y, int orientacion, int color, int etiqueta) {

        this.x = x;
        this.y = y;
        this.orientacion = orientacion;
        this.etiqueta = etiqueta;
        this.color = color;
        this.salud = this.max_salud;

        this.objectivo = null;
        this.atacante = null;
        this.estado = -1;
        this.estado2 = -1;

        this.contador = 0;
        this.orden = -1;
        this.animacion_parar = true;
        this.animacion_pivot = null;
        this.animacion_pivot_espera = null;
        this.animacion_activa = false;
        this.animacion_bloqueada = false;
        this.resetTamano();

        this.actualizarVectores();

    }

    public void accionNormal() {
    }

    public void accionDisparar() {

    }

    /**
     * Clears the game's selection when this unit was the selected one, or only the selected target
     * when it was that target.
     */
    public void accionMorir() {
        if (game.juego.pivot_seleccionado == this) {
            game.juego.pivot_seleccionado = null;
            game.juego.datos_personaje.seleccionarPersonaje(null);
            game.juego.datos_personaje.seleccionarObjectivo(null);
        } else {
            if (game.juego.datos_personaje.pivot_objetivo == this) {
                game.juego.datos_personaje.seleccionarObjectivo(null);
            }
        }
    }

    public void accionCaminar(int direccion) {
    }

    public void pocisionNormal() {
    }

    /**
     * Returns the direction of the shorter turn: 1 for an increasing angle, -1 for a decreasing
     * one, 0 when already there. From 350 to 10 it gives 1, through 360; from 10 to 350 it gives
     * -1. A gap of exactly 180 gives 1 either way.
     */
    public int getMoveType(float angulo, float final_angulo) {
        int move_type = 0;

        if (angulo == final_angulo) {
            return move_type;
        }

        if (angulo < final_angulo) {
            if (final_angulo - angulo > 180)
                move_type = -1;
            else
                move_type = 1;
        } else {
            if (angulo - final_angulo < 180)
                move_type = -1;
            else
                move_type = 1;
        }

        return move_type;
    }

    /**
     * vida is added to salud, so a negative value deals damage, and it is doubled when the
     * attacker's advantage colour equals this unit's colour, so -10 becomes -20. Health stops at
     * 0, which unlocks animation and calls accionMorir each time it is reached.
     */
    public void setVida(int vida, PivotDinamico atacante) {
        if (game.utilidades.getVentajaColor(atacante.color) == this.color) {
            vida = vida * 2;
        }
        this.salud += vida;
        if (this.salud <= 0) {
            this.salud = 0;
            this.animacion_bloqueada = false;
            this.accionMorir();
        }
        this.atacante = atacante;
        if (this.eventGolpeado != null) {
            this.eventGolpeado.event(this);
        }
    }

    /**
     * Callback that receives the unit it fires for.
     */
    public interface Ievent {
        void event(PivotDinamico pivot);
    }

}
