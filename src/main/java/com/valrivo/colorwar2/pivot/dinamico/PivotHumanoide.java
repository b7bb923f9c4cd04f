/*
 * Stick-figure body used as the base for soldier units. The constructor scales every length by
 * tamano/100 and builds a skeleton from an invisible base vector, with legs, torso, arms and head
 * each hanging off a parent vector, then sets collision from the head down to the base. The action
 * overrides switch estado and start animations from game.juego.pivot_movimientos, guarding the
 * state so idle never replaces an attack or death and walking never restarts itself. reset paints
 * the forearms and thighs in the team color before the shared reset, and pocisionNormal restores
 * the rest-pose angles.
 */
package com.valrivo.colorwar2.pivot.dinamico;

import android.graphics.Color;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.PivotVector;

public class PivotHumanoide extends PivotDinamico {
	public PivotVector vector_base;
	public PivotVector muslo_i,pierna_i,pie_i;
	public PivotVector cuerpo_inf,cuerpo_sup,ant_brazo_i,brazo_i,cabeza,muslo_d,pierna_d,pie_d;
	public PivotVector ant_brazo_d,brazo_d;
	/**
	 * Each ID equals the position of its vector's agregarVector call in the constructor, from 0
	 * for the base to 13 for brazo_d, so keep them in step if that order changes.
	 */
	public static final int ID_VECTOR_BASE = 0;
	public static final int ID_MUSLO_I = 1;
	public static final int ID_PIERNA_I = 2;
	public static final int ID_PIE_I = 3;
	public static final int ID_CUERPO_INF = 4;
	public static final int ID_CUERPO_SUP = 5;
	public static final int ID_ANT_BRAZO_I = 6;
	public static final int ID_BRAZO_I = 7;

	public static final int ID_CABEZA = 8;
	public static final int ID_MUSLO_D = 9;
	public static final int ID_PIERNA_D = 10;
	public static final int ID_PIE_D = 11;
	public static final int ID_ANT_BRAZO_D = 12;
	public static final int ID_BRAZO_D = 13;
	
	public float grosor;
	public float borde_grosor,tamano_c;
	public int borde_color;
	
	public PivotHumanoide(float x,float y,int orientacion, float tamano,int color,Ievent evento,Game juego){
		// Lengths are given as percentages of tamano: tamano 200 gives tamano_c 2, a base of 110,
		// grosor 12 and a border of 2.94.
		this.tamano_c = tamano/100f;
		this.game=juego;
		this.x=x;
		this.y=y+borde_grosor;
		this.orientacion=orientacion;
		this.eventStep=evento;
		this.color = color;
		
		grosor = this.tamano_c*6;
		borde_grosor = this.tamano_c*1.47f;
		borde_color = Color.parseColor("#AAAAAA");

        // BASE
		vector_base = this.game.utilidades.setVector(PivotVector.TIPO_INVICIBLE, 55f*this.tamano_c, 90,grosor, null);
		agregarVector(vector_base,Color.BLACK,borde_color,borde_grosor);

		// PIERNA IZQUIERDA
		// muslo.
		muslo_i = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, 26f*this.tamano_c, 290,grosor, vector_base,2,4);
		agregarVector(muslo_i, Color.BLACK, borde_color, borde_grosor);

		// pierna.
		pierna_i = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, 26f*this.tamano_c, 270,grosor, muslo_i,2,5);
		agregarVector(pierna_i, Color.BLACK, borde_color, borde_grosor);

		// pie.
		pie_i = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, 6f*this.tamano_c, 0,grosor, pierna_i,2,6);
		agregarVector(pie_i, Color.BLACK, borde_color, borde_grosor);

        // BUSTO
		// inferior.
		cuerpo_inf = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, 22f*this.tamano_c, 90,grosor, vector_base,2,3);
		agregarVector(cuerpo_inf, Color.BLACK, borde_color, borde_grosor);

		// superior.
		cuerpo_sup = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, 22f*this.tamano_c, 90,grosor, cuerpo_inf,2,3);
		agregarVector(cuerpo_sup, Color.BLACK, borde_color, borde_grosor);

        // BRAZO IZQUIERDO
		// antebrazo.
		ant_brazo_i = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, 24f*this.tamano_c, 250,grosor, cuerpo_sup,2,1);
		agregarVector(ant_brazo_i, Color.BLACK, borde_color, borde_grosor);

		// brazo.
		brazo_i = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, 26f*this.tamano_c, 270,grosor, ant_brazo_i,2,2);
		agregarVector(brazo_i, Color.BLACK, borde_color, borde_grosor);

        // CABEZA.
		cabeza = this.game.utilidades.setVector(PivotVector.TIPO_CIRCULO,21f*this.tamano_c, 90, grosor, cuerpo_sup,2,7);
		agregarVector(cabeza,Color.BLACK, borde_color, borde_grosor);

        // PIERNA DERECHA
		// muslo.
		muslo_d = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,26f*this.tamano_c, 250, grosor,cuerpo_inf,1,8);
		agregarVector(muslo_d,Color.BLACK, borde_color, borde_grosor);

		// pierna.
		pierna_d = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, 26f*this.tamano_c, 230, grosor,muslo_d,2,9);
		agregarVector(pierna_d,Color.BLACK, borde_color, borde_grosor);

		// pie.
		pie_d = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,6f*this.tamano_c, 320, grosor,pierna_d,2,10);
		agregarVector(pie_d,Color.BLACK, borde_color, borde_grosor);

        // BRAZO DERECHO
		// antebrazo.
		ant_brazo_d = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, 24f*this.tamano_c, 290,grosor, cuerpo_sup,2,11);
		agregarVector(ant_brazo_d, Color.BLACK, borde_color, borde_grosor);

		// brazo.
		brazo_d = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, 26f*this.tamano_c, 295,grosor, ant_brazo_d,2,12);
		agregarVector(brazo_d, Color.BLACK, borde_color, borde_grosor);

		// Collision spans from the head down to the base vector.
		setColicionCuerpo(cabeza, vector_base);
		actualizarVectores();
	}
	
	@Override
	public void pocisionNormal() {
		// The base length comes back from tamano_original, undoing any size change. This method
		// does not call actualizarVectores, so the positions only follow the new angles once that
		// runs.
		vector_base.tamano=vector_base.tamano_original;
		cabeza.angulo=90f;
		vector_base.angulo=90f;
		
		cuerpo_inf.angulo=90f;
		cuerpo_sup.angulo=90f;
		
		ant_brazo_d.angulo=260f;
		brazo_d.angulo=280f;
		
		ant_brazo_i.angulo=260f;
		brazo_i.angulo=280f;
		
		muslo_d.angulo=280f;
		pierna_d.angulo=260f;
		pie_d.angulo=0f;
		
		muslo_i.angulo=270f;
		pierna_i.angulo=270f;
		pie_i.angulo=0f;
		
	}
	
	
	
	@Override
	public void accionNormal() {
		// Idle is ignored while attacking or dying.
		if (estado != ESTADO_ATACAR && estado != ESTADO_MORIR) {
			estado = ESTADO_NORMAL;
			iniciarAnimacion(game.juego.pivot_movimientos.animacionHumanoideNormal);// accionNormal
		}
	}

	
	@Override
	public void accionCaminar(int direccion) {
		// Returning early when already walking keeps the walk animation from restarting on every
		// call. With tamano 100 the speed is 2 and the total movement is 200.
		if (estado != ESTADO_CAMINAR && estado != ESTADO_ATACAR && estado != ESTADO_MORIR) {
			estado = ESTADO_CAMINAR;
			float velocidad = tamano_c*2;
			float movimiento_total = tamano_c*200f;
			iniciarAnimacion(game.juego.pivot_movimientos.animacionHumanoideCaminar, direccion, direccion,movimiento_total, velocidad);// accionCaminar
		}
	}
	
	@Override
	public void accionMorir() {
		// The parent's death handling runs first whatever the state. The guard below makes the
		// death animation and sound start only once.
		super.accionMorir();
		
		if(estado !=ESTADO_MORIR){
			estado=ESTADO_MORIR;
			estado2=ESTADO_MORIR;
			// Size is reset before the death animation starts.
			resetTamano();
			iniciarAnimacionInterrumpir(game.juego.pivot_movimientos.animacionHumanoideMorir);
			game.master_sound.playSoundSPScreen(game,game.juego.capa3, x, game.master_sound.s_soldado_morir);
		}

	}
	
	@Override
	public void reset(float x,float y,int orientacion, int color,int etiqueta) {
		// Only the forearms and thighs take the team color, and they are set before the shared
		// reset runs.
		this.vector_base.angulo=90;

		ant_brazo_d.paint.setColor(color);
		ant_brazo_i.paint.setColor(color);
		muslo_d.paint.setColor(color);
		muslo_i.paint.setColor(color);
		
		super.reset(x, y, orientacion, color,etiqueta);
	}


}
