/*
 * Builds a tank as a tree of drawable vectors and runs its walking, dying and firing on top of
 * PivotDinamico. The constructor adds 37 vectors in a fixed order, each chained from a parent
 * vector so that moving the root moves the whole figure. The ID_ constants are the indices of that
 * order, so the other methods reach parts through vectores.get(ID_...). Walking and dying use
 * animations from game.juego.pivot_movimientos, while firing is counted out over repeated calls to
 * accionDisparar. reset recolors the team-colored parts before the base reset so an existing tank
 * can take a new color.
 */
package com.valrivo.colorwar2.pivot.dinamico;

import android.graphics.Color;

import com.valrivo.colorwar2.Constantes;
import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.PivotVector;

public class PivotTanque extends PivotDinamico {

	/**
	 * Each ID is the position in vectores of one part and equals the order of the agregarVector
	 * calls in the constructor, so adding, removing or reordering a call shifts every later ID;
	 * for example ID_CANON2 is the third vector added, the barrel tip.
	 */
	public static final int ID_VECTOR_BASE = 0;
	public static final int ID_CANON1 = 1;
	public static final int ID_CANON2 = 2;
	public static final int ID_CABEZA_D = 3;
	public static final int ID_CABEZA_T = 4;
	public static final int ID_BASE_RUEDA = 5;
	public static final int ID_RUEDA_T1 = 6;
	public static final int ID_RUEDA_T2 = 7;
	public static final int ID_RUEDA_T3 = 8;
	public static final int ID_RUEDA_T4 = 9;
	public static final int ID_RUEDA_D1 = 10;
	public static final int ID_RUEDA_D2 = 11;
	public static final int ID_RUEDA_D3 = 12;
	public static final int ID_RUEDA_D4 = 13;
	public static final int ID_RUEDA_D5 = 14;
	public static final int ID_BASE_ORUGA = 15;
	public static final int ID_ORUGA_D1 = 16;
	public static final int ID_ORUGA_D2 = 17;
	public static final int ID_ORUGA_D3 = 18;
	public static final int ID_ORUGA_D4 = 19;
	public static final int ID_ORUGA_D5 = 20;
	public static final int ID_ORUGA_D6 = 21;
	public static final int ID_ORUGA_D7 = 22;
	public static final int ID_ORUGA_T1 = 23;
	public static final int ID_ORUGA_T2 = 24;
	public static final int ID_ORUGA_T3 = 25;
	public static final int ID_ORUGA_T4 = 26;
	public static final int ID_ORUGA_T5 = 27;
	public static final int ID_ORUGA_T6 = 28;
	public static final int ID_BASE_CUERPO1 = 29;
	public static final int ID_CUERPO1_D = 30;
	public static final int ID_CUERPO1_T = 31;
	public static final int ID_BASE_CUERPO2 = 32;
	public static final int ID_CUERPO2_D1 = 33;
	public static final int ID_CUERPO2_D2 = 34;
	public static final int ID_CUERPO2_T1 = 35;
	public static final int ID_CUERPO2_T2 = 36;

	/**
	 * Kept after construction because the walking step (0.02 * tamano) and the bullet length (1.8
	 * * tamano, the same as the barrel) are scaled from it.
	 */
	private float tamano = 0f;

	/**
	 * Sets the inherited fields directly rather than through a superclass constructor, then
	 * derives every part size from tamano; with tamano = 100 the border is 1.47, the wheels 26,
	 * the track links 20, the barrel tip 5 and the barrel 180.
	 */
	public PivotTanque(float x, float y, int orientacion, float tamano, int color, Ievent eventStep, Game game) {
		this.game = game;
		this.x = x;
		this.y = y;
		this.orientacion = orientacion;
		this.eventStep = eventStep;
		this.color = color;
		// TANQUE_MAX_SALUD is passed twice, so the first two combat values start equal.
		setDatosCombate(Constantes.TANQUE_MAX_SALUD, Constantes.TANQUE_MAX_SALUD, Constantes.TANQUE_ATAQUE, Constantes.TANQUE_RANGO, Constantes.TANQUE_ATAQUE_VELOCIDAD, Constantes.TANQUE_COSTO, Constantes.TANQUE_TIEMPO);
		this.marca = MARCA_TANQUE;

		this.tamano = tamano;
		float borde_grosor = 0.0147f * tamano;
		int borde_color = Color.parseColor("#000000");

		float tamano_rt = 0.26f * tamano;
		float tamano_rd = 0.2f * tamano;
		float tamano_col = 0.05f * tamano;

		float radio;
		PivotVector v, v_aux, v_aux2, v_base, v_base_rueda;

		// Invisible root of the figure: every other vector hangs from it directly or through a
		// chain, so it fixes where the whole tank sits.
		v_base = game.utilidades.setVector(PivotVector.TIPO_INVICIBLE, 0.9f * tamano, 90, 0f, null);
		agregarVector(v_base, Color.TRANSPARENT, 0, 0f);

		v = game.utilidades.setVector(PivotVector.TIPO_LINEA, 1.8f * tamano, 0f, 0.08f * tamano, v_base);
		agregarVector(v, Color.GRAY, borde_color, borde_grosor);
		// Barrel tip, chained to the end of the barrel; accionDisparar launches bullets from its
		// x1, y1.
		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, tamano_col, 0f, 0.08f * tamano, v);
		agregarVector(v, Color.DKGRAY, borde_color, borde_grosor);

		// The two head halves have equal length at 0 and 180 degrees, mirroring each other around
		// the root; both are team-colored and recolored by reset.
		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, 0.3f * tamano, 0, 0.4f * tamano, v_base);
		agregarVector(v, color, borde_color, borde_grosor);

		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, 0.3f * tamano, 180, 0.4f * tamano, v_base);
		agregarVector(v, color, borde_color, borde_grosor);

		v_base_rueda = game.utilidades.setVector(PivotVector.TIPO_INVICIBLE, 0.15f * tamano, 90, 0, v_base, 1);
		agregarVector(v_base_rueda, Color.TRANSPARENT, 0, 0f);

		// Each wheel starts where the previous one ends, so the 180-degree chain lays wheels side
		// by side and the final 140-degree link bends the end of the row.
		v = game.utilidades.setVector(PivotVector.TIPO_CIRCULO, tamano_rt, 180f, 0, v_base_rueda);
		agregarVector(v, Color.GRAY, borde_color, borde_grosor);
		// la segunda fila de ruedas parte de la primera rueda
		v_aux = v;
		v = game.utilidades.setVector(PivotVector.TIPO_CIRCULO, tamano_rt, 180f, 0, v);
		agregarVector(v, Color.GRAY, borde_color, borde_grosor);
		v = game.utilidades.setVector(PivotVector.TIPO_CIRCULO, tamano_rt, 180f, 0, v);
		agregarVector(v, Color.GRAY, borde_color, borde_grosor);
		v = game.utilidades.setVector(PivotVector.TIPO_CIRCULO, tamano_rt, 140f, 0, v);
		agregarVector(v, Color.GRAY, borde_color, borde_grosor);

		// Second row runs the opposite way (0 degrees) from the first wheel and ends with a
		// 40-degree link, mirroring the 140 of the first row.
		v = game.utilidades.setVector(PivotVector.TIPO_CIRCULO, tamano_rt, 0f, 0, v_aux);
		agregarVector(v, Color.GRAY, borde_color, borde_grosor);
		v = game.utilidades.setVector(PivotVector.TIPO_CIRCULO, tamano_rt, 0f, 0, v);
		agregarVector(v, Color.GRAY, borde_color, borde_grosor);
		v = game.utilidades.setVector(PivotVector.TIPO_CIRCULO, tamano_rt, 0f, 0, v);
		agregarVector(v, Color.GRAY, borde_color, borde_grosor);
		v = game.utilidades.setVector(PivotVector.TIPO_CIRCULO, tamano_rt, 0f, 0, v);
		agregarVector(v, Color.GRAY, borde_color, borde_grosor);
		v = game.utilidades.setVector(PivotVector.TIPO_CIRCULO, tamano_rt, 40f, 0, v);
		agregarVector(v, Color.GRAY, borde_color, borde_grosor);

		// Zero-length invisible anchor for the track; both track chains start from this same
		// point, one running at 0 degrees and one at 180.
		v = game.utilidades.setVector(PivotVector.TIPO_INVICIBLE, 0f, 180, 0, v_base, 1);
		agregarVector(v, Color.TRANSPARENT, 0, 0f);
		v_aux2 = v;

		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, tamano_rd, 0f, tamano_col, v);
		agregarVector(v, Color.DKGRAY, borde_color, borde_grosor);
		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, tamano_rd, 0f, tamano_col, v);
		agregarVector(v, Color.DKGRAY, borde_color, borde_grosor);
		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, tamano_rd, 0f, tamano_col, v);
		agregarVector(v, Color.DKGRAY, borde_color, borde_grosor);
		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, tamano_rd, 0f, tamano_col, v);
		agregarVector(v, Color.DKGRAY, borde_color, borde_grosor);
		// These 40, 40 and 90 degree links are ID_ORUGA_D5 to D7, whose angles pocisionNormal puts
		// back.
		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, tamano_rd, 40f, tamano_col, v);
		agregarVector(v, Color.DKGRAY, borde_color, borde_grosor);
		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, tamano_rd, 40f, tamano_col, v);
		agregarVector(v, Color.DKGRAY, borde_color, borde_grosor);
		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, tamano_rd / 2f, 90f, tamano_col, v);
		agregarVector(v, Color.DKGRAY, borde_color, borde_grosor);

		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, tamano_rd, 180f, tamano_col, v_aux2);
		agregarVector(v, Color.DKGRAY, borde_color, borde_grosor);
		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, tamano_rd, 180f, tamano_col, v);
		agregarVector(v, Color.DKGRAY, borde_color, borde_grosor);
		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, tamano_rd, 180f, tamano_col, v);
		agregarVector(v, Color.DKGRAY, borde_color, borde_grosor);
		// This link and the two 140-degree ones after it are ID_ORUGA_T4 to T6, also restored by
		// pocisionNormal.
		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, tamano_rd, 180f, tamano_col, v);
		agregarVector(v, Color.DKGRAY, borde_color, borde_grosor);
		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, tamano_rd, 140f, tamano_col, v);
		agregarVector(v, Color.DKGRAY, borde_color, borde_grosor);
		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, tamano_rd / 2f, 140f, tamano_col, v);
		agregarVector(v, Color.DKGRAY, borde_color, borde_grosor);

		// Body anchor placed above the wheel base; the two body halves hang from it at 0 and 180
		// degrees.
		v = game.utilidades.setVector(PivotVector.TIPO_INVICIBLE, 0.25f * tamano, 90, 0, v_base_rueda);
		agregarVector(v, Color.TRANSPARENT, 0, 0f);
		v_aux2 = v;

		v = game.utilidades.setVector(PivotVector.TIPO_LINEA, 0.9f * tamano, 0f, 0.3f * tamano, v_aux2);
		agregarVector(v, color, borde_color, borde_grosor);

		v = game.utilidades.setVector(PivotVector.TIPO_LINEA, 0.9f * tamano, 180, 0.3f * tamano, v_aux2);
		agregarVector(v, color, borde_color, borde_grosor);

		v = game.utilidades.setVector(PivotVector.TIPO_INVICIBLE, tamano_rd, 90, 0, v_aux2);
		agregarVector(v, Color.TRANSPARENT, 0, 0f);
		v_aux2 = v;

		radio = 0.7f * tamano;
		// v_aux is reused as the parent so each long side piece carries a shorter piece angled
		// from its end (320 on one side, 220 on the other).
		v_aux = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, radio, 0f, 0.3f * tamano, v_aux2);
		agregarVector(v_aux, color, borde_color, borde_grosor);

		radio = 0.45f * tamano;
		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, radio, 320, 0.3f * tamano, v_aux);
		agregarVector(v, color, borde_color, borde_grosor);

		radio = 0.7f * tamano;
		v_aux = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, radio, 180, 0.3f * tamano, v_aux2);
		agregarVector(v_aux, color, borde_color, borde_grosor);

		radio = 0.45f * tamano;
		v = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, radio, 220, 0.3f * tamano, v_aux);
		agregarVector(v, color, borde_color, borde_grosor);

		// The collision body is taken from the wheel base and the root; actualizarVectores then
		// recomputes all chained positions from the lengths and angles just set.
		setColicionCuerpo(v_base_rueda, v_base);
		actualizarVectores();
	}

	@Override
	public void pocisionNormal() {
		vectores.get(ID_CANON1).angulo = 0;
		vectores.get(ID_ORUGA_D5).angulo = 40;
		vectores.get(ID_ORUGA_D6).angulo = 40;
		vectores.get(ID_ORUGA_D7).angulo = 90;
		vectores.get(ID_ORUGA_T4).angulo = 180;
		vectores.get(ID_ORUGA_T5).angulo = 140;
		vectores.get(ID_ORUGA_T6).angulo = 140;

		actualizarVectores();
	}

	@Override
	public void accionCaminar(int dir) {
		// Already walking or dying: return so the walk animation and its sound are not restarted
		// on every call.
		if (estado == ESTADO_CAMINAR || estado == ESTADO_MORIR)
			return;

		estado = ESTADO_CAMINAR;
		// Passes Float.MAX_VALUE where the worker passes 200f * tamano_c, and a step of 0.02 *
		// tamano, e.g. 2 for tamano 100.
		iniciarAnimacion(game.juego.pivot_movimientos.animacionTanqueCaminar, dir, dir, Float.MAX_VALUE, 0.02f
				* tamano);

		game.master_sound.playSoundSPScreen(game, game.juego.capa3, x, game.master_sound.s_tanque_caminar);
	};

	@Override
	public void accionMorir() {
		// The superclass part runs on every call, even when already dying; only the tank-specific
		// part below is skipped on repeats.
		super.accionMorir();

		if (estado == ESTADO_MORIR)
			return;

		// accionCaminar refuses while estado is ESTADO_MORIR, so walking cannot replace the death
		// animation once it starts.
		estado = ESTADO_MORIR;
		estado2 = ESTADO_MORIR;
		iniciarAnimacionInterrumpir(game.juego.pivot_movimientos.animacionTanqueMorir);
	};

	@Override
	public void accionDisparar() {

		// Does nothing outside ESTADO_DISPARAR; contador counts calls within one shot cycle.
		if (estado == ESTADO_DISPARAR) {

			// At count 0 a bullet is fired, reusing one from pivots_balas via getPivotEliminado
			// when available, otherwise creating one as long as the barrel.
			if (contador == 0) {
				// disparar
				PivotBalaTanque b = (PivotBalaTanque) game.utilidades.getPivotEliminado(PivotBalaTanque.class,
						game.juego.pivots_balas);
				if (b == null) {
					b = new PivotBalaTanque(1.8f * tamano, game);
				}
				b.accionAtacar(vectores.get(ID_CANON2).x1, vectores.get(ID_CANON2).y1, orientacion, color, this,
						game.master_sound.s_tanque_diparo);
				// Subtracts sizeBaseH(0.2f) from x as recoil; the count-3 branch adds the same
				// amount back, so x ends where it began.
				x = x - game.funciones.sizeBaseH(0.2f);
				actualizarVectores();
			}
			else if (contador == 3) {
				x = x + game.funciones.sizeBaseH(0.2f);
				actualizarVectores();
			}
			else if (contador == ataque_velocidad) {
				contador = -1;
			}
			contador++;

		}
	}

	@Override
	public void reset(float x, float y, int orientacion, int color, int etiqueta) {
		// Recolors the eight parts built with the team color before super.reset; the gray and dark
		// gray parts keep their fixed colors.
		vectores.get(ID_CABEZA_D).paint.setColor(color);
		vectores.get(ID_CABEZA_T).paint.setColor(color);
		vectores.get(ID_CUERPO1_D).paint.setColor(color);
		vectores.get(ID_CUERPO1_T).paint.setColor(color);
		vectores.get(ID_CUERPO2_D1).paint.setColor(color);
		vectores.get(ID_CUERPO2_D2).paint.setColor(color);
		vectores.get(ID_CUERPO2_T1).paint.setColor(color);
		vectores.get(ID_CUERPO2_T2).paint.setColor(color);

		super.reset(x, y, orientacion, color, etiqueta);
	}

}
