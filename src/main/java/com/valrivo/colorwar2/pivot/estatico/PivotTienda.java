package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

/**
 * Tent standing on y: a canvas triangle tamaño high and 1.2 tamaño wide with a dark door. tipo 1
 * has the door in the middle; tipo 2 opens forward, toward orientacion, with the door on its front
 * half and the front flap propped out from the top.
 */
public class PivotTienda extends Pivot {
    public PivotTienda(float x, float y, int tipo, int orientacion, float tamaño, Utilidades utilidades) {
        this.x = x;
        this.y = y;
        this.orientacion = orientacion;

        int color_lona = Color.parseColor("#DCD79F");
        int color_lona_sombra = Color.parseColor("#D7C072");
        int color_borde = Color.parseColor("#995500");
        int color_puerta = Color.parseColor("#661100");

        // At tamaño 100: border 5, base 120, door 40 wide.
        float grosor_borde = tamaño * 0.05f;
        float ancho_puerta = tamaño * 0.4f;

        PivotVector lona = utilidades.setVector(PivotVector.TIPO_TRIANGULO, tamaño, 90, tamaño * 1.2f, null);
        agregarVector(lona, color_lona, color_borde, grosor_borde);

        if (tipo == 2) {
            // The door stands a quarter tamaño forward, inside the front slope.
            PivotVector frente = utilidades.setVector(PivotVector.TIPO_INVICIBLE, tamaño * 0.25f, 0, 0, lona, 1);
            agregarVector(frente, 0, 0, 0);
            PivotVector puerta = utilidades.setVector(PivotVector.TIPO_TRIANGULO, tamaño * 0.55f, 90, ancho_puerta, frente);
            agregarVector(puerta, color_puerta, color_borde, grosor_borde);

            // The flap hangs from the top at 310, a little flatter than the front slope's 301, so
            // it stands out as the opened door panel.
            PivotVector solapa = utilidades.setVector(PivotVector.TIPO_TRIANGULO, tamaño * 0.9f, 310, tamaño * 0.35f, lona);
            agregarVector(solapa, color_lona_sombra, color_borde, grosor_borde);
        } else {
            PivotVector puerta = utilidades.setVector(PivotVector.TIPO_TRIANGULO, tamaño * 0.5f, 90, ancho_puerta, lona, 1);
            agregarVector(puerta, color_puerta, color_borde, grosor_borde);
        }

        actualizarVectores();
    }
}
