package com.valrivo.colorwar2;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

/** Plays the game as a person would: starts it, waits for what the game's own threads do, taps. */
public class Jugador {

    /** Builds Game through its real onCreate and waits past the splash until the main menu shows. */
    public static Game iniciar() throws Exception {
        Game game = Robolectric.buildActivity(Game.class).setup().get();
        esperar(() -> game.vista_actual == Game.VISTA_MENU, 10000);
        return game;
    }

    /** Runs the main looper, in real time, until the condition holds; fails after limite ms. */
    public static void esperar(Callable<Boolean> condicion, long limite) throws Exception {
        long fin = System.currentTimeMillis() + limite;
        while (!condicion.call()) {
            if (System.currentTimeMillis() > fin) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tocar(Game game, int id) {
        tocar(game.findViewById(id));
    }

    public static void tocar(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the window into a PNG under target/ and returns the file. */
    public static File foto(Game game, String nombre) throws Exception {
        View decor = game.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target", nombre);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
