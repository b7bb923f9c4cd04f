package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

/**
 * Wooden bridge: a deck from x for largo, its top on the ground line y and alto thick, with posts
 * under it. Nothing rises above y, so units crossing it stay in view. tipo 0 adds a snow cover.
 */
public class PivotPuente extends Pivot {
    public PivotPuente(float x, float y, int tipo, float largo, float alto, Utilidades utilidades) {
        // The deck runs along its centre line, alto/2 under the top surface.
        this.x = x;
        this.y = y + alto/2f;

        int color_madera = Color.parseColor("#995500");
        int color_madera_borde = Color.parseColor("#661100");

        // At alto 100: border 20, posts 50 thick and 200 long from the deck's centre line.
        float grosor_borde = alto * 0.2f;

        PivotVector tablero = utilidades.setVector(PivotVector.TIPO_LINEA, largo, 0, alto, null);
        agregarVector(tablero, color_madera, color_madera_borde, grosor_borde);

        // One post for about every 8 alto of span, at least two, spread evenly between the ends.
        int postes = Math.max(2, Math.round(largo / (alto * 8f)));
        for (int i = 1; i <= postes; i++) {
            PivotVector paso = utilidades.setVector(PivotVector.TIPO_INVICIBLE, largo * i / (postes + 1), 0, 0, tablero, 1);
            agregarVector(paso, 0, 0, 0);
            // z 9 puts the posts behind the deck.
            PivotVector poste = utilidades.setVector(PivotVector.TIPO_LINEA, alto * 2f, 270, alto * 0.5f, paso, 2, 9);
            agregarVector(poste, color_madera, color_madera_borde, grosor_borde);
        }

        if (tipo == 0) {
            // Snow over the top 30% of the deck: the spacer climbs to that strip's centre line.
            PivotVector nivel = utilidades.setVector(PivotVector.TIPO_INVICIBLE, alto * 0.35f, 90, 0, tablero, 1);
            agregarVector(nivel, 0, 0, 0);
            PivotVector nieve = utilidades.setVector(PivotVector.TIPO_LINEA, largo, 0, alto * 0.3f, nivel, 2, 11);
            agregarVector(nieve, Color.parseColor("#D7ECEE"), Color.parseColor("#C5D4D5"), grosor_borde);
        }

        orderZIndex();
        actualizarVectores();
    }
}
