/*
 * Robolectric tests of the main menu: splash to menu, the music and sound switches stored in
 * "configuracion", the floating menu, the about popup, the share, social and rate intents,
 * removing ads, Play, and the close dialog on back. Most tests start through Jugador.iniciar. One
 * builds the activity directly to time the splash. Helpers read which drawable resource a
 * background came from, count exact-colour pixels, and send key down and up before running the
 * main looper.
 */
package com.valrivo.colorwar2.vistas;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.valrivo.AdmobManager;
import com.valrivo.BillingManager;
import com.valrivo.colorwar2.Configuracion;
import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.Jugador;
import com.valrivo.colorwar2.R;
import com.valrivo.colorwar2.vistas.fragmentos.MenuPortada;
import com.valrivo.colorwar2.vistas.popup.PopupAbout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The main menu's jobs, and the stand-ins' answers there, played from Game's start. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Before
    public void musicaDelMenu() {
        // Registers a 60000 ms duration with no preparation delay for the menu music's resource
        // URI, built from the package and the raw id.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.valrivo.colorwar2/" + R.raw.menu_musica),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @Test
    public void splashThenMenuWithTitleSceneAndMusic() throws Exception {
        long inicio = System.currentTimeMillis();
        // Builds the activity directly so the timing starts before the splash is shown.
        Game game = Robolectric.buildActivity(Game.class).setup().get();
        assertTrue(game.root.getChildAt(0) instanceof Presentacion);
        Jugador.esperar(() -> game.vista_actual == Game.VISTA_MENU, 15000);
        // The menu appears no sooner than 2900 ms after start, and within 15 s.
        assertTrue(System.currentTimeMillis() - inicio >= 2900);
        assertSame(game.menu_portada, game.root.getChildAt(0));
        assertSame(game.menu, game.root.getChildAt(1));
        // Both armies drawn by the pivots, the title over them.
        assertTrue(pixeles(game.menu_portada, Color.GREEN) > 100 && pixeles(game.menu_portada, Color.CYAN) > 100);
        assertEquals(R.drawable.titulo, fondo(game.menu_portada.getChildAt(0)));
        assertNotNull(game.master_sound.getRecurso(R.raw.menu_musica, true));
    }

    /**
     * Each tap flips the stored "musica" value, the button's drawable and the music. After a third
     * tap leaves it off, a new start reads the off value: it shows the off icon, and getRecurso
     * with true returns null.
     */
    @Test
    public void musicButtonFlipsSettingIconAndMusic() throws Exception {
        Game game = Jugador.iniciar();
        Jugador.tocar(game, R.id.btn_musica);
        assertFalse(prefs(game).getBoolean("musica", true));
        assertEquals(R.drawable.btn_musica2, fondo(game.findViewById(R.id.btn_musica)));
        assertNotNull(game.master_sound.getRecurso(R.raw.menu_musica, false));
        Jugador.tocar(game, R.id.btn_musica);
        assertTrue(prefs(game).getBoolean("musica", false));
        assertEquals(R.drawable.btn_musica, fondo(game.findViewById(R.id.btn_musica)));
        assertNotNull(game.master_sound.getRecurso(R.raw.menu_musica, true));
        // Stored off: the next start shows the off icon and plays no music.
        Jugador.tocar(game, R.id.btn_musica);
        Game otro = Jugador.iniciar();
        assertEquals(R.drawable.btn_musica2, fondo(otro.findViewById(R.id.btn_musica)));
        assertNull(otro.master_sound.getRecurso(R.raw.menu_musica, true));
    }

    @Test
    public void soundButtonFlipsSettingIconAndEffects() throws Exception {
        Game game = Jugador.iniciar();
        // Reads the private pool through ReflectionHelpers so the shadow can report which sounds
        // played.
        SoundPool pool = ReflectionHelpers.getField(game.master_sound, "soundPool");
        Jugador.tocar(game, R.id.btn_sonido);
        assertFalse(prefs(game).getBoolean("sonido", true));
        assertEquals(R.drawable.btn_sonido2, fondo(game.findViewById(R.id.btn_sonido)));
        // The same effect is played with sound off and then on; only the second is recorded.
        game.master_sound.playSoundSP(game.master_sound.s_negativo);
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.negativo));
        Jugador.tocar(game, R.id.btn_sonido);
        assertTrue(prefs(game).getBoolean("sonido", false));
        assertEquals(R.drawable.btn_sonido, fondo(game.findViewById(R.id.btn_sonido)));
        game.master_sound.playSoundSP(game.master_sound.s_negativo);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.negativo));
    }

    /**
     * The button and the menu key each open and close the menu, and each change is waited for up
     * to 15 s.
     */
    @Test
    public void floatingMenuByButtonAndMenuKey() throws Exception {
        Game game = Jugador.iniciar();
        View boton = game.findViewById(R.id.btn_menu);
        assertFalse(abierto(game));
        Jugador.tocar(boton);
        Jugador.esperar(() -> abierto(game), 15000);
        Jugador.tocar(boton);
        Jugador.esperar(() -> cerrado(game), 15000);
        tecla(game, KeyEvent.KEYCODE_MENU);
        Jugador.esperar(() -> abierto(game), 15000);
        tecla(game, KeyEvent.KEYCODE_MENU);
        Jugador.esperar(() -> cerrado(game), 15000);
        // A quick second tap turns the opening back, and the next tap opens the menu for good.
        boton.performClick();
        boton.performClick();
        Jugador.esperar(() -> cerrado(game), 15000);
        Jugador.tocar(boton);
        Jugador.esperar(() -> abierto(game), 15000);
        // After 1.5 s and a zero-time wait whose condition is already true, the menu must still be
        // open.
        Thread.sleep(1500);
        Jugador.esperar(() -> true, 0);
        assertTrue(abierto(game));
    }

    /**
     * The about popup is attached to root and shows the about text. The close button and back both
     * remove it, leaving root with its 2 children.
     */
    @Test
    public void aboutOpensAndClosesByButtonAndBack() throws Exception {
        Game game = Jugador.iniciar();
        Jugador.tocar(game, R.id.btn_about);
        assertTrue(game.popup instanceof PopupAbout);
        View vista = game.popup.getView();
        assertSame(game.root, vista.getParent());
        assertEquals(game.getString(R.string.about_texto), texto(vista, game.getString(R.string.about_texto)));
        Jugador.tocar(game, R.id.btn_cerrar);
        assertNull(game.popup);
        assertNull(vista.getParent());
        Jugador.tocar(game, R.id.btn_about);
        tecla(game, KeyEvent.KEYCODE_BACK);
        assertNull(game.popup);
        // Root still holds exactly the cover and the menu, so back left nothing behind.
        assertEquals(2, game.root.getChildCount());
    }

    /**
     * getNextStartedActivity removes one intent each time it is read, so each read follows the tap
     * that started that intent.
     */
    @Test
    public void shareFacebookTwitterRateStartTheirIntents() throws Exception {
        Game game = Jugador.iniciar();
        String tienda = game.getString(R.string.app_web_market);
        Jugador.tocar(game, R.id.btn_share);
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        // The shared text is the share string, a space, and the store address.
        assertEquals(game.getString(R.string.compartir_texto) + " " + tienda, envio.getStringExtra(Intent.EXTRA_TEXT));
        Jugador.tocar(game, R.id.btn_fb);
        assertTrue(shadowOf(game).getNextStartedActivity().getDataString().contains("facebook.com"));
        Jugador.tocar(game, R.id.btn_tw);
        assertTrue(shadowOf(game).getNextStartedActivity().getDataString().contains("twitter.com"));
        Jugador.tocar(game, R.id.btn_calificar);
        Intent calificar = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, calificar.getAction());
        assertEquals(tienda, calificar.getDataString());
    }

    /**
     * Without a purchase, the button stays enabled, nothing is stored, interstitials stay on, and
     * the banner's first child still reads "Ad".
     */
    @Test
    public void removeAdsUnpaidKeepsAdsAndButton() throws Exception {
        Game game = Jugador.iniciar();
        Jugador.tocar(game, R.id.btn_remove_adc);
        assertTrue(game.findViewById(R.id.btn_remove_adc).isEnabled());
        assertFalse(new Configuracion(game, "configuracion").getAdmobBuy());
        assertTrue(AdmobManager.activeInterstitial);
        assertEquals("Ad", ((TextView) game.admobView.getChildAt(0)).getText().toString());
    }

    @Test
    public void removeAdsPaidByTestBillingRemovesBannerAndStoresPurchase() throws Exception {
        Game game = Jugador.iniciar();
        View boton = game.findViewById(R.id.btn_remove_adc);
        String[] pedido = new String[1];
        boolean[] habilitado = {true};
        // The billing object is replaced with one that records the product and whether the button
        // is enabled during the flow, then calls the success callback at once.
        game.menu.billingManager = new BillingManager(game, null) {
            @Override
            public void launchPurchaseFlow(String producto, IEventBilling comprado, IEventBilling noComprado) {
                pedido[0] = producto;
                habilitado[0] = boton.isEnabled();
                comprado.event();
            }
        };
        Jugador.tocar(boton);
        assertEquals(game.getString(R.string.BPI_ITEM_REMOVE_ADS), pedido[0]);
        // The button is disabled while the purchase runs.
        assertFalse(habilitado[0]);
        assertEquals(0, game.admobView.getChildCount());
        assertFalse(AdmobManager.activeInterstitial);
        assertTrue(new Configuracion(game, "configuracion").getAdmobBuy());
    }

    @Test
    public void playOpensLevelList() throws Exception {
        Game game = Jugador.iniciar();
        Jugador.tocar(game, R.id.btn_play);
        assertEquals(Game.VISTA_MENU_JUEGO, game.vista_actual);
        assertTrue(game.root.getChildAt(0) instanceof MenuNiveles);
    }

    /**
     * Back opens the close dialog, and a second back removes it. No keeps the app open with the
     * menu in place, and yes finishes the activity.
     */
    @Test
    public void backOnMenuAsksBeforeClosing() throws Exception {
        Game game = Jugador.iniciar();
        tecla(game, KeyEvent.KEYCODE_BACK);
        assertEquals(game.getString(R.string.context_closeApp), ((TextView) game.findViewById(R.id.mcp_msg)).getText().toString());
        // Back again takes the dialog away rather than adding a second one.
        tecla(game, KeyEvent.KEYCODE_BACK);
        assertNull(game.findViewById(R.id.mcp_msg));
        tecla(game, KeyEvent.KEYCODE_BACK);
        Jugador.tocar(game, R.id.mcp_btn_no);
        assertNull(game.findViewById(R.id.mcp_msg));
        assertFalse(game.isFinishing());
        assertEquals(Game.VISTA_MENU, game.vista_actual);
        assertSame(game.menu, game.root.getChildAt(1));
        tecla(game, KeyEvent.KEYCODE_BACK);
        Jugador.tocar(game, R.id.mcp_btn_yes);
        assertTrue(game.isFinishing());
    }

    private static SharedPreferences prefs(Game game) {
        return game.getSharedPreferences("configuracion", Game.MODE_PRIVATE);
    }

    private static int fondo(View view) {
        // The ids come from the drawable's shadow, so this works only for backgrounds created from
        // a resource.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static boolean abierto(Game game) {
        // Open means the second button style and the floating menu at the pixel height of
        // sizeBaseH(56), truncated to int.
        return fondo(game.findViewById(R.id.btn_menu)) == R.drawable.dra_boton_menu_estilo2
                && game.findViewById(R.id.menu_flotante).getLayoutParams().height == (int) game.funciones.sizeBaseH(56);
    }

    private static boolean cerrado(Game game) {
        // Closed means the first button style and a floating menu of height 0.
        return fondo(game.findViewById(R.id.btn_menu)) == R.drawable.dra_boton_menu_estilo
                && game.findViewById(R.id.menu_flotante).getLayoutParams().height == 0;
    }

    private static String texto(View vista, String buscado) {
        java.util.ArrayList<View> hallados = new java.util.ArrayList<>();
        vista.findViewsWithText(hallados, buscado, View.FIND_VIEWS_WITH_TEXT);
        // Returns the first view whose text contains the searched string, or null when none does.
        return hallados.isEmpty() ? null : ((TextView) hallados.get(0)).getText().toString();
    }

    private static int pixeles(View vista, int color) {
        Bitmap bitmap = Bitmap.createBitmap(vista.getWidth(), vista.getHeight(), Bitmap.Config.ARGB_8888);
        vista.draw(new Canvas(bitmap));
        // Reads every pixel into one array, width times height long, and counts exact matches.
        int[] p = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(p, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int n = 0;
        for (int c : p) if (c == color) n++;
        return n;
    }

    private static void tecla(Game game, int codigo) {
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, codigo));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, codigo));
        // Runs the main looper's queued work so the effects of the key are in place before the
        // caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
