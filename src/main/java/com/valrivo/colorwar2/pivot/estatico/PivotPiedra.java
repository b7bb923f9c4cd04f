/*
 * Builds a Pivot from a TIPO_LINEA_EXTREMOS_CIRCULAR root at 40 and a child at 320, both
 * size_pixel long. tipo picks the colours, and tipo 11 adds two borderless lines, one hung from
 * each of the pair.
 */
package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

public class PivotPiedra extends Pivot  {
    public PivotPiedra(float x, float y, int tipo, float size_pixel, Utilidades utilidades) {
        // pixels × 100 gives back size_pixel up to float rounding, so sizes read as percentages.
        // At size_pixel 100 the border is 3 and the quarter offset 25.
        float pixels = size_pixel/100;
        float largo_piedra = pixels*100;
        float grosor_borde = pixels*3;

        int color_base;
        int color_borde;

        color_base = Color.parseColor("#999999");
        color_borde = Color.parseColor("#333333");

        float cuarto = largo_piedra/4;
        this.x = x+cuarto;
        this.y = y+cuarto;
        // Only tipo 0 swaps the palette; tipo 11 keeps the default colours for the pair.
        if(tipo == 0){
            color_base = Color.parseColor("#D7ECEE");
            color_borde = Color.parseColor("#C5D4D5");
        }

        PivotVector piedrota = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, largo_piedra, 40, largo_piedra, null);
        agregarVector(piedrota, color_base, color_borde, grosor_borde);

        PivotVector piedrota2 = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, largo_piedra, 320, largo_piedra, piedrota);
        agregarVector(piedrota2, color_base, color_borde, grosor_borde);

        if(tipo == 11) {
            int color_base_a;
            int color_base_b;
            int color_borde_b;

            color_base_a = Color.parseColor("#995500");
            color_base_b = Color.parseColor("#661100");
            color_borde_b = Color.RED;

            // At size_pixel 100, dobles_dos is 6, largo_spawn 206 and altura_spawn 106. The first
            // spawn line hangs from piedrota at 0 with the extra 1, and the second from piedrota2
            // at 180.
            float dobles_dos = 2*grosor_borde;
            float largo_spawn = 2*largo_piedra + dobles_dos;
            float altura_spawn = largo_piedra + dobles_dos;

            PivotVector spawn = utilidades.setVector(PivotVector.TIPO_LINEA, largo_spawn, 0, altura_spawn, piedrota, 1);
            agregarVector(spawn, color_base_a, color_base_b, 0);
            spawn = utilidades.setVector(PivotVector.TIPO_LINEA, largo_spawn, 180, altura_spawn, piedrota2);
            agregarVector(spawn, color_base_a, color_borde_b, 0);
        }


        actualizarVectores();
    }
}
