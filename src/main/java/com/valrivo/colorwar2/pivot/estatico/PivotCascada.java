/*
 * Builds a waterfall figure across a horizontal span. First comes one wide water stroke,
 * mas_vector, sized from lenght, then five groups of parts, each anchored on an invisible part
 * that references the stroke at its own length and angle. Each group holds five translucent
 * water-coloured parts and one grey circle. All sizes scale from size.
 */
package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

public class PivotCascada extends Pivot {


    /**
     * size is the only scale, and escala is the same value under a second name. lenght is the span
     * the figure covers.
     */
    public PivotCascada (float x, float y, float lenght, float size, Utilidades utilidades){

        float escala = size;

        int sticks = PivotVector.TIPO_LINEA;

        int color_agua = Color.parseColor("#00BBFF");
        int color_agua2 = Color.parseColor("#44CCFF");

        float rama0 = 0.05f*escala;
        float rama2 = 0.4f*escala;

        float tamaño_pixel = 0.004f*escala;

        //////ESTRUCTURA

        lenght -= rama2;

        // Reducing lenght first and then adding back half of rama2 puts x at the midpoint of the
        // original span. For example, lenght 500 at size 100 gives rama2 40, a reduced lenght of
        // 460, and an x offset of 230 + 20 = 250.
        this.x = x + lenght*0.5f + rama2/2;
        this.y = y;

        PivotVector mas_vector = utilidades.setVector(sticks, size, 270, lenght, null);
        // The stroke's border uses rama2 as its width and color_agua2, the lighter blue, as its
        // colour.
        agregarVector(mas_vector, color_agua, color_agua2, rama2);


        int color_gris = Color.parseColor("#AAAAAA");
        int color_gris_oscuro = Color.parseColor("#888888");
        float rama1 = 0.8f*escala;
        float hoja1 = 0.08f*escala;

        // The two arrays are read in step by index, with five entries each to match the loop bound
        // of 5. Changing the count means changing both arrays and the bound together.
        float[] lenghts = {rama2, 0.6f*size, 0.7f*size, rama1, rama1};
        float[] rotaciones = {270, 200, 250, 230, 290};

        float tamaño_linea = 0.02f*escala;

        for (int i=0; i<5; i++){

            // Each invisible anchor gets colour 0 and zero width. It is the only part here given a
            // trailing 1.
            PivotVector est_2 = utilidades.setVector(PivotVector.TIPO_INVICIBLE, lenghts[i], rotaciones[i], 0, mas_vector, 1);
            agregarVector(est_2, 0x0, 0x0, 0);

            PivotVector vector_prueba = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, hoja1, 250, tamaño_linea, est_2);
            agregarVector(vector_prueba, color_agua2, color_agua, tamaño_pixel);
            // setAlpha(200) leaves fill and border at about 78% opacity. It is applied after
            // agregarVector has received the colours.
            vector_prueba.paint.setAlpha(200);
            vector_prueba.borde_paint.setAlpha(200);

            vector_prueba = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, hoja1, 290, tamaño_linea, est_2);
            agregarVector(vector_prueba,color_agua2, color_agua, tamaño_pixel);
            vector_prueba.paint.setAlpha(200);
            vector_prueba.borde_paint.setAlpha(200);

            vector_prueba = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, hoja1, 270, tamaño_linea, est_2);
            agregarVector(vector_prueba,color_agua2, color_agua, tamaño_pixel);
            vector_prueba.paint.setAlpha(200);
            vector_prueba.borde_paint.setAlpha(200);


            // The grey circle is the only part in each group whose alpha is left unchanged.
            agregarVector( utilidades.setVector(PivotVector.TIPO_CIRCULO, rama0, 270, 0, est_2) , color_gris, color_gris_oscuro, tamaño_pixel);

            vector_prueba = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, rama0, 230, tamaño_linea, est_2);
            agregarVector(vector_prueba, color_agua2, color_agua, tamaño_pixel);
            vector_prueba.paint.setAlpha(200);
            vector_prueba.borde_paint.setAlpha(200);

            vector_prueba = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, rama0, 310, tamaño_linea, est_2);
            agregarVector(vector_prueba, color_agua2, color_agua, tamaño_pixel);
            vector_prueba.paint.setAlpha(200);
            vector_prueba.borde_paint.setAlpha(200);

        }


        // Each iteration adds seven parts, so 36 in all with mas_vector, before this single
        // ordering and update.
        orderZIndex();
        actualizarVectores();
    }

}
