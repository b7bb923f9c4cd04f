/*
 * A rifle soldier built from chained vectors on the right arm, with idle, walk and fire behaviour.
 * PivotSoldadoFrancotirador extends it. The constructor sets the stats, recolours the limbs,
 * attaches eight weapon pieces, then sorts the draw order and refreshes the vectors.
 * accionDisparar runs a counter-driven cycle while the state is ESTADO_DISPARAR: it fires,
 * animates the recoil, waits, and repeats. In any other state it hands off to accionNormal.
 */
package com.valrivo.colorwar2.pivot.dinamico;

import android.graphics.Color;

import com.valrivo.colorwar2.Constantes;
import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.PivotVector;

public class PivotSoldadoRifle extends PivotHumanoide {
    public PivotVector vector_arma_manubio1, vector_arma_mirilla1, vector_arma_mirilla2, vector_arma_mirilla3,
            vector_arma_agarradera1, vector_arma_agarradera2, vector_arma_canon, vector_arma_culata;

    public PivotSoldadoRifle(float x, float y, int orientacion, float tamano, int color,
                               PivotDinamico.Ievent escuhador, Game game) {
        super(x, y, orientacion, tamano, color, escuhador, game);
        // Maximum health goes in as both the current and the maximum value. A subclass can replace
        // these values by calling setDatosCombate after super, as the sniper does.
        this.setDatosCombate(Constantes.S_RIFLE_MAX_SALUD, Constantes.S_RIFLE_MAX_SALUD, Constantes.S_RIFLE_ATAQUE, Constantes.S_RIFLE_RANGO, Constantes.S_RIFLE_ATAQUE_VELOCIDAD, Constantes.S_RIFLE_COSTO, Constantes.S_RIFLE_TIEMPO);

        marca = MARCA_SOLDADO;

        ant_brazo_d.paint.setColor(color);
        ant_brazo_i.paint.setColor(color);
        muslo_d.paint.setColor(color);
        muslo_d.tipo = PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR;
        muslo_i.paint.setColor(color);
        muslo_i.tipo = PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR;

        // manubio1 is built on brazo_d, and the grip, cannon and stock are built on manubio1, so
        // posing the arm moves the whole rifle. Sizes are multiples of tamano_c.
        this.agregarVector(vector_arma_manubio1 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, tamano_c * 3f, 80, tamano_c * 4, brazo_d, 2, 10),
                Color.DKGRAY, borde_color, borde_grosor);
        this.agregarVector(vector_arma_mirilla1 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, tamano_c * 5.5f, 90, tamano_c * 3, vector_arma_manubio1, 2, 10),
                Color.DKGRAY, borde_color, borde_grosor);
        this.agregarVector(vector_arma_mirilla2 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA, tamano_c * 10, 0, tamano_c * 3, vector_arma_mirilla1, 2, 10),
                Color.DKGRAY, borde_color, borde_grosor);
        this.agregarVector(vector_arma_mirilla3 = this.game.utilidades.setVector(PivotVector.TIPO_CIRCULO, tamano_c * 3, 0, 0, vector_arma_mirilla2, 2, 10),
                Color.RED, borde_color, borde_grosor);
        // Here agarradera1 is a visible grey segment, angled 340, with agarradera2 built on it to
        // form the grip.
        this.agregarVector(vector_arma_agarradera1 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, tamano_c * 10, 340, tamano_c * 1, vector_arma_manubio1, 2, 10),
                Color.DKGRAY, borde_color, borde_grosor);
        this.agregarVector(vector_arma_agarradera2 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, tamano_c * 12, 0, tamano_c * 3, vector_arma_agarradera1, 2, 10),
                Color.DKGRAY, borde_color, borde_grosor);
        // The cannon is public because the sniper subclass builds its extra barrel on it. Changing
        // its length or angle also moves where the sniper fires from.
        this.agregarVector(vector_arma_canon = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, tamano_c * 30, 0, tamano_c * 5, vector_arma_manubio1, 2, 10),
                Color.BLACK, borde_color, borde_grosor);
        this.agregarVector(vector_arma_culata = this.game.utilidades.setVector(PivotVector.TIPO_LINEA, tamano_c * 14, 180, tamano_c * 5, vector_arma_manubio1, 2, 10),
                Color.BLACK, borde_color, borde_grosor);

        // Both steps must follow every agarradera call, or the weapon pieces would be left out of
        // the sort and not yet refreshed.
        this.orderZIndex();
        actualizarVectores();
    }

    /**
     * Resets the base pose and then sets the angles of both arms for the two-handed rifle grip.
     * The refresh runs again because those angles changed.
     */
    public void pocisionNormal() {
        super.pocisionNormal();
        ant_brazo_d.angulo = 240;
        brazo_d.angulo = 20;
        ant_brazo_i.angulo = 270;
        brazo_i.angulo = 25;
        actualizarVectores();
    }

    @Override
    public void accionNormal() {
        // Already idle, attacking or dying leaves the state untouched, so repeated calls do not
        // restart the idle animation.
        if (estado != ESTADO_NORMAL && estado != ESTADO_ATACAR && estado != ESTADO_MORIR) {
            estado = ESTADO_NORMAL;
            iniciarAnimacion(game.juego.pivot_movimientos.animacionSoldadoRifleNormal);
        }
    }

    @Override
    public void accionCaminar(int direccion) {
        // Starts walking only when the figure is neither walking already nor dying, so each call
        // does not restart the animation.
        if (estado != ESTADO_CAMINAR && estado != ESTADO_MORIR) {
            estado = ESTADO_CAMINAR;
            iniciarAnimacion(game.juego.pivot_movimientos.animacionSoldadoRifleCaminar, direccion, direccion, tamano_c * 200, tamano_c * 2);
        }
    }

    @Override
    public void accionDisparar() {
        // Traced with ataque_velocidad = 15: contador 0 fires and kicks the forearms back (right
        // by 5, left by 10), and contador 3 restores them. At 15 contador becomes -1 and then 0
        // after the increment, so a shot comes every 16 calls. The sniper overrides this whole
        // method, so edits here do not change its shot.
        if (estado == ESTADO_DISPARAR) {
            if (contador == 0) {
                // Takes a PivotBala from pivots_balas through utilidades, and makes a new one,
                // sized tamano_c*100, only when null comes back.
                PivotBala bala = (PivotBala) this.game.utilidades.getPivotEliminado(PivotBala.class, this.game.juego.pivots_balas);
                if (bala == null) {
                    bala = new PivotBala(tamano_c * 100, this.game);
                }
                // The shot leaves from the x1,y1 end of the cannon, carrying the facing, the team
                // colour, this soldier as the shooter and the rifle sound.
                bala.accionAtacar(vector_arma_canon.x1, vector_arma_canon.y1, orientacion, color, this, this.game.master_sound.s_disparo_rifle);
                ant_brazo_d.angulo -= 5;
                ant_brazo_i.angulo -= 10;
                actualizarVectores();
            } else if (contador == 3) {
                ant_brazo_d.angulo += 5;
                ant_brazo_i.angulo += 10;
                actualizarVectores();
            } else if (contador == ataque_velocidad) {
                contador = -1;
            }
            contador++;
        } else {
            accionNormal();
        }
    }

}
