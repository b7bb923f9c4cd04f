/*
 * Runs the computer-controlled side of a match: each ejecutar call compares the player's units
 * (pivots_aliados) with its own (pivots_enemigos) and spends stock from
 * game.niveles.maquina_colores to queue a single unit. temporizadorIni charges the cost at once
 * and starts a countdown, and temporizadorRefrescar ticks it down and spawns the unit at the enemy
 * fortress; while a unit is pending, ejecutar buys nothing. Within one call the branches are tried
 * in a fixed order: a response to a player unit near the fortress, then a worker, then a soldier.
 * Because temporizadorIni always sets temporizador, at most one purchase starts per call. ejecutar
 * also links workers to material pivots and from time to time sends every soldier to attack. iniIa
 * sets the caps for a difficulty, and setMateriales adds stock.
 */
package com.valrivo.colorwar2;

import android.graphics.Color;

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
import com.valrivo.colorwar2.utilidades.ItemColor;
import com.valrivo.colorwar2.utilidades.ListaColores;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves a Game; every field below keeps its value between ejecutar calls and is
 * cleared only where reset or iniIa touch it.
 */
public class IA {
    private Game game;
    /**
     * Counts ejecutar calls since the last attack wave and gates the next wave.
     */
    private int contador = 0;
    /**
     * Threshold that random draws are compared against, so higher values make counter picks and
     * attack waves more likely; it stays 1 until iniIa sets it to 2, 4 or 9.
     */
    public int dificultad_cant = 1;
    /**
     * True from temporizadorIni until temporizadorRefrescar spawns the unit; every purchase branch
     * in ejecutar checks it first.
     */
    public boolean temporizador = false;
    /**
     * Countdown measured in temporizadorRefrescar calls, loaded from the Constantes time of the
     * unit being bought.
     */
    private float temporizador_cant = 0f;
    private Class<? extends PivotDinamico > temporizador_personaje;
    private int temporizador_color = 0;
    private boolean trabajadores_ordenados = false;
    private int trabajadores_max = 6;
    /**
     * Passed to getPivotMasCercano when choosing a target for a soldier purchase; it grows by one
     * after each such targeted purchase and is zeroed only by iniIa, not by reset.
     */
    private int ataque_face = 0;
    private int soldados_max = 3;

    public static final int DIFICULTAD_FACIL = 1;
    public static final int DIFICULTAD_NORMAL = 2;
    public static final int DIFICULTAD_DIFICIL = 3;

    public IA(Game game) {
        this.game = game;
    }

    /**
     * A level other than the three constants leaves the caps and dificultad_cant unchanged, but
     * the sort flag and ataque_face are still cleared.
     */
    public void iniIa(int dificultad_nivel) {

        this.trabajadores_ordenados = false;
        this.ataque_face = 0;

        switch (dificultad_nivel) {
            case DIFICULTAD_FACIL:
                this.trabajadores_max = 6;
                this.soldados_max = 3;
                this.dificultad_cant = 2;
                break;
            case DIFICULTAD_NORMAL:
                this.trabajadores_max = 8;
                this.soldados_max = 5;
                this.dificultad_cant = 4;
                break;
            case DIFICULTAD_DIFICIL:
                this.trabajadores_max = 10;
                this.soldados_max = 10;
                this.dificultad_cant = 9;
                break;
        }
    }

    public void ejecutar() {

        ItemColor maquina_material = null;
        PivotDinamico dinamico_enemigo = null;
        Class personaje_aliado = null;

        if (!temporizador) {
            //pivot mas cercano
            float enemigos_cercanos_rango = game.funciones.sizeBaseH(500f);
            dinamico_enemigo = game.utilidades.getPivotRango(game.juego.pivots_aliados, enemigos_cercanos_rango, game.juego.fortaleza_enemigos.x);

            if (dinamico_enemigo != null) {

                // Reacts only when the live non-worker enemy count does not exceed
                // getMaxCantidadPivotsRango for the player units in that window, a running-nearest
                // tally rather than a plain headcount.
                if (this.getPivotsCantidad(game.juego.pivots_enemigos, true) <= this.getMaxCantidadPivotsRango(game.juego.pivots_aliados, enemigos_cercanos_rango, game.juego.fortaleza_enemigos.x)) {

                    dinamico_enemigo = game.utilidades.getPivotMasCercano(game.juego.pivots_aliados, game.juego.fortaleza_enemigos);

                    // getNumeroRandom(n) must return values from 0 to n-1 because it also indexes
                    // lists of size n, so with dificultad_cant 9 this draw always passes, and with
                    // 2 it fails for values 3 to 9.
                    if (game.utilidades.getNumeroRandom(10) <= this.dificultad_cant) {
                        maquina_material = this.getContraUnidadColor(dinamico_enemigo, game.niveles.maquina_colores, true);
                    } else {
                        maquina_material = this.getContraUnidadColor(dinamico_enemigo, game.niveles.maquina_colores, false);
                    }

                    // The same kind of draw decides between a counter unit from getContraUnidad
                    // and any affordable unit from getUnidadRandom; both are paid from the color
                    // chosen above.
                    if (game.utilidades.getNumeroRandom(10) <= this.dificultad_cant) {
                        //contra unidad
                        personaje_aliado = this.getContraUnidad(dinamico_enemigo.getClass(), maquina_material.cantidad, game.niveles.maquina_personajes);
                    } else {
                        //comprar unidad al azar
                        personaje_aliado = this.getUnidadRandom(maquina_material.cantidad, game.niveles.maquina_personajes);
                    }

                    // getContraUnidad returns null for target classes without a counter list, and
                    // getUnidadRandom returns null when the stock is below pistol cost; in either
                    // case nothing is queued.
                    if (maquina_material != null && personaje_aliado != null) {
                        this.temporizadorIni(maquina_material, personaje_aliado);
                    }

                }
            }
        }

        // Skipped if the branch above queued a unit; counts only live workers of the exact
        // PivotTrabajador class.
        if (!this.temporizador && this.getPivotCantidad(PivotTrabajador.class, game.juego.pivots_enemigos) < this.trabajadores_max) {
            //comprar y crear trabajador
            maquina_material = this.getMaterialMin(game.niveles.maquina_colores);
            if (maquina_material != null) {
                this.temporizadorIni(maquina_material, PivotTrabajador.class);
            }
        }

        // Soldier count excludes workers and fortress objects, so this branch refills the army up
        // to soldados_max.
        if (!temporizador && this.getPivotsCantidad(game.juego.pivots_enemigos, true) < this.soldados_max) {
            //pivot mas cercano
            dinamico_enemigo = game.utilidades.getPivotMasCercano(game.juego.pivots_aliados, game.juego.fortaleza_enemigos, this.ataque_face);
            // With no target found, it spends from the color with the largest stock and buys a
            // random affordable unit.
            if (dinamico_enemigo == null) {
                maquina_material = game.niveles.maquina_colores.getMaterialMax();
                personaje_aliado = this.getUnidadRandom(maquina_material.cantidad, game.niveles.maquina_personajes);
            } else {

                if (game.utilidades.getNumeroRandom(10) <= this.dificultad_cant) {
                    maquina_material = this.getContraUnidadColor(dinamico_enemigo, game.niveles.maquina_colores, true);
                } else {
                    maquina_material = this.getContraUnidadColor(dinamico_enemigo, game.niveles.maquina_colores, false);
                }

                if (game.utilidades.getNumeroRandom(10) <= this.dificultad_cant) {
                    //contra unidad
                    personaje_aliado = this.getContraUnidad(dinamico_enemigo.getClass(), maquina_material.cantidad, game.niveles.maquina_personajes);
                } else {
                    //comprar unidad al azar
                    personaje_aliado = this.getUnidadRandom(maquina_material.cantidad, game.niveles.maquina_personajes);
                }

                // Advanced only on the targeted path, so the next targeted purchase asks
                // getPivotMasCercano with a higher index.
                this.ataque_face++;

            }

            //crear unidad
            if (maquina_material != null && personaje_aliado != null) {
                this.temporizadorIni(maquina_material, personaje_aliado);
            }
        }


        //ordenar trabajadores
        if (!this.trabajadores_ordenados) {

            // Runs once after each worker spawn, because temporizadorRefrescar and reset clear the
            // flag; every live or dead worker in the list is reassigned.
            List<PivotDinamico> trabajadores = game.utilidades.getPivots(PivotTrabajador.class, game.juego.pivots_enemigos);
            for (int i = 0; i < trabajadores.size(); i++) {
                PivotTrabajador trabajador = (PivotTrabajador) trabajadores.get(i);
                // Each worker gets the material pivot of its own color found in
                // pivots_materiales_enemigos.
                trabajador.material = (PivotMaterial) game.utilidades.getPivotColor(PivotMaterial.class, trabajador.color, game.juego.pivots_materiales_enemigos);
            }

            this.trabajadores_ordenados = true;

        }

        // A wave needs more than 2 soldiers, contador above 30 and a draw from getNumeroRandom(20)
        // not above dificultad_cant; on difícil, values 0 to 9 pass, which is 10 of the 20
        // possible.
        if (this.getPivotsCantidad(game.juego.pivots_enemigos, true) > 2 && this.contador > 30 && game.utilidades.getNumeroRandom(20) <= this.dificultad_cant) {

            List<PivotDinamico> pivots = game.utilidades.getPivots(game.juego.pivots_enemigos, true);
            PivotDinamico pivot;
            for (int i = 0; i < pivots.size(); i++) {
                pivot = pivots.get(i);
                pivot.orden = PivotDinamico.ORDEN_ATACAR_CAMINAR;
                // The walk target is the negated sum of the player fortress x and the pivot's
                // rango_c, so each unit's stopping point depends on its own rango_c.
                pivot.orden_caminar = -(game.juego.fortaleza_aliados.x + pivot.rango_c);
            }

            // After a reset here, contador ends this call at 1, so the next wave needs at least 31
            // more calls before contador exceeds 30.
            this.contador = 0;
        }

        this.contador++;

    }

    /**
     * Charges the unit's cost to material.cantidad immediately, which can drive the stock negative
     * if the caller did not check it; any class outside the seven listed charges nothing and keeps
     * the previous countdown value.
     */
    private void temporizadorIni(ItemColor material, Class<? extends PivotDinamico> personaje) {
        if (personaje == PivotTrabajador.class) {
            this.temporizador_cant = Constantes.TRABAJADOR_TIEMPO;
            material.cantidad -= Constantes.TRABAJADOR_COSTO;
        } else if (personaje == PivotSoldadoPistola.class) {
            this.temporizador_cant = Constantes.S_PISTOLA_TIEMPO;
            material.cantidad -= Constantes.S_PISTOLA_COSTO;
        } else if (personaje == PivotSoldadoRifle.class) {
            this.temporizador_cant = Constantes.S_RIFLE_TIEMPO;
            material.cantidad -= Constantes.S_RIFLE_COSTO;
        } else if (personaje == PivotSoldadoFrancotirador.class) {
            this.temporizador_cant = Constantes.S_FRANCOTIRADOR_TIEMPO;
            material.cantidad -= Constantes.S_FRANCOTIRADOR_COSTO;
        } else if (personaje == PivotSoldadoAmetralladora.class) {
            this.temporizador_cant = Constantes.S_AMETRALLADORA_TIEMPO;
            material.cantidad -= Constantes.S_AMETRALLADORA_COSTO;
        } else if (personaje == PivotSoldadoBazuca.class) {
            this.temporizador_cant = Constantes.S_BAZUCA_TIEMPO;
            material.cantidad -= Constantes.S_BAZUCA_COSTO;
        } else if (personaje == PivotTanque.class) {
            this.temporizador_cant = Constantes.TANQUE_TIEMPO;
            material.cantidad -= Constantes.TANQUE_COSTO;
        }
        // Stores the class and color needed later by temporizadorRefrescar, which spawns the unit
        // only when the countdown ends.
        this.temporizador_personaje = personaje;
        this.temporizador_color = material.color;
        this.temporizador = true;
    }

    /**
     * With a countdown of 3, three calls decrement it to 0 and the fourth spawns the unit at the
     * enemy fortress x and personajes_y into pivots_enemigos.
     */
    public void temporizadorRefrescar() {
        if (this.temporizador_cant < 1) {
            this.temporizador = false;
            game.juego.crearUnidad(this.temporizador_personaje, game.juego.fortaleza_enemigos.x, game.juego.personajes_y, -1, this.temporizador_color, PivotDinamico.ETIQUETA_MALO, game.juego.pivots_enemigos);
            if (this.temporizador_personaje == PivotTrabajador.class) {
                // A new worker has no material yet, so the flag makes the next ejecutar assign
                // one.
                this.trabajadores_ordenados = false;
            }
        } else {
            this.temporizador_cant--;
        }
    }

    /**
     * Adds each amount to the stock whose color equals the matching android Color constant; stocks
     * in any other color are left unchanged, and negative arguments subtract.
     */
    public void setMateriales(int rojo, int verde, int azul, int cian, int magenta, int amarillo) {
        ItemColor item_color;
        for (int i = 0; i < game.niveles.maquina_colores.size(); i++) {
            item_color = game.niveles.maquina_colores.get(i);
            switch (item_color.color) {
                case Color.RED:
                    item_color.cantidad += rojo;
                    break;
                case Color.GREEN:
                    item_color.cantidad += verde;
                    break;
                case Color.BLUE:
                    item_color.cantidad += azul;
                    break;
                case Color.CYAN:
                    item_color.cantidad += cian;
                    break;
                case Color.MAGENTA:
                    item_color.cantidad += magenta;
                    break;
                case Color.YELLOW:
                    item_color.cantidad += amarillo;
                    break;
            }
        }
    }

    /**
     * Picks the color that can afford a worker with the lowest stock plus 100 per live worker of
     * that color. Example: red 300 with one worker scores 400 and blue 250 with two scores 450, so
     * red wins. Returns null if no color reaches TRABAJADOR_COSTO.
     */
    private ItemColor getMaterialMin(ListaColores mis_colores) {
        ItemColor c_color = null;
        int costo_min = Integer.MAX_VALUE;
        int costo_mfabricacion = 0;
        for (int i = 0; i < mis_colores.size(); i++) {

            costo_mfabricacion = this.getPivotCantidad(PivotTrabajador.class, mis_colores.get(i).color, game.juego.pivots_enemigos) * 100;
            // The strict comparison keeps the earlier color on a tie.
            if (mis_colores.get(i).cantidad >= Constantes.TRABAJADOR_COSTO && mis_colores.get(i).cantidad + costo_mfabricacion < costo_min) {
                c_color = mis_colores.get(i);
                costo_min = c_color.cantidad + costo_mfabricacion;
            }
        }

        return c_color;
    }

    /**
     * Matches by exact runtime class, so subclasses of tipo are not counted; eliminated and dead
     * pivots are skipped.
     */
    private int getPivotCantidad(Class<? extends PivotDinamico> tipo, List<PivotDinamico> pivots) {
        int cantidad = 0;
        PivotDinamico dinamico;
        for (int i = 0; i < pivots.size(); i++) {
            dinamico = pivots.get(i);
            if (dinamico.estado != PivotDinamico.ESTADO_ELIMINADO && dinamico.estado != PivotDinamico.ESTADO_MUERTO && dinamico.getClass() == tipo) {
                cantidad++;
            }
        }
        return cantidad;
    }

    /**
     * Same count as the overload above, but it also requires the pivot's color to equal color.
     */
    private int getPivotCantidad(Class<? extends PivotDinamico> pivot, int color, List<PivotDinamico> pivots) {
        int cantidad = 0;
        PivotDinamico dinamico;
        for (int i = 0; i < pivots.size(); i++) {
            dinamico = pivots.get(i);
            if (dinamico.estado != PivotDinamico.ESTADO_ELIMINADO && dinamico.estado != PivotDinamico.ESTADO_MUERTO && dinamico.getClass() == pivot && dinamico.color == color) {
                cantidad++;
            }
        }
        return cantidad;
    }

    /**
     * With ignorar_trabajadores true, only live units that are neither workers nor fortress
     * objects are counted, which ejecutar uses as its soldier count.
     */
    private int getPivotsCantidad(List<PivotDinamico> pivots, boolean ignorar_trabajadores) {
        int cantidad = 0;
        PivotDinamico dinamico;
        for (int i = 0; i < pivots.size(); i++) {
            dinamico = pivots.get(i);
            if (dinamico.estado != PivotDinamico.ESTADO_ELIMINADO && dinamico.estado != PivotDinamico.ESTADO_MUERTO) {
                if (!ignorar_trabajadores || (dinamico.getClass() != PivotTrabajador.class && dinamico.getClass() != PivotFortalezaObjecto.class)) {
                    cantidad++;
                }
            }
        }
        return cantidad;
    }

    /**
     * Identity check of a class against the list of units available to the machine.
     */
    private boolean getUnidad(Class<? extends PivotDinamico> unidad, List<Class<? extends PivotDinamico>> listaUnidades) {
        for (int i = 0; i < listaUnidades.size(); i++) {

            if (listaUnidades.get(i) == unidad) {
                return true;
            }
        }
        return false;
    }

    /**
     * Not a plain count: it counts only pivots inside the open interval (posicion_x - rango,
     * posicion_x + rango) that come closer than every earlier one in list order. Example:
     * distances 100, 50, 80, 20 give 3. Skips estado 0 and 5 and estado2 9.
     */
    private int getMaxCantidadPivotsRango(List<PivotDinamico> pivots, float rango, float posicion_x) {

        // Starting at Float.MAX_VALUE makes the first pivot in range always count.
        float cercano = Float.MAX_VALUE;
        float distancia = 0;
        int maximo = 0;

        float x_max = posicion_x + rango;
        float x_min = posicion_x - rango;

        PivotDinamico dinamico;

        for (int i = 0; i < pivots.size(); i++) {

            dinamico = pivots.get(i);
            if (dinamico.estado != PivotDinamico.ESTADO_ELIMINADO && dinamico.estado != PivotDinamico.ESTADO_MORIR && dinamico.estado2 != PivotDinamico.ESTADO_CREAR) {

                // Both bounds are strict, so a pivot exactly rango away is left out; an empty
                // window gives 0.
                if (dinamico.x > x_min && dinamico.x < x_max) {
                    distancia = Math.abs(dinamico.x - posicion_x);
                    // A pivot at the same distance as the nearest one so far does not add to the
                    // count.
                    if (distancia < cercano) {
                        maximo++;
                        cercano = distancia;
                    }
                }
            }
        }

        return maximo;
    }

    /**
     * Returns null when the stock is below pistol cost; otherwise it picks uniformly among the
     * listed classes the stock can pay for.
     */
    private Class<? extends PivotDinamico> getUnidadRandom(int cantidad, List<Class<? extends PivotDinamico>> personajes) {
        List<Class<? extends PivotDinamico>> personajes_temp = new ArrayList<Class<? extends PivotDinamico>>();

        if (cantidad >= Constantes.S_PISTOLA_COSTO) {
            for (int i = 0; i < personajes.size(); i++) {
                if (personajes.get(i) == PivotTanque.class && cantidad >= Constantes.TANQUE_COSTO) {
                    personajes_temp.add(personajes.get(i));
                } else if (personajes.get(i) == PivotSoldadoBazuca.class && cantidad >= Constantes.S_BAZUCA_COSTO) {
                    personajes_temp.add(personajes.get(i));
                } else if (personajes.get(i) == PivotSoldadoAmetralladora.class && cantidad >= Constantes.S_AMETRALLADORA_COSTO) {
                    personajes_temp.add(personajes.get(i));
                } else if (personajes.get(i) == PivotSoldadoFrancotirador.class && cantidad >= Constantes.S_FRANCOTIRADOR_COSTO) {
                    personajes_temp.add(personajes.get(i));
                } else if (personajes.get(i) == PivotSoldadoRifle.class && cantidad >= Constantes.S_RIFLE_COSTO) {
                    personajes_temp.add(personajes.get(i));
                } else if (personajes.get(i) == PivotSoldadoPistola.class) {
                    personajes_temp.add(personajes.get(i));
                }
            }

            if (personajes_temp.size() > 0) {
                return personajes_temp.get(game.utilidades.getNumeroRandom(personajes_temp.size()));
            }
        }

        return null;
    }

    /**
     * Picks the first available and affordable unit from a priority list chosen by the target's
     * class; only one list can match, and a target outside these classes yields null.
     */
    private Class<? extends PivotDinamico> getContraUnidad(Class<? extends PivotDinamico> pivot, int color_cantidad, List<Class<? extends PivotDinamico>> personajes) {

        Class personaje = null;

        // Against pistol, rifle or bazooka units, sniper comes first and pistol last.
        if (pivot == PivotSoldadoPistola.class || pivot == PivotSoldadoRifle.class || pivot == PivotSoldadoBazuca.class) {

            if (this.getUnidad(PivotSoldadoFrancotirador.class, personajes) && color_cantidad >= Constantes.S_FRANCOTIRADOR_COSTO) {
                personaje = PivotSoldadoFrancotirador.class;
            } else if (this.getUnidad(PivotSoldadoAmetralladora.class, personajes) && color_cantidad >= Constantes.S_AMETRALLADORA_COSTO) {
                personaje = PivotSoldadoAmetralladora.class;
            } else if (this.getUnidad(PivotSoldadoRifle.class, personajes) && color_cantidad >= Constantes.S_RIFLE_COSTO) {
                personaje = PivotSoldadoRifle.class;
            } else if (this.getUnidad(PivotTanque.class, personajes) && color_cantidad >= Constantes.TANQUE_COSTO) {
                personaje = PivotTanque.class;
            } else if (this.getUnidad(PivotSoldadoBazuca.class, personajes) && color_cantidad >= Constantes.S_BAZUCA_COSTO) {
                personaje = PivotSoldadoBazuca.class;
            } else if (this.getUnidad(PivotSoldadoPistola.class, personajes) && color_cantidad >= Constantes.S_PISTOLA_COSTO) {
                personaje = PivotSoldadoPistola.class;
            }

        }
        // Against a sniper, tank is tried first.
        if (pivot == PivotSoldadoFrancotirador.class) {

            if (this.getUnidad(PivotTanque.class, personajes) && color_cantidad >= Constantes.TANQUE_COSTO) {
                personaje = PivotTanque.class;
            } else if (this.getUnidad(PivotSoldadoFrancotirador.class, personajes) && color_cantidad >= Constantes.S_FRANCOTIRADOR_COSTO) {
                personaje = PivotSoldadoFrancotirador.class;
            } else if (this.getUnidad(PivotSoldadoAmetralladora.class, personajes) && color_cantidad >= Constantes.S_AMETRALLADORA_COSTO) {
                personaje = PivotSoldadoAmetralladora.class;
            } else if (this.getUnidad(PivotSoldadoRifle.class, personajes) && color_cantidad >= Constantes.S_RIFLE_COSTO) {
                personaje = PivotSoldadoRifle.class;
            } else if (this.getUnidad(PivotSoldadoBazuca.class, personajes) && color_cantidad >= Constantes.S_BAZUCA_COSTO) {
                personaje = PivotSoldadoBazuca.class;
            } else if (this.getUnidad(PivotSoldadoPistola.class, personajes) && color_cantidad >= Constantes.S_PISTOLA_COSTO) {
                personaje = PivotSoldadoPistola.class;
            }

        }
        if (pivot == PivotSoldadoAmetralladora.class) {

            if (this.getUnidad(PivotSoldadoFrancotirador.class, personajes) && color_cantidad >= Constantes.S_FRANCOTIRADOR_COSTO) {
                personaje = PivotSoldadoFrancotirador.class;
            } else if (this.getUnidad(PivotTanque.class, personajes) && color_cantidad >= Constantes.TANQUE_COSTO) {
                personaje = PivotTanque.class;
            } else if (this.getUnidad(PivotSoldadoAmetralladora.class, personajes) && color_cantidad >= Constantes.S_AMETRALLADORA_COSTO) {
                personaje = PivotSoldadoAmetralladora.class;
            } else if (this.getUnidad(PivotSoldadoBazuca.class, personajes) && color_cantidad >= Constantes.S_BAZUCA_COSTO) {
                personaje = PivotSoldadoBazuca.class;
            } else if (this.getUnidad(PivotSoldadoRifle.class, personajes) && color_cantidad >= Constantes.S_RIFLE_COSTO) {
                personaje = PivotSoldadoRifle.class;
            } else if (this.getUnidad(PivotSoldadoPistola.class, personajes) && color_cantidad >= Constantes.S_PISTOLA_COSTO) {
                personaje = PivotSoldadoPistola.class;
            }

        }
        // Against a tank, tank comes first and sniper last.
        if (pivot == PivotTanque.class) {

            if (this.getUnidad(PivotTanque.class, personajes) && color_cantidad >= Constantes.TANQUE_COSTO) {
                personaje = PivotTanque.class;
            } else if (this.getUnidad(PivotSoldadoBazuca.class, personajes) && color_cantidad >= Constantes.S_BAZUCA_COSTO) {
                personaje = PivotSoldadoBazuca.class;
            } else if (this.getUnidad(PivotSoldadoAmetralladora.class, personajes) && color_cantidad >= Constantes.S_AMETRALLADORA_COSTO) {
                personaje = PivotSoldadoAmetralladora.class;
            } else if (this.getUnidad(PivotSoldadoRifle.class, personajes) && color_cantidad >= Constantes.S_RIFLE_COSTO) {
                personaje = PivotSoldadoRifle.class;
            } else if (this.getUnidad(PivotSoldadoPistola.class, personajes) && color_cantidad >= Constantes.S_PISTOLA_COSTO) {
                personaje = PivotSoldadoPistola.class;
            } else if (this.getUnidad(PivotSoldadoFrancotirador.class, personajes) && color_cantidad >= Constantes.S_FRANCOTIRADOR_COSTO) {
                personaje = PivotSoldadoFrancotirador.class;
            }

        }

        return personaje;
    }

    /**
     * Candidate colors are those whose stock covers the target's own costo, not the cost of the
     * unit to be bought.
     */
    public ItemColor getContraUnidadColor(PivotDinamico dinamico, ListaColores mis_colores, boolean ignorar_dinamico) {

        ListaColores colores = new ListaColores();

        // These are the colors returned for the target's color by getDesventajaColor and
        // getVentajaColor.
        int color_danadoEspecial = game.utilidades.getDesventajaColor(dinamico.color);
        int color_damayor = game.utilidades.getVentajaColor(dinamico.color);

        ItemColor c_color = null;

        for (int i = 0; i < mis_colores.size(); i++) {

            c_color = mis_colores.get(i);

            if (c_color.cantidad >= dinamico.costo) {

                // When ignorar_dinamico is true, the first affordable stock in the
                // getDesventajaColor color is returned at once, skipping the random pick.
                if (ignorar_dinamico && c_color.color == color_danadoEspecial) {
                    return c_color;
                }

                // The getVentajaColor color is never a candidate for the random pick.
                if (c_color.color != color_damayor) {
                    colores.add(c_color);
                }
            }
        }

        c_color = null;
        if (colores.size() > 0) {
            c_color = colores.get(game.utilidades.getNumeroRandom(colores.size()));
        } else {
            // If no color qualifies, any color may be returned, including one below the target's
            // cost; getUnidadRandom or getContraUnidad may then return null.
            c_color = mis_colores.get(game.utilidades.getNumeroRandom(mis_colores.size()));
        }

        return c_color;

    }

    /**
     * Clears the counter, the pending purchase and the sort flag; the difficulty caps and
     * ataque_face stay as they are.
     */
    public void reset() {
        this.contador = 0;
        this.temporizador = false;
        this.trabajadores_ordenados = false;
    }
}
