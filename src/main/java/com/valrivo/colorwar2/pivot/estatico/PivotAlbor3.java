/*
 * Builds a static tree figure entirely in its constructor from PivotVector parts: a trunk segment,
 * two short angled segments off it, a long branch, and circles and short sticks placed off that
 * branch. Every length and border width is a fraction of size, so one number scales the whole
 * figure. Each part is made with utilidades.setVector, usually referencing an earlier part, and is
 * then registered with agregarVector. orderZIndex and actualizarVectores run once at the end, and
 * tipo changes only the colour of the last four circles.
 */
package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

public class PivotAlbor3 extends Pivot {


    /**
     * utilidades must be non-null because every part is built through it. size is the only scale
     * factor: size 100 gives a trunk of 10, a branch of 70 and border widths of 0.8.
     */
    public PivotAlbor3 (float x, float y, int tipo, int orientacion, float size, Utilidades utilidades){
        float escala = size;

        float borde_hoja = 0.008f * escala;

        float tronco = 0.10f * escala;



        int color_madera = Color.parseColor("#995500");
        float largo_rama = 0.7f * escala;
        float largo_rama01 = 0.04f * escala;

        int color_verde = Color.parseColor("#00AA00");
        float hoja1 = 0.2f * escala;
        float hoja2 = 0.4f * escala;
        float hoja3 = 0.5f * escala;

        this.x = x;
        // y is offset by half the trunk value (5 when size is 100) before any part is built.
        this.y = y + tronco/2;
        this.orientacion = orientacion;

        int sticks = PivotVector.TIPO_LINEA;

        ////////////ESTRUCTURA

        PivotVector v1 = utilidades.setVector(sticks, tronco, 90, tronco, null);
        // v1 is the only part given a null reference, so every other part attaches through it,
        // directly or by way of v4. Its border colour is 0 (transparent), although a width is
        // still passed.
        agregarVector(v1, color_madera, 0x0, borde_hoja);

        PivotVector v2 = utilidades.setVector(sticks, tronco, 250, tronco, v1);
        // v2 and v3 use 250 and 290, which mirror each other around 270.
        agregarVector(v2, color_madera, Color.BLACK, borde_hoja);

        PivotVector v3 = utilidades.setVector(sticks, tronco, 290, tronco, v1);
        agregarVector(v3, color_madera, Color.BLACK, borde_hoja);

        // Only v4 receives the two trailing ints here. The four leaf circles and the four sticks
        // below all reference v4.
        PivotVector v4 = utilidades.setVector(sticks, largo_rama, 90, tronco, v1, 2, 11 );
        agregarVector(v4, color_madera, Color.BLACK, borde_hoja);

            PivotVector v5 = utilidades.setVector(PivotVector.TIPO_CIRCULO, hoja2, 150, 0, v4);
            agregarVector(v5, color_verde, Color.BLACK, borde_hoja);
            PivotVector v6 = utilidades.setVector(PivotVector.TIPO_CIRCULO, hoja2, 110, 0, v4);
            // v6 and v8 have no border colour and zero width, while v5 and v7 keep black outlines.
            agregarVector(v6, color_verde, 0x0, 0);
            PivotVector v7 = utilidades.setVector(PivotVector.TIPO_CIRCULO, hoja2, 30, 0, v4);
            agregarVector(v7, color_verde, Color.BLACK, borde_hoja);
            PivotVector v8 = utilidades.setVector(PivotVector.TIPO_CIRCULO, hoja2, 70, 0, v4);
            agregarVector(v8, color_verde, 0x0, 0);

            // Each stick reuses the angle of one of the four circles above (150, 110, 70, 30), so
            // each later small and large circle shares its stick's value.
            PivotVector v9 = utilidades.setVector(sticks, tronco, 150, largo_rama01, v4);
            agregarVector(v9, color_madera, Color.BLACK, borde_hoja);

            PivotVector v10 = utilidades.setVector(sticks, tronco, 110, largo_rama01, v4);
            agregarVector(v10, color_madera, Color.BLACK, borde_hoja);

            PivotVector v11 = utilidades.setVector(sticks, tronco, 70, largo_rama01, v4);
            agregarVector(v11, color_madera, Color.BLACK, borde_hoja);

            PivotVector v12 = utilidades.setVector(sticks, tronco, 30, largo_rama01, v4);
            agregarVector(v12, color_madera, Color.BLACK, borde_hoja);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, hoja1, 150, 0, v9), color_verde, Color.BLACK, borde_hoja);
                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, hoja1, 110, 0, v10), color_verde, Color.BLACK, borde_hoja);
                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, hoja1, 70, 0, v11), color_verde, Color.BLACK, borde_hoja);
                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, hoja1, 30, 0, v12), color_verde, Color.BLACK, borde_hoja);

        // agregarVector already received the green int for every earlier circle, because Java
        // passes ints by value. Reassigning color_verde therefore changes only the four hoja3
        // circles below, and any tipo other than 0 keeps them green.
        if (tipo==0){
            color_verde = Color.parseColor("#D7ECEE");
        }
                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, hoja3, 150, 0, v9, 2, 9), color_verde, Color.BLACK, borde_hoja);
                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, hoja3, 110, 0, v10, 2, 9), color_verde, Color.BLACK, borde_hoja);
                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, hoja3, 70, 0, v11, 2, 9), color_verde, Color.BLACK, borde_hoja);
                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, hoja3, 30, 0, v12, 2, 9), color_verde, Color.BLACK, borde_hoja);


        // Both calls come after the last agregarVector, so a part added below them would fall
        // outside this pass.
        orderZIndex();
        actualizarVectores();
    }

}
