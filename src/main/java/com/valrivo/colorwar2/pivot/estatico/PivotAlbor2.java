/*
 * Draws a second static tree with the same root, base strokes and trunk chain as PivotAlbor, but
 * with wider wood and a crown that branches twice. The trunk uses wr1 = 30*esc through wr4, and
 * the leaves use wr2 = 10*esc. Eleven first-level leaf strokes leave the top trunk segment, and
 * thirteen more are parented to those strokes. As in PivotAlbor, actualizarVectores and
 * orderZIndex run once all thirty-six vectors are in place.
 */
package com.valrivo.colorwar2.pivot.estatico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

public class PivotAlbor2 extends Pivot {

    public PivotAlbor2(float x, float y,int orientacion,float escala, Utilidades u) {
        super();
        // escala 100 gives esc 1, which means grosor 1.47, trunk width 30 and leaf width 10;
        // escala 200 doubles all three.
        float esc = escala/100f;
        this.x  = x;
        this.y  = y;
        this.orientacion = orientacion;
        float grosor = 1.47f*esc;
        int colorMadera1 = Color.parseColor("#995500");
        int colorHojas = Color.parseColor("#008800");
        int colorLinea = Color.BLACK;
        float wr1 = 30f*esc;
        float wr2 = 10f*esc;
        // The trunk and base strokes draw with wr4, which is an alias of wr1, so they are three
        // times as wide as the leaves.
        float wr4 = wr1;
        PivotVector xax;

        //ARBOL
        xax	= u.setVector(PivotVector.TIPO_LINEA,10f*esc,90,wr4,null,2,22);
        this.agregarVector(xax,colorMadera1,0,grosor);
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
        PivotVector xaxHO1 =u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,340f,wr2,xax11,2,21);
        this.agregarVector(xaxHO1,colorHojas,colorLinea,grosor);
        PivotVector xaxHO2 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,200f,wr2,xax11,2,21);
        this.agregarVector(xaxHO2,colorHojas,colorLinea,grosor);

        PivotVector xaxHO1c =u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,355f,wr2,xax11,2,21);
        this.agregarVector(xaxHO1c,colorHojas,colorLinea,grosor);
        PivotVector xaxHO2c = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,185f,wr2,xax11,2,21);
        this.agregarVector(xaxHO2c,colorHojas,colorLinea,grosor);

        PivotVector xaxHO1d = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,20f,wr2,xax11,2,21);
        this.agregarVector(xaxHO1d,colorHojas,colorLinea,grosor);
        PivotVector xaxHO2d = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,160f,wr2,xax11,2,21);
        this.agregarVector(xaxHO2d,colorHojas,colorLinea,grosor);

        PivotVector xaxHO111 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,40f,wr2,xax11,2,21);
        this.agregarVector(xaxHO111,colorHojas,colorLinea,grosor);
        PivotVector xaxHO211 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,140f,wr2,xax11,2,21);
        this.agregarVector(xaxHO211,colorHojas,colorLinea,grosor);

        PivotVector xaxHO112 =u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,60f,wr2,xax11,2,21);
        this.agregarVector(xaxHO112,colorHojas,colorLinea,grosor);
        PivotVector xaxHO212 = u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,120f,wr2,xax11,2,21);
        this.agregarVector(xaxHO212,colorHojas,colorLinea,grosor);

        PivotVector xaxHO113 =u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,90f,wr2,xax11,2,21);
        this.agregarVector(xaxHO113,colorHojas,colorLinea,grosor);

        //HEREDADAS
        this.agregarVector(u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,320f,wr2,xaxHO1,2,21),colorHojas,colorLinea,grosor);
        this.agregarVector(u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,220f,wr2,xaxHO2,2,21),colorHojas,colorLinea,grosor);
        this.agregarVector(u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,330f,wr2,xaxHO1c,2,21),colorHojas,colorLinea,grosor);
        this.agregarVector(u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,210f,wr2,xaxHO2c,2,21),colorHojas,colorLinea,grosor);
        this.agregarVector(u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,340f,wr2,xaxHO1d,2,21),colorHojas,colorLinea,grosor);
        this.agregarVector(u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,200f,wr2,xaxHO2d,2,21),colorHojas,colorLinea,grosor);
        this.agregarVector(u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,360f,wr2,xaxHO111,2,21),colorHojas,colorLinea,grosor);
        this.agregarVector(u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,180f,wr2,xaxHO211,2,21),colorHojas,colorLinea,grosor);
        this.agregarVector(u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,20f,wr2,xaxHO112,2,21),colorHojas,colorLinea,grosor);
        this.agregarVector(u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,160f,wr2,xaxHO212,2,21),colorHojas,colorLinea,grosor);
        this.agregarVector(u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,40f,wr2,xaxHO113,2,21),colorHojas,colorLinea,grosor);
        this.agregarVector(u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc,140f,wr2,xaxHO113,2,21),colorHojas,colorLinea,grosor);
        // The central child is shortened by dividing by 1.2: at esc 1 it is 25 long, against 30
        // for the others.
        this.agregarVector(u.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*esc/1.2f,90f,wr2,xaxHO113,2,21),colorHojas,colorLinea,grosor);


        // Called last so that the update and the z ordering cover every vector added above.
        this.actualizarVectores();
        this.orderZIndex();
    }

}
