/*
 * Builds a strip of repeated short lines on a Pivot, spaced by invisible vectors, with an extra
 * row in the "#D7ECEE" colour when tipo is 0. Both constructors go through crear, and the shorter
 * one passes -1 for opacidad. crear makes the first separator and line, then repeats the pair as
 * many whole times as the step fits in desplazamiento_talla. actualizarVectores runs last.
 */
package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

public class PivotLlerva extends Pivot {
    public PivotLlerva(float x, float y, int tipo, float size_ficha, float desplazamiento_talla, float grosor_talla, int opacidad, Utilidades utilidades) {
        crear(x, y, tipo, size_ficha, desplazamiento_talla, grosor_talla, opacidad, utilidades);
    }

    /**
     * -1 fails every opacidad > 0 check, so no alpha is ever set on these paints.
     */
    public PivotLlerva(float x, float y, int tipo, float size_ficha, float desplazamiento_talla, float grosor_talla, Utilidades utilidades) {
        crear(x, y, tipo, size_ficha, desplazamiento_talla, grosor_talla, -1, utilidades);
    }

    public void crear(float x, float y, int tipo, float size_ficha, float desplazamiento_talla, float grosor_talla, int opacidad, Utilidades utilidades) {
        int segmentos_llerva;

        float grosor_borde;
        float altura_lengueta;
        float desplazamiento_lengueta;

        int color_base;
        int color_borde;

        // With size_ficha 100 the border is 2, altura_lengueta is 10 and the step
        // desplazamiento_lengueta is 11 (10 × 1.1).
        grosor_borde = size_ficha * 0.02f;
        altura_lengueta = size_ficha * 0.1f;
        desplazamiento_lengueta = altura_lengueta * 1.1f;

        color_base = Color.parseColor("#5FB404");
        color_borde = Color.parseColor("#007700");

        this.x = x;
        this.y = y;

        PivotVector lengueta_base;
        PivotVector llerva_base;

        lengueta_base = utilidades.setVector(PivotVector.TIPO_INVICIBLE, desplazamiento_lengueta, 0, 0, null);
        agregarVector(lengueta_base, 0, 0, 0);
        // Only a positive opacidad is applied; 0 is handled like "not given", not as fully
        // transparent.
        if (opacidad > 0) {
            lengueta_base.paint.setAlpha(opacidad);
            lengueta_base.borde_paint.setAlpha(opacidad);
        }

        llerva_base = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, grosor_talla, 90, altura_lengueta, lengueta_base);
        agregarVector(llerva_base, color_base, color_borde, grosor_borde);
        if (opacidad > 0) {
            llerva_base.paint.setAlpha(opacidad);
            llerva_base.borde_paint.setAlpha(opacidad);
        }

        // Only whole steps count, since the cast truncates: desplazamiento_talla 50 over a step of
        // 11 gives 4.54, so 4 more pairs and 10 vectors in all. A desplazamiento_talla shorter
        // than one step gives 0 and skips the loop.
        segmentos_llerva = (int) (desplazamiento_talla/desplazamiento_lengueta);

        // cada segmento ocupa dos vectores: el separador invisible y la lengueta
        for(int a=0; a < segmentos_llerva; a++){
            // Index a*2 depends on the two-vectors-per-segment layout: it reaches the previous
            // pair's separator (index 0 is the first one), and the new separator chains from it.
            lengueta_base = utilidades.setVector(PivotVector.TIPO_INVICIBLE, desplazamiento_lengueta, 0, 0, vectores.get(a*2));
            agregarVector(lengueta_base, 0, 0, 0);
            if (opacidad > 0) {
                lengueta_base.paint.setAlpha(opacidad);
                lengueta_base.borde_paint.setAlpha(opacidad);
            }

            llerva_base = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, grosor_talla, 90, altura_lengueta, lengueta_base);
            agregarVector(llerva_base, color_base, color_borde, grosor_borde);
            if (opacidad > 0) {
                llerva_base.paint.setAlpha(opacidad);
                llerva_base.borde_paint.setAlpha(opacidad);
            }
        }

        if(tipo == 0) {
            float grosor_borde_brillo = grosor_talla/2;
            int color_brillo_base = Color.parseColor("#D7ECEE");

            // Runs segmentos_llerva + 1 times to reach every separator at even indices 0 to 2 ×
            // segmentos_llerva. The vectors added here land after those indices, so the reads stay
            // on the first loop's separators. These vectors never receive the opacidad alpha.
            for(int a=0; a <= segmentos_llerva; a++){
                lengueta_base = utilidades.setVector(PivotVector.TIPO_INVICIBLE, grosor_borde_brillo, 90, 0, vectores.get(a*2));
                agregarVector(lengueta_base, 0, 0, 0);
                llerva_base = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, grosor_borde_brillo, 90, altura_lengueta, lengueta_base);
                agregarVector(llerva_base, color_brillo_base, color_borde, grosor_borde);
            }
        }

        actualizarVectores();
    }
}
