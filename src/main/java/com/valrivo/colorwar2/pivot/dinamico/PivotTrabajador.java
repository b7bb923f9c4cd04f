/*
 * Turns the humanoid figure into a worker carrying a pickaxe and counts the materials it gathers.
 * The constructor recolors limbs, hangs six tool vectors from the left arm and reorders drawing,
 * and pocisionNormal adds a tool pose on top of the humanoid pose. recogelMaterial reads the
 * material field into per-color counters, and limpiarMateriales zeroes them all and plays the
 * delivery sound.
 */
package com.valrivo.colorwar2.pivot.dinamico;

import android.graphics.Color;

import com.valrivo.colorwar2.Constantes;
import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.PivotVector;

public class PivotTrabajador extends PivotHumanoide {

	/**
	 * Indices 14 to 19 follow the order in which the constructor adds manubio, mazo1, pico1,
	 * pico2, mazo2 and mazo3.
	 */
	public static int ID_MANUBIO = 14;
	public static int ID_MAZO1 = 15;
	public static int ID_PICO1 = 16;
	public static int ID_PICO2 = 17;
	public static int ID_MAZO2 = 18;
	public static int ID_MAZO3 = 19;

	public PivotMaterial material = null;
	/**
	 * material_recogido is the total; a material whose color matches none of the six switch cases
	 * adds only to this total.
	 */
	public int material_recogido = 0;
	public int material_rojo = 0;
	public int material_verde = 0;
	public int material_azul = 0;
	public int material_magenda = 0;
	public int material_amarillo = 0;
	public int material_cyan = 0;

	public PivotVector v_manubio;
	public PivotVector v_pico1;
	public PivotVector v_pico2;
	public PivotVector v_mazo1;
	public PivotVector v_mazo2;
	public PivotVector v_mazo3;

	public PivotTrabajador(float x, float y, int orientacion, float tamano, int color, PivotDinamico.Ievent eventStep, Game game) {
		super(x, y, orientacion, tamano, color, eventStep, game);
		setDatosCombate(Constantes.TRABAJADOR_MAX_SALUD, Constantes.TRABAJADOR_MAX_SALUD, Constantes.TRABAJADOR_ATAQUE, Constantes.TRABAJADOR_RANGO, Constantes.TRABAJADOR_ATAQUE_VELOCIDAD, Constantes.TRABAJADOR_COSTO, Constantes.TRABAJADOR_TIEMPO);
		marca = MARCA_TRABAJADOR;

		ant_brazo_d.paint.setColor(color);
		ant_brazo_i.paint.setColor(color);
		muslo_d.paint.setColor(color);
		muslo_d.tipo = PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR;
		muslo_i.paint.setColor(color);
		muslo_i.tipo = PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR;

		// The handle starts from brazo_i, so the whole tool follows the left arm; the heads hang
		// off the handle, and pico1 and pico2 off mazo1.
		v_manubio = game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, 60f * tamano_c, 90, 3.5f * tamano_c, brazo_i, 2, 2);
		agregarVector(v_manubio, Color.parseColor("#956446"), Color.BLACK, borde_grosor);

		v_mazo1 = game.utilidades.setVector(PivotVector.TIPO_LINEA, 10f * tamano_c, 105, 5.0f * tamano_c, v_manubio, 2, 2);
		agregarVector(v_mazo1, Color.DKGRAY, Color.BLACK, borde_grosor);

		v_pico1 = game.utilidades.setVector(PivotVector.TIPO_LINEA, 25f * tamano_c, 350, 3.0f * tamano_c, v_mazo1, 2, 2);
		agregarVector(v_pico1, Color.DKGRAY, Color.BLACK, borde_grosor);

		v_pico2 = game.utilidades.setVector(PivotVector.TIPO_LINEA, 25f * tamano_c, 190, 3.0f * tamano_c, v_mazo1, 2, 2);
		agregarVector(v_pico2, Color.DKGRAY, Color.BLACK, borde_grosor);

		v_mazo2 = game.utilidades.setVector(PivotVector.TIPO_LINEA, 10f * tamano_c, 75, 5.0f * tamano_c, v_manubio, 2, 2);
		agregarVector(v_mazo2, Color.DKGRAY, Color.BLACK, borde_grosor);

		// mazo3 is drawn with no outline: transparent border and zero width.
		v_mazo3 = game.utilidades.setVector(PivotVector.TIPO_LINEA, 9f * tamano_c, 90, 5.0f * tamano_c, v_manubio, 2, 2);
		agregarVector(v_mazo3, Color.DKGRAY, Color.TRANSPARENT, 0f);

		this.eventStep = eventStep;
		// Drawing order is rebuilt only after all tool vectors exist, then positions are
		// recomputed.
		orderZIndex();
		actualizarVectores();
	}

	@Override
	public void pocisionNormal() {
		super.pocisionNormal();
		// Runs after the humanoid pose so these arm and tool angles override it.
		ant_brazo_i.angulo = 290;
		brazo_i.angulo = 10;
		ant_brazo_d.angulo = 260;
		brazo_d.angulo = 280;
		v_manubio.angulo = 145;
		v_mazo1.angulo = 160;
		v_pico1.angulo = 405;
		v_pico2.angulo = 245;
		v_mazo2.angulo = 130;
		v_mazo3.angulo = 145;
		actualizarVectores();
	}

	@Override
	public void accionNormal() {
		// Attacking or dying keeps its current state; otherwise size is reset before the normal
		// animation starts.
		if (estado == ESTADO_ATACAR || estado == ESTADO_MORIR)
			return;
		estado = ESTADO_NORMAL;
		resetTamano();
		iniciarAnimacion(game.juego.pivot_movimientos.animacionTrabajadorNormal);
	}

	@Override
	public void accionCaminar(int dir) {
		if (estado == ESTADO_CAMINAR || estado == ESTADO_MORIR)
			return;

		estado = ESTADO_CAMINAR;
		iniciarAnimacion(game.juego.pivot_movimientos.animacionTrabajadorCaminar, dir, dir, 200f * tamano_c,
				2f * tamano_c);

	}

	public void accionTrabajar() {
		if (estado == ESTADO_MORIR)
			return;
		// Unlike accionCaminar there is no guard for already being in this state; only dying
		// blocks it.
		estado = ESTADO_TRABAJAR;
		iniciarAnimacion(game.juego.pivot_movimientos.animacionTrabajadorTrabajar);
	}

	public void recogelMaterial() {
		// Needs material set; a material of the worker's own color counts double, e.g. a red
		// worker gains 2 in total and rojo for red, but 1 in total and azul for blue.
		int c = 1;
		if (material.color == color)
			c = 2;

		material_recogido = material_recogido + c;
		switch (material.color) {
		case Color.RED:
			material_rojo = material_rojo + c;
			break;
		case Color.GREEN:
			material_verde = material_verde + c;
			break;
		case Color.BLUE:
			material_azul = material_azul + c;
			break;
		case Color.CYAN:
			material_cyan = material_cyan + c;
			break;
		case Color.MAGENTA:
			material_magenda = material_magenda + c;
			break;
		case Color.YELLOW:
			material_amarillo = material_amarillo + c;
			break;
		}
	}

	public void limpiarMateriales() {
		// Zeroes the total and every color counter together, keeping them consistent, then plays
		// the delivery sound at the worker's x.
		material_recogido = 0;
		material_rojo = 0;
		material_verde = 0;
		material_azul = 0;
		material_magenda = 0;
		material_amarillo = 0;
		material_cyan = 0;
		game.master_sound.playSoundSPScreen(game, game.juego.capa3, x, game.master_sound.s_trabajador_entregar_recursos);
	}
}
