/*
 * Builds a level tile: the level number as a label at the top, with three star views along the
 * bottom edge, left, right and a raised center one. Each star shows the filled drawable when
 * estrellas is above 0, 1 or 2 in turn, and the empty drawable otherwise. All sizes scale with
 * height: the text is 40%, each star 30% and the padding 10%. The tile gives itself
 * RelativeLayout.LayoutParams of the given width and height, which a RelativeLayout parent can
 * later cast to set its position.
 */
package com.valrivo.colorwar2.vistas.fragmentos;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;

public class ButtonNivel extends RelativeLayout{
	TextView text;
	
	public ButtonNivel(Game game, int width, int height, int nivel, int estrellas) {
		super(game.getApplicationContext());
		
		text = new TextView(game.getApplicationContext());
		text.setTextAppearance(game.getApplicationContext(), R.style.text);
		// The size is in raw pixels, so a height of 100 gives 40px text whatever the screen
		// density.
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, height*0.4f);
		text.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		text.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		text.setText(nivel+"");
		addView(text);
				
        setBackgroundResource(R.drawable.dra_boton4);
		setLayoutParams(new RelativeLayout.LayoutParams(width, height));
		
		// With a height of 100, each star is 30px square and padding is 10px.
		int estrella_ancho = (int)(height*0.3f);
		int padding = (int)(height*0.1f);
		
		RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(estrella_ancho, estrella_ancho);
		relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		relativeParams.setMargins(padding, 0, 0, padding);
		View estrella1 = new View(game.getApplicationContext());
		estrella1.setLayoutParams(relativeParams);
		addView(estrella1);
		
		// With estrellas at 2, the first two checks pass and the third fails, so the left and
		// right stars are filled and the center one is empty.
		if(estrellas > 0) {
			estrella1.setBackgroundResource(R.drawable.nivel_estrella2);
		}else {
			estrella1.setBackgroundResource(R.drawable.nivel_estrella);
		}
		
		
		// A new params object is needed for each star because each needs its own rules and
		// margins.
		relativeParams = new RelativeLayout.LayoutParams(estrella_ancho, estrella_ancho);
		relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		relativeParams.setMargins(0, 0, padding, padding);
		View estrella2 = new View(game.getApplicationContext());
		estrella2.setLayoutParams(relativeParams);
		addView(estrella2);
		
		if(estrellas > 1) {
			estrella2.setBackgroundResource(R.drawable.nivel_estrella2);
		}else {
			estrella2.setBackgroundResource(R.drawable.nivel_estrella);
		}
		
		
		
		
		relativeParams = new RelativeLayout.LayoutParams(estrella_ancho, estrella_ancho);
		relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The doubled bottom margin, 20px at a height of 100, lifts the center star above the two
		// side stars.
		relativeParams.setMargins(0, 0, 0, padding*2);
		View estrella3 = new View(game.getApplicationContext());
		estrella3.setLayoutParams(relativeParams);
		addView(estrella3);
		
		if(estrellas > 2) {
			estrella3.setBackgroundResource(R.drawable.nivel_estrella2);
		}else {
			estrella3.setBackgroundResource(R.drawable.nivel_estrella);
		}		
		
		
		
		
	}

}
