/*
 * Draws a static tree as a hierarchy of twenty-nine vectors: a root line, two base strokes, a
 * chain of nine upright trunk segments, fourteen leaf strokes fanned from the top segment, and
 * three circles hung from that segment. Every length, width and thickness is scaled by escala/100,
 * so escala 100 draws at base size and escala 50 halves them all. Each vector is added with a fill
 * colour, an outline colour and a thickness. The constructor ends by calling actualizarVectores
 * and then orderZIndex.
 */
package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

public class PivotAlbor extends Pivot {

    public PivotAlbor(float x, float y,int orientacion,float escala, Utilidades u) {
        super();
        // Scale factor: escala 100 gives esc 1, so grosor is 1.47, wr2 is 6 and wr4 is 8; escala
        // 50 gives 0.735, 3 and 4.
        float esc = escala/100f;
        this.x  = x;
        this.y  = y;
        this.orientacion = orientacion;
        float grosor = 1.47f*esc;
        int colorMadera1 = Color.parseColor("#995500");
        int colorMadera2 = Color.parseColor("#773300");
        int colorHojas = Color.parseColor("#008800");
        int colorLinea = Color.BLACK;
        float wr2 = esc*6;
        float wr4 = esc*8;
        PivotVector xax;

        //ARBOL
        xax	= u.setVector(PivotVector.TIPO_LINEA,10f*esc,90,wr4,null,2,22);
        this.agregarVector(xax,colorMadera1,0,grosor);
        // Both base strokes hang from the root at angles 250 and 290. These sum to 540, so the two
        // strokes mirror each other about the 90/270 direction.
        PivotVector xax1 = u.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR,10f*esc,250f,wr4,xax,2,21);
        this.agregarVector(xax1,colorMadera1,colorLinea,grosor);
        PivotVector xax2 = u.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR,10f*esc,290f,wr4,xax,2,21);
        this.agregarVector(xax2,colorMadera1,colorLinea,grosor);
        //TRONCO
        PivotVector xax3 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,10f*esc,90,wr4,xax,2,20);
        this.agregarVector(xax3,colorMadera1,colorLinea,grosor);
        PivotVector xax4 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,10f*esc,90,wr4,xax3,2,19);
        this.agregarVector(xax4,colorMadera1,colorLinea,grosor);
        PivotVector xax5 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,10f*esc,90,wr4,xax4,2,18);
        this.agregarVector(xax5,colorMadera1,colorLinea,grosor);
        PivotVector xax6 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,10f*esc,90,wr4,xax5,2,17);
        this.agregarVector(xax6,colorMadera1,colorLinea,grosor);
        PivotVector xax7 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,10f*esc,90,wr4,xax6,2,16);
        this.agregarVector(xax7,colorMadera1,colorLinea,grosor);
        PivotVector xax8 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,10f*esc,90,wr4,xax7,2,15);
        this.agregarVector(xax8,colorMadera1,colorLinea,grosor);
        PivotVector xax9 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,10f*esc,90,wr4,xax8,2,14);
        this.agregarVector(xax9,colorMadera1,colorLinea,grosor);
        PivotVector xax10 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,10f*esc,90,wr4,xax9,2,13);
        this.agregarVector(xax10,colorMadera1,colorLinea,grosor);
        PivotVector xax11 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,10f*esc,90,wr4,xax10,2,12);
        this.agregarVector(xax11,colorMadera1,colorLinea,grosor);
        //HOJAS
        PivotVector xaxHO1 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,40f*esc,320f,wr2,xax11,2,21);
        this.agregarVector(xaxHO1,colorHojas,colorLinea,grosor);
        PivotVector xaxHO2 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,40f*esc,220f,wr2,xax11,2,21);
        this.agregarVector(xaxHO2,colorHojas,colorLinea,grosor);

        PivotVector xaxHO111 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,40f*esc,340f,wr2,xax11,2,21);
        this.agregarVector(xaxHO111,colorHojas,colorLinea,grosor);
        PivotVector xaxHO211 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,40f*esc,200f,wr2,xax11,2,21);
        this.agregarVector(xaxHO211,colorHojas,colorLinea,grosor);

        PivotVector xaxHO112 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,40f*esc,360f,wr2,xax11,2,21);
        this.agregarVector(xaxHO112,colorHojas,colorLinea,grosor);
        PivotVector xaxHO212 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,40f*esc,180f,wr2,xax11,2,21);
        this.agregarVector(xaxHO212,colorHojas,colorLinea,grosor);

        PivotVector xaxHO113 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,40f*esc,20f,wr2,xax11,2,21);
        this.agregarVector(xaxHO113,colorHojas,colorLinea,grosor);
        PivotVector xaxHO213 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,40f*esc,160f,wr2,xax11,2,21);
        this.agregarVector(xaxHO213,colorHojas,colorLinea,grosor);

        PivotVector xaxHO114 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,40f*esc,40f,wr2,xax11,2,21);
        this.agregarVector(xaxHO114,colorHojas,colorLinea,grosor);
        PivotVector xaxHO214 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,40f*esc,140f,wr2,xax11,2,21);
        this.agregarVector(xaxHO214,colorHojas,colorLinea,grosor);

        PivotVector xaxHO115 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,40f*esc,60f,wr2,xax11,2,21);
        this.agregarVector(xaxHO115,colorHojas,colorLinea,grosor);
        PivotVector xaxHO215 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,40f*esc,120f,wr2,xax11,2,21);
        this.agregarVector(xaxHO215,colorHojas,colorLinea,grosor);

        PivotVector xaxHO116 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,40f*esc,80f,wr2,xax11,2,21);
        this.agregarVector(xaxHO116,colorHojas,colorLinea,grosor);
        PivotVector xaxHO216 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,40f*esc,100f,wr2,xax11,2,21);
        this.agregarVector(xaxHO216,colorHojas,colorLinea,grosor);

        //COCO
        this.agregarVector(u.setVector(PivotVector.TIPO_CIRCULO,12f*esc,310f,wr4,xax11,2,21),colorMadera2,colorLinea,grosor);
        this.agregarVector(u.setVector(PivotVector.TIPO_CIRCULO,10f*esc,190f,wr4,xax11,2,21),colorMadera2,colorLinea,grosor);
        this.agregarVector(u.setVector(PivotVector.TIPO_CIRCULO,11f*esc,350f,wr4,xax11,2,21),colorMadera2,colorLinea,grosor);

        // Runs only after every vector has been added, so the update and the z sorting see the
        // complete shape.
        this.actualizarVectores();
        this.orderZIndex();
    }

}
