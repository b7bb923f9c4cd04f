/*
 * Creates one ButtonNivel per level, from 1 to niveles.nivel_cantidad, and places each one by
 * absolute margins inside the btn_contenedor RelativeLayout. Each level's stored int under
 * "nivelN_dif" does two jobs: it sets the tile's stars and it decides what a tap does. Levels up
 * to configuracion's max level get a click listener, and the rest are disabled. A tap sets
 * niveles.nivel, then either goes straight to VISTA_LOADING_MUNDO at easy difficulty or opens the
 * difficulty popup.
 */
package com.valrivo.colorwar2.vistas;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.IA;
import com.valrivo.colorwar2.R;
import com.valrivo.colorwar2.utilidades.LayoutAnimator;
import com.valrivo.colorwar2.vistas.fragmentos.ButtonNivel;
import com.valrivo.colorwar2.vistas.popup.PopupSeleccionarDificultad;

/**
 * Grid of level buttons, ten per row, with a back button to VISTA_MENU.
 */
public class MenuNiveles extends FrameLayout{
	public LayoutAnimator menu_flotante_ani;

	public MenuNiveles(final Game game) {
		super(game.getApplicationContext());

		inflate(game.getApplicationContext(), R.layout.menu_niveles, this);
		game.funciones.viewToPorcent(this);

		RelativeLayout contenedor = (RelativeLayout)findViewById(R.id.btn_contenedor);		
		Button boton_atras = (Button)findViewById(R.id.btn_back);

		int x1 = 0, y1 = 0;

		// A single size is used for both width and height, so the tiles are square, and the same
		// value is the step between neighbouring tiles.
		int btn_ancho = (int)game.funciones.sizeBaseW(9.95f);

		for(int a = 0; a < game.niveles.nivel_cantidad; a++){
			final int nivel = (a+1);
			// The key is built from the 1-based level, for example "nivel3_dif", and defaults to 0
			// for a level with no stored value.
			final int dificultad = game.configuracion.getConfigInt("nivel"+nivel+"_dif", 0);

			ButtonNivel bn = new ButtonNivel(game, btn_ancho, btn_ancho, nivel, dificultad);
			contenedor.addView(bn);
			// This cast holds because ButtonNivel gives itself RelativeLayout.LayoutParams in its
			// constructor. The margins are its absolute position in the container.
			RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) bn.getLayoutParams();
			param.setMargins(x1, y1, 0, 0);

			// With a max level of 3, levels 1 to 3 are clickable and level 4 onward is disabled.
			if(nivel <=  game.configuracion.getMaxNivel()){
				bn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						if(dificultad == 0) {
							game.niveles.dificultad = IA.DIFICULTAD_FACIL;
							game.niveles.nivel = nivel;
							game.cambiarVista(Game.VISTA_LOADING_MUNDO);
						}else {
							// Only the level is set here. The difficulty is left as it is, and the
							// popup opens with niveles.nivel already holding the choice.
							game.niveles.nivel = nivel;
							new PopupSeleccionarDificultad(game).mostral();
						}
					}
				});
			}else{
				bn.setEnabled(false);
			}
			
			// 10 buttons per row
			if((nivel % 10) == 0){
				// For example, level 10 moves y down by one tile and sets x back to 0, so level 11
				// starts the next row at the left edge.
				y1 += btn_ancho;
				x1 = 0;
			}else{
				x1 += btn_ancho;
			}

		}

		boton_atras.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				game.cambiarVista(Game.VISTA_MENU);
			}
		});

	}


}
