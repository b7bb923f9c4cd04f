/*
 * Builds one fixed level layout: the constructor sets the world width and background drawable, and
 * crearMundo fills three caller-supplied lists with static scenery pieces. Every position and size
 * is a constant passed through game.funciones.sizeBaseH. Two heights, bottombase and y_fondo,
 * anchor the pieces vertically. The right fortress is the only piece placed from mundo_width, so
 * it depends on the constructor having run first. Several groups of scenery are repeated further
 * right at a fixed offset.
 */
package com.valrivo.colorwar2.mundo;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;
import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.estatico.PivotAlbor2;
import com.valrivo.colorwar2.pivot.estatico.PivotDesfiladero;
import com.valrivo.colorwar2.pivot.estatico.PivotFortaleza;
import com.valrivo.colorwar2.pivot.estatico.PivotMontana;
import com.valrivo.colorwar2.pivot.estatico.PivotPiedra;
import com.valrivo.colorwar2.pivot.estatico.PivotPuente;
import com.valrivo.colorwar2.pivot.estatico.PivotSuelo;

import java.util.List;

public class Escenario3 extends Escenario {


    /**
     * mundo_width is cast from float to int, so any fractional part of sizeBaseH(1000) is dropped.
     * crearMundo reads this value when it places the right fortress.
     */
    protected Escenario3(Game game){
        super(game);
        mundo_width=(int)game.funciones.sizeBaseH(1000);
        fondo=R.drawable.fondo8;
    }

    @Override
    public void crearMundo(Game game, List<Pivot> capaFondo, List<Pivot> capaMedia, List<Pivot> capaFrente){
        // terreno_size is only used to derive bottombase. bottombase is sizeBaseH(78) minus
        // sizeBaseH(7.5), computed as two separate calls. y_fondo is a further sizeBaseH(15) less
        // than bottombase.
        float terreno_size =game.funciones.sizeBaseH(7.5f);
        float bottombase= game.funciones.sizeBaseH(78)-terreno_size;
        float y_fondo=bottombase-game.funciones.sizeBaseH(15);
        // These mountains and rocks go into capaFondo at y_fondo, and each passes 5 or 1 as its
        // third argument. The sizes are written as exact decimals such as 26.25 and 37.5 for the
        // mountains and 1.7249999 for the rocks. They are kept exactly as written because changing
        // them shifts the scenery.
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(-22.5f), y_fondo, 5, game.funciones.sizeBaseH(30),game.utilidades));
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(120), y_fondo, 5, game.funciones.sizeBaseH(26.25f),game.utilidades));
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(0), y_fondo, 5, game.funciones.sizeBaseH(30),game.utilidades));
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(75), y_fondo, 5, game.funciones.sizeBaseH(26.25f),game.utilidades));
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(52.5f), y_fondo, 5, game.funciones.sizeBaseH(37.5f),game.utilidades));
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(37.5f), y_fondo, 5, game.funciones.sizeBaseH(26.25f),game.utilidades));
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(150), y_fondo, 5, game.funciones.sizeBaseH(30),game.utilidades));
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(90), y_fondo, 5, game.funciones.sizeBaseH(31.5f),game.utilidades));

        // This is a second cluster of background mountains, from x=375 to x=540. These mountains
        // use the same y_fondo and third argument 5 as the first cluster.
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(435), y_fondo, 5, game.funciones.sizeBaseH(24),game.utilidades));
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(375), y_fondo, 5, game.funciones.sizeBaseH(24),game.utilidades));
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(412.5f), y_fondo, 5, game.funciones.sizeBaseH(30),game.utilidades));
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(390), y_fondo, 5, game.funciones.sizeBaseH(26.25f),game.utilidades));
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(450), y_fondo, 5, game.funciones.sizeBaseH(27.75f),game.utilidades));
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(480), y_fondo, 5, game.funciones.sizeBaseH(24.75f),game.utilidades));
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(510), y_fondo, 5, game.funciones.sizeBaseH(26.25f),game.utilidades));
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(487.5f), y_fondo, 5, game.funciones.sizeBaseH(22.5f),game.utilidades));
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(540), y_fondo, 5, game.funciones.sizeBaseH(24),game.utilidades));
        capaFondo.add(new PivotMontana(game.funciones.sizeBaseH(525), y_fondo, 5, game.funciones.sizeBaseH(24.75f),game.utilidades));

        capaFondo.add(new PivotPiedra(game.funciones.sizeBaseH(97.5f), y_fondo, 1, game.funciones.sizeBaseH(1.5f),game.utilidades));
        capaFondo.add(new PivotPiedra(game.funciones.sizeBaseH(105), y_fondo, 1, game.funciones.sizeBaseH(1.7249999f),game.utilidades));
        capaFondo.add(new PivotPiedra(game.funciones.sizeBaseH(102), y_fondo, 1, game.funciones.sizeBaseH(1.875f),game.utilidades));
        capaFondo.add(new PivotPiedra(game.funciones.sizeBaseH(100.5f), y_fondo, 1, game.funciones.sizeBaseH(1.5f),game.utilidades));
        capaFondo.add(new PivotPiedra(game.funciones.sizeBaseH(99), y_fondo, 1, game.funciones.sizeBaseH(1.8000001f),game.utilidades));
        capaFondo.add(new PivotPiedra(game.funciones.sizeBaseH(103.5f), y_fondo, 1, game.funciones.sizeBaseH(1.5749999f),game.utilidades));

        capaFondo.add(new PivotAlbor2(game.funciones.sizeBaseH(120), y_fondo, 1, game.funciones.sizeBaseH(4.5F),game.utilidades));

        // The first PivotSuelo starts at 0, and its fourth argument 431.25 equals this
        // PivotDesfiladero's x. The second PivotDesfiladero, at 588.75, passes -1 where the first
        // passes 1. The second PivotSuelo starts at that same 588.75. If one edge moves, the
        // matching value must move with it.
        capaMedia.add(new PivotDesfiladero(game.funciones.sizeBaseH(431.25f), y_fondo, 1, 5,game.funciones.sizeBaseH(15),game.utilidades));
        capaMedia.add(new PivotSuelo(0, y_fondo, 5, game.funciones.sizeBaseH(431.25f),game.funciones.sizeBaseH(15), game.funciones.sizeBaseH(.75f),game.utilidades));

        capaMedia.add(new PivotDesfiladero(game.funciones.sizeBaseH(588.75f), y_fondo, -1, 5,game.funciones.sizeBaseH(15),game.utilidades));
        capaMedia.add(new PivotSuelo(game.funciones.sizeBaseH(588.75f), y_fondo, 5, game.funciones.sizeBaseH(873.75f),game.funciones.sizeBaseH(15), game.funciones.sizeBaseH(.75f),game.utilidades));

        capaMedia.add(new PivotMontana(game.funciones.sizeBaseH(22.5f), bottombase, 1, game.funciones.sizeBaseH(30.0f),game.utilidades));
        capaMedia.add(new PivotPiedra(game.funciones.sizeBaseH(24), bottombase, 1, game.funciones.sizeBaseH(2.625f),game.utilidades));
        capaMedia.add(new PivotPiedra(game.funciones.sizeBaseH(22.5f), bottombase, 1, game.funciones.sizeBaseH(3),game.utilidades));
        capaMedia.add(new PivotPiedra(game.funciones.sizeBaseH(30), bottombase, 1, game.funciones.sizeBaseH(2.475f),game.utilidades));
        capaMedia.add(new PivotPiedra(game.funciones.sizeBaseH(26.25f), bottombase, 1, game.funciones.sizeBaseH(2.25f),game.utilidades));
        capaMedia.add(new PivotFortaleza(game.funciones.sizeBaseH(210), bottombase, game.funciones.sizeBaseH(63.75f),game.utilidades));
        capaMedia.add(new PivotPiedra(game.funciones.sizeBaseH(397.5f), bottombase, 1, game.funciones.sizeBaseH(3.2250001f),game.utilidades));
        capaMedia.add(new PivotPiedra(game.funciones.sizeBaseH(399), bottombase, 1, game.funciones.sizeBaseH(2.3249998f),game.utilidades));
        capaMedia.add(new PivotPiedra(game.funciones.sizeBaseH(401.25f), bottombase, 1, game.funciones.sizeBaseH(2.25f),game.utilidades));
        capaMedia.add(new PivotPiedra(game.funciones.sizeBaseH(405), bottombase, 1, game.funciones.sizeBaseH(2.4f),game.utilidades));
        capaMedia.add(new PivotAlbor2(game.funciones.sizeBaseH(427.5f), bottombase, 1, game.funciones.sizeBaseH(16.5F),game.utilidades));


        capaFrente.add(new PivotSuelo(0, bottombase, 1, game.funciones.sizeBaseH(450),game.funciones.sizeBaseH(7.5f), game.funciones.sizeBaseH(.75f),game.utilidades));
        capaFrente.add(new PivotPuente(game.funciones.sizeBaseH(450),bottombase,1,game.funciones.sizeBaseH(120),game.funciones.sizeBaseH(3.75f),game.utilidades));


        capaMedia.add(new PivotMontana(game.funciones.sizeBaseH(622.5f), bottombase, 1, game.funciones.sizeBaseH(30.0f),game.utilidades));
        capaMedia.add(new PivotPiedra(game.funciones.sizeBaseH(624), bottombase, 1, game.funciones.sizeBaseH(2.625f),game.utilidades));
        capaMedia.add(new PivotPiedra(game.funciones.sizeBaseH(622.5f), bottombase, 1, game.funciones.sizeBaseH(3),game.utilidades));
        capaMedia.add(new PivotPiedra(game.funciones.sizeBaseH(630), bottombase, 1, game.funciones.sizeBaseH(2.475f),game.utilidades));
        capaMedia.add(new PivotPiedra(game.funciones.sizeBaseH(626.25f), bottombase, 1, game.funciones.sizeBaseH(2.25f),game.utilidades));

        capaMedia.add(new PivotPiedra(game.funciones.sizeBaseH(697.5f), bottombase, 1, game.funciones.sizeBaseH(3.2250001f),game.utilidades));
        capaMedia.add(new PivotPiedra(game.funciones.sizeBaseH(699), bottombase, 1, game.funciones.sizeBaseH(2.3249998f),game.utilidades));
        capaMedia.add(new PivotPiedra(game.funciones.sizeBaseH(701.25f), bottombase, 1, game.funciones.sizeBaseH(2.25f),game.utilidades));
        capaMedia.add(new PivotPiedra(game.funciones.sizeBaseH(705), bottombase, 1, game.funciones.sizeBaseH(2.4f),game.utilidades));
        capaMedia.add(new PivotAlbor2(game.funciones.sizeBaseH(727.5f), bottombase, 1, game.funciones.sizeBaseH(16.5F),game.utilidades));
        // Unlike every other piece, this x is measured from mundo_width. Changing the width in the
        // constructor moves only this fortress.
        capaMedia.add(new PivotFortaleza(mundo_width-game.funciones.sizeBaseH(210), bottombase, game.funciones.sizeBaseH(63.75f),game.utilidades));

        capaFrente.add(new PivotSuelo(game.funciones.sizeBaseH(570), bottombase, 1, game.funciones.sizeBaseH(450),game.funciones.sizeBaseH(7.5f), game.funciones.sizeBaseH(.75f),game.utilidades));
    }
}
