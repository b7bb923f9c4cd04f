/*
 * A pistol soldier, built from chained vectors on the right arm, with idle, walk, attack and fire
 * actions. The constructor sets the stats and limb colours, builds five weapon pieces, then sorts
 * the draw order and refreshes the vectors. Unlike the other soldiers, pocisionNormal also re-aims
 * the weapon pieces. When the state is not ESTADO_DISPARAR, accionDisparar falls back to
 * accionAtacar instead of accionNormal.
 */
package com.valrivo.colorwar2.pivot.dinamico;

import android.graphics.Color;

import com.valrivo.colorwar2.Constantes;
import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.PivotVector;

public class PivotSoldadoPistola extends PivotHumanoide {

    public static final int ID_ARMA_MANUBIO=14, ID_ARMA_MIRILLA1=15, ID_ARMA_MIRILLA2=16, ID_ARMA_MIRILLA3=17, ID_ARMA_CANON=18;

    public PivotVector vector_arma_manubio, vector_arma_mirilla1, vector_arma_mirilla2, vector_arma_mirilla3, vector_arma_canon;

    public PivotSoldadoPistola(float x, float y, int orientacion, float tamano, int color,
                               PivotDinamico.Ievent escuhador, Game game){
        super(x,y,orientacion,tamano,color,escuhador,game);
        this.setDatosCombate(Constantes.S_PISTOLA_MAX_SALUD, Constantes.S_PISTOLA_MAX_SALUD, Constantes.S_PISTOLA_ATAQUE, Constantes.S_PISTOLA_RANGO, Constantes.S_PISTOLA_ATAQUE_VELOCIDAD, Constantes.S_PISTOLA_COSTO, Constantes.S_PISTOLA_TIEMPO);

        marca=MARCA_SOLDADO;

        ant_brazo_d.paint.setColor(color);
        ant_brazo_i.paint.setColor(color);
        muslo_d.paint.setColor(color);
        muslo_d.tipo=PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR;
        muslo_i.paint.setColor(color);
        muslo_i.tipo=PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR;

        // manubio is built on brazo_d, and every other piece is built on manubio or on a sight
        // piece, so arm angles move the whole pistol. All sizes scale with tamano_c.
        this.agregarVector(vector_arma_manubio = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR,tamano_c*8,80,tamano_c*3.5f,brazo_d,2,10),
                Color.DKGRAY, borde_color,borde_grosor);
        this.agregarVector(vector_arma_mirilla1 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,tamano_c*5.5f,90,tamano_c*3,vector_arma_manubio,2,10),
                Color.DKGRAY, borde_color,borde_grosor);
        this.agregarVector(vector_arma_mirilla2 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA,tamano_c*8,0,tamano_c*3,vector_arma_mirilla1,2,10),
                Color.DKGRAY, borde_color,borde_grosor);
        this.agregarVector(vector_arma_mirilla3 = this.game.utilidades.setVector(PivotVector.TIPO_CIRCULO,tamano_c*3,0,0,vector_arma_mirilla2,2,10),
                Color.RED, borde_color,borde_grosor);
        // The cannon is built on manubio, not on the sight chain. Its x1,y1 end is the point
        // accionDisparar fires from.
        this.agregarVector(vector_arma_canon = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR,tamano_c*22,0,tamano_c*4,vector_arma_manubio,2,10),
                Color.BLACK, borde_color,borde_grosor);

        // The sort only covers the weapon pieces because it runs after they have all been added.
        this.orderZIndex();
        actualizarVectores();
    }
    /**
     * Besides the right-arm angles, this sets an angle on every weapon piece. A pose reset
     * therefore also brings the pistol back to its resting aim, after which the vectors are
     * refreshed.
     */
    public void pocisionNormal(){
        super.pocisionNormal();
        ant_brazo_d.angulo=290;
        brazo_d.angulo=80;
        vector_arma_manubio.angulo=160;
        vector_arma_mirilla1.angulo=150;
        vector_arma_mirilla2.angulo=80;
        vector_arma_mirilla3.angulo=80;
        vector_arma_canon.angulo=80;
        actualizarVectores();
    }

    @Override
    public void accionNormal() {
        // Has no check for ESTADO_NORMAL, so calling it while already idle starts the idle
        // animation again. Only attacking and dying block it.
        if( estado!=ESTADO_ATACAR &&  estado!=ESTADO_MORIR){
            estado = ESTADO_NORMAL;
            iniciarAnimacion(game.juego.pivot_movimientos.animacionSoldadoPistolaNormal);
        }
    }

    @Override
    public void accionCaminar(int direccion) {
        if( estado!=ESTADO_CAMINAR && estado!=ESTADO_MORIR){
            estado = ESTADO_CAMINAR;
            iniciarAnimacion(game.juego.pivot_movimientos.animacionSoldadoPistolaCaminar,direccion,direccion, tamano_c *200,tamano_c *2);
        }
    }

    /**
     * Starts the attack animation without assigning estado itself. Attack and death states block
     * it, so a running attack is not restarted.
     */
    public void accionAtacar() {
        if( estado!=ESTADO_ATACAR &&  estado!=ESTADO_MORIR){
            iniciarAnimacion(game.juego.pivot_movimientos.animacionSoldadoPistolaAtacar);
        }
    }


    @Override
    public void accionDisparar() {
        // Fire cycle, with ataque_velocidad = 10: at contador 0 a shot is fired and only the right
        // forearm kicks back by 10, and at 3 it returns. At 10 the counter wraps through -1 to 0,
        // so a shot comes every 11 calls.
        if (estado == ESTADO_DISPARAR) {
            if (contador == 0) {
                PivotBala bala= (PivotBala) this.game.utilidades.getPivotEliminado(PivotBala.class,this.game.juego.pivots_balas);
                if (bala ==null) {
                    bala = new PivotBala(tamano_c * 100, this.game);
                }
                bala.accionAtacar(vector_arma_canon.x1,vector_arma_canon.y1,orientacion,color,this,this.game.master_sound.s_disparo_pistola);
                ant_brazo_d.angulo -= 10;
                actualizarVectores();
            }else if(contador  == 3){
                ant_brazo_d.angulo += 10;
                actualizarVectores();
            }else if(contador == ataque_velocidad){
                contador = -1;
            }
            contador++;
        }else{
            // Out of the firing state this goes to the attack animation rather than to idle, as
            // accionAtacar does.
            accionAtacar();
        }
    }

}
