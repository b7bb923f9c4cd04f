/*
 * Draws a horizontal fill bar straight onto a Canvas, framed by three nested outline rectangles.
 * All of them are computed once in the constructor from a center point, a half-width and a height.
 * setBarraCant moves only the fill's right edge, so the outlines stay at full size whatever the
 * fill level. draw paints from the outermost rectangle inward, black, then white, then black, so
 * each inner one covers the middle of the previous, and the fill goes on last.
 */
package com.valrivo.colorwar2.vistas.fragmentos;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.valrivo.colorwar2.Game;

public class Barra {

    private RectF borde1_barra = new RectF();
    private Paint borde1_paint = new Paint();
    private RectF borde2_barra = new RectF();
    private Paint borde2_paint = new Paint();
	/**
	 * Has no paint of its own and is drawn with the black borde1_paint.
	 */
	private RectF borde3_barra = new RectF();
	
	private RectF barra = new RectF();
    private Paint paint = new Paint();
    private float width = 0;

	public Barra(Game game, float centro_barra_x, float centro_barra_y, float ancho_barra, float alto_barra, int color){

        // ancho_barra is a half-width, since left and right are center minus and plus it, so the
        // full span is twice that.
        width = ancho_barra*2;

        float borde_grueso = game.funciones.sizeBaseH(0.30f);
        float borde2_grueso = game.funciones.sizeBaseH(0.20f);

        //Barra----
        barra.left = centro_barra_x-ancho_barra;
        barra.right = centro_barra_x+ancho_barra;
        // Vertically the bar is not centered: top is centro_barra_y minus alto_barra and bottom
        // equals centro_barra_y, so the bar sits just above the given y.
        barra.top = centro_barra_y-alto_barra;
        barra.bottom = barra.top+alto_barra;
        paint.setColor(color);

        //Borde_barra-------
        borde1_barra.left = barra.left-borde_grueso;
        borde1_barra.right = barra.right+borde_grueso;
        borde1_barra.top = barra.top-borde_grueso;
        borde1_barra.bottom = barra.bottom+borde_grueso;
        borde1_paint.setColor(Color.BLACK);

        //Borde esterno ----
        borde2_barra.left = borde1_barra.left-borde2_grueso;
        borde2_barra.right = borde1_barra.right+borde2_grueso;
        borde2_barra.top = borde1_barra.top-borde2_grueso;
        borde2_barra.bottom = borde1_barra.bottom+borde2_grueso;
        borde2_paint.setColor(Color.WHITE);

		//Borde esterno2 ----
		borde3_barra.left = borde2_barra.left-borde2_grueso;
		borde3_barra.right = borde2_barra.right+borde2_grueso;
		borde3_barra.top = borde2_barra.top-borde2_grueso;
		borde3_barra.bottom = borde2_barra.bottom+borde2_grueso;

	}

    public void setBarraCant(float cant_barra){
        // cant_barra is a percentage of the full width. With a width of 200, prc is 2 and a cant
        // of 50 puts right at left plus 100. The value is not clamped, so 150 draws past the
        // outlines.
        float prc = width/100.0f;
        float w = cant_barra*prc;

        barra.right = barra.left+w;
    }

	public void draw(Canvas canvas){

														// Bordes de barra
		canvas.drawRect(borde3_barra, borde1_paint);
		canvas.drawRect(borde2_barra, borde2_paint);
		canvas.drawRect(borde1_barra, borde1_paint);

														// Barra
		canvas.drawRect(barra, paint);

	}
}
