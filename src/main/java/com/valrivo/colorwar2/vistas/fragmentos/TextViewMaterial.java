/*
 * Draws a counter-style label: a rounded black frame with a grey gradient face, a coloured square
 * on the left, and a white box on the right holding the text, which starts as "0". The constructor
 * converts the height-relative constants to pixels and precomputes every rectangle once. onDraw
 * paints the boxes, then lets TextView draw the text over them.
 */
package com.valrivo.colorwar2.vistas.fragmentos;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TextViewMaterial extends TextView{
	
	/**
	 * Fractions of the height, multiplied in place by the constructor, so afterwards they hold
	 * pixels; height 100 gives radius 25 and border 4.
	 */
	float round=0.25f;
	float borde=0.04f;
	
	Paint p_general=new Paint();
	public Paint p_fondo_borde=new Paint();
	Paint p_fondo=new Paint();
	
	Paint p_cuadro_color=new Paint();
	Paint p_cuadro_texto=new Paint();
	
	RectF r_fondo_borde;
	RectF r_fondo;
	
	RectF r_cuadro_color;
	RectF r_cuadro_color_borde;
	
	RectF r_cuadro_texto;
	RectF r_cuadro_texto_borde;
	
	@SuppressWarnings("deprecation")
	public TextViewMaterial(Context context, int width, int height, 
			int colorCuadro) {
		super(context);
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(width, height);
		this.setLayoutParams(params);
		
		this.setTextSize(TypedValue.COMPLEX_UNIT_PX, height*0.55f);
		this.setTextColor(Color.BLACK);
		this.setShadowLayer(2, 1, 1, Color.GRAY);
		this.setGravity(Gravity.CENTER_VERTICAL);
		this.setText("0");
		
		p_general.setAntiAlias(true);
		p_general.setColor(Color.BLACK);
		
		// Both backgrounds copy the black anti-aliased paint. p_fondo then gets a vertical
		// gradient spanning exactly the view height, so only a ring of borde width stays black.
		p_fondo_borde.set(p_general);
		p_fondo.set(p_general);
		
		p_fondo.setShader(new LinearGradient(0, 0, 0, height, Color.parseColor("#EEEEEE"), Color.parseColor("#999999"), Shader.TileMode.MIRROR));
		
		p_cuadro_color.set(p_general);
		p_cuadro_color.setColor(colorCuadro);
		
		p_cuadro_texto.set(p_general);
		p_cuadro_texto.setColor(Color.WHITE);
		
		this.round*=height;
		this.borde*=height;
		
		this.r_fondo_borde=new RectF(0, 0, width, height);
		
		this.r_fondo=new RectF(borde, borde, width-borde, height-borde);
		
		// Box 0.88·height wide and 0.76·height tall, inset 0.3·height from the left. For height
		// 100: (30, 12, 118, 88).
		this.r_cuadro_color=new RectF(height*0.3f, height*0.12f, height*0.3f+height-height*0.12f, height-height*0.12f);
		
		this.r_cuadro_color_borde=new RectF(r_cuadro_color.left-borde, r_cuadro_color.top-borde, 
				r_cuadro_color.right+borde, r_cuadro_color.bottom+borde);
		
		// The white box has positive width only when width exceeds 1.63·height. For height 100 and
		// width 400 it is (133, 12, 370, 88).
		this.r_cuadro_texto=new RectF(r_cuadro_color.right+height*0.15f, r_cuadro_color.top, 
				width-height*0.3f, r_cuadro_color.bottom);
		
		this.r_cuadro_texto_borde=new RectF(r_cuadro_texto.left-borde, r_cuadro_texto.top-borde, 
				r_cuadro_texto.right+borde, r_cuadro_texto.bottom+borde);
		
		// Puts the text 0.06·height inside the white box; that is 139 px in the example above.
		this.setPadding((int)(r_cuadro_texto.left+height*0.06f), 0, 0, 0);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawRoundRect(r_fondo_borde, round, round, p_fondo_borde);
		canvas.drawRoundRect(r_fondo, round, round, p_fondo);
		
		// Each black rectangle is grown by borde and drawn before its fill, leaving an outline.
		// super.onDraw runs last so the text sits on top.
		canvas.drawRect(r_cuadro_color_borde, p_general);
		canvas.drawRect(r_cuadro_color, p_cuadro_color);
		
		canvas.drawRect(r_cuadro_texto_borde, p_general);
		canvas.drawRect(r_cuadro_texto, p_cuadro_texto);
		
		super.onDraw(canvas);
	}
}
