package com.valrivo.colorwar2.pivot.dinamico.movimientos;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.MoveVector;
import com.valrivo.colorwar2.pivot.PivotAnimacion;
import com.valrivo.colorwar2.pivot.PivotDinamico;

import java.util.ArrayList;
import java.util.List;

/**
 * Tank animations are built from empty lists rather than a humanoid base; index 0 is the up phase
 * and index 1 the down phase.
 */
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
        game.utilidades.setMoveVector(15, 0, 0, 0f, 0f, 3, 0f, lista1);
        // The up phase turns 20, 22, 26 and 28 with direction 3; the down phase moves the same
        // elements with direction -1.
        game.utilidades.setMoveVector(20, 40f, 3, 3f, lista1);
        game.utilidades.setMoveVector(22, 90f, 3, 3f, lista1);
        game.utilidades.setMoveVector(26, 180f, 3, 3f, lista1);
        game.utilidades.setMoveVector(28, 140f, 3, 3f, lista1);
        

        // Element 15 carries the vertical motion. Both values here come from sizeBaseH, so tune
        // them as sizeBaseH factors, not as pixels.
        game.utilidades.setMoveVector(15, 0, 0, 0f, game.funciones.sizeBaseH(6F), 1, pixels_subir, lista2);
        game.utilidades.setMoveVector(20, 0f, -1, 3f, lista2);
        game.utilidades.setMoveVector(22, 40f, -1, 3f, lista2);
        game.utilidades.setMoveVector(26, 140f, -1, 3f, lista2);
        game.utilidades.setMoveVector(28, 90f, -1, 3f, lista2);


        // Finishing the walk sets estado 10.
        animacion.eventFin = new PivotDinamico.Ievent() {

            @Override
            public void event(PivotDinamico pivot) {
                pivot.estado = 10;
            }
        };

        return animacion;
    }

    /**
     * Death uses a single list, so it has no up and down alternation.
     */
    public PivotAnimacion animacionMorir(Game game) {
        PivotAnimacion animacion = new PivotAnimacion();
        animacion.lista_move_vectors = new ArrayList<List<MoveVector>>();
        List<MoveVector> lista1 = new ArrayList<MoveVector>();
        animacion.lista_move_vectors.add(lista1);

        //elemento, angulo, direccion, velocidad[, direccionY, pixelesY (si no tiene se le pone 0f y 0f)]
        game.utilidades.setMoveVector(1, 353f, -1, 3f, lista1);
        game.utilidades.setMoveVector(2, 353f, -1, 3f, lista1);

        game.utilidades.setMoveVector(20, 0f, 2, 3f, lista1);
        game.utilidades.setMoveVector(21, 0f, -1, 3f, lista1);
        game.utilidades.setMoveVector(22, 0f, -1, 3f, lista1);
        game.utilidades.setMoveVector(26, 180f, 2, 3f, lista1);

        game.utilidades.setMoveVector(27, 180f, 1, 3f, lista1);
        game.utilidades.setMoveVector(28, 180f, 1, 3f, lista1);
        
        // Death ends by resetting contador and setting estado2 to 6; estado is left as it was.
        animacion.eventFin = new PivotDinamico.Ievent() {

            @Override
            public void event(PivotDinamico pivot) {
                pivot.contador = 0;
                pivot.estado2 = 6;
            }
        };
        
        
        return animacion;
    }
}
