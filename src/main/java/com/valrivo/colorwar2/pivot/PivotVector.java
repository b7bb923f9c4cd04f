/*
 * Holds one drawable part of a pivot figure: its shape type, size, angle, paints, radii,
 * coordinates and the vector it hangs from. It also keeps the move_type and tamano_move_type flags
 * that PivotDinamico sets from each animation stage.
 */
package com.valrivo.colorwar2.pivot;

import android.graphics.Paint;

public class PivotVector {
    public static final int TIPO_INVICIBLE=-1;

    public static final int TIPO_CIRCULO=0;
    public static final int TIPO_LINEA_EXTREMO_CIRCULAR=1;
    public static final int TIPO_LINEA_EXTREMOS_CIRCULAR=2;
    public static final int TIPO_LINEA=3;
    public static final int TIPO_CIRCULO2=4;
    public static final int TIPO_TRIANGULO=5;

    public PivotVector vector_dependencia;

    public int tipo= TIPO_LINEA;
    public int vector_dependencia_extremo=2;

    public float tamano=0;
    public float tamano_original=0;
    public float angulo=0;
    public float angulo_dibujo=-1;
    public float angulo_conteo=0;
    public float grosor=3;
    public int z_index=10;

    public Paint paint=new Paint();
    public Paint borde_paint=new Paint();
    public float borde_radio=0;
    public float radio=0;
    public float borde_grosor_original=0;
    public float extremo_radio=0;
    public float extremo_borde_radio=0;

    public float x1=0;
    public float y1=0;
    public float x2=0;
    public float y2=0;
    public float xc=0;
    public float yc=0;

    /**
     * Zero means nothing is pending, and PivotDinamico sets these back to 0 as each target angle
     * or size is reached.
     */
    public int tamano_move_type=0;
    public int move_type=0;

}
