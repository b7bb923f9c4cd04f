package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

/**
 * Ground band: one flat-ended strip from x to x + largo, from the top surface y down for alto. The
 * border shows on the top and bottom edges only, so strips that meet leave no seam.
 */
public class PivotSuelo extends Pivot {
    public PivotSuelo(float x, float y, int tipo, float largo, float alto, float grosor_borde, Utilidades utilidades) {
        // The strip runs along its centre line, alto/2 under the top surface.
        this.x = x;
        this.y = y + alto/2f;

        int color_base;
        int color_borde;

        // tipo 0 is snow, 2 sand, 3 and 4 grass, 5 the canyon's browns. 1 and any other value
        // fall through to the brown earth.
        if (tipo == 0) {
            color_base = Color.parseColor("#D7ECEE");
            color_borde = Color.parseColor("#C5D4D5");
        }
        else if (tipo == 2) {
            color_base = Color.parseColor("#DCD79F");
            color_borde = Color.parseColor("#D7C072");
        }
        else if (tipo == 3 || tipo == 4) {
            color_base = Color.parseColor("#5FB404");
            color_borde = Color.parseColor("#007700");
        }
        else if (tipo == 5) {
            color_base = Color.parseColor("#9F7D4E");
            color_borde = Color.parseColor("#957347");
        }
        else {
            color_base = Color.parseColor("#995500");
            color_borde = Color.parseColor("#661100");
        }

        PivotVector suelo = utilidades.setVector(PivotVector.TIPO_LINEA, largo, 0, alto, null);
        agregarVector(suelo, color_base, color_borde, grosor_borde);

        actualizarVectores();
    }
}
