/*
 * Tank shell built like PivotBala, but with its line size and original size both set to
 * altura*0.25, e.g. 10 for altura 40.
 */
package com.valrivo.colorwar2.pivot.dinamico;

import com.valrivo.colorwar2.Game;

public class PivotBalaTanque extends PivotBala {

	public PivotBalaTanque(float altura,Game juego) {
		super(altura,juego);
		
		vector_bala.tamano=altura*0.25f;
		vector_bala.tamano_original=vector_bala.tamano;
	}

	
	
	
}
