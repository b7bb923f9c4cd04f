/*
 * A Button that paints its own background in three layers before the normal Button drawing. The
 * outer layer is light gray, an inner black rectangle is inset by borde, and the fill color is
 * inset by borde again. Every size comes from the constructor's width and height, and the button
 * uses RelativeLayout params with a margin of 5% of the height on each side.
 */
package com.valrivo.colorwar2.vistas.fragmentos;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.Button;
import android.widget.RelativeLayout;

public class ButtonMaterial extends Button{
	float borde = 0.04f;
	
	Paint p_fondo_borde = new Paint();
	Paint p_fondo_borde2 = new Paint();
	Paint p_fondo = new Paint();
	RectF r_fondo_borde, r_fondo_borde2, r_fondo;
	
	public ButtonMaterial(Context context, int width, int height, int color) {
		super(context);

		// borde starts as a fraction and becomes pixels here. With a height of 100, borde is 4 and
		// margen is 5, the black rectangle spans 4 to width-4, and the fill spans 8 to width-8.
		borde = borde*height;
		int margen = (int)(0.05f*height);
				
		RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(width, height);
		relativeParams.setMargins(margen, margen, margen, margen);
		setLayoutParams(relativeParams);
				
		p_fondo_borde.setAntiAlias(true);
		p_fondo_borde.setColor(Color.parseColor("#CCCCCC"));
		p_fondo_borde2.setAntiAlias(true);
		p_fondo_borde2.setColor(Color.BLACK);

		p_fondo.setAntiAlias(true);
		p_fondo.setColor(color);
		
		// These rectangles use the width and height passed in, not the measured size, so the
		// drawing stays fixed if layout resizes the view.
		r_fondo_borde = new RectF(0, 0, width, height);
		r_fondo_borde2 = new RectF(borde, borde, width-borde, height-borde);
		r_fondo = new RectF(r_fondo_borde2.left+borde, r_fondo_borde2.top+borde, r_fondo_borde2.right-borde, r_fondo_borde2.bottom-borde);
		
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
				
		canvas.drawRect(r_fondo_borde, p_fondo_borde);
		canvas.drawRect(r_fondo_borde2, p_fondo_borde2);
		canvas.drawRect(r_fondo, p_fondo);
		// Called after the rectangles so the button's text is drawn on top of them.
		super.onDraw(canvas);
	}

}
