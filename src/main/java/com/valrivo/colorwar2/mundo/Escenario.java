/*
 * Holds a world width and a fondo value; both protected members have empty bodies, so it adds no
 * pivots.
 */
package com.valrivo.colorwar2.mundo;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.Pivot;

import java.util.List;

public class Escenario {
    public int mundo_width = 0;
    public int fondo = 0;

    protected Escenario(Game game) {
    }

    protected void crearMundo(Game game, List<Pivot> pivots_c1, List<Pivot> pivots_c2, List<Pivot> pivots_c4) {
    }
}
