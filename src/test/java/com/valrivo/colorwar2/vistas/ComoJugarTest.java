/*
 * Plays the game through Jugador and real touch events to check two things: the level-0 tutorial
 * with its guided steps, and the popup each later entry into a level shows. tocar(View) here
 * dispatches a finger down and up at the view's centre in window coordinates rather than
 * performClick, so the tutorial's own touch filtering applies, while entrar uses Jugador.tocar for
 * the menus. Waits run the main looper in real time until a step's text appears, and every test
 * ends by calling salir on its Game.
 */
package com.valrivo.colorwar2.vistas;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.Jugador;
import com.valrivo.colorwar2.R;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoPistola;
import com.valrivo.colorwar2.pivot.dinamico.PivotTrabajador;
import com.valrivo.colorwar2.vistas.popup.PopupVentajas;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** The first-run tutorial over level 0, and the prompts that greet later entries into a level. */
@RunWith(RobolectricTestRunner.class)
public class ComoJugarTest {
    // ids JuegoInferior gives its buttons
    private static final int ROJO = 1501, AZUL = 1503, CYAN = 1504, SIGUIENTE = 1003, CREAR = 2000;
    private Game g;

    @After
    public void parar() {
        // Skipped when the test failed before iniciar returned a Game.
        if (g != null) g.salir();
    }

    @Test
    public void primeraVezJuegaElTutorialYLuegoElNivel1() throws Exception {
        g = Jugador.iniciar();
        entrar(1);
        // A first entry plays level 0 whichever level button was pressed, and clears the
        // first-time flag.
        assertEquals(0, g.niveles.nivel);
        assertFalse(g.configuracion.getPrimeraVez());
        esperarTexto(R.string.paso1);
        for (int paso : new int[]{R.string.paso2, R.string.paso3, R.string.paso4, R.string.paso5}) continuar(paso);
        // Picking blue at this step is what moves the tutorial to paso6.
        tocar(g.findViewById(AZUL));
        esperarTexto(R.string.paso6);
        tocar(g.findViewById(CREAR));
        esperarTexto(R.string.paso7);
        // These texts appear only as the game progresses, so the waits cover the worker's real
        // movement time.
        esperarTexto(R.string.paso8); // the worker is out
        esperarTexto(R.string.paso9); // and gathering
        continuar(R.string.paso10);
        tocar(g.findViewById(SIGUIENTE));
        esperarTexto(R.string.paso11);
        continuar(R.string.paso6);
        tocar(g.findViewById(CREAR));
        esperarTexto(R.string.paso7);
        esperarTexto(R.string.paso15);
        continuar(R.string.paso16);
        // The blue soldier created during the tutorial, looked up among the allies.
        PivotDinamico soldado = g.utilidades.getPivotColor(PivotSoldadoPistola.class, Color.BLUE, g.juego.pivots_aliados);
        int[] juego = new int[2];
        g.juego.getLocationInWindow(juego);
        // pivots stand in the coordinates of the whole screen, the battle lies below the banner
        float x = soldado.x - g.juego.capa2.getScrollX() + juego[0], arriba = juego[1] - g.admobView.getHeight();
        // Touches the soldier at the vertical middle of its bounds.
        tocar(x, arriba + (soldado.getTop() + soldado.getBottom()) / 2);
        esperarTexto(R.string.paso17);
        assertSame(soldado, g.juego.pivot_seleccionado);
        // A destination sizeBaseH(70) to the right of the soldier at height sizeBaseH(65).
        tocar(x + g.funciones.sizeBaseH(70), arriba + g.funciones.sizeBaseH(65));
        esperarTexto(R.string.paso18);
        // Up to 60 s of real time while the soldier walks there and its orden becomes -1.
        Jugador.esperar(() -> soldado.orden == -1, 60000); // watches it get there
        continuar(R.string.paso19);
        tocar(g.findViewById(R.id.btn_continuar)); // blue against cyan
        esperarTexto(R.string.paso21);
        // Blue survives against cyan but ends at salud 0 against yellow.
        assertTrue(soldado.salud > 0);
        tocar(g.findViewById(R.id.btn_continuar)); // blue against yellow
        esperarTexto(R.string.paso23);
        assertEquals(0, soldado.salud);
        for (int paso : new int[]{R.string.paso24, R.string.paso25, R.string.paso26, R.string.paso27, R.string.paso28}) continuar(paso);
        PivotDinamico obrero = g.utilidades.getPivotColor(PivotTrabajador.class, Color.BLUE, g.juego.pivots_aliados);
        tocar(g.findViewById(R.id.btn_continuar));
        // Samples the worker's pose 100 ms after the last continue, then again 600 ms later. An
        // exact match means no movement at all in between.
        pausa(100);
        float pose = pose(obrero);
        pausa(600);
        assertEquals("the level-0 battle has stopped", pose, pose(obrero), 0f);
        // Once the tutorial is over, the game continues to level 1 with cyan as the player's first
        // colour and its advantages popup, and the tutorial overlay is no longer the top child of
        // juego.
        Jugador.esperar(() -> g.popup instanceof PopupVentajas, 120000);
        assertEquals(1, g.niveles.nivel);
        assertEquals(Color.CYAN, g.niveles.jugador_colores.get(0).color);
        assertFalse(g.juego.getChildAt(g.juego.getChildCount() - 1) instanceof ComoJugar);
    }

    @Test
    public void elTutorialDejaTocarSoloDentroDelCuadroQueLoPermite() throws Exception {
        g = Jugador.iniciar();
        entrar(1);
        esperarTexto(R.string.paso1);
        continuar(R.string.paso2);
        // the box round the panel blinks yellow and red
        float y = g.funciones.sizeBaseH(78.5f);
        Set<Integer> vistos = new HashSet<>();
        // Twenty samples 50 ms apart, about a second, catch both blink colours.
        for (int i = 0; i < 20; i++) {
            vistos.add(pixel(g.funciones.sizeBaseH(50), y));
            pausa(50);
        }
        assertTrue(vistos.toString(), vistos.contains(Color.YELLOW) && vistos.contains(Color.RED));
        // The box only highlights at this step, so the touch is ignored and the selected colour
        // keeps its starting red.
        tocar(g.findViewById(AZUL)); // inside a box that is only shown
        assertEquals(Color.RED, g.juego.inferior.color_seleccionado);
        for (int paso : new int[]{R.string.paso3, R.string.paso4, R.string.paso5}) continuar(paso);
        // CREAR lies outside the allowed box, so the character view's temporizador must stay
        // false.
        tocar(g.findViewById(CREAR)); // outside the box
        assertFalse(g.juego.inferior.view_personaje.temporizador);
        tocar(g.findViewById(AZUL)); // inside
        assertEquals(Color.BLUE, g.juego.inferior.color_seleccionado);
        esperarTexto(R.string.paso6);
    }

    @Test
    public void nivelesDe3PidenCalificarHastaQueSeCalifica() throws Exception {
        // Entering level 3 shows the rate prompt.
        volverAJugar(3);
        assertEquals(g.getString(R.string.rate), textoPopup());
        tocar(g.popup.getView().findViewById(R.id.btn_no));
        // Answering no must leave the battle running and rated false, so the next entry to level 3
        // asks again.
        sigueElJuego(ROJO);
        assertFalse(g.configuracion.getRated());
        alMenu();
        entrar(3);
        tocar(g.popup.getView().findViewById(R.id.btn_yes));
        assertTrue(g.configuracion.getRated());
        // Yes sets rated and starts an ACTION_VIEW intent for the market address string.
        assertAbre(g.getString(R.string.app_web_market));
    }

    @Test
    public void nivelesDe5PidenSeguirLaPagina() throws Exception {
        // Level 5 asks to follow the page, with the same no and yes flow as the rate prompt.
        volverAJugar(5);
        assertEquals(g.getString(R.string.like_valrivo), textoPopup());
        tocar(g.popup.getView().findViewById(R.id.btn_no));
        sigueElJuego(CYAN);
        alMenu();
        entrar(5);
        tocar(g.popup.getView().findViewById(R.id.btn_yes));
        assertTrue(g.configuracion.getLikeValrivo());
        assertAbre("https://social.example/studio");
    }

    @Test
    public void losDemasNivelesMuestranLasVentajasMientrasSeQuiera() throws Exception {
        // Other levels show the advantages popup: six swatches on each side, the right one being
        // getVentajaColor of the left one, and six distinct colours.
        volverAJugar(2);
        assertTrue(g.popup instanceof PopupVentajas);
        ViewGroup izquierda = g.popup.getView().findViewById(R.id.c_color), derecha = g.popup.getView().findViewById(R.id.cv_color);
        assertEquals(6, izquierda.getChildCount());
        assertEquals(6, derecha.getChildCount());
        Set<Integer> colores = new HashSet<>();
        for (int i = 0; i < 6; i++) {
            int color = color(izquierda.getChildAt(i));
            colores.add(color);
            assertEquals(g.utilidades.getVentajaColor(color), color(derecha.getChildAt(i)));
        }
        assertEquals(6, colores.size());
        tocar(g.popup.getView().findViewById(R.id.btn_cerrar));
        sigueElJuego(ROJO);
        alMenu();
        entrar(2);
        // Unticking check_mostral clears the setting, so the third entry to level 2 shows no popup
        // at all.
        tocar(g.popup.getView().findViewById(R.id.check_mostral));
        assertFalse(g.configuracion.getPopupVentajaMostral());
        tocar(g.popup.getView().findViewById(R.id.btn_ok));
        sigueElJuego(ROJO);
        alMenu();
        entrar(2);
        assertNull(g.popup);
    }

    /** A player who has done the tutorial and reached every level enters the given one. */
    private void volverAJugar(int nivel) throws Exception {
        g = Jugador.iniciar();
        // Skips the tutorial and sets the highest level reached to 15 before the first entry.
        g.configuracion.setPrimeraVez(false);
        g.configuracion.setMaxNivel(15);
        entrar(nivel);
    }

    /** Main menu, Play, the level's button; waits until the battle shows. */
    private void entrar(int nivel) throws Exception {
        Jugador.tocar(g, R.id.btn_play);
        // The buttons in btn_contenedor are in level order, so level n is child n - 1.
        Jugador.tocar(((ViewGroup) g.findViewById(R.id.btn_contenedor)).getChildAt(nivel - 1));
        // The battle counts as shown once juego is attached directly to root; loading may take up
        // to 120 s.
        Jugador.esperar(() -> g.juego != null && g.juego.getParent() == g.root, 120000);
    }

    /** Back, then Menu in the pause popup. */
    private void alMenu() throws Exception {
        // Back opens the pause popup, and its menu button returns to the main menu.
        g.onBackPressed();
        Jugador.tocar(g.popup.getView().findViewById(R.id.btn_ir_menu));
        assertEquals(Game.VISTA_MENU, g.vista_actual);
    }

    /** A worker ordered in this colour leaves the fortress only while the battle loop runs. */
    private void sigueElJuego(int boton) throws Exception {
        // The entry popup must already be closed, or the taps below would not reach the battle.
        assertNull(g.popup);
        tocar(g.findViewById(boton));
        tocar(g.findViewById(CREAR));
        // Passes only once a worker appears among the allies.
        Jugador.esperar(() -> !g.utilidades.getPivots(PivotTrabajador.class, g.juego.pivots_aliados).isEmpty(), 60000);
    }

    private void assertAbre(String direccion) {
        // The intent the yes button started, read from the shadow of the activity.
        Intent intent = shadowOf(g).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(direccion, intent.getDataString());
    }

    private String textoPopup() {
        return ((TextView) g.popup.getView().findViewById(R.id.texto)).getText().toString();
    }

    private void continuar(int siguiente) throws Exception {
        tocar(g.findViewById(R.id.btn_continuar));
        esperarTexto(siguiente);
    }

    /** Waits for the step's text, then gives the player's own pause before the next touch. */
    private void esperarTexto(int id) throws Exception {
        String texto = g.getString(id);
        // The text view may not exist yet between steps, hence the null check before reading it.
        Jugador.esperar(() -> g.findViewById(R.id.texto) != null
                && texto.equals(((TextView) g.findViewById(R.id.texto)).getText().toString()), 90000);
        // Adds the player's pause after each step text appears and before the next touch.
        pausa(300);
    }

    private static void pausa(long ms) throws Exception {
        long fin = System.currentTimeMillis() + ms;
        // The wait's own limit is ms plus 10 s, so the pause finishes well before the wait would
        // time out.
        Jugador.esperar(() -> System.currentTimeMillis() >= fin, ms + 10000);
    }

    /** A finger down and up at a point of the window, through every view's own touch handling. */
    private void tocar(float x, float y) {
        View ventana = g.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // Down and up share the down time t and are 50 ms apart at the same point, so views handle
        // them as a tap.
        ventana.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ventana.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the queued click handlers before the test reads any state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tocar(View v) {
        int[] p = new int[2];
        v.getLocationInWindow(p);
        // The view's centre in window coordinates.
        tocar(p[0] + v.getWidth() / 2f, p[1] + v.getHeight() / 2f);
    }

    private int pixel(float x, float y) {
        View ventana = g.getWindow().getDecorView();
        // Redraws the whole window each call, so each sample sees the current blink colour.
        Bitmap b = Bitmap.createBitmap(ventana.getWidth(), ventana.getHeight(), Bitmap.Config.ARGB_8888);
        ventana.draw(new Canvas(b));
        return b.getPixel((int) x, (int) y);
    }

    private static float pose(PivotDinamico p) {
        // Sums the x coordinate and three bounds, so a move or any change of pose alters the
        // value.
        return p.x + p.getLeft() + p.getTop() + p.getRight();
    }

    private static int color(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // A swatch's colour is read from its centre pixel.
        return b.getPixel(v.getWidth() / 2, v.getHeight() / 2);
    }
}
