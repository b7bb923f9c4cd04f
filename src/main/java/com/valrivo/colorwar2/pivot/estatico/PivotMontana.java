/*
 * Builds a Pivot from a TIPO_LINEA_EXTREMOS_CIRCULAR root at 40 and a child line at 320, with
 * colours picked from tipoMapa. tipoMapa 6 also adds six lines in the "#D7ECEE" colour, hung from
 * an invisible anchor on the root. PivotPiedra builds the same two-vector pair.
 */
package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

public class PivotMontana extends Pivot {
    public PivotMontana(float x, float y, int tipoMapa, float size_pixel, Utilidades utilidades) {
        int color_base;
        int color_borde;

        float grosor_borde = size_pixel * 0.01f;

        // tipoMapa 1 gets one palette, 5 and 6 share another, and every other value, unexpected
        // ones included, falls through to the third.
        if(tipoMapa == 1){
            color_base = Color.parseColor("#995500");
            color_borde = Color.parseColor("#661100");
        }
        else if (tipoMapa == 5 || tipoMapa == 6){
            color_base = Color.parseColor("#9F7D4E");
            color_borde = Color.parseColor("#957347");
        }
        else {
            color_base = Color.parseColor("#DCD79F");
            color_borde = Color.parseColor("#D7C072");
        }

        // The origin moves by a quarter of size_pixel on both axes. At size_pixel 100 that is 25,
        // the border is 1 and both lines are 100 long.
        float cuarto = size_pixel/4;
        this.x = x+cuarto;
        this.y = y+cuarto;

        float largo_montana = size_pixel;

        PivotVector montana = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, largo_montana, 40, largo_montana, null);
        agregarVector(montana, color_base, color_borde, grosor_borde);
        PivotVector ladera = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, largo_montana, 320, largo_montana, montana);
        agregarVector(ladera, color_base, color_borde, grosor_borde);

        if(tipoMapa == 6) {
            int color_base_nieve;
            int color_borde_nieve;

            color_base_nieve = Color.parseColor("#D7ECEE");
            color_borde_nieve = Color.parseColor("#C5D4D5");

            // The anchor sits 0.56 × size_pixel along 90 from montana, which is 56 at size_pixel
            // 100. The snow lines are then 35 long with fourth argument 15.
            PivotVector cima = utilidades.setVector(PivotVector.TIPO_INVICIBLE, size_pixel*0.56f, 90, 0, montana);
            agregarVector(cima, 0, 0, 0);

            float altura_nieve = size_pixel*0.35f;
            float largo_nieve = size_pixel * 0.15f;

            // The first three lines (270, 220, 320) carry the "#C5D4D5" border. The last three
            // repeat 220, 320 and 270 with border colour and width 0, so they get fill only.
            PivotVector nieve = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, altura_nieve, 270, largo_nieve, cima);
            agregarVector(nieve, color_base_nieve, color_borde_nieve, grosor_borde);

            nieve = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, altura_nieve, 220, largo_nieve, cima);
            agregarVector(nieve, color_base_nieve, color_borde_nieve, grosor_borde);

            nieve = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, altura_nieve, 320, largo_nieve, cima);
            agregarVector(nieve, color_base_nieve, color_borde_nieve, grosor_borde);

            nieve = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, altura_nieve, 220, largo_nieve, cima);
            agregarVector(nieve, color_base_nieve, 0, 0);

            nieve = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, altura_nieve, 320, largo_nieve, cima);
            agregarVector(nieve, color_base_nieve, 0, 0);

            nieve = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, altura_nieve, 270, largo_nieve, cima);
            agregarVector(nieve, color_base_nieve, 0, 0);

        }

        actualizarVectores();
    }
}
