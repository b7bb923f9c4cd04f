/*
 * Reads the display metrics once at construction and turns percentages and dp values into pixel
 * sizes based on them. viewToPorcent walks a view tree and rewrites fixed sizes by reading each
 * stored pixel value as dp and then as a percentage of screen height.
 */
package com.valrivo.colorwar2;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

public class Funciones{
	public int pantalla_width  = 0;
	public int pantalla_height = 0;
	DisplayMetrics pantalla;
	/**
	 * Replaced in the constructor by the display's real scale factor.
	 */
	float density = 1;
	
	public Funciones(Context pc){
		Resources res = pc.getResources();
		pantalla = res.getDisplayMetrics();
		pantalla_width  = pantalla.widthPixels;
		pantalla_height = pantalla.heightPixels;
		density = pantalla.density;
	}
	
	//-------------------------------------------------- 
	public float sizeBaseH(float porc){
		// Percentage of screen height in pixels, e.g. a 1920 px high screen and porc 10 give 192.
		return (pantalla_height/100f)*porc;
	}
	//-------------------------------------------------- 
	public float sizeBaseW(float porc){
		return (pantalla_width/100f)*porc;
	}
	
	//-------------------------------------------------- dp to pixel
	public float dpToPx(float dp){
		// Multiplies by the density, e.g. 24 dp at density 2 gives 48 px.
		return dp*density;
	}
	//-------------------------------------------------- pixel to dp
	public float pxToDp(float px){
		return px/density;
	}
	
	//-------------------------------------------------- Recorrer todos los views y sustituir pixel por porcentaje
	public void viewToPorcent(ViewGroup pview_grupo){
		if(pview_grupo!=null){
			for(int i=0; i<pview_grupo.getChildCount(); i++){
				View pview = pview_grupo.getChildAt(i);
				LayoutParams para = pview.getLayoutParams();
				
				if(para!=null){
						// FILL_PARENT and WRAP_CONTENT are negative markers and are left
						// untouched.
						if(para.height!=LayoutParams.FILL_PARENT && para.height!=LayoutParams.WRAP_CONTENT)
							para.height = (int)sizeBaseH(pxToDp(para.height));
						
						if(para.width !=LayoutParams.FILL_PARENT && para.width !=LayoutParams.WRAP_CONTENT)
							para.width  = (int)sizeBaseH(pxToDp(para.width));
						
						if(pview instanceof TextView){
							TextView txt_view = (TextView)pview;
							// Text size gets the same px to dp to percent conversion and is set
							// back in pixels.
							txt_view.setTextSize(TypedValue.COMPLEX_UNIT_PX , sizeBaseH(pxToDp(txt_view.getTextSize())));
						}
						
						// Assigning the params again makes the view relayout with the new sizes.
						pview.setLayoutParams(para);
						
						// Descends into nested groups so the whole subtree is converted.
						if(pview instanceof ViewGroup)
							viewToPorcent((ViewGroup)pview);
				}
			}
			pview_grupo.invalidate();
		}
	}
}
