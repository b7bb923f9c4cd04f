/*
 * Builds a soldier figure that carries a bazooka, out of chained vectors, and runs its idle, walk
 * and fire behaviour. The constructor sets the combat stats and recolours the limbs. It then hangs
 * the weapon pieces off the right arm, each piece built on an earlier one, and only after that
 * sorts the draw order and refreshes the vectors. accionDisparar is called over and over while the
 * state is ESTADO_DISPARAR. It uses the shared counter contador to fire once per cycle and to
 * animate the recoil, and in any other state it falls back to accionNormal.
 */
package com.valrivo.colorwar2.pivot.dinamico;

import android.graphics.Color;

import com.valrivo.colorwar2.Constantes;
import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.PivotVector;

public class PivotSoldadoBazuca extends PivotHumanoide {
    public PivotVector vector_arma_manubio1, vector_arma_mirilla1, vector_arma_mirilla2, vector_arma_mirilla3,
            vector_arma_agarradera1, vector_arma_agarradera2, vector_arma_canon, vector_arma_culata;


    public PivotSoldadoBazuca(float x, float y, int orientacion, float tamano, int color,
                              PivotDinamico.Ievent escuhador, Game game){
        super(x,y,orientacion,tamano,color,escuhador,game);
        // Maximum health is passed twice, so the soldier starts at full health.
        this.setDatosCombate(Constantes.S_BAZUCA_MAX_SALUD, Constantes.S_BAZUCA_MAX_SALUD, Constantes.S_BAZUCA_ATAQUE, Constantes.S_BAZUCA_RANGO, Constantes.S_BAZUCA_ATAQUE_VELOCIDAD, Constantes.S_BAZUCA_COSTO, Constantes.S_BAZUCA_TIEMPO);

        marca=MARCA_SOLDADO;

        ant_brazo_d.paint.setColor(color);
        ant_brazo_i.paint.setColor(color);
        muslo_d.paint.setColor(color);
        muslo_d.tipo=PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR;
        muslo_i.paint.setColor(color);
        muslo_i.tipo=PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR;

        // Every size is a multiple of tamano_c, so the weapon scales with the figure. manubio1 is
        // built on brazo_d and the other pieces are built on manubio1 or on a sight piece, so
        // posing the arm carries the whole bazooka with it.
        this.agregarVector(vector_arma_manubio1 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR,tamano_c*5f,80,tamano_c*4,brazo_d,2,10),
                Color.DKGRAY, borde_color,borde_grosor);
        this.agregarVector(vector_arma_mirilla1 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,tamano_c*6.5f,90,tamano_c*3,vector_arma_manubio1,2,10),
                Color.DKGRAY, borde_color,borde_grosor);
        this.agregarVector(vector_arma_mirilla2 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA,tamano_c*10,0,tamano_c*3,vector_arma_mirilla1,2,10),
                Color.DKGRAY, borde_color,borde_grosor);
        this.agregarVector(vector_arma_mirilla3 = this.game.utilidades.setVector(PivotVector.TIPO_CIRCULO,tamano_c*3,180,0,vector_arma_mirilla2,2,10),
                Color.RED, borde_color,borde_grosor);
        // agarradera1 is drawn with transparent colours and zero border, so it never shows. It
        // only supplies the point that agarradera2 is built on.
        this.agregarVector(vector_arma_agarradera1 = this.game.utilidades.setVector(PivotVector.TIPO_INVICIBLE,tamano_c*20,0,0,vector_arma_manubio1,2,10),
                Color.TRANSPARENT, Color.TRANSPARENT,0);
        this.agregarVector(vector_arma_agarradera2 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,tamano_c*10,280,tamano_c*3,vector_arma_agarradera1,2,10),
                Color.DKGRAY, borde_color,borde_grosor);
        this.agregarVector(vector_arma_canon = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,tamano_c*40,0,tamano_c*6,vector_arma_manubio1,2,10),
                Color.BLACK, borde_color,borde_grosor);
        this.agregarVector(vector_arma_culata = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,tamano_c*50,180,tamano_c*6,vector_arma_manubio1,2,10),
                Color.BLACK, borde_color,borde_grosor);
        // The sort has to come after every agarradera call so that the new weapon pieces take part
        // in the draw order. actualizarVectores then brings the freshly built figure up to date.
        this.orderZIndex();
        actualizarVectores();
    }
    /**
     * Resets the base pose and then overrides the arm angles for the bazooka grip.
     * actualizarVectores is repeated because the angles changed after the parent's refresh.
     */
    public void pocisionNormal(){
        super.pocisionNormal();
        ant_brazo_d.angulo=300;
        brazo_d.angulo=65;
        ant_brazo_i.angulo=340;
        brazo_i.angulo=20;
        actualizarVectores();
    }

    @Override
    public void accionNormal() {
        // Leaves the state alone when the figure is already idle, attacking or dying. This keeps
        // repeated calls from restarting the idle animation and stops a death from being
        // interrupted.
        if(estado!=ESTADO_NORMAL && estado!=ESTADO_ATACAR &&  estado!=ESTADO_MORIR){
            estado = ESTADO_NORMAL;
            iniciarAnimacion(game.juego.pivot_movimientos.animacionSoldadoBazookaNormal);
        }
    }

    @Override
    public void accionCaminar(int direccion) {
        // Only starts the walk animation when the figure is neither walking already nor dying, so
        // calling it every frame does not restart the cycle.
        if(estado!=ESTADO_CAMINAR && estado!=ESTADO_MORIR){
            estado = ESTADO_CAMINAR;
            iniciarAnimacion(game.juego.pivot_movimientos.animacionSoldadoBazookaCaminar,direccion,direccion, tamano_c *200,tamano_c *2);
        }
    }


    @Override
    public void accionDisparar() {
        // Firing cycle traced with ataque_velocidad = 20: the call with contador 0 fires and kicks
        // both forearms back (right by 5, left by 10), and the call with contador 3 restores them.
        // At 20, contador is set to -1 and the increment brings it to 0, so a shot comes every 21
        // calls. The reset branch is only reached when ataque_velocidad is neither 0 nor 3,
        // because the earlier branches take those counts.
        if (estado == ESTADO_DISPARAR) {
            if (contador == 0) {
                // Asks utilidades for a PivotBala from pivots_balas, and only creates a new one,
                // sized tamano_c*100, when that returns null.
                PivotBala bala= (PivotBala) this.game.utilidades.getPivotEliminado(PivotBala.class,this.game.juego.pivots_balas);
                if (bala ==null) {
                    bala = new PivotBala(tamano_c * 100, this.game);
                }
                // The shot starts at the x1,y1 end of the cannon vector and carries the facing,
                // the team colour, this soldier as the shooter and the bazooka sound.
                bala.accionAtacar(vector_arma_canon.x1,vector_arma_canon.y1,orientacion,color,this,this.game.master_sound.s_disparo_bazuca);
                ant_brazo_d.angulo -= 5;
                ant_brazo_i.angulo -= 10;
                actualizarVectores();
            }else if(contador  == 3){
                ant_brazo_d.angulo += 5;
                ant_brazo_i.angulo += 10;
                actualizarVectores();
            }else if(contador == ataque_velocidad){
                contador = -1;
            }
            contador++;
        }else{
            accionNormal();
        }
    }

}
