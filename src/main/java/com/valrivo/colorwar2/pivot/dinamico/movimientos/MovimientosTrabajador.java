/*
 * Defines the worker's animations and the per-tick logic that drives its gathering loop. The idle
 * and walk poses reuse the humanoid base with tool elements added, while the work pose is built
 * from scratch in two frame lists and plays a random hit sound. step returns an event that decides
 * what the worker does next. That decision runs only while estado is outside working, walking and
 * normal; the end events here set estado to -1, and estado2 separates carrying back from
 * gathering.
 */
package com.valrivo.colorwar2.pivot.dinamico.movimientos;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.MoveVector;
import com.valrivo.colorwar2.pivot.PivotAnimacion;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.dinamico.PivotMaterial;
import com.valrivo.colorwar2.pivot.dinamico.PivotTrabajador;

import java.util.ArrayList;
import java.util.List;

public class MovimientosTrabajador {

    /**
     * Idle pose with the tool held: elements 6 and 7 are retargeted, and the handle, hammer and
     * pick pieces are added, all at speed 3.
     */
    public PivotAnimacion animacionNormal(Game game) {
        PivotAnimacion animacion = new MovimientosHumanoide().animacionNormal(game);

        List<MoveVector> lista = animacion.lista_move_vectors.get(0);
        game.utilidades.replaceMoveVector(6, 290, 2, 3f, lista);
        game.utilidades.replaceMoveVector(7, 10, 2, 3f, lista);

        game.utilidades.setMoveVector(PivotTrabajador.ID_MANUBIO, 145f, 2, 3f, lista);

        game.utilidades.setMoveVector(PivotTrabajador.ID_MAZO1, 160f, 2, 3f, lista);
        game.utilidades.setMoveVector(PivotTrabajador.ID_PICO1, 45f, 2, 3f, lista);
        game.utilidades.setMoveVector(PivotTrabajador.ID_PICO2, 245f, 2, 3f, lista);

        game.utilidades.setMoveVector(PivotTrabajador.ID_MAZO2, 130f, 2, 3f, lista);
        game.utilidades.setMoveVector(PivotTrabajador.ID_MAZO3, 145f, 2, 3f, lista);

        // Sets estado to -1 when idling ends, replacing the normal state that step would otherwise
        // leave untouched.
        animacion.eventFin = new PivotDinamico.Ievent() {

            @Override
            public void event(PivotDinamico pivot) {
                pivot.estado = -1;
            }
        };
        return animacion;
    }

    /**
     * Walk pose: the first list raises elements 6 and 7 as in idle. The second sets element 6 to
     * speed 0 and sends element 7 to 5 with direction -1. No end event is set here.
     */
    public PivotAnimacion animacionCaminar(Game game) {
        PivotAnimacion animacion = new MovimientosHumanoide().animacionCaminar(game);
        List<MoveVector> lista1 = animacion.lista_move_vectors.get(0);//arriba
        List<MoveVector> lista2 = animacion.lista_move_vectors.get(1);//abajo
        game.utilidades.replaceMoveVector(6, 290, 2, 3f, lista1);
        game.utilidades.replaceMoveVector(7, 10, 2, 3f, lista1);
        //abajo
        game.utilidades.replaceMoveVector(6, 0f, 0, 0f, lista2);
        game.utilidades.replaceMoveVector(7, 5f, -1, 3f, lista2);
        return animacion;
    }

    /**
     * altura_trabajar scales element 0's extended call: the first list passes 0.480 of it with -1
     * and the second 0.495 with 1. For altura_trabajar 100 that gives 48 and 49.5, with
     * pixels_subir from sizeBaseH(0.1F) passed in both.
     */
    public PivotAnimacion animacionTrabajar(Game game, float altura_trabajar) {
        PivotAnimacion animacion = new PivotAnimacion();
        animacion.lista_move_vectors = new ArrayList<List<MoveVector>>();

        //0-arriba 1-abajo
        List<MoveVector> lista = new ArrayList<MoveVector>();
        animacion.lista_move_vectors.add(lista);

        List<MoveVector> lista2 = new ArrayList<MoveVector>();
        animacion.lista_move_vectors.add(lista2);

        float pixels_subir = game.funciones.sizeBaseH(0.1F);

        //arriba bajar el pive hacia el suelo
        game.utilidades.setMoveVector(0, 0, 0, 0f, altura_trabajar * 0.480f, -1, pixels_subir, lista);

        //inclina el cuerpo
        game.utilidades.setMoveVector(8, 50f, -1, 5f, lista);
        //levata las piernas
        game.utilidades.setMoveVector(4, 60f, -1, 5f, lista);
        game.utilidades.setMoveVector(5, 50f, -1, 5f, lista);
        //abrir bazos
        game.utilidades.setMoveVector(12, 220f, 2, 5f, lista);
        game.utilidades.setMoveVector(13, 330f, 2, 5f, lista);

        game.utilidades.setMoveVector(6, 230f, 2, 5f, lista);
        game.utilidades.setMoveVector(7, 330f, 2, 5f, lista);
        //abrir manos
        game.utilidades.setMoveVector(9, 310f, 2, 5f, lista);
        game.utilidades.setMoveVector(10, 270f, 2, 5f, lista);

        game.utilidades.setMoveVector(11, 0f, 2, 5f, lista);
        game.utilidades.setMoveVector(1, 260f, 2, 5f, lista);
        game.utilidades.setMoveVector(2, 220f, 2, 5f, lista);
        game.utilidades.setMoveVector(3, 310f, 2, 5f, lista);

        // Tool pieces move at speed 8 in the first list, faster than the body's 5, and return at 6
        // in the second list.
        game.utilidades.setMoveVector(PivotTrabajador.ID_MANUBIO, 350f, 2, 8f, lista);

        game.utilidades.setMoveVector(PivotTrabajador.ID_MAZO1, 5f, 2, 8f, lista);
        game.utilidades.setMoveVector(PivotTrabajador.ID_MAZO2, 335f, 2, 8f, lista);
        game.utilidades.setMoveVector(PivotTrabajador.ID_MAZO3, 350f, 2, 8f, lista);
        game.utilidades.setMoveVector(PivotTrabajador.ID_PICO1, 250f, 2, 8f, lista);
        game.utilidades.setMoveVector(PivotTrabajador.ID_PICO2, 90f, 2, 8f, lista);

        //abajo golpear
        //bajar
        game.utilidades.setMoveVector(0, 0, 0, 0f, altura_trabajar * 0.495f, 1, pixels_subir, lista2);
        //devolver inclinar
        game.utilidades.setMoveVector(8, 80f, 1, 3f, lista2);
        //levata rodillas
        game.utilidades.setMoveVector(4, 80f, 1, 3f, lista2);
        game.utilidades.setMoveVector(5, 80f, 1, 3f, lista2);
        //devolver brazo
        game.utilidades.setMoveVector(12, 320f, 1, 3f, lista2);
        game.utilidades.setMoveVector(13, 80f, 1, 3f, lista2);

        game.utilidades.setMoveVector(6, 325f, 1, 3f, lista2);
        game.utilidades.setMoveVector(7, 80f, 1, 3f, lista2);

        game.utilidades.setMoveVector(9, 300f, -1, 5f, lista2);
        game.utilidades.setMoveVector(1, 270f, 1, 5f, lista2);

        game.utilidades.setMoveVector(PivotTrabajador.ID_MANUBIO, 160f, 1, 6f, lista2);
        game.utilidades.setMoveVector(PivotTrabajador.ID_MAZO1, 175f, 1, 6f, lista2);
        game.utilidades.setMoveVector(PivotTrabajador.ID_MAZO2, 145f, 1, 6f, lista2);
        game.utilidades.setMoveVector(PivotTrabajador.ID_MAZO3, 160f, 1, 6f, lista2);
        game.utilidades.setMoveVector(PivotTrabajador.ID_PICO1, 60f, 1, 6f, lista2);
        game.utilidades.setMoveVector(PivotTrabajador.ID_PICO2, 260f, 1, 6f, lista2);

        animacion.eventFin = new PivotDinamico.Ievent() {

            @Override
            public void event(PivotDinamico pivot) {
                pivot.estado = -1;
            }
        };

        // Plays a sound only when animacion_actual is 0. Math.round(Math.random()) yields 0 below
        // 0.5 and 1 from 0.5, picking one of the two worker sounds with even odds, played at
        // pivot.x on capa3.
        animacion.eventFinAnimacion = new PivotDinamico.Ievent() {

            @Override
            public void event(PivotDinamico pivot) {
                if (pivot.animacion_actual == 0) {
                    int alet = (int) Math.round(Math.random());
                    int sonido_trabajar[] = new int[]{game.master_sound.s_trabajador_trabajar, game.master_sound.s_trabajador_trabajar2};
                    game.master_sound.playSoundSPScreen(game, game.juego.capa3, pivot.x, sonido_trabajar[alet]);
                }
            }
        };
        return animacion;
    }

    /**
     * Returns the worker's per-tick decision event. The pivot passed in must be a PivotTrabajador,
     * since it is cast without a check.
     */
    public PivotDinamico.Ievent step(Game game) {
        return new PivotDinamico.Ievent() {

            @Override
            public void event(PivotDinamico pivot) {
                PivotTrabajador trabajador = (PivotTrabajador) pivot;

                // This empty branch leaves a worker that is already working, walking or idling
                // alone; everything below applies only when estado holds another value, such as
                // the -1 set by the end events.
                if (trabajador.estado == PivotDinamico.ESTADO_TRABAJAR || trabajador.estado == PivotDinamico.ESTADO_CAMINAR || trabajador.estado == PivotDinamico.ESTADO_NORMAL) {
                    //nunca salir de paralizado
                } else if (trabajador.estado2 == PivotDinamico.ESTADO_LLEVAR_RECURSOS) {
                    // Carrying: distance is the gap to the fortress of the worker's own side,
                    // measured on x alone.
                    float distancia;
                    //lleva los materiales a su fortaleza
                    if (trabajador.etiqueta == PivotDinamico.ETIQUETA_BUENO) {
                        distancia = Math.abs(trabajador.x - game.juego.fortaleza_aliados.x);
                    } else {
                        distancia = Math.abs(trabajador.x - game.juego.fortaleza_enemigos.x);
                    }
                    // Within sizeBaseH(10f), the six material counts go to the player's data for
                    // ETIQUETA_BUENO or to the AI otherwise. The worker's materials are then
                    // cleared and both states reset to -1, so a later tick starts gathering again.
                    if (distancia < game.funciones.sizeBaseH(10f)) {
                        if (trabajador.etiqueta == PivotDinamico.ETIQUETA_BUENO) {
                            game.juego.datos.setMateriales(trabajador.material_rojo, trabajador.material_verde, trabajador.material_azul, trabajador.material_cyan, trabajador.material_magenda, trabajador.material_amarillo);
                        } else {
                            game.niveles.maquina_IA.setMateriales(trabajador.material_rojo, trabajador.material_verde, trabajador.material_azul, trabajador.material_cyan, trabajador.material_magenda, trabajador.material_amarillo);
                        }
                        trabajador.limpiarMateriales();
                        trabajador.estado2 = -1;
                        trabajador.estado = -1;
                    } else {
                        // Out of range, the walk direction is fixed by side, 1 for ETIQUETA_BUENO
                        // and -1 otherwise, not by where the fortress lies.
                        if (trabajador.etiqueta == PivotDinamico.ETIQUETA_BUENO) {
                            trabajador.accionCaminar(1);
                        } else {
                            trabajador.accionCaminar(-1);
                        }
                    }


                } else {
                    // More than 9 means 10 or more. At 9 the worker keeps gathering; at 10 it
                    // stops with accionNormal and switches estado2 to carrying.
                    if (trabajador.material_recogido > 9) {
                        trabajador.accionNormal();
                        trabajador.estado2 = PivotDinamico.ESTADO_LLEVAR_RECURSOS;
                    } else {
                        //si no tiene asignado un material, busca el más cercano
                        if (trabajador.material == null) {
                            // A chosen target stays on the worker. The nearest one is looked up,
                            // from its own side's list, only while material is null.
                            if (trabajador.etiqueta == PivotDinamico.ETIQUETA_BUENO) {
                                trabajador.material = (PivotMaterial) game.utilidades.getPivotMasCercano(game.juego.pivots_materiales_aliados, trabajador);
                            } else {
                                trabajador.material = (PivotMaterial) game.utilidades.getPivotMasCercano(game.juego.pivots_materiales_enemigos, trabajador);
                            }
                        }

                        //esta lo suficientemente cerca
                        if (Math.abs(trabajador.x - trabajador.material.x) < game.funciones.sizeBaseH(26)) {
                            // Within sizeBaseH(26) of the target, the worker turns toward it (-1
                            // when its x is larger), starts working and collects. This repeats on
                            // each tick that reaches this branch.
                            if (trabajador.x > trabajador.material.x) {
                                trabajador.orientacion = -1;
                            } else {
                                trabajador.orientacion = 1;
                            }

                            trabajador.accionTrabajar();
                            trabajador.recogelMaterial();

                        } else {
                            //debe ir hacia el material
                            if (trabajador.orden == PivotDinamico.ORDEN_TRABAJAR) {
                                // An ORDEN_TRABAJAR order given out of range first stops the
                                // worker and clears the order; walking toward the material begins
                                // on a later tick.
                                trabajador.accionNormal();
                                trabajador.orden = -1;
                            } else {
                                // Walks with -1 when its x exceeds the material's, otherwise with
                                // 1.
                                if (trabajador.x > trabajador.material.x) {
                                    trabajador.accionCaminar(-1);
                                } else {
                                    trabajador.accionCaminar(1);
                                }
                            }
                        }
                    }//materiales mayores a 9 (ir a la base)
                }//estados normales

            }
        };
    }
}
