/*
 * Builds a Pivot from five borderless lines scaled by tamaño, placed at y plus tamaño/2. A root
 * line of length 2 × tamaño carries two side lines of 0.6 that length, at 180 and 0. Two
 * full-length lines hang from the side lines, and tipo 0 switches both colours.
 */
package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

public class PivotOasis extends Pivot {

    public PivotOasis(float x, float y, int tipo, float tamaño, Utilidades utilidades) {
        this.x = x;
        this.y = y + tamaño/2f;

        int color = Color.parseColor("#00BBFF");
        int color_base = Color.parseColor("#44CCFF");
        if(tipo == 0){
            color = Color.parseColor("#81BEF7");
            color_base = Color.parseColor("#A9E2F3");
        }

        float largo_1 = tamaño*2f;
        float largo_2 = largo_1*0.6f;

        PivotVector cuerpo = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, largo_1, 0, tamaño, null);
        agregarVector(cuerpo, color, 0, 0);

        PivotVector destilado_izquierdo = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, largo_2, 180, tamaño, cuerpo, 1, 9);
        agregarVector(destilado_izquierdo, color_base, 0, 0);

        PivotVector destilado_derecho = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, largo_2, 0, tamaño, cuerpo, 2, 9);
        agregarVector(destilado_derecho, color_base, 0, 0);

        // 345 is 15 short of 360 and 195 is 15 past 180, so the two lines mirror each other, one
        // on each side line.
        PivotVector destilado = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, largo_1, 345, tamaño, destilado_izquierdo, 2, 9);
        agregarVector(destilado, color_base, 0, 0);

        destilado = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, largo_1, 195, tamaño, destilado_derecho, 2, 9);
        agregarVector(destilado, color_base, 0, 0);

        actualizarVectores();
    }
}
