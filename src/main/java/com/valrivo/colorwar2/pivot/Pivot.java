/*
 * Holds a figure as a root point plus a list of vectors, each one starting at the root or at an
 * end of an earlier vector. agregarVector sets up each vector's paints and precomputed radii, and
 * adds the same object to both the id-ordered list and the drawing list. orderZIndex reorders only
 * the drawing list. actualizarVectores recomputes every endpoint in id order, and draw then paints
 * in z order from those endpoints. The four bound getters read the last computed endpoints, so
 * call actualizarVectores after any change to the root, the angles or the sizes.
 */
package com.valrivo.colorwar2.pivot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A figure: the point (x, y) and a chain of vectors hanging from it. Angles are degrees, 0 forward
 * and 90 up on screen; orientacion -1 mirrors the figure on x.
 */
public class Pivot {
    /**
     * Root point; a vector with no parent starts here. A change takes effect only at the next
     * actualizarVectores.
     */
    public float x;
    public float y;
    /**
     * Multiplies only the x offset of each vector, so -1 turns angle 0 to point left and leaves
     * heights alone.
     */
    public int orientacion = 1;

    /** In the order added: vector ids and MoveVector.vector_id index this list. */
    public List<PivotVector> vectores = new ArrayList<PivotVector>();
    /** The same vectors in drawing order, sorted by orderZIndex. */
    private final List<PivotVector> vectores_dibujo = new ArrayList<PivotVector>();

    /**
     * Scratch paint reused for every draw call, so a vector's own paint and borde_paint keep their
     * settings while cap, style and width change here.
     */
    private final Paint pincel = new Paint();
    /**
     * Scratch path rebuilt for each triangle.
     */
    private final Path trazo = new Path();

    /**
     * Example: tamano 40, grosor 10 and border 4 give radio 20, borde_radio 22, extremo_radio 5
     * and extremo_borde_radio 7. The vector's id is its index in vectores at the time it is added.
     */
    public void agregarVector(PivotVector vector, int color, int color_borde, float grosor_borde) {
        vector.paint.setColor(color);
        vector.paint.setStrokeWidth(vector.grosor);
        vector.borde_paint.setColor(color_borde);
        // draw reads this stroke width back to decide whether a border pass is drawn, so a border
        // of 0 skips it.
        vector.borde_paint.setStrokeWidth(grosor_borde);
        vector.borde_grosor_original = grosor_borde;
        vector.tamano_original = vector.tamano;
        vector.radio = vector.tamano / 2;
        vector.borde_radio = (vector.tamano + grosor_borde) / 2;
        vector.extremo_radio = vector.grosor / 2;
        vector.extremo_borde_radio = (vector.grosor + grosor_borde) / 2;
        vectores.add(vector);
        // A vector added after orderZIndex sits at the end of the drawing order until orderZIndex
        // runs again.
        vectores_dibujo.add(vector);
    }

    /** Sorts the drawing order by z_index, ties in the order added; vectores keeps its order. */
    public void orderZIndex() {
        Collections.sort(vectores_dibujo, new Comparator<PivotVector>() {
            @Override
            public int compare(PivotVector v1, PivotVector v2) {
                return Integer.compare(v1.z_index, v2.z_index);
            }
        });
    }

    /** Places every vector from its parent's start (extremo 1) or far end (2), or from (x, y). */
    public void actualizarVectores() {
        // Runs in id order, and a child reads its parent's x1/y1/x2/y2 from this same pass, so a
        // parent must be added before its children or the child starts from the parent's previous
        // position.
        for (int i = 0; i < vectores.size(); i++) {
            PivotVector vector = vectores.get(i);
            PivotVector padre = vector.vector_dependencia;
            if (padre == null) {
                vector.x1 = x;
                vector.y1 = y;
            } else if (vector.vector_dependencia_extremo == 1) {
                vector.x1 = padre.x1;
                vector.y1 = padre.y1;
            } else {
                vector.x1 = padre.x2;
                vector.y1 = padre.y2;
            }
            double angulo = Math.toRadians(vector.angulo);
            vector.x2 = vector.x1 + orientacion * vector.tamano * (float) Math.cos(angulo);
            // Screen y grows downward, hence the minus. With tamano 100, angle 90 gives y2 = y1 -
            // 100, angle 270 gives y1 + 100, and angle 0 with orientacion -1 gives x2 = x1 - 100.
            vector.y2 = vector.y1 - vector.tamano * (float) Math.sin(angulo);
            vector.xc = (vector.x1 + vector.x2) / 2;
            vector.yc = (vector.y1 + vector.y2) / 2;
        }
    }

    public void draw(Canvas canvas) {
        for (int i = 0; i < vectores_dibujo.size(); i++) {
            PivotVector vector = vectores_dibujo.get(i);
            // Invisible vectors are still placed and still count in the bounds; only their
            // painting is skipped.
            if (vector.tipo == PivotVector.TIPO_INVICIBLE) {
                continue;
            }
            float grosor_borde = vector.borde_paint.getStrokeWidth();
            if (grosor_borde > 0) {
                // The border pass is wider by grosor_borde and drawn first, so the fill pass on
                // top leaves grosor_borde/2 of border showing on each side.
                dibujarVector(canvas, vector, vector.borde_paint, vector.grosor + grosor_borde, vector.borde_radio, grosor_borde);
            }
            dibujarVector(canvas, vector, vector.paint, vector.grosor, vector.radio, 0);
        }
    }

    /** Draws one vector with paint at line width ancho and circle radius radio; contorno outlines a triangle. */
    private void dibujarVector(Canvas canvas, PivotVector v, Paint paint, float ancho, float radio, float contorno) {
        pincel.set(paint);
        pincel.setAntiAlias(true);
        pincel.setStrokeWidth(ancho);
        // Only TIPO_LINEA_EXTREMOS_CIRCULAR rounds both ends; TIPO_LINEA_EXTREMO_CIRCULAR keeps
        // butt caps and adds a circle at the far end below.
        pincel.setStrokeCap(v.tipo == PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        switch (v.tipo) {
            case PivotVector.TIPO_CIRCULO:
            case PivotVector.TIPO_CIRCULO2:
                pincel.setStyle(Paint.Style.FILL);
                // The circle sits at the midpoint, and its radius comes from tamano rather than
                // grosor.
                canvas.drawCircle(v.xc, v.yc, radio, pincel);
                break;
            case PivotVector.TIPO_TRIANGULO:
                // The base spans grosor across the start point and the apex is the far end.
                // Example: (0,0) to (0,-100) with grosor 20 gives largo 100, px 10 and py 0, so
                // the base runs from (10,0) to (-10,0). A zero length makes px and py 0 instead of
                // dividing by zero.
                float largo = (float) Math.hypot(v.x2 - v.x1, v.y2 - v.y1);
                float px = largo == 0 ? 0 : -(v.y2 - v.y1) / largo * v.grosor / 2;
                float py = largo == 0 ? 0 : (v.x2 - v.x1) / largo * v.grosor / 2;
                trazo.reset();
                trazo.moveTo(v.x1 + px, v.y1 + py);
                trazo.lineTo(v.x1 - px, v.y1 - py);
                trazo.lineTo(v.x2, v.y2);
                trazo.close();
                pincel.setStrokeWidth(contorno);
                // The stroke is centred on the outline, so the border pass shows contorno/2
                // outside the triangle; the fill pass has contorno 0 and fills only.
                pincel.setStyle(contorno > 0 ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
                canvas.drawPath(trazo, pincel);
                break;
            default:
                canvas.drawLine(v.x1, v.y1, v.x2, v.y2, pincel);
                if (v.tipo == PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR) {
                    pincel.setStyle(Paint.Style.FILL);
                    // The radius is half the current line width, so the border pass gives a larger
                    // end circle than the fill pass.
                    canvas.drawCircle(v.x2, v.y2, ancho / 2, pincel);
                }
                break;
        }
    }

    /** How far a vector paints beyond its endpoints: a circle's border radius, else half its width. */
    private float margen(PivotVector v) {
        // For circles, the endpoints plus or minus the border radius enclose the circle drawn at
        // their midpoint.
        if (v.tipo == PivotVector.TIPO_CIRCULO || v.tipo == PivotVector.TIPO_CIRCULO2) {
            return v.borde_radio;
        }
        // Half the line width covers butt ends, round caps and a triangle's base; a negative
        // border is counted as 0.
        return (v.grosor + Math.max(0, v.borde_paint.getStrokeWidth())) / 2;
    }

    public float getLeft() {
        // With no vectors this stays Float.MAX_VALUE, and getRight, getTop and getBottom likewise
        // return their starting extremes.
        float left = Float.MAX_VALUE;
        for (int i = 0; i < vectores.size(); i++) {
            PivotVector v = vectores.get(i);
            left = Math.min(left, Math.min(v.x1, v.x2) - margen(v));
        }
        return left;
    }

    public float getRight() {
        float right = -Float.MAX_VALUE;
        for (int i = 0; i < vectores.size(); i++) {
            PivotVector v = vectores.get(i);
            right = Math.max(right, Math.max(v.x1, v.x2) + margen(v));
        }
        return right;
    }

    public float getTop() {
        float top = Float.MAX_VALUE;
        for (int i = 0; i < vectores.size(); i++) {
            PivotVector v = vectores.get(i);
            top = Math.min(top, Math.min(v.y1, v.y2) - margen(v));
        }
        return top;
    }

    public float getBottom() {
        float bottom = -Float.MAX_VALUE;
        for (int i = 0; i < vectores.size(); i++) {
            PivotVector v = vectores.get(i);
            bottom = Math.max(bottom, Math.max(v.y1, v.y2) + margen(v));
        }
        return bottom;
    }
}
