/*
 * Builds a bush figure in its constructor from layered circles placed on a chain of four
 * colourless line parts, and optionally hangs fruit clusters on it. Each successive ring of
 * circles references chain links or earlier circles and passes a lower trailing int, from 20 down
 * to 15. tipo 0 paints the outermost circles a pale colour. tipo above 1 adds six fruit clusters
 * whose fruit colour depends on tipo, and tipo 1 gives a plain green bush. Every size scales from
 * lengthGame, and orderZIndex and actualizarVectores run once at the end on either path.
 */
package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

public class PivotAlbusto extends Pivot {


    /**
     * lengthGame is the single scale. For example, 1000 gives PIXEL 14.7, chain steps of 200,
     * inner circles of 300 and outer circles of 600. utilidades must be non-null, since every part
     * is built through it.
     */
    public PivotAlbusto (float x, float y, int orientacion, int tipo, float lengthGame, Utilidades utilidades){
        this.x = x;
        // y is offset by 1% of lengthGame (10 at 1000). Unlike the trees, this offset is not tied
        // to the trunk value.
        this.y = y + 0.01f*lengthGame;
        this.orientacion = orientacion;

        float escala = lengthGame;

        // PIXEL is the outline width for every bordered circle and for every fruit part.
        float PIXEL = 0.0147f * escala;

        float tronco = 0.20f * escala;
        float rama = 0.3f * escala;
        float hoja = 0.6f * escala;

        int verde = Color.parseColor("#00AA00");

        int sticks = PivotVector.TIPO_LINEA;

        //////////ESTRUCTURA

        PivotVector v1 = utilidades.setVector(sticks, 0, tronco, 0, null);
        // v1 has a null reference and is the root. v1 to v4 are all added with colour 0
        // (transparent) and zero border, and serve as reference points for the circles below.
        agregarVector(v1, 0x0, 0x0, 0);

        // v2, v3 and v4 each reference the previous link, forming a chain of equal tronco steps.
        PivotVector v2 = utilidades.setVector(sticks, tronco, 0, 0, v1);
        agregarVector(v2, 0x0, 0x0, 0);

        PivotVector v3 = utilidades.setVector(sticks, tronco, 0, 0, v2);
        agregarVector(v3, 0x0, 0x0, 0);

        PivotVector v4 = utilidades.setVector(sticks, tronco, 0, 0, v3);
        agregarVector(v4, 0x0, 0x0, 0);

        PivotVector v5 = utilidades.setVector(PivotVector.TIPO_CIRCULO,rama, 140, 0, v1, 1, 20);
        // First ring: rama-sized circles on v1 to v4, with trailing int 20. v5 is the only one
        // passing 1 as its first trailing int; the rest pass 2.
        agregarVector(v5, verde, Color.BLACK, PIXEL);

        PivotVector v6 = utilidades.setVector(PivotVector.TIPO_CIRCULO,rama, 90, 0, v1, 2, 20);
        agregarVector(v6, verde, 0x0, 0);

        PivotVector v7 = utilidades.setVector(PivotVector.TIPO_CIRCULO,rama, 90, 0, v2,  2, 20);
        agregarVector(v7, verde, 0x0, 0);

        PivotVector v8 = utilidades.setVector(PivotVector.TIPO_CIRCULO,rama, 90, 0, v3,  2, 20);
        agregarVector(v8, verde, 0x0, 0);

        PivotVector v9 = utilidades.setVector(PivotVector.TIPO_CIRCULO,rama, 90, 0, v4,  2, 20);
        agregarVector(v9, verde, 0x0, 0);

                        PivotVector v10 = utilidades.setVector(PivotVector.TIPO_CIRCULO,rama, 40, 0, v4,  2, 19);
                        // v10 is a second circle on v4, at 40 instead of 90, outlined and with
                        // trailing 19.
                        agregarVector(v10, verde, Color.BLACK, PIXEL);


        PivotVector v11 = utilidades.setVector(PivotVector.TIPO_CIRCULO,hoja, 120, 0, v1, 2, 18);
        // Second ring: hoja-sized circles, one per chain link (v11 on v1 to v14 on v4), with
        // trailing int 18.
        agregarVector(v11, verde, Color.BLACK, PIXEL);

        PivotVector v12 = utilidades.setVector(PivotVector.TIPO_CIRCULO,hoja, 90, 0, v2, 2, 18);
        agregarVector(v12, verde, 0x0, 0);

        PivotVector v13 = utilidades.setVector(PivotVector.TIPO_CIRCULO,hoja, 90, 0, v3, 2, 18);
        agregarVector(v13, verde, Color.BLACK, PIXEL);

        PivotVector v14 = utilidades.setVector(PivotVector.TIPO_CIRCULO,hoja, 80, 0, v4, 2, 18);
        agregarVector(v14, verde, 0x0, 0);

                            PivotVector v15 = utilidades.setVector(PivotVector.TIPO_CIRCULO,hoja, 130, 0, v5, 2, 17);
                            // Third ring: v15 to v19 each reference one first-ring circle, v5 to
                            // v9 in order, with trailing int 17. Their placement therefore follows
                            // the inner circles rather than the chain.
                            agregarVector(v15, verde, Color.BLACK, PIXEL);

                            PivotVector v16 = utilidades.setVector(PivotVector.TIPO_CIRCULO,hoja, 90, 0, v6, 2, 17);
                            agregarVector(v16, verde, 0x0, 0);

                            PivotVector v17 = utilidades.setVector(PivotVector.TIPO_CIRCULO,hoja, 90, 0, v7, 2, 17);
                            agregarVector(v17, verde, 0x0, 0);

                            PivotVector v18 = utilidades.setVector(PivotVector.TIPO_CIRCULO,hoja, 70, 0, v8, 2, 17);
                            agregarVector(v18, verde, Color.BLACK, PIXEL);

                            PivotVector v19 = utilidades.setVector(PivotVector.TIPO_CIRCULO,hoja, 10, 0, v9, 2, 17);
                            agregarVector(v19, verde, Color.BLACK, PIXEL);

                                            // The colour swap happens before v20 and verde is
                                            // never reset. For tipo 0, v20 through v26 all take
                                            // the pale colour, while every earlier circle keeps
                                            // the green already passed to agregarVector.
                                            if (tipo == 0){
                                                verde = Color.parseColor("#D7ECEE");
                                            }
                                            PivotVector v20 = utilidades.setVector(PivotVector.TIPO_CIRCULO,hoja, 150, 0, v11, 2, 16);
                                            // Fourth ring, trailing int 16: v20 and v21 reference
                                            // v11, v22 references v12, v23 references v13, and v24
                                            // and v25 reference v14.
                                            agregarVector(v20, verde, Color.BLACK, PIXEL);

                                            PivotVector v21 = utilidades.setVector(PivotVector.TIPO_CIRCULO,hoja, 70, 0, v11, 2, 16);
                                            agregarVector(v21, verde, Color.BLACK, PIXEL);

                                            PivotVector v22 = utilidades.setVector(PivotVector.TIPO_CIRCULO,hoja, 80, 0, v12, 2, 16);
                                            agregarVector(v22, verde, Color.BLACK, PIXEL);

                                            PivotVector v23 = utilidades.setVector(PivotVector.TIPO_CIRCULO,hoja, 60, 0, v13, 2, 16);
                                            agregarVector(v23, verde, Color.BLACK, PIXEL);

                                            PivotVector v24 = utilidades.setVector(PivotVector.TIPO_CIRCULO,hoja, 50, 0, v14, 2, 16);
                                            agregarVector(v24, verde, Color.BLACK, PIXEL);

                                            PivotVector v25 = utilidades.setVector(PivotVector.TIPO_CIRCULO,hoja, 360, 0, v14, 2, 16);
                                            // This circle uses 360 rather than 0, and it is the
                                            // only fourth-ring circle without an outline.
                                            agregarVector(v25, verde, 0x0, 0);

        // v26 alone references a third-ring circle (v19) and uses trailing 15, one below the
        // fourth ring.
        PivotVector v26 = utilidades.setVector(PivotVector.TIPO_CIRCULO,hoja, 80, 0, v19, 2, 15);
        agregarVector(v26, verde, Color.BLACK, PIXEL);


        // Fruit is added only when tipo is 2 or more; tipo 0, 1 and any negative value skip this
        // whole block.
        if (tipo>1){
            int color_tronco = Color.parseColor("#775500");
            int frutos = Color.parseColor("#00FF00");

            float tallo = 0.020f * escala;

            // rama is reassigned for the fruit parts only, because the circles above already
            // received 0.3 of the scale. For example, it is 50 instead of 300 at lengthGame 1000.
            rama = 0.05f * escala;

            // tipo 2 and any value above 6 keep the default #00FF00. Values 3 to 6 each pick a
            // different fruit colour.
            if (tipo==3){
                frutos = Color.parseColor("#FFFF00");
            } else if (tipo == 4) {
                frutos = Color.RED;
            } else if (tipo == 5 ) {
                frutos = Color.parseColor("#8904B1");
            } else if (tipo == 6) {
                frutos = Color.parseColor("#FE642E");
            }

            ///FRUTOS
            PivotVector f1 = utilidades.setVector(sticks, rama, 270, tallo, v6, 2, 20);
            agregarVector(f1, color_tronco, Color.BLACK, PIXEL);

                PivotVector f2 = utilidades.setVector(sticks, rama, 200, tallo, f1, 2, 20);
                agregarVector(f2, color_tronco, Color.BLACK, PIXEL);

                // Fruit circles pass the same reduced rama as the stems, and all of them share the
                // single frutos colour.
                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 200, 0, f2, 2, 20), frutos, Color.BLACK, PIXEL);

                PivotVector f3 = utilidades.setVector(sticks, rama, 260, tallo, f1, 2, 20);
                agregarVector(f3, color_tronco, Color.BLACK, PIXEL);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 260, 0, f3, 2, 20), frutos, Color.BLACK, PIXEL);

                PivotVector f4 = utilidades.setVector(sticks, rama, 320, tallo, f1, 2, 20);
                agregarVector(f4, color_tronco, Color.BLACK, PIXEL);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 320, 0, f4, 2, 20), frutos, Color.BLACK, PIXEL);

            // The same cluster repeats on v9. The six clusters hang from v6, v9, v12, v14, v16 and
            // v25, adding 6 × 7 = 42 parts.
            PivotVector f5 = utilidades.setVector(sticks, rama, 270, tallo, v9, 2, 20);
            agregarVector(f5, color_tronco, Color.BLACK, PIXEL);

                PivotVector f6 = utilidades.setVector(sticks, rama, 200, tallo, f5, 2, 20);
                agregarVector(f6, color_tronco, Color.BLACK, PIXEL);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 200, 0, f6, 2, 20), frutos, Color.BLACK, PIXEL);

                PivotVector f7 = utilidades.setVector(sticks, rama, 260, tallo, f5, 2, 20);
                agregarVector(f7, color_tronco, Color.BLACK, PIXEL);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 260, 0, f7, 2, 20), frutos, Color.BLACK, PIXEL);

                PivotVector f8 = utilidades.setVector(sticks, rama, 320, tallo, f5, 2, 20);
                agregarVector(f8, color_tronco, Color.BLACK, PIXEL);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 320, 0, f8, 2, 20), frutos, Color.BLACK, PIXEL);

            PivotVector f9 = utilidades.setVector(sticks, rama, 270, tallo, v12, 2, 20);
            agregarVector(f9, color_tronco, Color.BLACK, PIXEL);

                PivotVector f10 = utilidades.setVector(sticks, rama, 200, tallo, f9, 2, 20);
                agregarVector(f10, color_tronco, Color.BLACK, PIXEL);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 200, 0, f10, 2, 20), frutos, Color.BLACK, PIXEL);

                PivotVector f11 = utilidades.setVector(sticks, rama, 260, tallo, f9, 2, 20);
                agregarVector(f11, color_tronco, Color.BLACK, PIXEL);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 260, 0, f11, 2, 20), frutos, Color.BLACK, PIXEL);

                PivotVector f12 = utilidades.setVector(sticks, rama, 320, tallo, f9, 2, 20);
                agregarVector(f12, color_tronco, Color.BLACK, PIXEL);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 320, 0, f12, 2, 20), frutos, Color.BLACK, PIXEL);

            PivotVector f13 = utilidades.setVector(sticks, rama, 270, tallo, v14, 2, 20);
            agregarVector(f13, color_tronco, Color.BLACK, PIXEL);

                PivotVector f14 = utilidades.setVector(sticks, rama, 200, tallo, f13, 2, 20);
                agregarVector(f14, color_tronco, Color.BLACK, PIXEL);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 200, 0, f14, 2, 20), frutos, Color.BLACK, PIXEL);

                PivotVector f15 = utilidades.setVector(sticks, rama, 260, tallo, f13, 2, 20);
                agregarVector(f15, color_tronco, Color.BLACK, PIXEL);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 260, 0, f15, 2, 20), frutos, Color.BLACK, PIXEL);

                PivotVector f16 = utilidades.setVector(sticks, rama, 320, tallo, f13, 2, 20);
                agregarVector(f16, color_tronco, Color.BLACK, PIXEL);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 320, 0, f16, 2, 20), frutos, Color.BLACK, PIXEL);

            // v16 is a third-ring circle that references v6, so this cluster sits two reference
            // steps from v6.
            PivotVector f17 = utilidades.setVector(sticks, rama, 270, tallo, v16, 2, 20);
            agregarVector(f17, color_tronco, Color.BLACK, PIXEL);

                PivotVector f18 = utilidades.setVector(sticks, rama, 200, tallo, f17, 2, 20);
                agregarVector(f18, color_tronco, Color.BLACK, PIXEL);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 200, 0, f18, 2, 20), frutos, Color.BLACK, PIXEL);

                PivotVector f19 = utilidades.setVector(sticks, rama, 260, tallo, f17, 2, 20);
                agregarVector(f19, color_tronco, Color.BLACK, PIXEL);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 260, 0, f19, 2, 20), frutos, Color.BLACK, PIXEL);

                PivotVector f20 = utilidades.setVector(sticks, rama, 320, tallo, f17, 2, 20);
                agregarVector(f20, color_tronco, Color.BLACK, PIXEL);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 320, 0, f20, 2, 20), frutos, Color.BLACK, PIXEL);

            // v25 is the outline-free fourth-ring circle. For tipo above 1 it stays green, because
            // the pale swap applies only to tipo 0.
            PivotVector f21 = utilidades.setVector(sticks, rama, 270, tallo, v25, 2, 20);
            agregarVector(f21, color_tronco, Color.BLACK, PIXEL);

                PivotVector f22 = utilidades.setVector(sticks, rama, 200, tallo, f21, 2, 20);
                agregarVector(f22, color_tronco, Color.BLACK, PIXEL);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 200, 0, f22, 2, 20), frutos, Color.BLACK, PIXEL);

                PivotVector f23 = utilidades.setVector(sticks, rama, 260, tallo, f21, 2, 20);
                agregarVector(f23, color_tronco, Color.BLACK, PIXEL);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 260, 0, f23, 2, 20), frutos, Color.BLACK, PIXEL);

                PivotVector f24 = utilidades.setVector(sticks, rama, 320, tallo, f21, 2, 20);
                agregarVector(f24, color_tronco, Color.BLACK, PIXEL);

                agregarVector(utilidades.setVector(PivotVector.TIPO_CIRCULO, rama, 320, 0, f24, 2, 20), frutos, Color.BLACK, PIXEL);

        }

        // Both fruit and no-fruit paths reach these calls with all their parts already added.
        orderZIndex();
        actualizarVectores();

    }


}
