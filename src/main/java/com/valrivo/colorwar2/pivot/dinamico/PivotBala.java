/*
 * Pooled projectile drawn as a short white-edged line on an invisible anchor vector. The
 * constructor sizes it from altura, adds it to the game's bullet list and general pivot list, and
 * hands its per-step behaviour to the shared stepBala handler. Each shot goes through an
 * accionAtacar overload, which stores the shooter, repositions and recolors the bullet through
 * reset, starts an endless straight movement and plays the shot sound at the bullet's x.
 */
package com.valrivo.colorwar2.pivot.dinamico;

import android.graphics.Color;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.MoveVector;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.PivotVector;

public class PivotBala extends PivotDinamico {

	public PivotVector vector_bala;
	public PivotVector vector_base;
	public float velocidad_normal;
	public MoveVector mvb;
	
	public PivotDinamico padre;
	
	/**
	 * 
	 * @param altura Altura o grosor de la bala
	 */
	public PivotBala(float altura, Game juego) {
		this.game=juego;
		this.orientacion=1;
		// Speed grows with thickness: altura 100 gives 6, altura 50 gives 3.
		this.velocidad_normal=0.06f*altura;
		marca=MARCA_BALA;
		etiqueta=ETIQUETA_NEUTRAL;
		z_index=9;
		
		vector_base = this.game.utilidades.setVector(PivotVector.TIPO_INVICIBLE, 0, 0, 0, null);
		agregarVector(vector_base,0, 0, 0f);
		
		vector_bala = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, altura*0.25f, 0, altura*0.02f, vector_base);
		agregarVector(vector_bala,Color.WHITE,Color.WHITE, altura*0.03f);
		vector_bala.borde_paint.setAlpha(150);
		
		
		this.eventStep=this.game.juego.pivot_movimientos.stepBala;
		// Registration happens only here, so a reused bullet is already in both lists and reset
		// does not add it again.
		this.game.juego.pivots_balas.add(this);
		this.game.juego.pivots.add(this);
		
		setColicionObjecto(vector_bala, vector_base);
	}
	
	public void reset(float x, float y,int orientacion,int color){
		this.x=x;
		this.y=y;
		this.estado=-1;
		this.orientacion=orientacion;
		vector_bala.borde_paint.setColor(color);
		// Paint.setColor also replaces the alpha, so the 150 alpha has to be set again after every
		// color change.
		vector_bala.borde_paint.setAlpha(150);
		actualizarVectores();

	}

	public void accionAtacar(float x, float y,int orientacion, int color,PivotDinamico padre,int sound_code) {
		// Shorter overloads default to volume 1 and velocidad_normal.
		accionAtacar(x, y, orientacion,color, padre,sound_code,1,velocidad_normal);
	}
	
	public void accionAtacar(float x, float y,int orientacion, int color, PivotDinamico padre,int sound_code,float volumen) {
		accionAtacar(x, y, orientacion,color, padre,sound_code,volumen,velocidad_normal);
	
	}
	
	public void accionAtacar(float x, float y,int orientacion, int color, PivotDinamico padre,int sound_code,float volumen,float velocidad) {
		this.padre=padre;
		reset(x, y, orientacion, color);
		
		// Float.MAX_VALUE as the total movement leaves this call with no distance limit, and both
		// direction arguments get the same orientation.
		iniciarAnimacion(null, orientacion,orientacion, Float.MAX_VALUE,velocidad);
		
		game.master_sound.playSoundSPScreen(game,game.juego.capa3, x, sound_code,volumen);
	
	}
	
}
