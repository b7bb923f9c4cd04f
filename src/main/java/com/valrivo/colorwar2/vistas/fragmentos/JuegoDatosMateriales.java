/*
 * Shows six TextViewMaterial counters in a grid of two columns and three rows, placed by margins.
 * Red, green and blue fill the left column and cyan, magenta and yellow the right. reset writes
 * "0" into all six labels. setMateriales does not touch these labels. It adds the given amounts
 * into the matching entries of game.niveles.jugador_colores, and each entry refreshes its own text
 * through setTextCantidad.
 */
package com.valrivo.colorwar2.vistas.fragmentos;

import android.graphics.Color;
import android.widget.RelativeLayout;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.utilidades.ItemColor;

public class JuegoDatosMateriales extends RelativeLayout {
	public TextViewMaterial t_red, t_green, t_blue, t_cyan, t_magenta, t_yellow;

	private Game game;

	public JuegoDatosMateriales(Game game) {
		super(game.getApplicationContext());
		setBackgroundColor(Color.TRANSPARENT);

		this.game = game;
		int mg = (int) this.game.funciones.sizeBaseH(0.5f);

		setPadding(mg, mg, mg, mg);

		// Cells are w by h with a gap of mg. With h = 60 and mg = 5, the rows start at 0, 65 and
		// 130, and the right column starts at w + 5.
		int w = (int) this.game.funciones.sizeBaseH(18f);
		int h = (int) this.game.funciones.sizeBaseH(6f);

		t_red = new TextViewMaterial(this.game.getApplicationContext(), w, h, Color.RED);
		addView(t_red);

		t_green = new TextViewMaterial(this.game.getApplicationContext(), w, h, Color.GREEN);
		((RelativeLayout.LayoutParams) t_green.getLayoutParams()).setMargins(0, h + mg, 0, 0);
		addView(t_green);

		t_blue = new TextViewMaterial(this.game.getApplicationContext(), w, h, Color.BLUE);
		((RelativeLayout.LayoutParams) t_blue.getLayoutParams()).setMargins(0, (h + mg) * 2, 0, 0);
		addView(t_blue);

		t_cyan = new TextViewMaterial(this.game.getApplicationContext(), w, h, Color.CYAN);
		((RelativeLayout.LayoutParams) t_cyan.getLayoutParams()).setMargins(w + mg, 0, 0, 0);
		addView(t_cyan);

		t_magenta = new TextViewMaterial(this.game.getApplicationContext(), w, h, Color.MAGENTA);
		((RelativeLayout.LayoutParams) t_magenta.getLayoutParams()).setMargins(w + mg, h + mg, 0, 0);
		addView(t_magenta);

		t_yellow = new TextViewMaterial(this.game.getApplicationContext(), w, h, Color.YELLOW);
		((RelativeLayout.LayoutParams) t_yellow.getLayoutParams()).setMargins(w + mg, (h + mg) * 2, 0, 0);
		addView(t_yellow);
	}

	public void reset(){
		t_red.setText("0");
		t_green.setText("0");
		t_blue.setText("0");
		t_cyan.setText("0");
		t_magenta.setText("0");
		t_yellow.setText("0");
	}

	public void setMateriales(int red, int green, int blue, int cyan, int magenta,
			int yellow) {

		// Each entry gets at most one amount, chosen by an exact match on its color int. An entry
		// whose color fits none of the six cases adds nothing but is still refreshed, and two
		// entries with the same color both receive the amount.
		for (int a = 0; a < game.niveles.jugador_colores.size(); a++) {
			ItemColor d = game.niveles.jugador_colores.get(a);

			switch(d.color){
				case Color.RED:
					d.cantidad += red;
					break;
				case Color.GREEN:
					d.cantidad += green;
					break;
				case Color.BLUE:
					d.cantidad += blue;
					break;
				case Color.CYAN:
					d.cantidad += cyan;
					break;
				case Color.MAGENTA:
					d.cantidad += magenta;
					break;
				case Color.YELLOW:
					d.cantidad += yellow;
					break;
			}
			d.setTextCantidad(game);
		}
	}
}
