/*
 * A rifle soldier with a second barrel piece added to the rifle's cannon, and with its own stats
 * and fire routine. The rifle constructor builds the whole figure first, and the extra barrel is
 * then built on vector_arma_canon. Firing uses the same contador cycle as the rifle, but the shot
 * comes from the end of the longer barrel and carries two extra arguments.
 */
package com.valrivo.colorwar2.pivot.dinamico;

import android.graphics.Color;

import com.valrivo.colorwar2.Constantes;
import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.PivotVector;

public class PivotSoldadoFrancotirador  extends PivotSoldadoRifle {

    public PivotVector vector_arma_canon2;

    public PivotSoldadoFrancotirador(float x, float y, int orientacion, float tamano, int color,
                                     PivotDinamico.Ievent escuhador, Game game){
        super(x,y,orientacion,tamano,color,escuhador,game);
        // Runs after the rifle constructor, so these values replace the rifle stats that it set.
        this.setDatosCombate(Constantes.S_FRANCOTIRADOR_MAX_SALUD, Constantes.S_FRANCOTIRADOR_MAX_SALUD, Constantes.S_FRANCOTIRADOR_ATAQUE, Constantes.S_FRANCOTIRADOR_RANGO, Constantes.S_FRANCOTIRADOR_ATAQUE_VELOCIDAD, Constantes.S_FRANCOTIRADOR_COSTO, Constantes.S_FRANCOTIRADOR_TIEMPO);

        // Built on vector_arma_canon, so it follows the rifle's barrel and carries the muzzle a
        // further tamano_c*30 out.
        this.agregarVector(vector_arma_canon2 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,tamano_c*30,0,tamano_c*3,vector_arma_canon,2,10),
                Color.BLACK, borde_color,borde_grosor);
    }

    @Override
    public void accionDisparar() {
        // Same cycle as the rifle: fire at contador 0, undo the recoil at 3, and wrap to 0 once
        // contador equals ataque_velocidad.
        if (estado == ESTADO_DISPARAR) {
            if (contador == 0) {
                PivotBala bala = (PivotBala) this.game.utilidades.getPivotEliminado(PivotBala.class, this.game.juego.pivots_balas);
                if (bala == null) {
                    bala = new PivotBala(tamano_c * 100, this.game);
                }
                // Fires from the x1,y1 end of canon2, not from the rifle's cannon. It adds 2 and
                // three times the bullet's velocidad_normal to the call and uses the rifle sound.
                bala.accionAtacar(vector_arma_canon2.x1, vector_arma_canon2.y1, orientacion, color, this, this.game.master_sound.s_disparo_rifle,2,bala.velocidad_normal*3);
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
