/*
 * Shows a progress bar with a caption. A dark gray RelativeLayout sized from ancho holds a white,
 * shadowed TextView pinned bottom-center, and onDraw paints a green Barra on top of it.
 * setBarraCant and setBarraText update the bar and the caption, then post the redraw or text
 * change through game.runOnUiThread, so callers on other threads can use them.
 */
package com.valrivo.colorwar2.vistas.fragmentos;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrivo.colorwar2.Game;

public class ViewBarra extends RelativeLayout {
    private TextView texto;
    private Barra barra;
    private Game game;


    public ViewBarra(Context context,float x,float y,int color,float ancho, Game game) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        this.game = game;

        texto = new TextView(context);

        addView(texto);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(CENTER_HORIZONTAL);
        texto.setLayoutParams(layoutParams);

        // The first argument, ancho / 2 + ancho * 0.025, is half the width set below (ancho * 1.05
        // / 2). For example, ancho 200 gives 105 in a 210 px view. The bar starts empty.
        barra = new Barra(this.game, ancho / 2 + ancho * 0.025f, game.funciones.sizeBaseH(7), ancho / 2, game.funciones.sizeBaseH(5), Color.GREEN);
        barra.setBarraCant(0);

        // Width is ancho * 1.05 and height is ancho * 0.2. For example, ancho = 200 gives 210 by
        // 40 px.
        setLayoutParams(new LayoutParams(Math.round(ancho + ancho * 0.05f), Math.round(ancho * 0.2f)));
        // Sizing in raw pixels from sizeBaseH(5) stops the text from being scaled again by the sp
        // density.
        texto.setTextSize(TypedValue.COMPLEX_UNIT_PX,game.funciones.sizeBaseH(5));
        texto.setTextColor(Color.WHITE);
        texto.setShadowLayer(1,1,1,Color.BLACK);
        invalidate();


    }
    /**
     * Values below 99 pass through as given, and 99 or more snap to 100. For example, 42 stays 42
     * and 99.2 becomes 100.
     */
    public void setBarraCant(float cant){
        if(cant < 99) {
            barra.setBarraCant(cant);
        }else{
            barra.setBarraCant(100);
        }
        game.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewBarra.this.invalidate();
            }
        });
    }
    /**
     * The text change runs inside the runnable because the TextView may only be touched on the UI
     * thread.
     */
    public void setBarraText(final String text){
        game.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                texto.setText(text);
                ViewBarra.this.invalidate();
            }
        });
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(barra != null)
    		barra.draw(canvas);
    }
}
