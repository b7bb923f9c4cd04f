/*
 * Builds a fixed Pivot from sixteen PivotVector segments in three layers, with all lengths scaled
 * by tamaño. The first layer is a zigzag chain of six lines in the "#999999" colour, and five
 * lines in the "#995500" colour hang from those. Five half-transparent lines in the "#FFAA00"
 * colour then hang from that second layer. Every call passes a parent vector plus two trailing
 * ints. orderZIndex runs after every vector has been added, and actualizarVectores runs after it.
 */
package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

public class PivotFogata extends Pivot {
    public PivotFogata(float x, float y, float tamaño, Utilidades utilidades) {
        this.x = x;
        this.y = y;

        float borde_grueso = 0.003f * tamaño;
        float largo_lenia = tamaño * 0.3f;
        int color_lenia = Color.parseColor("#999999");
        int color_lenia_borde = Color.parseColor("#333333");

        int color_tronco = Color.parseColor("#995500");
        int color_tronco_borde = Color.parseColor("#441100");
        float largo_tronco = tamaño * 0.4f;

        int color_flama = Color.parseColor("#FFAA00");
        int color_flama_borde = Color.parseColor("#FF8800");
        float largo_flama = tamaño * 0.18f;

        // Only this root has a null parent and 0 as its first trailing int. Each later lenia line
        // hangs from the one before it, alternating 40 and 320 and the two end types, which gives
        // the zigzag. Its last int runs 10, 10, 11, 11, 10, 10.
        PivotVector linea_izquierda_larga1 = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, largo_lenia, 40, largo_flama, null, 0, 10);
        agregarVector(linea_izquierda_larga1, color_lenia, color_lenia_borde, borde_grueso);

        PivotVector linea_derecha_corta1 = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, largo_lenia, 320, largo_flama, linea_izquierda_larga1, 2, 10);
        agregarVector(linea_derecha_corta1, color_lenia, color_lenia_borde, borde_grueso);

        PivotVector linea_izquierda_larga2 = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, largo_lenia, 40, largo_flama, linea_derecha_corta1, 2, 11);
        agregarVector(linea_izquierda_larga2, color_lenia, color_lenia_borde, borde_grueso);

        PivotVector linea_derecha_corta2 = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, largo_lenia, 320, largo_flama, linea_izquierda_larga2, 2, 11);
        agregarVector(linea_derecha_corta2, color_lenia, color_lenia_borde, borde_grueso);

        PivotVector linea_izquierda_larga3 = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, largo_lenia, 40, largo_flama, linea_derecha_corta2, 2, 10);
        agregarVector(linea_izquierda_larga3, color_lenia, color_lenia_borde, borde_grueso);

        PivotVector linea_derecha_corta3 = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, largo_lenia, 320, largo_flama, linea_izquierda_larga3, 2, 10);
        agregarVector(linea_derecha_corta3, color_lenia, color_lenia_borde, borde_grueso);

        // Each trunk line hangs from a different lenia line, the first, second, fifth, fourth and
        // third in creation order. Their directions are 50, 80, 130, 100 and 90, and all pass 2,
        // 9.
        PivotVector tronco1 = utilidades.setVector(PivotVector.TIPO_LINEA, largo_lenia, 50, largo_flama, linea_izquierda_larga1, 2, 9);
        agregarVector(tronco1, color_tronco, color_tronco_borde, borde_grueso);

        PivotVector tronco2 = utilidades.setVector(PivotVector.TIPO_LINEA, largo_lenia * 1.5f, 80, largo_flama, linea_derecha_corta1, 2, 9);
        agregarVector(tronco2, color_tronco, color_tronco_borde, borde_grueso);

        PivotVector tronco3 = utilidades.setVector(PivotVector.TIPO_LINEA, largo_lenia, 130, largo_flama, linea_izquierda_larga3, 2, 9);
        agregarVector(tronco3, color_tronco, color_tronco_borde, borde_grueso);

        PivotVector tronco4 = utilidades.setVector(PivotVector.TIPO_LINEA, largo_lenia * 1.5f, 100, largo_flama, linea_derecha_corta2, 2, 9);
        agregarVector(tronco4, color_tronco, color_tronco_borde, borde_grueso);

        PivotVector tronco5 = utilidades.setVector(PivotVector.TIPO_LINEA, largo_lenia, 90, largo_flama, linea_izquierda_larga2, 2, 9);
        agregarVector(tronco5, color_tronco, color_tronco_borde, borde_grueso);


        /////////////////////////////////////////// FLAMA

        PivotVector flama1 = utilidades.setVector(PivotVector.TIPO_LINEA, largo_tronco, 110, largo_flama, tronco1, 2, 8);
        // Flames pair with trunks: flama1 on tronco1, flama2 on tronco3, flama3 on tronco2, flama4
        // on tronco4 and flama5 on tronco5. Lengths grow from 1× through 1.5× to 2× largo_tronco
        // for the flame at 90.
        agregarVector(flama1, color_flama, color_flama_borde, borde_grueso);

        PivotVector flama2 = utilidades.setVector(PivotVector.TIPO_LINEA, largo_tronco, 70, largo_flama, tronco3, 2, 8);
        agregarVector(flama2, color_flama, color_flama_borde, borde_grueso);

        PivotVector flama3 = utilidades.setVector(PivotVector.TIPO_LINEA, largo_tronco * 1.5f, 100, largo_flama, tronco2, 2, 8);
        agregarVector(flama3, color_flama, color_flama_borde, borde_grueso);

        PivotVector flama4 = utilidades.setVector(PivotVector.TIPO_LINEA, largo_tronco * 1.5f, 80, largo_flama, tronco4, 2, 8);
        agregarVector(flama4, color_flama, color_flama_borde, borde_grueso);

        PivotVector flama5 = utilidades.setVector(PivotVector.TIPO_LINEA, largo_tronco * 2f, 90, largo_flama, tronco5, 2, 8);
        agregarVector(flama5, color_flama, color_flama_borde, borde_grueso);

        // All five flames get alpha 150 of 255 on both fill and border paints, after agregarVector
        // has set their colours.
        flama1.paint.setAlpha(150);
        flama3.paint.setAlpha(150);
        flama5.paint.setAlpha(150);
        flama4.paint.setAlpha(150);
        flama2.paint.setAlpha(150);

        flama1.borde_paint.setAlpha(150);
        flama3.borde_paint.setAlpha(150);
        flama5.borde_paint.setAlpha(150);
        flama4.borde_paint.setAlpha(150);
        flama2.borde_paint.setAlpha(150);

        // orderZIndex must follow the last agregarVector so it sees all sixteen vectors, and
        // actualizarVectores comes after it.
        orderZIndex();

        actualizarVectores();
    }
}
