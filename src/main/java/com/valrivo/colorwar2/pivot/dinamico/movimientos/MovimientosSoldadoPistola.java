/*
 * Builds the pistol soldier's poses by taking the shared humanoid animations and rewriting their
 * frame lists in place. Each method creates a fresh base through MovimientosHumanoide. It then
 * overrides elements 12 and 13 with replaceMoveVector and adds the five weapon elements with
 * setMoveVector, all at direction 2 and speed 6 in the first list. Only the attack pose installs
 * an end event, which moves the pivot into the firing state.
 */
package com.valrivo.colorwar2.pivot.dinamico.movimientos;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.MoveVector;
import com.valrivo.colorwar2.pivot.PivotAnimacion;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoPistola;

import java.util.List;

public class MovimientosSoldadoPistola {

    /**
     * Idle pose: the weapon angles (160 and 150 for handle and first sight, 80 for the other sight
     * pieces and barrel) are the same ones the walk pose uses, so the gun keeps one shape between
     * idling and walking.
     */
    public PivotAnimacion animacionNormal(Game game) {
        PivotAnimacion animacion = new MovimientosHumanoide().animacionNormal(game);
        List<MoveVector> lista = animacion.lista_move_vectors.get(0);
        // Arguments follow the order element, angle, direction, speed.
        game.utilidades.replaceMoveVector(12, 290, 2, 6f, lista);
        game.utilidades.replaceMoveVector(13, 80, 2, 6f, lista);

        game.utilidades.setMoveVector(PivotSoldadoPistola.ID_ARMA_MANUBIO, 160, 2, 6f, lista);
        game.utilidades.setMoveVector(PivotSoldadoPistola.ID_ARMA_MIRILLA1, 150, 2, 6f, lista);

        game.utilidades.setMoveVector(PivotSoldadoPistola.ID_ARMA_MIRILLA2, 80, 2, 6f, lista);
        game.utilidades.setMoveVector(PivotSoldadoPistola.ID_ARMA_MIRILLA3, 80, 2, 6f, lista);
        game.utilidades.setMoveVector(PivotSoldadoPistola.ID_ARMA_CANON, 80, 2, 6f, lista);

        return animacion;
    }

    public PivotAnimacion animacionCaminar(Game game) {
        PivotAnimacion animacion = new MovimientosHumanoide().animacionCaminar(game);

        // The walk base supplies two frame lists, but only the first gets the weapon elements; the
        // second list only has elements 12 and 13 retargeted, with directions 1 and 0.
        List<MoveVector> lista1 = animacion.lista_move_vectors.get(0);//arriba
        List<MoveVector> lista2 = animacion.lista_move_vectors.get(1);//abajo
        game.utilidades.replaceMoveVector(12, 280, 2, 6f, lista1);
        game.utilidades.replaceMoveVector(13, 80, 2, 6f, lista1);

        game.utilidades.setMoveVector(PivotSoldadoPistola.ID_ARMA_MANUBIO, 160, 2, 6f, lista1);
        game.utilidades.setMoveVector(PivotSoldadoPistola.ID_ARMA_MIRILLA1, 150, 2, 6f, lista1);

        game.utilidades.setMoveVector(PivotSoldadoPistola.ID_ARMA_MIRILLA2, 80, 2, 6f, lista1);
        game.utilidades.setMoveVector(PivotSoldadoPistola.ID_ARMA_MIRILLA3, 80, 2, 6f, lista1);
        game.utilidades.setMoveVector(PivotSoldadoPistola.ID_ARMA_CANON, 80, 2, 6f, lista1);

        game.utilidades.replaceMoveVector(12, 290, 1, 6f, lista2);
        game.utilidades.replaceMoveVector(13, 80, 0, 6f, lista2);
        return animacion;
    }
    
    public PivotAnimacion animacionAtacar(Game game) {
        // Built on the humanoid idle base rather than the walk base, so there is a single frame
        // list. The handle and first sight swing to 80 and 70, and the barrel, the other sight
        // pieces and element 13 all end at angle 0.
        PivotAnimacion animacion = new MovimientosHumanoide().animacionNormal(game);
        List<MoveVector> lista1 = animacion.lista_move_vectors.get(0);
        
        game.utilidades.replaceMoveVector(12, 340, 2, 6f, lista1);
        game.utilidades.replaceMoveVector(13, 0, 2, 6f, lista1);

        game.utilidades.setMoveVector(PivotSoldadoPistola.ID_ARMA_MANUBIO, 80, 2, 6f, lista1);
        game.utilidades.setMoveVector(PivotSoldadoPistola.ID_ARMA_MIRILLA1, 70, 2, 6f, lista1);

        game.utilidades.setMoveVector(PivotSoldadoPistola.ID_ARMA_MIRILLA2, 0, 2, 6f, lista1);
        game.utilidades.setMoveVector(PivotSoldadoPistola.ID_ARMA_MIRILLA3, 0, 2, 6f, lista1);
        game.utilidades.setMoveVector(PivotSoldadoPistola.ID_ARMA_CANON, 0, 2, 6f, lista1);
        // Finishing the aiming motion switches estado to ESTADO_DISPARAR; nothing else on the
        // pivot is changed here.
        animacion.eventFin = new PivotDinamico.Ievent(){

            @Override
            public void event(PivotDinamico pivot) {
                pivot.estado = PivotDinamico.ESTADO_DISPARAR;
            }
        };
        
        return animacion;
    }

}
