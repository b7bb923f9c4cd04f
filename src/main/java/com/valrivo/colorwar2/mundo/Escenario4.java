/*
 * Lays out one fixed level as lists of scenery objects, with every position and size passed
 * through game.funciones.sizeBaseH. The constructor sets the world width and the background image,
 * and crearMundo then fills the three lists it is handed (fondo, bajo and alto) by appending Pivot
 * subclasses in the order written. Two heights tie the layout together. superficie is used for the
 * fondo list and for the river, and piso is used for most bajo and alto objects. A full-width
 * ground strip, two PivotFortaleza at equal distances from the two ends, and a gap in the piso
 * strips with a PivotRio2 and a PivotPuente give the level its shape.
 */
package com.valrivo.colorwar2.mundo;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;
import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.estatico.PivotAlbor3;
import com.valrivo.colorwar2.pivot.estatico.PivotAlbusto;
import com.valrivo.colorwar2.pivot.estatico.PivotFogata;
import com.valrivo.colorwar2.pivot.estatico.PivotFortaleza;
import com.valrivo.colorwar2.pivot.estatico.PivotLlerva;
import com.valrivo.colorwar2.pivot.estatico.PivotMontana;
import com.valrivo.colorwar2.pivot.estatico.PivotOasis;
import com.valrivo.colorwar2.pivot.estatico.PivotPiedra;
import com.valrivo.colorwar2.pivot.estatico.PivotPuente;
import com.valrivo.colorwar2.pivot.estatico.PivotRio2;
import com.valrivo.colorwar2.pivot.estatico.PivotSuelo;
import com.valrivo.colorwar2.pivot.estatico.PivotTienda;

import java.util.List;

/**
 * Declares no fields or methods beyond the constructor and the crearMundo override. All the state
 * it sets lives in fields inherited from Escenario, namely mundo_width and fondo.
 */
public class Escenario4 extends Escenario {

	/**
	 * Protected, so only code in the same package or a subclass can create it. super(game) runs
	 * first, and the two assignments below then replace any values the base constructor gave those
	 * fields.
	 */
	protected Escenario4(Game game) {
		super(game);

		// The float from sizeBaseH(1000f) is cast to int, which drops the fraction, so 1234.9
		// would become 1234. This width is passed whole to the full-width PivotSuelo and is used
		// to place the right-hand PivotFortaleza.
		mundo_width = (int) game.funciones.sizeBaseH(1000f);

		// Here fondo is the inherited field holding a drawable resource id. Inside crearMundo the
		// List parameter of the same name shadows it, so that method would need this.fondo to
		// reach the id.
		fondo = R.drawable.fondo9;
	}

	/**
	 * Only calls add on the three lists and never reads or removes anything, so calling it twice
	 * with the same lists would hold every object twice. In each list the stored order is the
	 * order written here, not an order by x.
	 */
	@Override
	protected void crearMundo(Game game, List<Pivot> fondo, List<Pivot> bajo, List<Pivot> alto){
		// ralonSuelo is used only to lift piso off the 78 mark. Its 7.5 equals the height given to
		// both PivotSuelo strips placed on piso in the alto list.
		float ralonSuelo = game.funciones.sizeBaseH(7.5f);
		// piso is the base y for the large trees and bushes, the rocks, both PivotFortaleza, the
		// PivotPuente and the two piso strips. It is the difference of two scaled values, which
		// equals sizeBaseH(70.5f) only if sizeBaseH is linear.
		float piso = game.funciones.sizeBaseH(78f) - ralonSuelo;
		// superficie is sizeBaseH(15f) smaller than piso. The same 15 is later passed to the
		// full-width PivotSuelo and to PivotRio2, and both of those are anchored at superficie.
		float superficie = piso - game.funciones.sizeBaseH(15f);

		// This PivotMontana and the 28 after it all sit on superficie with 6 as the third
		// argument. Their x runs from -22.5 to 645, so the first one starts left of 0, and their
		// sizes run from 15 to 37.5. They are not sorted by x, so only this list order decides
		// which is met first when the list is walked.
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(-22.5f), superficie, 6, game.funciones.sizeBaseH(30f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(120f), superficie, 6, game.funciones.sizeBaseH(26.25f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(0f), superficie, 6, game.funciones.sizeBaseH(30f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(75f), superficie, 6, game.funciones.sizeBaseH(26.25f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(52.5f), superficie, 6, game.funciones.sizeBaseH(37.5f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(37.5f), superficie, 6, game.funciones.sizeBaseH(26.25f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(172.5f), superficie, 6, game.funciones.sizeBaseH(15f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(150f), superficie, 6, game.funciones.sizeBaseH(30f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(90f), superficie, 6, game.funciones.sizeBaseH(31.5f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(225f), superficie, 6, game.funciones.sizeBaseH(31.5f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(277.5f), superficie, 6, game.funciones.sizeBaseH(31.5f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(258.75f), superficie, 6, game.funciones.sizeBaseH(22.5f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(187.5f), superficie, 6, game.funciones.sizeBaseH(33.75f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(360f), superficie, 6, game.funciones.sizeBaseH(26.25f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(337.5f), superficie, 6, game.funciones.sizeBaseH(22.5f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(315f), superficie, 6, game.funciones.sizeBaseH(24f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(375f), superficie, 6, game.funciones.sizeBaseH(24.75f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(465f), superficie, 6, game.funciones.sizeBaseH(32.25f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(622.5f), superficie, 6, game.funciones.sizeBaseH(22.5f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(442.5f), superficie, 6, game.funciones.sizeBaseH(26.25f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(397.5f), superficie, 6, game.funciones.sizeBaseH(24.75f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(510f), superficie, 6, game.funciones.sizeBaseH(25.5f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(532.5f), superficie, 6, game.funciones.sizeBaseH(24.75f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(487.5f), superficie, 6, game.funciones.sizeBaseH(25.5f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(577.5f), superficie, 6, game.funciones.sizeBaseH(24.75f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(600f), superficie, 6, game.funciones.sizeBaseH(31.5f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(420f), superficie, 6, game.funciones.sizeBaseH(26.25f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(555f), superficie, 6, game.funciones.sizeBaseH(22.5f), game.utilidades));
		fondo.add(new PivotMontana(game.funciones.sizeBaseH(645f), superficie, 6, game.funciones.sizeBaseH(30f), game.utilidades));

		// Row of small PivotAlbor3 on superficie between x 3 and 178.5, with sizes only from 5.25
		// to 6.75.
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(6f), superficie, 0, 1, game.funciones.sizeBaseH(6f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(18.75f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(22.5f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(12f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(28.5f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(33.75f), superficie, 0, 1, game.funciones.sizeBaseH(6f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(37.5f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(24.75f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(39.75f), superficie, 0, 1, game.funciones.sizeBaseH(6f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(43.5f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(62.25f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(46.5f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(51f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(54.75f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(58.5f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(66f), superficie, 0, 1, game.funciones.sizeBaseH(6f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(15.75f), superficie, 0, 1, game.funciones.sizeBaseH(6f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(75.75f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(3f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		// x 75.75 is also used two lines above, with size 6.75 there and 5.25 here, so two
		// PivotAlbor3 share that position.
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(75.75f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(83.25f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(88.5f), superficie, 0, 1, game.funciones.sizeBaseH(6f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(79.5f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(90.75f), superficie, 0, 1, game.funciones.sizeBaseH(6f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(94.5f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(99f), superficie, 0, 1, game.funciones.sizeBaseH(6f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(117f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(103.5f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(108f), superficie, 0, 1, game.funciones.sizeBaseH(6f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(112.5f), superficie, 0, 1, game.funciones.sizeBaseH(6f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(71.25f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(120.75f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(124.5f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(129f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(157.5f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(133.5f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(141.75f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(146.25f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(138f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(150f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(168f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(154.5f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(160.5f), superficie, 0, 1, game.funciones.sizeBaseH(5.25f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(172.5f), superficie, 0, 1, game.funciones.sizeBaseH(6f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(165f), superficie, 0, 1, game.funciones.sizeBaseH(6f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(178.5f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));

		// This PivotAlbusto and the 30 after it take one x for each multiple of 3.75 from 0 to
		// 112.5 (31 steps, for example 26.25 = 7 × 3.75), listed out of order. Each gets arguments
		// 1, 0 where PivotAlbor3 gets 0, 1, and sizes run from 1.5 to 3.75.
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(30f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(26.25f), superficie, 1, 0, game.funciones.sizeBaseH(2.25f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(37.5f), superficie, 1, 0, game.funciones.sizeBaseH(3f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(45f), superficie, 1, 0, game.funciones.sizeBaseH(3f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(41.25f), superficie, 1, 0, game.funciones.sizeBaseH(3f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(33.75f), superficie, 1, 0, game.funciones.sizeBaseH(3f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(11.25f), superficie, 1, 0, game.funciones.sizeBaseH(2.25f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(18.75f), superficie, 1, 0, game.funciones.sizeBaseH(1.5f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(67.5f), superficie, 1, 0, game.funciones.sizeBaseH(3f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(48.75f), superficie, 1, 0, game.funciones.sizeBaseH(2.25f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(3.75f), superficie, 1, 0, game.funciones.sizeBaseH(3f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(52.5f), superficie, 1, 0, game.funciones.sizeBaseH(3f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(60f), superficie, 1, 0, game.funciones.sizeBaseH(2.25f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(0f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(63.75f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(56.25f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(112.5f), superficie, 1, 0, game.funciones.sizeBaseH(3f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(75f), superficie, 1, 0, game.funciones.sizeBaseH(2.25f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(71.25f), superficie, 1, 0, game.funciones.sizeBaseH(3f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(78.75f), superficie, 1, 0, game.funciones.sizeBaseH(2.25f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(82.5f), superficie, 1, 0, game.funciones.sizeBaseH(3f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(7.5f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(15f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(90f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(97.5f), superficie, 1, 0, game.funciones.sizeBaseH(2.25f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(86.25f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(101.25f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(93.75f), superficie, 1, 0, game.funciones.sizeBaseH(3f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(22.5f), superficie, 1, 0, game.funciones.sizeBaseH(3f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(105f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(108.75f), superficie, 1, 0, game.funciones.sizeBaseH(2.25f), game.utilidades));

		// The PivotLlerva sits at x 112.5, the last step of the bush row above. Its three size
		// values 3.75, 67.5 and 3 are far smaller than those of the PivotLlerva added to bajo at x
		// 450, which gets 7.5, 225 and 12.75.
		fondo.add(new PivotLlerva(game.funciones.sizeBaseH(112.5f), superficie, 0, game.funciones.sizeBaseH(3.75f), game.funciones.sizeBaseH(67.5f), game.funciones.sizeBaseH(3f), game.utilidades));
		// Four PivotPiedra on superficie at x 15, 45, 90 and 135, with sizes alternating 1.5 and
		// 2.25. They take 0 as the third argument, while the two rocks beside the PivotFogata take
		// 1.
		fondo.add(new PivotPiedra(game.funciones.sizeBaseH(15f), superficie, 0, game.funciones.sizeBaseH(1.5f), game.utilidades));
		fondo.add(new PivotPiedra(game.funciones.sizeBaseH(45f), superficie, 0, game.funciones.sizeBaseH(2.25f), game.utilidades));
		fondo.add(new PivotPiedra(game.funciones.sizeBaseH(90f), superficie, 0, game.funciones.sizeBaseH(1.5f), game.utilidades));
		fondo.add(new PivotPiedra(game.funciones.sizeBaseH(135f), superficie, 0, game.funciones.sizeBaseH(2.25f), game.utilidades));

		// A sparse mix from x 292.5 to 637.5 follows the dense rows. Every PivotAlbusto here uses
		// 3.75 and every PivotAlbor3 uses 6.75, the largest sizes those types get anywhere on
		// superficie.
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(292.5f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(322.5f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(337.5f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(375f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(367.5f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(420f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(450f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(457.5f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(472.5f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(562.5f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(585f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		fondo.add(new PivotAlbor3(game.funciones.sizeBaseH(600f), superficie, 0, 1, game.funciones.sizeBaseH(6.75f), game.utilidades));
		fondo.add(new PivotAlbusto(game.funciones.sizeBaseH(637.5f), superficie, 1, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));

		// bandera is sizeBaseH(0.75f) smaller than superficie, and the same 0.75 is passed as the
		// last argument to every PivotSuelo. The six camp objects below use bandera as their y
		// instead of superficie.
		float bandera = superficie - game.funciones.sizeBaseH(0.75f);
		// Three PivotTienda sit at x 510, 513.75 and 517.5, each 3.75 apart, all with size 3. The
		// first and last take 2 and the middle takes 1, and only the last gets -1 where the other
		// two get 1. The first one shares x 510 with a PivotMontana from the list above.
		fondo.add(new PivotTienda(game.funciones.sizeBaseH(510f), bandera, 2, 1, game.funciones.sizeBaseH(3f), game.utilidades));
		fondo.add(new PivotTienda(game.funciones.sizeBaseH(513.75f), bandera, 1, 1, game.funciones.sizeBaseH(3f), game.utilidades));
		fondo.add(new PivotTienda(game.funciones.sizeBaseH(517.5f), bandera, 2, -1, game.funciones.sizeBaseH(3f), game.utilidades));
		// The PivotFogata at 513 falls between the first two PivotTienda. The two PivotPiedra at
		// 508.8 and 517.5 flank the group, the second at the same x as the last PivotTienda.
		fondo.add(new PivotFogata(game.funciones.sizeBaseH(513f), bandera, game.funciones.sizeBaseH(1.5f), game.utilidades));
		fondo.add(new PivotPiedra(game.funciones.sizeBaseH(508.80002f), bandera, 1, game.funciones.sizeBaseH(1.125f), game.utilidades));
		fondo.add(new PivotPiedra(game.funciones.sizeBaseH(517.5f), bandera, 1, game.funciones.sizeBaseH(1.125f), game.utilidades));

		// Added after every other fondo object, so it is last in that list. x is the literal 0f
		// rather than a sizeBaseH result, and the width is mundo_width itself, so the strip spans
		// the full width fixed in the constructor. Its 15 matches the gap between superficie and
		// piso.
		fondo.add(new PivotSuelo(0f, superficie, 0, mundo_width, game.funciones.sizeBaseH(15f), game.funciones.sizeBaseH(0.75f), game.utilidades));
		// The PivotOasis at 37.5 on superficie is appended after the ground strip, so it follows
		// the strip in list order.
		fondo.add(new PivotOasis(game.funciones.sizeBaseH(37.5f), superficie, 0, game.funciones.sizeBaseH(4.5f), game.utilidades));

		// Eighteen large PivotAlbor3 on piso go into bajo, with x from 63.75 to 322.5 and sizes
		// from 37.5 to 48.75. These sizes are far above the 5.25 to 6.75 used for the same type on
		// superficie.
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(82.5f), piso, 0, 1, game.funciones.sizeBaseH(39f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(277.5f), piso, 0, 1, game.funciones.sizeBaseH(39.75f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(150f), piso, 0, 1, game.funciones.sizeBaseH(45.75f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(195f), piso, 0, 1, game.funciones.sizeBaseH(46.5f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(172.5f), piso, 0, 1, game.funciones.sizeBaseH(47.25f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(217.5f), piso, 0, 1, game.funciones.sizeBaseH(37.5f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(210f), piso, 0, 1, game.funciones.sizeBaseH(45f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(165f), piso, 0, 1, game.funciones.sizeBaseH(41.25f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(105f), piso, 0, 1, game.funciones.sizeBaseH(48f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(187.5f), piso, 0, 1, game.funciones.sizeBaseH(39.75f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(232.5f), piso, 0, 1, game.funciones.sizeBaseH(45f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(86.25f), piso, 0, 1, game.funciones.sizeBaseH(47.25f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(131.25f), piso, 0, 1, game.funciones.sizeBaseH(42f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(127.5f), piso, 0, 1, game.funciones.sizeBaseH(48.75f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(300f), piso, 0, 1, game.funciones.sizeBaseH(43.5f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(322.5f), piso, 0, 1, game.funciones.sizeBaseH(45f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(255f), piso, 0, 1, game.funciones.sizeBaseH(42.75f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(63.75f), piso, 0, 1, game.funciones.sizeBaseH(41.25f), game.utilidades));

		// These PivotAlbusto on piso are sized 9.75 to 12. Most go to bajo, but the ones at 90 and
		// 315 go to alto, so the list is chosen per object, not per type. x 300 is used twice in
		// this group, once with size 11.25 and once with 12.
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(60f), piso, 1, 0, game.funciones.sizeBaseH(11.25f), game.utilidades));
		alto.add(new PivotAlbusto(game.funciones.sizeBaseH(90f), piso, 1, 0, game.funciones.sizeBaseH(11.25f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(105f), piso, 1, 0, game.funciones.sizeBaseH(12f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(120f), piso, 1, 0, game.funciones.sizeBaseH(11.25f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(135f), piso, 1, 0, game.funciones.sizeBaseH(10.5f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(150f), piso, 1, 0, game.funciones.sizeBaseH(11.25f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(75f), piso, 1, 0, game.funciones.sizeBaseH(10.5f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(165f), piso, 1, 0, game.funciones.sizeBaseH(10.5f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(210f), piso, 1, 0, game.funciones.sizeBaseH(11.25f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(195f), piso, 1, 0, game.funciones.sizeBaseH(11.25f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(300f), piso, 1, 0, game.funciones.sizeBaseH(11.25f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(255f), piso, 1, 0, game.funciones.sizeBaseH(11.25f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(270f), piso, 1, 0, game.funciones.sizeBaseH(10.5f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(240f), piso, 1, 0, game.funciones.sizeBaseH(12f), game.utilidades));
		alto.add(new PivotAlbusto(game.funciones.sizeBaseH(315f), piso, 1, 0, game.funciones.sizeBaseH(12f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(285f), piso, 1, 0, game.funciones.sizeBaseH(9.75f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(330f), piso, 1, 0, game.funciones.sizeBaseH(11.25f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(300f), piso, 1, 0, game.funciones.sizeBaseH(12f), game.utilidades));

		// The left PivotFortaleza is 210 from x 0, and the right one near the end is placed at
		// mundo_width minus the same sizeBaseH(210f) with the same size 63.75. For example, if
		// mundo_width were 1000 and sizeBaseH(210f) were 210, the right one would sit at 790.
		bajo.add(new PivotFortaleza(game.funciones.sizeBaseH(210f), piso, game.funciones.sizeBaseH(63.75f), game.utilidades));

		// Three PivotPiedra on piso go into alto at x 112.5, 195 and 285, with sizes 4.5, 3.75 and
		// 5.25.
		alto.add(new PivotPiedra(game.funciones.sizeBaseH(112.5f), piso, 0, game.funciones.sizeBaseH(4.5f), game.utilidades));
		alto.add(new PivotPiedra(game.funciones.sizeBaseH(195f), piso, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		alto.add(new PivotPiedra(game.funciones.sizeBaseH(285f), piso, 0, game.funciones.sizeBaseH(5.25f), game.utilidades));
		// The first piso strip goes into alto, starting at the literal 0f and running 375 wide
		// with the same 7.5 height as ralonSuelo. The second strip starts at 420, so the stretch
		// from 375 to 420 is the only part of 0 to 420 without a piso strip.
		alto.add(new PivotSuelo(0f, piso, 0, game.funciones.sizeBaseH(375f), game.funciones.sizeBaseH(7.5f), game.funciones.sizeBaseH(0.75f), game.utilidades));

		// The PivotRio2 is at 397.5, exactly midway between 375 and 420, the two edges of that
		// gap. It is anchored on superficie, not piso, and goes into bajo with the same 15 as the
		// superficie-to-piso gap.
		bajo.add(new PivotRio2(game.funciones.sizeBaseH(397.5f), superficie, 0, game.funciones.sizeBaseH(15f), game.utilidades));
		// The PivotPuente starts at 375, where the first piso strip ends, and goes into alto on
		// piso. Its 48 exceeds the 45 between 375 and 420.
		alto.add(new PivotPuente(game.funciones.sizeBaseH(375f), piso, 0, game.funciones.sizeBaseH(48f), game.funciones.sizeBaseH(3.75f), game.utilidades));

		// Sixteen PivotAlbor3 on piso go into bajo for the right part, with x from 457.5 to 975
		// and sizes from 37.5 to 47.25. Together with the left group, no PivotAlbor3 on piso sits
		// between 322.5 and 457.5, around the river gap.
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(570f), piso, 0, 1, game.funciones.sizeBaseH(39f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(600f), piso, 0, 1, game.funciones.sizeBaseH(42.75f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(667.5f), piso, 0, 1, game.funciones.sizeBaseH(42.75f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(502.5f), piso, 0, 1, game.funciones.sizeBaseH(37.5f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(618.75f), piso, 0, 1, game.funciones.sizeBaseH(40.5f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(645f), piso, 0, 1, game.funciones.sizeBaseH(45f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(532.5f), piso, 0, 1, game.funciones.sizeBaseH(39f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(637.5f), piso, 0, 1, game.funciones.sizeBaseH(44.25f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(483.75f), piso, 0, 1, game.funciones.sizeBaseH(38.25f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(540f), piso, 0, 1, game.funciones.sizeBaseH(37.5f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(457.5f), piso, 0, 1, game.funciones.sizeBaseH(42.75f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(720f), piso, 0, 1, game.funciones.sizeBaseH(45f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(750f), piso, 0, 1, game.funciones.sizeBaseH(45.75f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(802.5f), piso, 0, 1, game.funciones.sizeBaseH(43.5f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(885f), piso, 0, 1, game.funciones.sizeBaseH(46.5f), game.utilidades));
		bajo.add(new PivotAlbor3(game.funciones.sizeBaseH(975f), piso, 0, 1, game.funciones.sizeBaseH(47.25f), game.utilidades));

		// This PivotAlbusto and the 29 that follow, all in bajo, take one x for each 15 step from
		// 675 to 1110 (30 values), listed out of order. Their sizes run from 9 to 12.75.
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(675f), piso, 1, 0, game.funciones.sizeBaseH(11.25f), game.utilidades));
		// The PivotLlerva at 450 on piso goes into bajo, just past the second strip's start at 420
		// and before the right tree group at 457.5.
		bajo.add(new PivotLlerva(game.funciones.sizeBaseH(450f), piso, 0, game.funciones.sizeBaseH(7.5f), game.funciones.sizeBaseH(225f), game.funciones.sizeBaseH(12.75f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(735f), piso, 1, 0, game.funciones.sizeBaseH(10.5f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(780f), piso, 1, 0, game.funciones.sizeBaseH(11.25f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(705f), piso, 1, 0, game.funciones.sizeBaseH(11.25f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(795f), piso, 1, 0, game.funciones.sizeBaseH(9.75f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(720f), piso, 1, 0, game.funciones.sizeBaseH(12f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(810f), piso, 1, 0, game.funciones.sizeBaseH(12f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(1050f), piso, 1, 0, game.funciones.sizeBaseH(10.5f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(840f), piso, 1, 0, game.funciones.sizeBaseH(12f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(750f), piso, 1, 0, game.funciones.sizeBaseH(12f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(765f), piso, 1, 0, game.funciones.sizeBaseH(10.5f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(885f), piso, 1, 0, game.funciones.sizeBaseH(12.75f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(825f), piso, 1, 0, game.funciones.sizeBaseH(12f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(900f), piso, 1, 0, game.funciones.sizeBaseH(12f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(915f), piso, 1, 0, game.funciones.sizeBaseH(12f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(690f), piso, 1, 0, game.funciones.sizeBaseH(12f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(945f), piso, 1, 0, game.funciones.sizeBaseH(9f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(870f), piso, 1, 0, game.funciones.sizeBaseH(12f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(930f), piso, 1, 0, game.funciones.sizeBaseH(10.5f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(1080f), piso, 1, 0, game.funciones.sizeBaseH(11.25f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(1005f), piso, 1, 0, game.funciones.sizeBaseH(12f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(960f), piso, 1, 0, game.funciones.sizeBaseH(9.75f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(990f), piso, 1, 0, game.funciones.sizeBaseH(12.75f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(1020f), piso, 1, 0, game.funciones.sizeBaseH(9f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(975f), piso, 1, 0, game.funciones.sizeBaseH(12f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(1035f), piso, 1, 0, game.funciones.sizeBaseH(12f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(855f), piso, 1, 0, game.funciones.sizeBaseH(12.75f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(1095f), piso, 1, 0, game.funciones.sizeBaseH(12f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(1065f), piso, 1, 0, game.funciones.sizeBaseH(12.75f), game.utilidades));
		bajo.add(new PivotAlbusto(game.funciones.sizeBaseH(1110f), piso, 1, 0, game.funciones.sizeBaseH(10.5f), game.utilidades));

		// Six PivotPiedra on piso go into alto for the right part, with x from 525 to 862.5 and
		// sizes from 3 to 6.
		alto.add(new PivotPiedra(game.funciones.sizeBaseH(525f), piso, 0, game.funciones.sizeBaseH(4.5f), game.utilidades));
		alto.add(new PivotPiedra(game.funciones.sizeBaseH(585f), piso, 0, game.funciones.sizeBaseH(3f), game.utilidades));
		alto.add(new PivotPiedra(game.funciones.sizeBaseH(675f), piso, 0, game.funciones.sizeBaseH(6f), game.utilidades));
		alto.add(new PivotPiedra(game.funciones.sizeBaseH(735f), piso, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		alto.add(new PivotPiedra(game.funciones.sizeBaseH(825f), piso, 0, game.funciones.sizeBaseH(3.75f), game.utilidades));
		alto.add(new PivotPiedra(game.funciones.sizeBaseH(862.5f), piso, 0, game.funciones.sizeBaseH(5.25f), game.utilidades));

		// This mirrors the left PivotFortaleza from the right end. mundo_width was truncated to
		// int, so when it has a positive fraction this fortress sits less than one unit left of an
		// exact mirror of the float width.
		bajo.add(new PivotFortaleza(mundo_width - game.funciones.sizeBaseH(210f), piso, game.funciones.sizeBaseH(63.75f), game.utilidades));

		// The second piso strip starts at 420 with width 763.5, so it ends at 420 + 763.5 = 1183.5
		// in the same units. Together with the first strip, only 375 to 420 is left without a piso
		// strip.
		alto.add(new PivotSuelo(game.funciones.sizeBaseH(420f), piso, 0, game.funciones.sizeBaseH(763.5f), game.funciones.sizeBaseH(7.5f), game.funciones.sizeBaseH(0.75f), game.utilidades));
	}
}
