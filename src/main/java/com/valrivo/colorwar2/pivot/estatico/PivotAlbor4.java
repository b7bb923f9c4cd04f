/*
 * Builds a second static tree figure in its constructor: the same trunk, angled base segments and
 * long branch as the first tree, then a network of sticks off that branch. Five parts of type
 * TIPO_LINEA_EXTREMOS_CIRCULAR are attached to the ends of selected sticks. All sizes are
 * fractions of size, partly derived through tronco. Parts are made with utilidades.setVector and
 * registered with agregarVector, and orderZIndex and actualizarVectores run once at the end.
 */
package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

public class PivotAlbor4 extends Pivot {


    /**
     * Unlike the other trees it takes no tipo, so its colours are fixed.
     */
    public PivotAlbor4 (float x, float y, int orientacion, float size, Utilidades utilidades){
        int sticks = PivotVector.TIPO_LINEA;

        this.x = x;
        // raised by half the trunk thickness
        this.y = y + 0.10f * size / 2;
        this.orientacion = orientacion;

        float escala = size;

        float tronco = 0.10f * escala;
        float largo_rama = 0.7f * escala;
        float largo_rama01 = 0.04f * escala;
        // largo_rama02 and rama are derived from tronco, not from size directly: size 100 gives
        // tronco 10, so largo_rama02 is 20 and rama is 25.
        float largo_rama02 = 2.0f * tronco;
        float rama = 2.5f * tronco;

        float hoja1 = 0.2f * escala;
        float hoja2 = 0.5f * escala;

        int color_madera = Color.parseColor("#995500");
        int color_verde = Color.parseColor("#00AA00");

        float borde_hoja = 0.008f * escala;

        ///////ESTRUCTURA

        PivotVector v1 = utilidades.setVector(sticks, tronco, 90, tronco, null);
        // v1 is the only part with a null reference, and all the others attach through it. Its
        // border colour is 0 (transparent).
        agregarVector(v1, color_madera, 0x0, borde_hoja);

        PivotVector v2 = utilidades.setVector(sticks, tronco, 250, tronco, v1);
        agregarVector(v2, color_madera, Color.BLACK, borde_hoja);

        PivotVector v3 = utilidades.setVector(sticks, tronco, 290, tronco, v1);
        agregarVector(v3, color_madera, Color.BLACK, borde_hoja);

        PivotVector v4 = utilidades.setVector(sticks, largo_rama, 90, tronco, v1, 2, 11 );
        agregarVector(v4, color_madera, Color.BLACK, borde_hoja);

            // v5, v7, v9, v11 and v13 all reference v4. Each gets one further stick that
            // references it in turn: v6, v8, v10, v12 and v14.
            PivotVector v5 = utilidades.setVector(sticks, rama, 90, largo_rama01, v4);
            agregarVector(v5, color_madera, Color.BLACK, borde_hoja);

                PivotVector v6 = utilidades.setVector(sticks, largo_rama02, 120, largo_rama01, v5);
                agregarVector(v6, color_madera, Color.BLACK, borde_hoja);

            PivotVector v7 = utilidades.setVector(sticks, tronco, 150, largo_rama01, v4);
            agregarVector(v7, color_madera, Color.BLACK, borde_hoja);

                PivotVector v8 = utilidades.setVector(sticks, tronco, 180, largo_rama01, v7);
                agregarVector(v8, color_madera, Color.BLACK, borde_hoja);

            // v9 uses largo_rama02 instead of tronco, so at size 100 its length value is 20 rather
            // than 10.
            PivotVector v9 = utilidades.setVector(sticks, largo_rama02, 100, largo_rama01, v4);
            agregarVector(v9, color_madera, Color.BLACK, borde_hoja);

                PivotVector v10 = utilidades.setVector(sticks, tronco, 160, largo_rama01, v9);
                agregarVector(v10, color_madera, Color.BLACK, borde_hoja);

            PivotVector v11 = utilidades.setVector(sticks, tronco, 70, largo_rama01, v4);
            agregarVector(v11, color_madera, Color.BLACK, borde_hoja);

                PivotVector v12 = utilidades.setVector(sticks, largo_rama02, 50, largo_rama01, v11);
                agregarVector(v12, color_madera, Color.BLACK, borde_hoja);

            PivotVector v13 = utilidades.setVector(sticks, tronco, 30, largo_rama01, v4);
            agregarVector(v13, color_madera, Color.BLACK, borde_hoja);

                PivotVector v14 = utilidades.setVector(sticks, tronco, 0, largo_rama01, v13);
                agregarVector(v14, color_madera, Color.BLACK, borde_hoja);


        ////HOJAS

        agregarVector(utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, hoja2, 180, hoja1*1.5f, v6), color_verde, Color.BLACK, borde_hoja);
        // Together with the part on v6 just above, the leaves attach only to the outermost sticks.
        // v6 and v10 use 180, while v12 and v14 use 0, written 000, which Java reads as an octal
        // zero.
        agregarVector(utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, hoja2, 000, hoja1*1.2f, v12), color_verde, Color.BLACK, borde_hoja);
        agregarVector(utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, hoja2, 000, hoja1*1.2f, v14), color_verde, Color.BLACK, borde_hoja);
        agregarVector(utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, hoja2, 180, hoja1*1.2f, v10), color_verde, Color.BLACK, borde_hoja);
        // The v8 leaf is the smallest: it passes hoja1 twice (20 and 20 at size 100). The other
        // four pass hoja2 = 50 with 30 or 24.
        agregarVector(utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, hoja1, 180, hoja1, v8), color_verde, Color.BLACK, borde_hoja);


        // Both calls run once, after every part has been added.
        orderZIndex();
        actualizarVectores();
    }


}
