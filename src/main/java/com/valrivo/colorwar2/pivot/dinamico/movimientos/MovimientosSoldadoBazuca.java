/*
 * Builds this soldier's animations from new MovimientosHumanoide results, using
 * game.utilidades.replaceMoveVector to overwrite indices 12, 13, 6 and 7 with the angles 300, 65,
 * 340 and 20; all other entries stay as the humanoid method built them.
 */
package com.valrivo.colorwar2.pivot.dinamico.movimientos;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.MoveVector;
import com.valrivo.colorwar2.pivot.PivotAnimacion;
import com.valrivo.colorwar2.pivot.PivotDinamico;

import java.util.List;

public class MovimientosSoldadoBazuca {

    public PivotAnimacion animacionNormal( Game game ){
        // The humanoid normal animation has a single phase list, so only index 0 exists here, and
        // each call works on its own new copy.
        PivotAnimacion aran =  (new MovimientosHumanoide()).animacionNormal( game );
        List<MoveVector> list = aran.lista_move_vectors.get( 0 );

        game.utilidades.replaceMoveVector( 12, 300, 2, 6, list );
        game.utilidades.replaceMoveVector( 13, 65, 2, 6, list );
        game.utilidades.replaceMoveVector( 6, 340, 2, 6, list );
        game.utilidades.replaceMoveVector( 7, 20, 2, 6, list );

        // The humanoid normal animation sets no eventFin, so this callback, which sets estado to
        // ESTADO_DISPARAR, is the only end behaviour.
        aran.eventFin = new PivotDinamico.Ievent(){
            @Override
            public void event(PivotDinamico pivotDinamico) {
                pivotDinamico.estado = PivotDinamico.ESTADO_DISPARAR;
            }
        };

        return aran;
    }

    public PivotAnimacion animacionCaminar( Game game ){
        // No eventFin is assigned, so the humanoid walk callback, which sets estado to -1, still
        // runs when this animation ends.
        PivotAnimacion aran =  (new MovimientosHumanoide()).animacionCaminar( game );

        List<MoveVector> list = aran.lista_move_vectors.get( 0 );
        List<MoveVector> list2 = aran.lista_move_vectors.get( 1 );

        game.utilidades.replaceMoveVector( 12, 300, 2, 6, list );
        game.utilidades.replaceMoveVector( 13, 65, 2, 6, list );
        game.utilidades.replaceMoveVector( 6, 340, 2, 6, list );
        game.utilidades.replaceMoveVector( 7, 20, 2, 6, list );

        // In list2, index 12 gets 302 and index 6 gets 342, just above the 300 and 340 set in list
        // 0. Indices 13, 6 and 7 get 0 as third argument.
        game.utilidades.replaceMoveVector( 12, 302, 1, 6, list2 );
        game.utilidades.replaceMoveVector( 13, 0, 0, 6, list2 );
        game.utilidades.replaceMoveVector( 6, 342, 0, 6, list2 );
        game.utilidades.replaceMoveVector( 7, 0, 0, 6, list2 );

        return aran;
    }


}
