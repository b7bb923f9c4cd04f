/*
 * Builds the first stage: the constructor fixes the world width and background drawable, and
 * crearMundo fills three caller-supplied lists with static scenery pivots. Each position and size
 * goes through game.funciones.sizeBaseH, so the layout is written in base units and converted
 * value by value. Objects in pivotes sit on the plt line, while plataforma1 and plataforma2 share
 * the suy line, which is dist_base greater in y. crearMundo reads mundo_width for the right-hand
 * fortress and the plataforma2 ground strip, so it relies on this constructor having already
 * assigned that field.
 */
package com.valrivo.colorwar2.mundo;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;
import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.estatico.PivotAlbor;
import com.valrivo.colorwar2.pivot.estatico.PivotAlbor2;
import com.valrivo.colorwar2.pivot.estatico.PivotFogata;
import com.valrivo.colorwar2.pivot.estatico.PivotFortaleza;
import com.valrivo.colorwar2.pivot.estatico.PivotMontana;
import com.valrivo.colorwar2.pivot.estatico.PivotOasis;
import com.valrivo.colorwar2.pivot.estatico.PivotPiedra;
import com.valrivo.colorwar2.pivot.estatico.PivotSuelo;
import com.valrivo.colorwar2.pivot.estatico.PivotTienda;

import java.util.List;

/**
 * Declares no fields of its own; mundo_width and fondo are inherited from Escenario, and this
 * class only fills them in and supplies the scenery layout.
 */
public class Escenario1 extends Escenario {
    public Escenario1(Game game) {
        // Java runs super(game) first, so whatever Escenario sets up from game is in place before
        // the two assignments below.
        super(game);

        // The int cast drops the fraction sizeBaseH returns, so a result of, say, 1234.7 gives a
        // world width of 1234; positions computed from mundo_width later inherit that truncation.
        mundo_width = (int) game.funciones.sizeBaseH(1000);

        // Stores the Android generated resource id of the stage background, not a loaded image.
        fondo = R.drawable.fondo1;
    }

    /**
     * Only appends to the three lists and never clears them, so calling it twice, or on lists that
     * already hold pivots, leaves duplicates. A null game fails at the first sizeBaseH call, and a
     * null pivotes fails at its first add before any plataforma list is touched.
     */
    @Override
    public void crearMundo(Game game, List<Pivot> pivotes, List<Pivot> plataforma1, List<Pivot> plataforma2){

        // dist_base is the single vertical step that separates the two layers, and it is also
        // subtracted once to get suy.
        float dist_base = game.funciones.sizeBaseH(7.5f);

        // suy is sizeBaseH(78) minus one dist_base; for a scale where sizeBaseH(1) is 10,
        // dist_base is 75 and suy is 780 - 75 = 705.
        float suy = game.funciones.sizeBaseH(78) - dist_base;

        // plt is sizeBaseH(78) minus two dist_base steps; with the same scale it is 705 - 75 =
        // 630, so every pivotes object shares one y that is a fixed step from the platform layers.
        float plt = suy - dist_base;

        // The only negative x in the stage, so this mountain begins before x = 0, where both
        // ground strips start.
        pivotes.add(new PivotMontana(
                game.funciones.sizeBaseH(-7.5f),
                plt,
                2,
                game.funciones.sizeBaseH(22.5f),
                game.utilidades));

        pivotes.add(new PivotMontana(
                game.funciones.sizeBaseH(37.5f),
                plt,
                2,
                game.funciones.sizeBaseH(21),
                game.utilidades));

        // Entries are not added in x order: this mountain at 75 comes before the one at 15 below,
        // so any code walking the list sees insertion order, not left-to-right order.
        pivotes.add(new PivotMontana(
                game.funciones.sizeBaseH(75),
                plt,
                2,
                game.funciones.sizeBaseH(15),
                game.utilidades));

        pivotes.add(new PivotMontana(
                game.funciones.sizeBaseH(15),
                plt,
                2,
                game.funciones.sizeBaseH(22.5f),
                game.utilidades));

        // A tree followed by a three-stone cluster; each pivotes entry except the mountains,
        // ground, oasis and two of the tents passes 1 as the third argument.
        pivotes.add(new PivotAlbor(
                game.funciones.sizeBaseH(120),
                plt,
                1,
                game.funciones.sizeBaseH(3.75f),
                game.utilidades));
        pivotes.add(new PivotPiedra(
                game.funciones.sizeBaseH(121.5f),
                plt,
                1,
                game.funciones.sizeBaseH(0.75f),
                game.utilidades));
        pivotes.add(new PivotPiedra(
                game.funciones.sizeBaseH(123),
                plt,
                1,
                game.funciones.sizeBaseH(0.75f),
                game.utilidades));
        // The third stone of each cluster is added last but lies between the first two (121.5,
        // 123, then 122.25); the clusters at 480 and 555 repeat that pattern.
        pivotes.add(new PivotPiedra(
                game.funciones.sizeBaseH(122.25f),
                plt,
                1,
                game.funciones.sizeBaseH(0.75f),
                game.utilidades));


        pivotes.add(new PivotAlbor(
                game.funciones.sizeBaseH(225),
                plt,
                1,
                game.funciones.sizeBaseH(3.75f),
                game.utilidades));

        // Three mountains at 202.5, 262.5 and 232.5; the middle and tallest size, 26.25, is the
        // last added.
        pivotes.add(new PivotMontana(
                game.funciones.sizeBaseH(202.5f),
                plt,
                2,
                game.funciones.sizeBaseH(18.75f),
                game.utilidades));

        pivotes.add(new PivotMontana(
                game.funciones.sizeBaseH(262.5f),
                plt,
                2,
                game.funciones.sizeBaseH(18.75f),
                game.utilidades));

        pivotes.add(new PivotMontana(
                game.funciones.sizeBaseH(232.5f),
                plt,
                2,
                game.funciones.sizeBaseH(26.25f),
                game.utilidades));

        // Three Albor2 pivots at 322.5, 326.25 and 324.75 plus an Albor at 327.75; the oasis added
        // later at 322.5 shares the first x.
        pivotes.add(new PivotAlbor2(
                game.funciones.sizeBaseH(322.5f),
                plt,
                1,
                game.funciones.sizeBaseH(2.25f),
                game.utilidades));

        pivotes.add(new PivotAlbor2(
                game.funciones.sizeBaseH(326.25f),
                plt,
                1,
                game.funciones.sizeBaseH(2.25f),
                game.utilidades));

        pivotes.add(new PivotAlbor2(
                game.funciones.sizeBaseH(324.75f),
                plt,
                1,
                game.funciones.sizeBaseH(2.25f),
                game.utilidades));

        pivotes.add(new PivotAlbor(
                game.funciones.sizeBaseH(327.75f),
                plt,
                1,
                game.funciones.sizeBaseH(3.75f),
                game.utilidades));

        pivotes.add(new PivotAlbor(
                game.funciones.sizeBaseH(371.25f),
                plt,
                1,
                game.funciones.sizeBaseH(3.75f),
                game.utilidades));

        // Added between the trees at 371.25 and 386.25 even though it sits at 448.5, next to the
        // first tent group.
        pivotes.add(new PivotAlbor(
                game.funciones.sizeBaseH(448.5f),
                plt,
                1,
                game.funciones.sizeBaseH(3.375f),
                game.utilidades));

        pivotes.add(new PivotAlbor(
                game.funciones.sizeBaseH(386.25f),
                plt,
                1,
                game.funciones.sizeBaseH(3.75f),
                game.utilidades));

        pivotes.add(new PivotAlbor2(
                game.funciones.sizeBaseH(384.75f),
                plt,
                1,
                game.funciones.sizeBaseH(1.875f),
                game.utilidades));

        // PivotTienda takes one more int than the other pivots; the three tents pass 1, 1 and -1
        // there, and 2, 1, 2 as the third argument.
        pivotes.add(new PivotTienda(
                game.funciones.sizeBaseH(435),
                plt,
                2,
                1,
                game.funciones.sizeBaseH(2.25f),
                game.utilidades));

        pivotes.add(new PivotTienda(
                game.funciones.sizeBaseH(438.75f),
                plt,
                1,
                1,
                game.funciones.sizeBaseH(2.25f),
                game.utilidades));

        pivotes.add(new PivotTienda(
                game.funciones.sizeBaseH(442.5f),
                plt,
                2,
                -1,
                game.funciones.sizeBaseH(2.25f),
                game.utilidades));

        // The campfire x of 438.22498 lies just left of the middle tent at 438.75, between the
        // outer tents at 435 and 442.5.
        pivotes.add(new PivotFogata(
                game.funciones.sizeBaseH(438.22498f),
                plt,
                game.funciones.sizeBaseH(0.75f),
                game.utilidades));

        pivotes.add(new PivotPiedra(
                game.funciones.sizeBaseH(480),
                plt,
                1,
                game.funciones.sizeBaseH(1.5f),
                game.utilidades));

        pivotes.add(new PivotPiedra(
                game.funciones.sizeBaseH(483.75f),
                plt,
                1,
                game.funciones.sizeBaseH(1.5f),
                game.utilidades));

        pivotes.add(new PivotPiedra(
                game.funciones.sizeBaseH(482.25f),
                plt,
                1,
                game.funciones.sizeBaseH(1.5f),
                game.utilidades));

        // A mixed Albor2/Albor cluster from 501 to 507.75 whose sizes rise from 1.5 to 3.1499999
        // and fall back to 2.25 at the right end.
        pivotes.add(new PivotAlbor2(
                game.funciones.sizeBaseH(501),
                plt,
                1,
                game.funciones.sizeBaseH(1.5f),
                game.utilidades));

        pivotes.add(new PivotAlbor2(
                game.funciones.sizeBaseH(502.5f),
                plt,
                1,
                game.funciones.sizeBaseH(2.25f),
                game.utilidades));

        pivotes.add(new PivotAlbor(
                game.funciones.sizeBaseH(504),
                plt,
                1,
                game.funciones.sizeBaseH(3f),
                game.utilidades));

        pivotes.add(new PivotAlbor(
                game.funciones.sizeBaseH(505.5f),
                plt,
                1,
                game.funciones.sizeBaseH(3.1499999f),
                game.utilidades));

        pivotes.add(new PivotAlbor2(
                game.funciones.sizeBaseH(507.75f),
                plt,
                1,
                game.funciones.sizeBaseH(2.25f),
                game.utilidades));

        pivotes.add(new PivotPiedra(
                game.funciones.sizeBaseH(555),
                plt,
                1,
                game.funciones.sizeBaseH(1.125f),
                game.utilidades));

        pivotes.add(new PivotPiedra(
                game.funciones.sizeBaseH(558.75f),
                plt,
                1,
                game.funciones.sizeBaseH(1.125f),
                game.utilidades));

        pivotes.add(new PivotPiedra(
                game.funciones.sizeBaseH(557.25f),
                plt,
                1,
                game.funciones.sizeBaseH(1.125f),
                game.utilidades));

        // Second tent group, each x exactly 165 base units right of the first (435 to 600, 438.75
        // to 603.75, 442.5 to 607.5), with the same int arguments.
        pivotes.add(new PivotTienda(
                game.funciones.sizeBaseH(600),
                plt,
                2,
                1,
                game.funciones.sizeBaseH(2.25f),
                game.utilidades));

        pivotes.add(new PivotTienda(
                game.funciones.sizeBaseH(603.75f),
                plt,
                1,
                1,
                game.funciones.sizeBaseH(2.25f),
                game.utilidades));

        pivotes.add(new PivotTienda(
                game.funciones.sizeBaseH(607.5f),
                plt,
                2,
                -1,
                game.funciones.sizeBaseH(2.25f),
                game.utilidades));

        // Also 165 units right of the first campfire, but with size 1.125 instead of 0.75.
        pivotes.add(new PivotFogata(
                game.funciones.sizeBaseH(603.225f),
                plt,
                game.funciones.sizeBaseH(1.125f),
                game.utilidades));

        // Right-hand mountain range from 652.5 to 855; as at the left, the one at 817.5 is added
        // after the one at 855.
        pivotes.add(new PivotMontana(
                game.funciones.sizeBaseH(652.5f),
                plt,
                2,
                game.funciones.sizeBaseH(30),
                game.utilidades));

        pivotes.add(new PivotMontana(
                game.funciones.sizeBaseH(690),
                plt,
                2,
                game.funciones.sizeBaseH(33.75f),
                game.utilidades));

        pivotes.add(new PivotMontana(
                game.funciones.sizeBaseH(727.5f),
                plt,
                2,
                game.funciones.sizeBaseH(30),
                game.utilidades));

        pivotes.add(new PivotMontana(
                game.funciones.sizeBaseH(780),
                plt,
                2,
                game.funciones.sizeBaseH(22.5f),
                game.utilidades));

        pivotes.add(new PivotMontana(
                game.funciones.sizeBaseH(855),
                plt,
                2,
                game.funciones.sizeBaseH(21f),
                game.utilidades));

        pivotes.add(new PivotMontana(
                game.funciones.sizeBaseH(817.5f),
                plt,
                2,
                game.funciones.sizeBaseH(22.5f),
                game.utilidades));

        // Ground strip for the plt layer; it passes sizeBaseH(900) where the plataforma2 strip at
        // the end passes mundo_width, which comes from sizeBaseH(1000), and it uses 2 as the third
        // argument where that one uses 1.
        pivotes.add(new PivotSuelo(
                0,
                plt,
                2,
                game.funciones.sizeBaseH(900),
                game.funciones.sizeBaseH(7.5f),
                game.funciones.sizeBaseH(0.75f),
                game.utilidades));

        // Three oases at 75, 322.5 and 622.5; the first two reuse the x of the mountain at 75 and
        // the Albor2 at 322.5.
        pivotes.add(new PivotOasis(
                game.funciones.sizeBaseH(75),
                plt,
                2,
                game.funciones.sizeBaseH(2.25f),
                game.utilidades));

        pivotes.add(new PivotOasis(
                game.funciones.sizeBaseH(322.5f),
                plt,
                2,
                game.funciones.sizeBaseH(2.25f),
                game.utilidades));

        pivotes.add(new PivotOasis(
                game.funciones.sizeBaseH(622.5f),
                plt,
                2,
                game.funciones.sizeBaseH(2.25f),
                game.utilidades));



        // From here every entry goes to a platform list at suy with 1 as the third argument; this
        // tree shares x 75 with the mountain and oasis behind it.
        plataforma1.add(new PivotAlbor(
                game.funciones.sizeBaseH(75),
                suy,
                1,
                game.funciones.sizeBaseH(37.5f),
                game.utilidades));

        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(93.75f),
                suy,
                1,
                game.funciones.sizeBaseH(3.75f),
                game.utilidades));

        // Goes to plataforma2 although it sits between the plataforma1 stones at 93.75 and 105, so
        // neighbouring objects can belong to different lists.
        plataforma2.add(new PivotPiedra(
                game.funciones.sizeBaseH(97.5f),
                suy,
                1,
                game.funciones.sizeBaseH(4.5f),
                game.utilidades));

        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(105),
                suy,
                1,
                game.funciones.sizeBaseH(3.75f),
                game.utilidades));

        // Shares x 210 with the left fortress added below, and at 67.5 is the largest size passed
        // in this method.
        plataforma1.add(new PivotMontana(
                game.funciones.sizeBaseH(210),
                suy,
                1,
                game.funciones.sizeBaseH(67.5f),
                game.utilidades));

        // Added after the mountain at 210 although it lies further left at 157.5.
        plataforma1.add(new PivotMontana(
                game.funciones.sizeBaseH(157.5f),
                suy,
                1,
                game.funciones.sizeBaseH(60f),
                game.utilidades));

        // Stones at 150, 138.75 and 157.5; the last one shares its x with the mountain at 157.5.
        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(150),
                suy,
                1,
                game.funciones.sizeBaseH(6),
                game.utilidades));

        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(138.75f),
                suy,
                1,
                game.funciones.sizeBaseH(5.25f),
                game.utilidades));

        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(157.5f),
                suy,
                1,
                game.funciones.sizeBaseH(5.25f),
                game.utilidades));

        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(187.5f),
                suy,
                1,
                game.funciones.sizeBaseH(4.5f),
                game.utilidades));

        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(183.75f),
                suy,
                1,
                game.funciones.sizeBaseH(3.75f),
                game.utilidades));

        plataforma1.add(new PivotAlbor(
                game.funciones.sizeBaseH(277.5f),
                suy,
                1,
                game.funciones.sizeBaseH(45f),
                game.utilidades));

        // The fortress constructor takes no int argument, only x, y, size and game.utilidades;
        // this left one sits at a fixed 210 base units from x = 0.
        plataforma1.add(new PivotFortaleza(
                game.funciones.sizeBaseH(210),
                suy,
                game.funciones.sizeBaseH(63.75f),
                game.utilidades));

        // The only plataforma2 pair, at 285 and 288.75, just right of the tree at 277.5 in
        // plataforma1.
        plataforma2.add(new PivotPiedra(
                game.funciones.sizeBaseH(285),
                suy,
                1,
                game.funciones.sizeBaseH(6),
                game.utilidades));

        plataforma2.add(new PivotPiedra(
                game.funciones.sizeBaseH(288.75f),
                suy,
                1,
                game.funciones.sizeBaseH(3.75f),
                game.utilidades));

        // Stone cluster at 356.25, 360 and 352.5, again with the middle x added last but one.
        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(356.25f),
                suy,
                1,
                game.funciones.sizeBaseH(3.75f),
                game.utilidades));

        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(360),
                suy,
                1,
                game.funciones.sizeBaseH(4.5f),
                game.utilidades));

        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(352.5f),
                suy,
                1,
                game.funciones.sizeBaseH(3.75f),
                game.utilidades));

        // Cluster at 581.25, 585 and 577.5, the leftmost added last.
        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(581.25f),
                suy,
                1,
                game.funciones.sizeBaseH(3f),
                game.utilidades));

        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(585),
                suy,
                1,
                game.funciones.sizeBaseH(3.75f),
                game.utilidades));

        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(577.5f),
                suy,
                1,
                game.funciones.sizeBaseH(3f),
                game.utilidades));

        // Three Albor2 at 487.5, 502.5 and 495; the largest, 22.5, is added last at the middle x.
        plataforma1.add(new PivotAlbor2(
                game.funciones.sizeBaseH(487.5f),
                suy,
                1,
                game.funciones.sizeBaseH(15),
                game.utilidades));

        plataforma1.add(new PivotAlbor2(
                game.funciones.sizeBaseH(502.5f),
                suy,
                1,
                game.funciones.sizeBaseH(18.75f),
                game.utilidades));

        plataforma1.add(new PivotAlbor2(
                game.funciones.sizeBaseH(495),
                suy,
                1,
                game.funciones.sizeBaseH(22.5f),
                game.utilidades));

        // These stones at 506.25 and 502.5 overlap the Albor2 at 502.5 in x.
        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(506.25f),
                suy,
                1,
                game.funciones.sizeBaseH(4.5f),
                game.utilidades));

        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(502.5f),
                suy,
                1,
                game.funciones.sizeBaseH(3.75f),
                game.utilidades));

        // Albor and Albor2 alternate from 637.5 to 712.5, with sizes between 13.5 and 33.75.
        plataforma1.add(new PivotAlbor(
                game.funciones.sizeBaseH(637.5f),
                suy,
                1,
                game.funciones.sizeBaseH(30),
                game.utilidades));

        plataforma1.add(new PivotAlbor(
                game.funciones.sizeBaseH(652.5f),
                suy,
                1,
                game.funciones.sizeBaseH(33.75f),
                game.utilidades));

        plataforma1.add(new PivotAlbor2(
                game.funciones.sizeBaseH(675),
                suy,
                1,
                game.funciones.sizeBaseH(15),
                game.utilidades));

        plataforma1.add(new PivotAlbor2(
                game.funciones.sizeBaseH(690),
                suy,
                1,
                game.funciones.sizeBaseH(13.5f),
                game.utilidades));

        plataforma1.add(new PivotAlbor(
                game.funciones.sizeBaseH(712.5f),
                suy,
                1,
                game.funciones.sizeBaseH(33.75f),
                game.utilidades));

        // Stones at 885, 888.75 and 907.5, the last one near the mountain at 937.5.
        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(885),
                suy,
                1,
                game.funciones.sizeBaseH(4.5f),
                game.utilidades));

        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(888.75f),
                suy,
                1,
                game.funciones.sizeBaseH(3.75f),
                game.utilidades));

        plataforma1.add(new PivotPiedra(
                game.funciones.sizeBaseH(907.5f),
                suy,
                1,
                game.funciones.sizeBaseH(3.75f),
                game.utilidades));

        // The rightmost fixed x; the right fortress and ground strip below are placed from
        // mundo_width instead.
        plataforma1.add(new PivotMontana(
                game.funciones.sizeBaseH(937.5f),
                suy,
                1,
                game.funciones.sizeBaseH(45f),
                game.utilidades));

        // Placed 210 base units from mundo_width, so the two fortresses are the same distance from
        // their own world edge; because mundo_width is truncated, this x can fall up to one unit
        // left of the value an untruncated width would give.
        plataforma1.add(new PivotFortaleza(
                mundo_width - game.funciones.sizeBaseH(210),
                suy,
                game.funciones.sizeBaseH(63.75f),
                game.utilidades));

        // Added last, so it comes after every stone in plataforma2; it starts at 0 and passes
        // mundo_width, so its span follows the world width set in the constructor.
        plataforma2.add(new PivotSuelo(
                0,
                suy,
                1,
                mundo_width,
                game.funciones.sizeBaseH(7.5f),
                game.funciones.sizeBaseH(0.75f),
                game.utilidades));
    }
}
