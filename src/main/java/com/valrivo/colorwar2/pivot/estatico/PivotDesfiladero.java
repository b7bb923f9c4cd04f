/*
 * Builds a Pivot from one TIPO_LINEA_EXTREMOS_CIRCULAR vector of length 1.5 × tamaño at 330, with
 * tamaño as its fourth argument. The vector is placed at y plus tamaño/2 and keeps the given
 * orientacion.
 */
package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

public class PivotDesfiladero extends Pivot {
    public PivotDesfiladero(float x, float y, int orientacion, int tipoMapa, float tamaño, Utilidades utilidades) {
        this.x = x;
        this.y = y + tamaño/2f;
        this.orientacion = orientacion;

        int color_relleno = Color.parseColor("#995500");
        int color_borde = Color.parseColor("#661100");
        float grosor_borde = 0.0147f * tamaño;

        // Only tipoMapa 5 swaps the palette; any other value keeps the default one. With tamaño
        // 100 the border is 1.47.
        if (tipoMapa == 5) {
            color_relleno = Color.parseColor("#9F7D4E");
            color_borde = Color.parseColor("#957347");
        }

        PivotVector montana = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, tamaño * 1.5f, 330, tamaño, null);
        agregarVector(montana, color_relleno, color_borde, grosor_borde);

        actualizarVectores();
    }
}
