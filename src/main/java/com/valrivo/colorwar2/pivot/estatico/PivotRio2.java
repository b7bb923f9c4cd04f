package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

/**
 * River centred on x: a stream that starts as a point on the far ground line y and widens to
 * 3 tamaño one tamaño lower, then runs on at that width, tamaño further down, to the front.
 */
public class PivotRio2 extends Pivot {
    public PivotRio2(float x, float y, int tipo, float tamaño, Utilidades utilidades) {
        // The origin is the middle of the wide end, one tamaño under y.
        this.x = x;
        this.y = y + tamaño;

        // tipo 0 takes the snow map's paler water, as in PivotOasis. Other values keep the
        // defaults.
        int color = Color.parseColor("#00BBFF");
        int color_orilla = Color.parseColor("#44CCFF");
        if (tipo == 0) {
            color = Color.parseColor("#81BEF7");
            color_orilla = Color.parseColor("#A9E2F3");
        }

        // At tamaño 100: width 300, bank border 5.
        float ancho = tamaño * 3f;
        float grosor_borde = tamaño * 0.05f;

        PivotVector corriente = utilidades.setVector(PivotVector.TIPO_TRIANGULO, tamaño, 90, ancho, null);
        agregarVector(corriente, color, color_orilla, grosor_borde);

        PivotVector cauce = utilidades.setVector(PivotVector.TIPO_LINEA, tamaño, 270, ancho, null);
        agregarVector(cauce, color, color_orilla, grosor_borde);

        actualizarVectores();
    }
}
