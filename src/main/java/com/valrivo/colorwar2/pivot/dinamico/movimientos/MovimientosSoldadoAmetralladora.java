/*
 * Builds this soldier's animations by taking new results from MovimientosHumanoide and overwriting
 * indices 12, 13, 6 and 7 through game.utilidades.replaceMoveVector; every other entry stays as
 * the humanoid method built it.
 */
package com.valrivo.colorwar2.pivot.dinamico.movimientos;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.MoveVector;
import com.valrivo.colorwar2.pivot.PivotAnimacion;
import com.valrivo.colorwar2.pivot.PivotDinamico;

import java.util.List;

public class MovimientosSoldadoAmetralladora {

    public PivotAnimacion animacionNormal(Game game ){
        // Each call builds a new humanoid animation, so editing its list does not affect other
        // animations. That animation has only one phase list, so index 0 is the only one get can
        // reach.
        PivotAnimacion aran =  (new MovimientosHumanoide()).animacionNormal( game );
        List<MoveVector> list = aran.lista_move_vectors.get( 0 );

        // These four calls pass 6 as fourth argument, where the humanoid calls for the same
        // indices passed 3.
        game.utilidades.replaceMoveVector( 12, 265, 2, 6, list );
        game.utilidades.replaceMoveVector( 13, 0, 2, 6, list );
        game.utilidades.replaceMoveVector( 6, 320, 2, 6, list );
        game.utilidades.replaceMoveVector( 7, 0, 2, 6, list );

        // MovimientosHumanoide.animacionNormal sets no eventFin, so this callback, which sets
        // estado to ESTADO_DISPARAR, is the only end behaviour.
        aran.eventFin = new PivotDinamico.Ievent(){
            @Override
            public void event(PivotDinamico pivotDinamico) {
                pivotDinamico.estado = PivotDinamico.ESTADO_DISPARAR;
            }
        };

        return aran;
    }

    public PivotAnimacion animacionCaminar( Game game ){
        // No eventFin is assigned here, so the humanoid walk callback, which sets estado to -1,
        // stays in effect.
        PivotAnimacion aran =  (new MovimientosHumanoide()).animacionCaminar( game );

        List<MoveVector> list = aran.lista_move_vectors.get( 0 );
        List<MoveVector> list2 = aran.lista_move_vectors.get( 1 );

        game.utilidades.replaceMoveVector( 12, 260, 2, 6, list );
        game.utilidades.replaceMoveVector( 13, 0, 2, 6, list );
        game.utilidades.replaceMoveVector( 6, 320, 2, 6, list );
        game.utilidades.replaceMoveVector( 7, 0, 2, 6, list );

        // In list2, indices 13, 6 and 7 get 0 as third argument, where the humanoid second phase
        // passed 1 or -1.
        game.utilidades.replaceMoveVector( 12, 270, 1, 6, list2 );
        game.utilidades.replaceMoveVector( 13, 0, 0, 6, list2 );
        game.utilidades.replaceMoveVector( 6, 0, 0, 6, list2 );
        game.utilidades.replaceMoveVector( 7, 0, 0, 6, list2 );

        return aran;
    }

}
