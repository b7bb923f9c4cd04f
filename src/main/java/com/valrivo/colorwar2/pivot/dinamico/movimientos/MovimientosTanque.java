/*
 * Builds the tank's walk and death animations from scratch rather than from the humanoid base,
 * filling new frame lists with setMoveVector calls on PivotTanque track and cannon elements.
 * Walking uses two lists that move the same four track pieces, first with direction 3 and then
 * with -1, and ID_BASE_ORUGA gets the extended call in both. Death uses a single list, and its end
 * event marks the pivot dead through estado2.
 */
package com.valrivo.colorwar2.pivot.dinamico.movimientos;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.MoveVector;
import com.valrivo.colorwar2.pivot.PivotAnimacion;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.dinamico.PivotTanque;

import java.util.ArrayList;
import java.util.List;

public class MovimientosTanque {

    public PivotAnimacion animacionCaminar(Game game) {
        PivotAnimacion animacion = new PivotAnimacion();
        animacion.lista_move_vectors = new ArrayList<List<MoveVector>>();
        List<MoveVector> lista1 = new ArrayList<MoveVector>();
        animacion.lista_move_vectors.add(lista1);

        List<MoveVector> lista2 = new ArrayList<MoveVector>();
        animacion.lista_move_vectors.add(lista2);

        //0-arriba 1-abajo
        float pixels_subir = game.funciones.sizeBaseH(0.3F);

        //elemento, angulo, direccion, velocidad[, direccionY, pixelesY (si no tiene se le pone 0f y 0f)]
        game.utilidades.setMoveVector(PivotTanque.ID_BASE_ORUGA, 0, 0, 0f, 0f, 3, 0f, lista1);
        game.utilidades.setMoveVector(PivotTanque.ID_ORUGA_D5, 40f, 3, 3f, lista1);
        game.utilidades.setMoveVector(PivotTanque.ID_ORUGA_D7, 90f, 3, 3f, lista1);
        game.utilidades.setMoveVector(PivotTanque.ID_ORUGA_T4, 180f, 3, 3f, lista1);
        game.utilidades.setMoveVector(PivotTanque.ID_ORUGA_T6, 140f, 3, 3f, lista1);
        

        // The first list passes 0f, 3 and 0f in the extended slots, while this entry carries a
        // nonzero extent, direction 1 and pixels_subir. Only this half of the cycle gives the base
        // nonzero values there.
        game.utilidades.setMoveVector(PivotTanque.ID_BASE_ORUGA, 0, 0, 0f, game.funciones.sizeBaseH(6F), 1, pixels_subir, lista2);
        game.utilidades.setMoveVector(PivotTanque.ID_ORUGA_D5, 0f, -1, 3f, lista2);
        game.utilidades.setMoveVector(PivotTanque.ID_ORUGA_D7, 40f, -1, 3f, lista2);
        game.utilidades.setMoveVector(PivotTanque.ID_ORUGA_T4, 140f, -1, 3f, lista2);
        game.utilidades.setMoveVector(PivotTanque.ID_ORUGA_T6, 90f, -1, 3f, lista2);


        // Ending the walk animation sets estado to ESTADO_DISPARAR, so a tank that completes a
        // walk cycle moves to firing.
        animacion.eventFin = new PivotDinamico.Ievent() {

            @Override
            public void event(PivotDinamico pivot) {
                pivot.estado = PivotDinamico.ESTADO_DISPARAR;
            }
        };

        return animacion;
    }

    /**
     * Death pose: both cannon pieces turn to 353 with direction -1, and the track pieces settle at
     * 0 or 180. ID_ORUGA_D6 and ID_ORUGA_T5 appear only here.
     */
    public PivotAnimacion animacionMorir(Game game) {
        PivotAnimacion animacion = new PivotAnimacion();
        animacion.lista_move_vectors = new ArrayList<List<MoveVector>>();
        List<MoveVector> lista1 = new ArrayList<MoveVector>();
        animacion.lista_move_vectors.add(lista1);

        //elemento, angulo, direccion, velocidad[, direccionY, pixelesY (si no tiene se le pone 0f y 0f)]
        game.utilidades.setMoveVector(PivotTanque.ID_CANON1, 353f, -1, 3f, lista1);
        game.utilidades.setMoveVector(PivotTanque.ID_CANON2, 353f, -1, 3f, lista1);

        game.utilidades.setMoveVector(PivotTanque.ID_ORUGA_D5, 0f, 2, 3f, lista1);
        game.utilidades.setMoveVector(PivotTanque.ID_ORUGA_D6, 0f, -1, 3f, lista1);
        game.utilidades.setMoveVector(PivotTanque.ID_ORUGA_D7, 0f, -1, 3f, lista1);
        game.utilidades.setMoveVector(PivotTanque.ID_ORUGA_T4, 180f, 2, 3f, lista1);

        game.utilidades.setMoveVector(PivotTanque.ID_ORUGA_T5, 180f, 1, 3f, lista1);
        game.utilidades.setMoveVector(PivotTanque.ID_ORUGA_T6, 180f, 1, 3f, lista1);
        
        // Resets contador to 0 and sets estado2, not estado, to ESTADO_MUERTO, so the death mark
        // is kept apart from the action state.
        animacion.eventFin = new PivotDinamico.Ievent() {

            @Override
            public void event(PivotDinamico pivot) {
                pivot.contador = 0;
                pivot.estado2 = PivotDinamico.ESTADO_MUERTO;
            }
        };
        
        
        return animacion;
    }
}
