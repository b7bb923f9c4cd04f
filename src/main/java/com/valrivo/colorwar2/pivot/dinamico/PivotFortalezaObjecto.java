/*
 * Stationary base whose loss ends the match. An invisible frame of six vectors gives it a
 * collision body, and a red health bar placed above it is drawn after the body and refreshed on
 * every health change. When health reaches zero, a base tagged ETIQUETA_BUENO triggers perder and
 * one tagged ETIQUETA_MALO triggers ganar.
 */
package com.valrivo.colorwar2.pivot.dinamico;

import android.graphics.Canvas;
import android.graphics.Color;

import com.valrivo.colorwar2.Constantes;
import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.vistas.fragmentos.Barra;

public class PivotFortalezaObjecto extends PivotDinamico{

	private Barra barra;
	
	public PivotFortalezaObjecto(float x, float y, int orientacion,float tamano,Game game) {
		super();
		this.x=x;
		this.y=y;
		this.orientacion=orientacion;
		this.game=game;
		
		// Only current and maximum health are set; every other combat value is zero.
		setDatosCombate(Constantes.FORTALEZA_MAX_SALUD, Constantes.FORTALEZA_MAX_SALUD, 0, 0, 0, 0, 0);

		// The bar's y is 0.8 of tamano less than the base's y, so tamano 50 moves it up by 40 on
		// the canvas.
		float separacion = tamano*0.8f;
		
		
		PivotVector vector_base_1 = this.game.utilidades.setVector(PivotVector.TIPO_INVICIBLE, tamano, 90, 0, null);
		agregarVector(vector_base_1, Color.TRANSPARENT, Color.TRANSPARENT, 0f);
		
		PivotVector vector_base_0 = this.game.utilidades.setVector(PivotVector.TIPO_INVICIBLE, tamano, 270, 0, vector_base_1);
		agregarVector(vector_base_0, Color.TRANSPARENT, Color.TRANSPARENT, 0f);
		
		PivotVector vector_lado_1 = this.game.utilidades.setVector(PivotVector.TIPO_INVICIBLE, tamano*1.2f, 180, 0, vector_base_1);
		agregarVector(vector_lado_1, Color.TRANSPARENT, Color.TRANSPARENT, 0f);
		
		PivotVector vector_lado_0 = this.game.utilidades.setVector(PivotVector.TIPO_INVICIBLE, tamano*1.2f, 0, 0, vector_base_1);
		agregarVector(vector_lado_0, Color.TRANSPARENT, Color.TRANSPARENT, 0f);

		agregarVector(this.game.utilidades.setVector(PivotVector.TIPO_INVICIBLE, tamano, 90, 0, vector_lado_1), Color.TRANSPARENT, Color.TRANSPARENT, 0f);

		agregarVector(this.game.utilidades.setVector(PivotVector.TIPO_INVICIBLE, tamano, 90, 0, vector_lado_0), Color.TRANSPARENT, Color.TRANSPARENT, 0f);
		
		// Collision uses only the two base vectors; the side and upright vectors just complete the
		// frame.
		setColicionCuerpo(vector_base_1, vector_base_0);
		
		actualizarVectores();
		
		
		barra=new Barra(this.game, this.x, this.y-separacion, this.game.funciones.sizeBaseH(10f), this.game.funciones.sizeBaseH(2f), Color.RED);

	}
	
	
	@Override
	public void draw(Canvas canvas) {
		// The body is drawn first so the bar ends up on top of it.
		super.draw(canvas);
		barra.draw(canvas);
	}
	
	@Override
	public void setVida(int cantidad,PivotDinamico atacante) {
		super.setVida(cantidad,atacante);
		// Multiplying before dividing keeps the percentage: 250 of 1000 gives 25.
		barra.setBarraCant(salud*100/max_salud);
		
		// Any other etiqueta, such as neutral, ends nothing.
		if(salud<=0){
			if(etiqueta==ETIQUETA_BUENO){
				game.juego.perder();
			}else if(etiqueta==ETIQUETA_MALO){
				game.juego.ganar();
			}		
		}
	}
	
	
}
