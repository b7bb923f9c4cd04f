/*
 * Builds a fixed Pivot from PivotVector segments made by utilidades.setVector, with every size a
 * multiple of size_pixel. Two connector lines start the tree, and four trunk lines hang from those
 * connectors. Three semi-transparent lines in the "#00BBFF" colour hang from the fourth trunk line
 * and from each other. Each vector is registered with agregarVector right after it is made, and
 * actualizarVectores runs once all nine exist.
 */
package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

public class PivotCascada2 extends Pivot {
    public PivotCascada2(float x, float y, float size_texture, float size_pixel, Utilidades utilidades) {
        int color_tronco = Color.parseColor("#995500");
        int color_tronco_sombra = Color.parseColor("#661100");
        int color_agua = Color.parseColor("#00BBFF");

        // With size_pixel 100 these come to a 0.4 trunk border and a gota_cuadro of 10, and the
        // three heights are 70, 100 and 140.
        float borde_tronco = 0.004f * size_pixel;
        float gota_cuadro = 0.1f * size_pixel;

        float altura1 = 0.7f * size_pixel;
        float altura2 = 1.0f * size_pixel;
        float altura3 = 1.4f * size_pixel;

        this.x = x;
        this.y = y;

        float tronco_grueso = size_pixel * 0.3f;
        // conector1 is the only vector with a null parent, so every other vector hangs from it
        // directly or through another vector.
        PivotVector conector1 = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, size_pixel * 0.5f, 60, tronco_grueso, null);
        agregarVector(conector1, color_tronco, color_tronco_sombra, borde_tronco);

        PivotVector conector2 = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, size_pixel * 0.6f, 120, tronco_grueso, conector1);
        agregarVector(conector2, color_tronco, color_tronco_sombra, borde_tronco);

        PivotVector tronco1 = utilidades.setVector(PivotVector.TIPO_LINEA, altura1, 0, altura2, conector1);
        agregarVector(tronco1, color_tronco, color_tronco_sombra, borde_tronco);

        PivotVector tronco2 = utilidades.setVector(PivotVector.TIPO_LINEA, gota_cuadro, 180, altura2, conector1);
        agregarVector(tronco2, color_tronco, color_tronco_sombra, borde_tronco);

        PivotVector tronco3 = utilidades.setVector(PivotVector.TIPO_LINEA, altura1, 0, gota_cuadro, conector2);
        agregarVector(tronco3, color_tronco, color_tronco_sombra, borde_tronco);

        PivotVector tronco4 = utilidades.setVector(PivotVector.TIPO_LINEA, altura3, 180, gota_cuadro, conector2);
        agregarVector(tronco4, color_tronco, color_tronco_sombra, borde_tronco);

        // Passing 0 as both border colour and border width gives these vectors no border; in
        // Android a colour int of 0 is fully transparent.
        PivotVector tronco5 = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, altura1, 5, gota_cuadro, tronco4);
        agregarVector(tronco5, color_agua, 0, 0);
        // The alpha values are set after agregarVector has taken the colour, so they are the last
        // writes to these paints here: 200 for the fill and 150 for the border, out of 255.
        tronco5.paint.setAlpha(200);
        tronco5.borde_paint.setAlpha(150);

        PivotVector tronco6 = utilidades.setVector(PivotVector.TIPO_LINEA, altura3, 0, gota_cuadro, tronco5);
        agregarVector(tronco6, color_agua, 0, 0);
        tronco6.paint.setAlpha(200);
        tronco6.borde_paint.setAlpha(150);

        PivotVector tronco7 = utilidades.setVector(PivotVector.TIPO_LINEA, altura3, 270, gota_cuadro, tronco4);
        agregarVector(tronco7, color_agua, 0, 0);
        tronco7.paint.setAlpha(200);
        tronco7.borde_paint.setAlpha(150);

        actualizarVectores();
    }
}
