/*
 * Lays out the fifth battlefield: the constructor fixes the world width and background drawable,
 * and crearMundo fills the layer lists it is given with static scenery. Every position is written
 * in base units passed through game.funciones.sizeBaseH, and all but the waterfall stand on one
 * ground line, sueloy. Escenarios.getEscenario runs the constructor and then crearMundo, so
 * mundo_width is already set when the right-hand fortress is placed from it. Pivots go into
 * pivots_c2 and pivots_c4; pivots_c1 is received but left untouched.
 */
package com.valrivo.colorwar2.mundo;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;
import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.estatico.PivotAlbor3;
import com.valrivo.colorwar2.pivot.estatico.PivotAlbusto;
import com.valrivo.colorwar2.pivot.estatico.PivotCascada;
import com.valrivo.colorwar2.pivot.estatico.PivotFortaleza;
import com.valrivo.colorwar2.pivot.estatico.PivotLlerva;
import com.valrivo.colorwar2.pivot.estatico.PivotMontana;
import com.valrivo.colorwar2.pivot.estatico.PivotPiedra;
import com.valrivo.colorwar2.pivot.estatico.PivotPuente;
import com.valrivo.colorwar2.pivot.estatico.PivotSuelo;

import java.util.List;

public class Escenario5 extends Escenario{

	/**
	 * Only sets fields; no pivots are placed until crearMundo runs. The int cast drops any
	 * fraction of sizeBaseH(1000), and that truncated width is what the second fortress's x is
	 * measured back from.
	 */
	protected Escenario5(Game game) {
		super(game);
		
		mundo_width = (int)game.funciones.sizeBaseH(1000);
		fondo = R.drawable.fondo1;
	}

	@Override
	public void crearMundo(Game game, List<Pivot> pivots_c1, List<Pivot> pivots_c2, List<Pivot> pivots_c4){
		// Ground line: the 78 base-unit level, which Escenarios also passes to creador.create,
		// less 7.5, the same 7.5 given as the fifth argument of both PivotSuelo pieces at the end.
		// Each term is scaled by its own sizeBaseH call, so the result is exactly sizeBaseH(78)
		// minus sizeBaseH(7.5) whatever form the scaling takes.
		float sueloy = game.funciones.sizeBaseH(78)-game.funciones.sizeBaseH(7.5f);
		// Nineteen mountains along the whole width, listed out of x order, from x -37.5 to 885
		// base units. Between them only the x and the fourth argument change, the latter ranging
		// from 67.5 to 77.25.
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(0), sueloy, 1, game.funciones.sizeBaseH(69), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(-37.5f), sueloy, 1, game.funciones.sizeBaseH(71.25f), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(75), sueloy, 1, game.funciones.sizeBaseH(67.5f), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(262.5f), sueloy, 1, game.funciones.sizeBaseH(69), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(232.5f), sueloy, 1, game.funciones.sizeBaseH(74.25f), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(292.5f), sueloy, 1, game.funciones.sizeBaseH(69.75f), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(112.5f), sueloy, 1, game.funciones.sizeBaseH(73.5f), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(202.5f), sueloy, 1, game.funciones.sizeBaseH(69), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(157.5f), sueloy, 1, game.funciones.sizeBaseH(71.25f), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(375), sueloy, 1, game.funciones.sizeBaseH(75), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(337.5f), sueloy, 1, game.funciones.sizeBaseH(77.25f), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(457.5f), sueloy, 1, game.funciones.sizeBaseH(77.25f), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(592.5f), sueloy, 1, game.funciones.sizeBaseH(69.75f), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(697.5f), sueloy, 1, game.funciones.sizeBaseH(68.25f), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(637.5f), sueloy, 1, game.funciones.sizeBaseH(69.75f), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(795f), sueloy, 1, game.funciones.sizeBaseH(72.75f), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(750f), sueloy, 1, game.funciones.sizeBaseH(73.5f), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(885f), sueloy, 1, game.funciones.sizeBaseH(73.5f), game.utilidades));
		pivots_c2.add(new PivotMontana(game.funciones.sizeBaseH(832.5f), sueloy, 1, game.funciones.sizeBaseH(67.5f), game.utilidades));
		
		// Six bushes from x 75 to 202.5, all left of the first fortress at 210.
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(75), sueloy, 2,3, game.funciones.sizeBaseH(9), game.utilidades));
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(105), sueloy, 2,1, game.funciones.sizeBaseH(10.5f), game.utilidades));
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(127.5f), sueloy, 1,5, game.funciones.sizeBaseH(12), game.utilidades));
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(157.5f), sueloy, 2,4, game.funciones.sizeBaseH(9), game.utilidades));
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(180), sueloy, 1,2, game.funciones.sizeBaseH(9.75f), game.utilidades));
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(202.5f), sueloy, 2,5, game.funciones.sizeBaseH(11.25f), game.utilidades));
		
		// Three more bushes, 315 to 360, among the stone clusters that lie right of the first
		// fortress.
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(315), sueloy, 1,2, game.funciones.sizeBaseH(9), game.utilidades));
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(337.5f), sueloy, 1,5, game.funciones.sizeBaseH(12), game.utilidades));
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(360), sueloy, 2,1, game.funciones.sizeBaseH(10.5f), game.utilidades));
		
		// Left fortress at x 210; its partner near the end is placed at mundo_width minus the same
		// 210, so each stands 210 base units in from its own edge.
		pivots_c2.add(new PivotFortaleza(game.funciones.sizeBaseH(210), sueloy, game.funciones.sizeBaseH(63.75f), game.utilidades));
		
		// Stones come in clusters of three whose x values span exactly 3.75 base units, here 211.5
		// to 215.25, each stone with its own size.
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(215.25f), sueloy, 1, game.funciones.sizeBaseH(2.625f), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(211.5f), sueloy, 1, game.funciones.sizeBaseH(3), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(213.75f), sueloy, 1, game.funciones.sizeBaseH(3.2250001f), game.utilidades));
		
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(252.75f), sueloy, 1, game.funciones.sizeBaseH(2.625f), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(249), sueloy, 1, game.funciones.sizeBaseH(2.25f), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(251.25f), sueloy, 1, game.funciones.sizeBaseH(1.7249999f), game.utilidades));
		
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(282.75f), sueloy, 1, game.funciones.sizeBaseH(3.375f), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(279), sueloy, 1, game.funciones.sizeBaseH(3.75f), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(281.25f), sueloy, 1, game.funciones.sizeBaseH(3.2250001f), game.utilidades));
		
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(335.25f), sueloy, 1, game.funciones.sizeBaseH(3.375f), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(331.5f), sueloy, 1, game.funciones.sizeBaseH(3.75f), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(333.75f), sueloy, 1, game.funciones.sizeBaseH(3.2250001f), game.utilidades));
		
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(357.75f), sueloy, 1, game.funciones.sizeBaseH(2.625f), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(354), sueloy, 1, game.funciones.sizeBaseH(3), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(356.25f), sueloy, 1, game.funciones.sizeBaseH(3.9750001f), game.utilidades));
		
		// The last stone cluster left of the crossing ends at 395.25, short of the 412.5 where the
		// waterfall and bridge begin.
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(395.25f), sueloy, 1, game.funciones.sizeBaseH(3.375f), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(391.5f), sueloy, 1, game.funciones.sizeBaseH(3), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(393.75f), sueloy, 1, game.funciones.sizeBaseH(3.2250001f), game.utilidades));
		
		// Nine bushes from 562.5 to 765, between the crossing and the right fortress at
		// mundo_width minus 210.
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(562.5f), sueloy, 1,3, game.funciones.sizeBaseH(12), game.utilidades));
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(585), sueloy, -1,1, game.funciones.sizeBaseH(10.5f), game.utilidades));
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(615), sueloy, -1,3, game.funciones.sizeBaseH(10.5f), game.utilidades));
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(637.5f), sueloy, 1,5, game.funciones.sizeBaseH(12), game.utilidades));
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(660), sueloy, -1,4, game.funciones.sizeBaseH(10.5f), game.utilidades));
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(690), sueloy, -1,5, game.funciones.sizeBaseH(9.75f), game.utilidades));
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(712.5f), sueloy, 1,5, game.funciones.sizeBaseH(12), game.utilidades));
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(735), sueloy, -1,5, game.funciones.sizeBaseH(10.5f), game.utilidades));
		pivots_c2.add(new PivotAlbusto(game.funciones.sizeBaseH(765), sueloy, -1,6, game.funciones.sizeBaseH(9.75f), game.utilidades));
		
		// Four Albor3 trees at the far right, from x 847.5 to 1012.5.
		pivots_c2.add(new PivotAlbor3(game.funciones.sizeBaseH(847.5f), sueloy, 1,1, game.funciones.sizeBaseH(54.75f), game.utilidades));
		pivots_c2.add(new PivotAlbor3(game.funciones.sizeBaseH(892.5f), sueloy, 1,1, game.funciones.sizeBaseH(56.25f), game.utilidades));
		pivots_c2.add(new PivotAlbor3(game.funciones.sizeBaseH(945f), sueloy, 1,1, game.funciones.sizeBaseH(54), game.utilidades));
		pivots_c2.add(new PivotAlbor3(game.funciones.sizeBaseH(1012.5f), sueloy, 1,1, game.funciones.sizeBaseH(57), game.utilidades));
		
		// One of the four pivots in this method that go to pivots_c4, with the bridge and two
		// ground pieces; it shares x 847.5 with the first Albor3.
		pivots_c4.add(new PivotLlerva(game.funciones.sizeBaseH(847.5f), sueloy, 1, game.funciones.sizeBaseH(7.5f), game.funciones.sizeBaseH(97.5f), game.funciones.sizeBaseH(5.25f), game.utilidades));
		
		// These three clusters repeat the sizes of the clusters at 249, 279 and 331.5 stone for
		// stone, shifted 300 base units right: 252.75 and 552.75 both get 2.625, for instance.
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(552.75f), sueloy, 1, game.funciones.sizeBaseH(2.625f), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(549), sueloy, 1, game.funciones.sizeBaseH(2.25f), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(551.25f), sueloy, 1, game.funciones.sizeBaseH(1.7249999f), game.utilidades));
		
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(582.75f), sueloy, 1, game.funciones.sizeBaseH(3.375f), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(579), sueloy, 1, game.funciones.sizeBaseH(3.75f), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(581.25f), sueloy, 1, game.funciones.sizeBaseH(3.2250001f), game.utilidades));
		
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(635.25f), sueloy, 1, game.funciones.sizeBaseH(3.375f), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(631.5f), sueloy, 1, game.funciones.sizeBaseH(3.75f), game.utilidades));
		pivots_c2.add(new PivotPiedra(game.funciones.sizeBaseH(633.75f), sueloy, 1, game.funciones.sizeBaseH(3.2250001f), game.utilidades));
		
		// Mirror of the fortress at 210: x counts 210 back from the right edge, which relies on
		// the constructor having set mundo_width before crearMundo is called.
		pivots_c2.add(new PivotFortaleza(mundo_width-game.funciones.sizeBaseH(210), sueloy, game.funciones.sizeBaseH(63.75f), game.utilidades));
		
		// Waterfall over the span from 412.5 with width argument 120, ending at 532.5 where the
		// second ground piece starts; it is the only pivot here whose y is not sueloy but
		// sizeBaseH(1.5).
		pivots_c2.add(new PivotCascada(game.funciones.sizeBaseH(412.5f), game.funciones.sizeBaseH(1.5f), game.funciones.sizeBaseH(120), game.funciones.sizeBaseH(82.5f), game.utilidades));
		
		// The bridge takes the same 412.5 and 120 as the waterfall but sits at sueloy, and goes to
		// pivots_c4 while the waterfall goes to pivots_c2.
		pivots_c4.add(new PivotPuente(game.funciones.sizeBaseH(412.5f), sueloy, 1, game.funciones.sizeBaseH(120), game.funciones.sizeBaseH(3.75f), game.utilidades));
		
		// Ground in two pieces with a gap for the crossing: the first starts at 0 with 412.5 as
		// its fourth argument, matching the crossing's start, and the second starts at 412.5 + 120
		// = 532.5, where the crossing's 120 ends.
		pivots_c4.add(new PivotSuelo(0, sueloy, 3, game.funciones.sizeBaseH(412.5f), game.funciones.sizeBaseH(7.5f), game.funciones.sizeBaseH(0.75f), game.utilidades));
		pivots_c4.add(new PivotSuelo(game.funciones.sizeBaseH(532.5f), sueloy, 3, game.funciones.sizeBaseH(675f), game.funciones.sizeBaseH(7.5f), game.funciones.sizeBaseH(0.75f), game.utilidades));

	}
	
}
