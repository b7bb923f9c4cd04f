package com.valrivo.colorwar2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the game under Robolectric, past the splash to the main menu, and saves a picture. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Game game = Jugador.iniciar();
        System.out.println("Showing screen " + game.vista_actual + ": " + game.root.getChildAt(game.root.getChildCount() - 1).getClass().getSimpleName());
        System.out.println("Saved " + Jugador.foto(game, "start.png"));
    }
}
