/*
 * Builds a fixed Pivot as a tree of PivotVector segments, all sized as fractions of tamaño_total.
 * An invisible base anchors two mirrored walls. Each wall carries invisible offset anchors, runs
 * of short visible lines separated by invisible spacers, outline-only lines and a torre block with
 * its own run. Every setVector call names the vector it hangs from, so the order of creation
 * decides each piece's parent. orderZIndex runs once every vector exists, and actualizarVectores
 * comes last.
 */
package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

public class PivotFortaleza extends Pivot {
    public PivotFortaleza(float x, float y, float tamaño_total, Utilidades utilidades) {
        this.x = x;
        this.y = y;

        // With tamaño_total 100 the border is 1, modulo 5, largo_1 7 and largo_2 10. The tercio
        // values are 20, 25, 30, 40, 50, 52.5, 55 and 70, and the derived pad1 and pad2 are 2.5
        // and 15.
        float grosor_borde = tamaño_total * 0.01f;

        float modulo = tamaño_total*0.05f;

        float largo_1 = tamaño_total*0.07f;
        float largo_2 = tamaño_total*0.1f;

        float tercio_1 = tamaño_total*0.2f;
        float tercio_2 = tamaño_total*0.25f;
        float tercio_3 = tamaño_total*0.3f;
        float tercio_4 = tamaño_total*0.4f;
        float tercio_5 = tamaño_total*0.5f;
        float tercio_6 = tamaño_total*0.525f;
        float tercio_7 = tamaño_total*0.55f;
        float tercio_8 = tamaño_total*0.7f;

        PivotVector base;
        PivotVector cuerpo;
        PivotVector wall;
        PivotVector wall_derecha;
        PivotVector torre;
        PivotVector linea;
        PivotVector extra;

        float pad1;
        float pad2;

        int color_muro = Color.parseColor("#777777");

        // base is the only vector with a null parent. Fill, border and width of 0 make it
        // invisible, so it serves only as an anchor tercio_5 along 90.
        base = utilidades.setVector(PivotVector.TIPO_INVICIBLE, tercio_5, 90, 0, null);
        agregarVector(base, 0, 0, 0);

        // The two walls mirror each other: same length and fourth argument, with directions 180
        // and 0 from the same base.
        wall = utilidades.setVector(PivotVector.TIPO_LINEA, tercio_8, 180, tamaño_total, base);
        agregarVector(wall, color_muro, Color.BLACK, grosor_borde);
        wall_derecha = utilidades.setVector(PivotVector.TIPO_LINEA, tercio_8, 0, tamaño_total, base);
        agregarVector(wall_derecha, color_muro, Color.BLACK, grosor_borde);

        // cuerpo is reassigned several times, each time to a new invisible anchor. linea starts
        // from it so the loop below chains onto that anchor.
        cuerpo = utilidades.setVector(PivotVector.TIPO_INVICIBLE, tercio_5, 90, 0, wall);
        agregarVector(cuerpo, 0, 0, 0);
        linea = cuerpo;

        // Each of the 15 passes adds a visible line of length largo_1 at 90, then an invisible
        // spacer of length largo_2 at 0 hanging from it. The next pass hangs from that spacer, so
        // 30 vectors form one chain. Only the spacers pass the extra 1.
        for (int b = 0; b < 15; b++) {
            linea = utilidades.setVector(PivotVector.TIPO_LINEA, largo_1, 90, modulo, linea);
            agregarVector(linea, color_muro, Color.BLACK, grosor_borde);
            linea = utilidades.setVector(PivotVector.TIPO_INVICIBLE, largo_2, 0, 0, linea, 1);
            agregarVector(linea, 0, 0, 0);
        }

        // This strip of length 2 × tercio_8 hangs from cuerpo rather than from the loop's last
        // vector, so it starts at the same anchor as the run.
        linea = utilidades.setVector(PivotVector.TIPO_LINEA, tercio_8*2, 0, modulo, cuerpo);
        agregarVector(linea, color_muro, Color.BLACK, grosor_borde);

        // This anchor lies tercio_2 along 270 from wall, and the line of length tercio_6 at 180
        // with fourth argument tercio_5 hangs from it.
        cuerpo = utilidades.setVector(PivotVector.TIPO_INVICIBLE, tercio_2, 270, 0, wall);
        agregarVector(cuerpo, 0, 0, 0);
        extra = utilidades.setVector(PivotVector.TIPO_LINEA, tercio_6, 180, tercio_5, cuerpo);
        agregarVector(extra, color_muro, Color.BLACK, grosor_borde);

        linea = wall;

        // Same pattern as the first run but with 6 passes, and the spacers step at 180, the
        // direction of wall, instead of 0.
        for (int b = 0; b < 6; b++) {
            linea = utilidades.setVector(PivotVector.TIPO_LINEA, largo_1, 90, modulo, linea);
            agregarVector(linea, color_muro, Color.BLACK, grosor_borde);
            linea = utilidades.setVector(PivotVector.TIPO_INVICIBLE, largo_2, 180, 0, linea, 1);
            agregarVector(linea, 0, 0, 0);
        }

        extra = utilidades.setVector(PivotVector.TIPO_LINEA, tercio_6, 180, modulo, wall);
        agregarVector(extra, color_muro, Color.BLACK, grosor_borde);

        // A fill of 0 with a black border gives an outline-only line; its fourth argument is 0 and
        // it passes 2, 9.
        linea = utilidades.setVector(PivotVector.TIPO_LINEA, tercio_5, 270, 0, extra, 2, 9);
        agregarVector(linea, 0, Color.BLACK, grosor_borde);

        // Mirror of the wall section above for wall_derecha, using direction 0 where that section
        // used 180.
        cuerpo = utilidades.setVector(PivotVector.TIPO_INVICIBLE, tercio_2, 270 , 0, wall_derecha);
        agregarVector(cuerpo, 0, 0, 0);
        extra = utilidades.setVector(PivotVector.TIPO_LINEA, tercio_6, 0, tercio_5, cuerpo);
        agregarVector(extra, color_muro, Color.BLACK, grosor_borde);

        linea = wall_derecha;

        for (int b = 0; b < 6; b++) {
            linea = utilidades.setVector(PivotVector.TIPO_LINEA, largo_1, 90, modulo, linea);
            agregarVector(linea, color_muro, Color.BLACK, grosor_borde);
            linea = utilidades.setVector(PivotVector.TIPO_INVICIBLE, largo_2, 0, 0, linea, 1);
            agregarVector(linea, 0, 0, 0);
        }

        extra = utilidades.setVector(PivotVector.TIPO_LINEA, tercio_6, 0, modulo, wall_derecha);
        agregarVector(extra, color_muro, Color.BLACK, grosor_borde);

        linea = utilidades.setVector(PivotVector.TIPO_LINEA, tercio_5, 270, 0, extra, 2, 9);
        agregarVector(linea, 0, Color.BLACK, grosor_borde);

        // The wall torre block is a tercio_7 line at 90 and a tercio_5 line at 270, both with
        // fourth argument tercio_3. It also gets two pad1 lines at 90 and 270 hung from torre,
        // with fourth argument tercio_4.
        torre = utilidades.setVector(PivotVector.TIPO_LINEA, tercio_7, 90, tercio_3, wall);
        agregarVector(torre, Color.GRAY, Color.BLACK, grosor_borde);
        linea = utilidades.setVector(PivotVector.TIPO_LINEA, tercio_5, 270, tercio_3, wall);
        agregarVector(linea, Color.GRAY, Color.BLACK, grosor_borde);

        pad1 = modulo / 2;

        extra = utilidades.setVector(PivotVector.TIPO_LINEA, pad1, 90, tercio_4, torre);
        agregarVector(extra, Color.GRAY, Color.BLACK, grosor_borde);
        extra = utilidades.setVector(PivotVector.TIPO_LINEA, pad1, 270, tercio_4, torre);
        agregarVector(extra, Color.GRAY, Color.BLACK, grosor_borde);

        // cuerpo and torre are the same vector here, so the two lines below share a parent and
        // differ only in direction.
        cuerpo = torre;
        extra = utilidades.setVector(PivotVector.TIPO_LINEA, tercio_1, 180, modulo, torre, 2, 11);
        agregarVector(extra, Color.GRAY, Color.BLACK, grosor_borde);
        extra = utilidades.setVector(PivotVector.TIPO_LINEA, tercio_1, 0, modulo, cuerpo, 2, 11);
        agregarVector(extra, Color.GRAY, Color.BLACK, grosor_borde);

        // pad2 is one modulo short of tercio_1: 20 − 5 = 15 at tamaño_total 100.
        pad2 = tercio_1 - modulo;

        // On the wall torre the anchor steps at 180 and the spacers at 0. The wall_derecha torre
        // reverses both (0, then 180), mirroring it.
        cuerpo = utilidades.setVector(PivotVector.TIPO_INVICIBLE, pad2, 180, 0, cuerpo);
        agregarVector(cuerpo, 0, 0, 0);

        linea = cuerpo;
        for (int b = 0; b < 4; b++) {
            linea = utilidades.setVector(PivotVector.TIPO_LINEA, largo_1, 90, modulo, linea);
            agregarVector(linea, color_muro, Color.BLACK, grosor_borde);
            linea = utilidades.setVector(PivotVector.TIPO_INVICIBLE, largo_2, 0, 0, linea, 1);
            agregarVector(linea, 0, 0, 0);
        }

        // Repeats the torre block for wall_derecha with identical sizes.
        torre = utilidades.setVector(PivotVector.TIPO_LINEA, tercio_7, 90, tercio_3, wall_derecha);
        agregarVector(torre, Color.GRAY, Color.BLACK, grosor_borde);
        linea = utilidades.setVector(PivotVector.TIPO_LINEA, tercio_5, 270, tercio_3, wall_derecha);
        agregarVector(linea, Color.GRAY, Color.BLACK, grosor_borde);
        extra = utilidades.setVector(PivotVector.TIPO_LINEA, pad1, 90, tercio_4, torre);
        agregarVector(extra, Color.GRAY, Color.BLACK, grosor_borde);
        extra = utilidades.setVector(PivotVector.TIPO_LINEA, pad1, 270, tercio_4, torre);
        agregarVector(extra, Color.GRAY, Color.BLACK, grosor_borde);

        cuerpo = torre;
        extra = utilidades.setVector(PivotVector.TIPO_LINEA, tercio_1, 180, modulo, torre, 2, 11);
        agregarVector(extra, Color.GRAY, Color.BLACK, grosor_borde);
        extra = utilidades.setVector(PivotVector.TIPO_LINEA, tercio_1, 0, modulo, cuerpo, 2, 11);
        agregarVector(extra, Color.GRAY, Color.BLACK, grosor_borde);

        cuerpo = utilidades.setVector(PivotVector.TIPO_INVICIBLE, pad2, 0, 0, cuerpo);
        agregarVector(cuerpo, 0, 0, 0);

        linea = cuerpo;
        for (int b = 0; b < 4; b++) {
            linea = utilidades.setVector(PivotVector.TIPO_LINEA, largo_1, 90, modulo, linea);
            agregarVector(linea, color_muro, Color.BLACK, grosor_borde);
            linea = utilidades.setVector(PivotVector.TIPO_INVICIBLE, largo_2, 180, 0, linea, 1);
            agregarVector(linea, 0, 0, 0);
        }

        // These two lines share parent, length, direction and the trailing 1. The black one's
        // fourth argument is smaller by modulo, 30 against 35 at tamaño_total 100.
        linea = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, tercio_5, 90, tercio_3 + modulo, base, 1);
        agregarVector(linea, Color.GRAY, Color.BLACK, grosor_borde);

        linea = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, tercio_5, 90, tercio_3, base, 1);
        agregarVector(linea, Color.BLACK, Color.BLACK, grosor_borde);

        // orderZIndex runs only after every vector is added, so it works on the full set.
        orderZIndex();

        actualizarVectores();
    }


}
