/*
 * Adapts the humanoid idle and walk animations to the rifle soldier by retargeting elements 12,
 * 13, 6 and 7 with replaceMoveVector; unlike the pistol variant, no weapon elements are added. The
 * idle pose ends by switching estado to ESTADO_DISPARAR, while the walk pose leaves the base's end
 * behaviour as built.
 */
package com.valrivo.colorwar2.pivot.dinamico.movimientos;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.MoveVector;
import com.valrivo.colorwar2.pivot.PivotAnimacion;
import com.valrivo.colorwar2.pivot.PivotDinamico;

import java.util.List;

public class MovimientosSoldadoRifle {

    public PivotAnimacion animacionNormal(Game game) {
        PivotAnimacion animacion = new MovimientosHumanoide().animacionNormal(game);
        List<MoveVector> lista = animacion.lista_move_vectors.get(0);
        game.utilidades.replaceMoveVector(12, 240, 2, 6f, lista);
        game.utilidades.replaceMoveVector(13, 20, 2, 6f, lista);
        
        game.utilidades.replaceMoveVector(6, 270, 2, 6f, lista);
        game.utilidades.replaceMoveVector(7, 25, 2, 6f, lista);
        // Because this event sits on the idle animation, a completed idle cycle puts the pivot
        // into the firing state.
        animacion.eventFin = new PivotDinamico.Ievent(){

            @Override
            public void event(PivotDinamico pivot) {
                pivot.estado = PivotDinamico.ESTADO_DISPARAR;
            }
        };
        
        return animacion;
    }

    public PivotAnimacion animacionCaminar(Game game) {
        PivotAnimacion animacion = new MovimientosHumanoide().animacionCaminar(game);
        List<MoveVector> lista1 = animacion.lista_move_vectors.get(0);//arriba
        List<MoveVector> lista2 = animacion.lista_move_vectors.get(1);//abajo
        game.utilidades.replaceMoveVector(12, 240, 2, 6f, lista1);
        game.utilidades.replaceMoveVector(13, 20, 2, 6f, lista1);
        
        game.utilidades.replaceMoveVector(6, 270, 2, 6f, lista1);
        game.utilidades.replaceMoveVector(7, 25, 2, 6f, lista1);
        
        // The second walk list holds element 12 at 245 with direction 1 and sets elements 13, 6
        // and 7 to angle 0 with direction 0, all at speed 6.
        game.utilidades.replaceMoveVector(12, 245, 1, 6f, lista2);
        game.utilidades.replaceMoveVector(13, 0, 0, 6f, lista2);
        
        game.utilidades.replaceMoveVector(6, 0, 0, 6f, lista2);
        game.utilidades.replaceMoveVector(7, 0, 0, 6f, lista2);
        
        return animacion;
    }

}
