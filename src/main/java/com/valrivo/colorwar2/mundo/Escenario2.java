/*
 * Builds one scene's layout: the constructor sets the inherited world width and background
 * drawable, and crearMundo fills three caller-supplied lists with static Pivot props. Every
 * coordinate and size is passed through context.funciones.sizeBaseH, so all the literals below are
 * arguments to it rather than final values. Background props in the fondo list stand on a line y
 * set above suelo. Middle props in medio and medio2 stand on suelo. crearMundo only appends, so
 * anything already in the lists stays ahead of these entries.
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
import com.valrivo.colorwar2.pivot.estatico.PivotSuelo;
import com.valrivo.colorwar2.pivot.estatico.PivotTienda;

import java.util.List;

/**
 * Holds no state of its own; it only assigns the inherited mundo_width and fondo fields and
 * supplies placement data through crearMundo.
 */
public class Escenario2 extends Escenario {

    /**
     * Both fields are assigned after super(context) returns, so the superclass constructor runs
     * before they hold these values.
     */
    public Escenario2(Game context) {
        super(context);

        // The cast truncates toward zero. If sizeBaseH(1000f) gave 1234.7, mundo_width would be
        // 1234. The right-hand fortress at the end of crearMundo is placed from this truncated
        // width.
        mundo_width = (int) (context.funciones.sizeBaseH(1000f));
        // This fondo is the inherited drawable field. Inside crearMundo the parameter also named
        // fondo shadows it, so every fondo.add there targets the list, not this field.
        fondo=R.drawable.fondo1;
    }

    /**
     * The three lists must be non-null and accept add. context.funciones and context.utilidades
     * are dereferenced on every call. Nothing is cleared or deduplicated, so calling this twice on
     * the same lists adds every prop twice.
     */
    @Override
    public void crearMundo(Game context,List<Pivot> fondo,List<Pivot> medio,List<Pivot> medio2) {
        // suelo: base line of the middle layers; y: base line of the background layer
        float suelo = context.funciones.sizeBaseH(80f-2f) - context.funciones.sizeBaseH(7.5f),
                sizeSuelo=context.funciones.sizeBaseH(0.75f);
        // y starts from suelo so the offset that follows is relative to the middle ground line.
        // suelo itself is not changed again, and the medio props all use it directly.
        float y = suelo;

        //MONTAÑAS
        y -= context.funciones.sizeBaseH(15f);
        // Every mountain shares the raised y and a third argument of 1. Sizes are written as
        // differences, for example 27.5 - 2.75 = 24.75.
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(22.5f), y, 1,
                context.funciones.sizeBaseH(27.5f - 2.75f), context.utilidades));
        // The mountain x values are not added in ascending order (22.5, then 0, then 52.5), so the
        // fondo list is not sorted by position.
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(0), y, 1, context.funciones.sizeBaseH(25f -2.5f),
                context.utilidades));
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(52+0.5f), y, 1,
                context.funciones.sizeBaseH(24f), context.utilidades));
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(75), y, 1, context.funciones.sizeBaseH(30 ), context
                .utilidades));
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(37.5f), y, 1,
                context.funciones.sizeBaseH(35f - 16.25f), context.utilidades));
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(187.5f), y, 1,
                context.funciones.sizeBaseH(37.5f), context.utilidades));
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(150), y, 1,
                context.funciones.sizeBaseH(24f  + 2.25f), context.utilidades));
        // x is 75 + 15 = 90 and the size is 45 - 7.5 = 37.5. The same size is repeated at x 225
        // two calls later.
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(75+15), y,1,
                context.funciones.sizeBaseH(45f - 7.5f), context.utilidades));
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(225f), y, 1,
                context.funciones.sizeBaseH(45f - 7.5f), context.utilidades));
        // 150 + 112.5 = 262.5, the same x as the background PivotLlerva added further down.
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(150+112.5f), y, 1,
                context.funciones.sizeBaseH(35f - 8.75f), context.utilidades));
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(510f), y,1,
                context.funciones.sizeBaseH(37.5f), context.utilidades));
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(450f), y,1,
                context.funciones.sizeBaseH(22.5f), context.utilidades));
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(487.5f), y,1,
                context.funciones.sizeBaseH(30f), context.utilidades));
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(412.5f), y, 1,
                context.funciones.sizeBaseH(37.5f), context.utilidades));
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(585f), y, 1,
                context.funciones.sizeBaseH(37.5f), context.utilidades));
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(525f), y, 1,
                context.funciones.sizeBaseH(37.5f), context.utilidades));
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(637.5f), y, 1,
                context.funciones.sizeBaseH(37.5f), context.utilidades));
        fondo.add(new PivotMontana(context.funciones.sizeBaseH(562.5f), y, 1,
                context.funciones.sizeBaseH(37.5f), context.utilidades));

        //ARBOLES
        fondo.add(new PivotAlbor3(context.funciones.sizeBaseH(10+5), y, 1,1,
                context.funciones.sizeBaseH(15f - 9.75f), context.utilidades));
        // Albor3 calls take two int arguments, here both 1, before the size. For this tree, x is
        // 10 + 8.75 = 18.75 and the size is 10 - 5.5 = 4.5.
        fondo.add(new PivotAlbor3(context.funciones.sizeBaseH(10+8.75f), y, 1,1,
                context.funciones.sizeBaseH(10f - 5.5f), context.utilidades));
        fondo.add(new PivotAlbor3(context.funciones.sizeBaseH(10+23.75f), y, 1,1,
                context.funciones.sizeBaseH(10f - 6.25f), context.utilidades));
        fondo.add(new PivotAlbor3(context.funciones.sizeBaseH(20+17.5f), y, 1,1,
                context.funciones.sizeBaseH(15f - 9.75f), context.utilidades));
        fondo.add(new PivotAlbor3(context.funciones.sizeBaseH(20+32.5f), y, 1,1,
                context.funciones.sizeBaseH(20f - 14f), context.utilidades));
        fondo.add(new PivotAlbor3(context.funciones.sizeBaseH(20+40f), y, 1,1,
                context.funciones.sizeBaseH(10f - 6.25f), context.utilidades));

        //ENTRADA A BASE
        fondo.add(new PivotAlbusto(context.funciones.sizeBaseH(10+20+35.25f), y, 1,1,
                context.funciones.sizeBaseH(5f - 2.75f), context.utilidades));
        // The fourth argument of PivotAlbusto varies here (1, 4, 2) while the third stays 1. x is
        // 10 + 20 + 41.25 = 71.25.
        fondo.add(new PivotAlbusto(context.funciones.sizeBaseH(10+20+41.25f), y, 1, 4,
                context.funciones.sizeBaseH(10f - 7f), context.utilidades));
        fondo.add(new PivotAlbusto(context.funciones.sizeBaseH(10+20+51f), y, 1, 2,
                context.funciones.sizeBaseH(7.5f - 5.25f), context.utilidades));

        // The rocks from here to the end of this group cluster between x 84 and 87. Each size is
        // 30% of its first term, so 5 - 3.5 = 1.5.
        fondo.add(new PivotPiedra(context.funciones.sizeBaseH(10+20+56.25f), y, 1,
                context.funciones.sizeBaseH(5f - 3.5f), context.utilidades));

        // x is 10 + 20 + 57 = 87. The size is 5.75 - 4.025 = 1.725, again 30% of 5.75.
        fondo.add(new PivotPiedra(context.funciones.sizeBaseH(10+20+57f), y, 1,
                context.funciones.sizeBaseH(5.75f - 4.025f), context.utilidades));
        fondo.add(new PivotPiedra(context.funciones.sizeBaseH(10+20+55.5f), y,1,
                context.funciones.sizeBaseH(5.50f - 3.85f), context.utilidades));
        fondo.add(new PivotPiedra(context.funciones.sizeBaseH(10+20+54f), y, 1,
                context.funciones.sizeBaseH(5f - 3.5f), context.utilidades));

        //ARBOLES 2
        fondo.add(new PivotAlbor3(context.funciones.sizeBaseH(10+20+67.5f), y,1,1,
                context.funciones.sizeBaseH(15f - 9.75f), context.utilidades));
        fondo.add(new PivotAlbor3(context.funciones.sizeBaseH(10+20+71.25f), y, 1,1,
                context.funciones.sizeBaseH(20f - 14f), context.utilidades));
        fondo.add(new PivotAlbor3(context.funciones.sizeBaseH(10+20+69.75f), y, 1,1,
                context.funciones.sizeBaseH(10f - 5.5f), context.utilidades));
        fondo.add(new PivotAlbor3(context.funciones.sizeBaseH(10+20+78.75f), y, 1,1,
                context.funciones.sizeBaseH(16.25f- 11.375f), context.utilidades));
        fondo.add(new PivotAlbor3(context.funciones.sizeBaseH(10+20+77.25f), y, 1,1,
                context.funciones.sizeBaseH(17f - 11.9f), context.utilidades));

        // This pair is spaced 24.75 apart (300 and 324.75), the same spacing and sizes (4.5 and
        // 4.875) as the pair at 495 and 519.75.
        fondo.add(new PivotAlbor3(context.funciones.sizeBaseH(300f), y, 1,1,
                context.funciones.sizeBaseH(10f - 5.5f), context.utilidades));
        fondo.add(new PivotAlbor3(context.funciones.sizeBaseH(324.75f), y, 1,1,
                context.funciones.sizeBaseH(16.25f - 11.375f), context.utilidades));

        // PivotLlerva takes three sizes after the int argument. This one and the one at x 450 use
        // identical values: 12.5 - 8.75 = 3.75, 75 and 3.
        fondo.add(new PivotLlerva(context.funciones.sizeBaseH(150+112.5f), y, 1,
                context.funciones.sizeBaseH(12.5f- 8.75f),
                context.funciones.sizeBaseH(75f),
                context.funciones.sizeBaseH(3f),
                context.utilidades));
        // Two rock clusters, at x 280.5 to 282 and 294 to 297, reuse the 1.5, 1.725 and 1.65 sizes
        // of the entrance cluster. The oasis at x 285 falls between them.
        fondo.add(new PivotPiedra(context.funciones.sizeBaseH(281.25f), y, 1,
                context.funciones.sizeBaseH(5f - 3.5f), context.utilidades));
        fondo.add(new PivotPiedra(context.funciones.sizeBaseH(282f), y,1,
                context.funciones.sizeBaseH(5.75f - 4.025f), context.utilidades));
        fondo.add(new PivotPiedra(context.funciones.sizeBaseH(280.5f), y, 1,
                context.funciones.sizeBaseH(5.50f - 3.85f), context.utilidades));

        fondo.add(new PivotPiedra(context.funciones.sizeBaseH(297f), y,1,
                context.funciones.sizeBaseH(5.75f- 4.025f), context.utilidades));
        fondo.add(new PivotPiedra(context.funciones.sizeBaseH(295.5f), y, 1,
                context.funciones.sizeBaseH(5.50f - 3.85f), context.utilidades));
        fondo.add(new PivotPiedra(context.funciones.sizeBaseH(294f), y, 1,
                context.funciones.sizeBaseH(5f - 3.5f), context.utilidades));


        // This tree repeats the x and size of the oasis-side pair pattern: x 495 with size 4.5,
        // matching the second oasis's x.
        fondo.add(new PivotAlbor3(context.funciones.sizeBaseH(495f), y, 1,1,
                context.funciones.sizeBaseH(10f - 5.5f), context.utilidades));
        fondo.add(new PivotAlbor3(context.funciones.sizeBaseH(519.75f), y,1,1,
                context.funciones.sizeBaseH(16.25f - 11.375f), context.utilidades));

        //BASE
        fondo.add(new PivotLlerva(context.funciones.sizeBaseH(450f), y, 1,
                context.funciones.sizeBaseH(12.5f- 8.75f),
                context.funciones.sizeBaseH(75f),
                context.funciones.sizeBaseH(3f),
                context.utilidades));

        // PivotTienda gets 2 as its third argument, where the neighbouring background props get 1.
        // Its size is 7.5 - 5.25 = 2.25.
        fondo.add(new PivotTienda(context.funciones.sizeBaseH(532.5f), y, 2,1,
                context.funciones.sizeBaseH(7.5f - 5.25f), context.utilidades));

        fondo.add(new PivotAlbor3(context.funciones.sizeBaseH(540f), y, 1,1,
                context.funciones.sizeBaseH(15f - 9.75f), context.utilidades));

        // PivotFogata takes no int arguments, only x, y and one size of sizeBaseH(1.5f).
        fondo.add(new PivotFogata(context.funciones.sizeBaseH(545.625f), y,
                context.funciones.sizeBaseH(1.5f),
                context.utilidades));

        fondo.add(new PivotPiedra(context.funciones.sizeBaseH(549.75f), y,1,
                context.funciones.sizeBaseH(4.5f - 3.375f), context.utilidades));

        fondo.add(new PivotAlbor3(context.funciones.sizeBaseH(555f), y, 1,1,
                context.funciones.sizeBaseH(20f - 14f), context.utilidades));

        fondo.add(new PivotAlbusto(context.funciones.sizeBaseH(562.5f), y, 1,4,
                context.funciones.sizeBaseH(10f - 7f), context.utilidades));


        // Unlike the props above, the ground strip and both oases sit at y + sizeSuelo, offset
        // from y by the same sizeBaseH(0.75f) that is also passed as this strip's last size.
        fondo.add(new PivotSuelo(0,
                y + sizeSuelo,4, context.funciones.sizeBaseH(675f),
                context.funciones.sizeBaseH(25f-10f), context.funciones.sizeBaseH(0.75f),
                context.utilidades));

        // The two oases differ only in x (285 and 495) and in size (4.5 and 3.75). Both use 2 as
        // the int argument.
        fondo.add(new PivotOasis(context.funciones.sizeBaseH(285f),
                y + sizeSuelo,
                2, context.funciones.sizeBaseH(4.5f),
                context.utilidades));

        fondo.add(new PivotOasis(context.funciones.sizeBaseH(495f),
                y + sizeSuelo,
                2, context.funciones.sizeBaseH(3.75f),
                context.utilidades));

        //MEDIO//

        //ARBOLES E INICIO DE BASE
        medio.add(new PivotAlbusto(context.funciones.sizeBaseH(-4.5f-3f), suelo, 1,4,
                context.funciones.sizeBaseH(22.5f-7.5f),
                context.utilidades));
        // x is negative, as is the bush added just above (-4.5 - 3 = -7.5), so these props start
        // left of x 0. The size is 60 - 15 = 45.
        medio.add(new PivotAlbor3(context.funciones.sizeBaseH(-15f), suelo,1,1,
                context.funciones.sizeBaseH(60f-15f), context.utilidades));
        medio.add(new PivotAlbusto(context.funciones.sizeBaseH(15f), suelo, 1,1,
                context.funciones.sizeBaseH(17.5f-4.75f),
                context.utilidades));
        medio.add(new PivotAlbusto(context.funciones.sizeBaseH(15f+7.5f), suelo, 1,1,
                context.funciones.sizeBaseH(15f-3.75f),
                context.utilidades));

        medio.add(new PivotAlbusto(context.funciones.sizeBaseH(15f+22.5f), suelo, 1,1,
                context.funciones.sizeBaseH(10f-2.5f),
                context.utilidades));
        // This tree shares x 37.5 (15 + 22.5) with the bush added just before it.
        medio.add(new PivotAlbor3(context.funciones.sizeBaseH(15f+22.5f), suelo,1,1,
                context.funciones.sizeBaseH(60f-15f), context.utilidades));
        // x is 88.75 - 25 = 63.75 and the size is 50 - 12.5 = 37.5.
        medio.add(new PivotAlbor3(context.funciones.sizeBaseH(88.75f-25f), suelo, 1,1,
                context.funciones.sizeBaseH(50f-12.5f), context.utilidades));

        //PROTECCION
        medio.add(new PivotAlbor3(context.funciones.sizeBaseH(37.5f+15f), suelo, 1,1,
                context.funciones.sizeBaseH(65f-16.25f), context.utilidades));
        // The PROTECCION trees use sizes 65 - 16.25 = 48.75, 45 and 37.5 at x 52.5, 97.5 and
        // 117.75.
        medio.add(new PivotAlbor3(context.funciones.sizeBaseH(97.5f), suelo, 1,1,
                context.funciones.sizeBaseH(60f-15f), context.utilidades));
        medio.add(new PivotAlbor3(context.funciones.sizeBaseH(117.75f), suelo, 1,1,
                context.funciones.sizeBaseH(50f-12.5f), context.utilidades));

        //FIN DE BASE
        medio.add(new PivotAlbusto(context.funciones.sizeBaseH(82.5f), suelo, 1,4,
                context.funciones.sizeBaseH(22.5f-7.5f),
                context.utilidades));
        // Bushes from here on mostly pass 3 or 4 as the fourth argument, where the earlier ones in
        // medio passed 1.
        medio.add(new PivotAlbusto(context.funciones.sizeBaseH(120f), suelo, 1,3,
                context.funciones.sizeBaseH(13.5f),
                context.utilidades));

        medio.add(new PivotPiedra(context.funciones.sizeBaseH(138.75f), suelo,1,  context.funciones.sizeBaseH(7.5f-3.75f),
                context.utilidades));
        // This size is written as the float literal 4.7250004, not as a difference like its
        // neighbours. The value passed is that literal as it stands.
        medio.add(new PivotPiedra(context.funciones.sizeBaseH(142.5f), suelo,1,
                context.funciones.sizeBaseH(4.7250004f),
                context.utilidades));
        // These two rocks go to medio2, not medio, even though their x values (148.5 and 140.25)
        // lie among the medio rocks at 138.75 and 142.5.
        medio2.add(new PivotPiedra(context.funciones.sizeBaseH(148.5f), suelo, 1,
                context.funciones.sizeBaseH(4.6499996f),
                context.utilidades));
        medio2.add(new PivotPiedra(context.funciones.sizeBaseH(140.25f), suelo,1,  context.funciones.sizeBaseH(2.25f),
                context.utilidades));

        // This is the only call in crearMundo that passes -1 as the third argument. It is
        // otherwise an ordinary bush at x 167.25 with size 12.
        medio.add(new PivotAlbusto(context.funciones.sizeBaseH(167.25f), suelo, -1,3,
                context.funciones.sizeBaseH(12f), context.utilidades));
        medio.add(new PivotAlbusto(context.funciones.sizeBaseH(180f), suelo,  1,3,
                context.funciones.sizeBaseH(17.5f-4.75f), context.utilidades));


        medio.add(new PivotAlbor3(context.funciones.sizeBaseH(195f), suelo, 1,1,
                context.funciones.sizeBaseH(50f-12.5f), context.utilidades));
        medio.add(new PivotAlbor3(context.funciones.sizeBaseH(187.5f), suelo,1,1,
                context.funciones.sizeBaseH(65f-16.25f), context.utilidades));
        // x 210 matches the first PivotFortaleza added below. This tree and that fortress share a
        // position but go into medio at different points in the list.
        medio.add(new PivotAlbor3(context.funciones.sizeBaseH(210f), suelo,1,1,
                context.funciones.sizeBaseH(43.5f), context.utilidades));
        medio.add(new PivotAlbusto(context.funciones.sizeBaseH(240f), suelo, 1,4,
                context.funciones.sizeBaseH(17.5f-4.75f), context.utilidades));

        // The int arguments here are 2 and 3. The same pair is used again for the bush at x
        // 401.25.
        medio.add(new PivotAlbusto(context.funciones.sizeBaseH(273.75f), suelo, 2,3,
                context.funciones.sizeBaseH(12f), context.utilidades));

        medio.add(new PivotAlbusto(context.funciones.sizeBaseH(285f), suelo, 1, 3,
                context.funciones.sizeBaseH(17.5f-4.75f), context.utilidades));

        medio.add(new PivotAlbor3(context.funciones.sizeBaseH(255f), suelo, 1, 1,
                context.funciones.sizeBaseH(65f-16.25f), context.utilidades));

        medio.add(new PivotAlbor3(context.funciones.sizeBaseH(300f), suelo, 1, 1,
                context.funciones.sizeBaseH(65f-16.25f), context.utilidades));

        //FORTALEZA
        medio.add(new PivotFortaleza(context.funciones.sizeBaseH(210f), suelo,
                context.funciones.sizeBaseH(63.75f),
                context.utilidades));


        // Trees past the first fortress sit at x 375, 513.75, 420 and 491.25, again not in
        // ascending order.
        medio.add(new PivotAlbor3(context.funciones.sizeBaseH(375f), suelo, 1,1,
                context.funciones.sizeBaseH(65f-16.25f),
                context.utilidades));
        medio.add(new PivotAlbor3(context.funciones.sizeBaseH(513.75f), suelo, 1,1,
                context.funciones.sizeBaseH(60f-15f),
                context.utilidades));
        medio.add(new PivotAlbor3(context.funciones.sizeBaseH(420f), suelo, 1,1,
                context.funciones.sizeBaseH(51f),
                context.utilidades));
        medio.add(new PivotAlbor3(context.funciones.sizeBaseH(491.25f), suelo, 1,1,
                context.funciones.sizeBaseH(47.25f),
                context.utilidades));

        // The size 17.5 - 4.75 = 12.75 recurs for several medio bushes, here at x 345 and 375.
        medio.add(new PivotAlbusto(context.funciones.sizeBaseH(345f), suelo, 1,4,
                context.funciones.sizeBaseH(17.5f-4.75f), context.utilidades));
        medio.add(new PivotAlbusto(context.funciones.sizeBaseH(401.25f), suelo, 2,3,
                context.funciones.sizeBaseH(12f),context.utilidades));
        medio.add(new PivotAlbusto(context.funciones.sizeBaseH(375f), suelo, 1,3,
                context.funciones.sizeBaseH(17.5f-4.75f),
                context.utilidades));
        medio.add(new PivotAlbusto(context.funciones.sizeBaseH(420f), suelo, 2,1,
                context.funciones.sizeBaseH(15f-3.75f), context.utilidades));
        medio.add(new PivotAlbusto(context.funciones.sizeBaseH(450f), suelo, 1,1,
                context.funciones.sizeBaseH(10f-2.5f),
                context.utilidades));

        // These three rocks cluster at x 504.75 to 508.5. Their sizes 3.375, 3.2250001 and 3.75
        // are given partly as literals and partly as a difference.
        medio.add(new PivotPiedra(context.funciones.sizeBaseH(506.25f), suelo,1,
                context.funciones.sizeBaseH(3.375f),
                context.utilidades));

        medio.add(new PivotPiedra(context.funciones.sizeBaseH(504.75f), suelo,1,
                context.funciones.sizeBaseH(3.2250001f),
                context.utilidades));
        medio.add(new PivotPiedra(context.funciones.sizeBaseH(508.5f), suelo,1,
                context.funciones.sizeBaseH(7.5f-3.75f),
                context.utilidades));

        // Four PivotLlerva entries step together. x falls 570, 562.5, 551.25, 540; the second size
        // rises 225, 337.5, 356.25, 375; the third falls 37.5, 26.25, 18.75, 7.5. The first size
        // stays 15 - 7.5 = 7.5.
        medio.add(new PivotLlerva(context.funciones.sizeBaseH(570f), suelo, 1,
                context.funciones.sizeBaseH(15f-7.5f),
                context.funciones.sizeBaseH(225f),
                context.funciones.sizeBaseH(37.5f),
                context.utilidades));

        medio.add(new PivotLlerva(context.funciones.sizeBaseH(562.5f), suelo, 1,
                context.funciones.sizeBaseH(15f-7.5f),
                context.funciones.sizeBaseH(337.5f),
                context.funciones.sizeBaseH(26.25f),
                context.utilidades));

        medio.add(new PivotLlerva(context.funciones.sizeBaseH(551.25f), suelo,1,
                context.funciones.sizeBaseH(15f-7.5f),
                context.funciones.sizeBaseH(356.25f),
                context.funciones.sizeBaseH(18.75f),
                context.utilidades));

        medio.add(new PivotLlerva(context.funciones.sizeBaseH(540f), suelo,1,
                context.funciones.sizeBaseH(15f-7.5f),
                context.funciones.sizeBaseH(375f),
                context.funciones.sizeBaseH(7.5f),
                context.utilidades));

        // The middle ground strip goes to medio2 at suelo with no sizeSuelo offset. The background
        // strip, by contrast, is placed at y + sizeSuelo. Its int argument is 3 where the
        // background strip uses 4.
        medio2.add(new PivotSuelo(0,
                suelo, 3,
                context.funciones.sizeBaseH(1387.5f),
                context.funciones.sizeBaseH(7.5f),
                context.funciones.sizeBaseH(0.75f),context.utilidades));


        // Mirrors the first fortress. If mundo_width were 1234, x would be 1234 minus
        // sizeBaseH(210f), with the int promoted to float for the subtraction. The fortress size
        // 63.75 is the same as the first one's.
        medio.add(new PivotFortaleza(mundo_width - context.funciones.sizeBaseH(210f), suelo,
                context.funciones.sizeBaseH(63.75f),
                context.utilidades));


    }

}
