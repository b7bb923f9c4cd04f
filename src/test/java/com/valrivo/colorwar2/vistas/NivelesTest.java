/*
 * Drives the whole app through Robolectric to check the level list, the difficulty choice, world
 * loading and the tiles of scenery drawn for each level. Each test first writes the settings in
 * abrir and starts the main menu. It then taps through Play and a level button with elegir and
 * waits in esperarBatalla until the battle view is shown. It leaves by Back and the pause menu in
 * salir, so one Game can play several levels in a row. The rendered tiles are read back from
 * external storage with tile and png and checked pixel by pixel.
 */
package com.valrivo.colorwar2.vistas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.Jugador;
import com.valrivo.colorwar2.R;
import com.valrivo.colorwar2.mundo.BitmapFondo;
import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.estatico.PivotPuente;
import com.valrivo.colorwar2.pivot.estatico.PivotRio2;
import com.valrivo.colorwar2.pivot.estatico.PivotSuelo;
import com.valrivo.colorwar2.pivot.estatico.PivotTienda;
import com.valrivo.colorwar2.vistas.fragmentos.ButtonNivel;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 8 (level list, difficulty, world loading) and issue 4 (scenery pieces in the tiles). */
@RunWith(RobolectricTestRunner.class)
public class NivelesTest {
    /**
     * Time limit passed to Jugador.esperar for a whole world load, which renders every tile on the
     * first run.
     */
    private static final long CARGA = 180000;

    /** Stores the given ints and no first run, no prompts, then starts Game at the main menu. */
    private static Game abrir(Object... claves_valores) throws Exception {
        // The four flags skip the first-run flow and the prompts, so Play is reachable straight
        // from the main menu.
        SharedPreferences.Editor e = RuntimeEnvironment.getApplication()
                .getSharedPreferences("configuracion", Context.MODE_PRIVATE).edit()
                .putBoolean("primera_vez", false).putBoolean("popup_ventaja_mostral", false)
                .putBoolean("rated", true).putBoolean("like_valrivo", true);
        // Arguments come in key/value pairs, for example ("max_nivel", 3) stores max_nivel=3. An
        // odd count fails on i + 1, and a value that is not an Integer fails on the cast.
        for (int i = 0; i < claves_valores.length; i += 2) {
            e.putInt((String) claves_valores[i], (Integer) claves_valores[i + 1]);
        }
        // commit, unlike apply, writes before it returns, so Game reads these values when it
        // starts.
        e.commit();
        return Jugador.iniciar();
    }

    private static ButtonNivel boton(Game game, int nivel) {
        // Buttons sit in level order, so level n is child n - 1 of the container.
        return (ButtonNivel) ((ViewGroup) game.findViewById(R.id.btn_contenedor)).getChildAt(nivel - 1);
    }

    /** Taps Play, then the level's button. */
    private static void elegir(Game game, int nivel) {
        Jugador.tocar(game, R.id.btn_play);
        Jugador.tocar(boton(game, nivel));
    }

    private static void esperarBatalla(Game game) throws Exception {
        // The battle is ready only when the game view exists and has become the root's first
        // child, not merely when it has been created.
        Jugador.esperar(() -> game.juego != null && game.root.getChildAt(0) == game.juego, CARGA);
        assertEquals(Game.VISTA_JUEGO, game.vista_actual);
    }

    /** Back pauses the battle; the pause popup's menu button leaves it. */
    private static void salir(Game game) {
        game.onBackPressed();
        Jugador.tocar(game, R.id.btn_ir_menu);
        assertEquals(Game.VISTA_MENU, game.vista_actual);
    }

    private static File tile(Game game, int n, String nombre) {
        // For example, tile(game, 1, "C2M0") is N1/C2M0 under the app's external Pictures folder.
        return new File(game.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "N" + n + "/" + nombre);
    }

    private static Bitmap png(File f) throws Exception {
        byte[] b = Files.readAllBytes(f.toPath());
        // BitmapFactory gives null for bytes it cannot decode, which callers assert against.
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    private static boolean estrella(View v) {
        // A star is recognised by sharing the ConstantState of nivel_estrella2, so any other
        // background counts as an empty star.
        return v.getBackground().getConstantState()
                == v.getContext().getDrawable(R.drawable.nivel_estrella2).getConstantState();
    }

    @Test
    public void listaMuestraNivelesEstrellasYVuelve() throws Exception {
        Game game = abrir("max_nivel", 3, "nivel1_dif", 3, "nivel2_dif", 1);
        Jugador.tocar(game, R.id.btn_play);
        assertEquals(Game.VISTA_MENU_JUEGO, game.vista_actual);
        ViewGroup contenedor = game.findViewById(R.id.btn_contenedor);
        // Fifteen buttons wrap ten to a row. Button 11 starts the second row at x 0 and one button
        // height down, and button 10 ends the first row at 9 widths; this assumes square buttons.
        assertEquals(15, contenedor.getChildCount());
        int ancho = boton(game, 1).getWidth();
        assertEquals(0, boton(game, 11).getLeft());
        assertEquals(ancho, boton(game, 11).getTop());
        assertEquals(9 * ancho, boton(game, 10).getLeft());
        for (int n = 1; n <= 15; n++) {
            ButtonNivel b = boton(game, n);
            // With max_nivel 3, exactly levels 1 to 3 are enabled and clickable.
            assertEquals("level " + n, n <= 3, b.isEnabled());
            assertEquals(n <= 3, b.hasOnClickListeners());
            int estrellas = 0;
            // Child 0 is skipped; the stars start at child 1. Saved difficulty 3 gives three stars
            // and difficulty 1 gives one.
            for (int i = 1; i < b.getChildCount(); i++) {
                if (estrella(b.getChildAt(i))) estrellas++;
            }
            assertEquals("stars of " + n, n == 1 ? 3 : n == 2 ? 1 : 0, estrellas);
        }
        int apagado = game.getResources().getIdentifier("dra_boton4_off", "drawable", game.getPackageName());
        // The locked level 4 must show the dra_boton4_off image, compared pixel by pixel because
        // the drawables are distinct objects.
        assertTrue(((BitmapDrawable) game.getDrawable(apagado)).getBitmap()
                .sameAs(((BitmapDrawable) boton(game, 4).getBackground().getCurrent()).getBitmap()));

        Jugador.tocar(game, R.id.btn_back);
        assertEquals(Game.VISTA_MENU, game.vista_actual);
        // Returning puts the menu back as the root's second child.
        assertSame(game.menu, game.root.getChildAt(1));
        Jugador.tocar(game, R.id.btn_play);
        // The Back key must behave like the on-screen back button.
        game.onBackPressed();
        assertEquals(Game.VISTA_MENU, game.vista_actual);
        assertSame(game.menu, game.root.getChildAt(1));
    }

    @Test
    public void dificultadNuevaYElegida() throws Exception {
        Game game = abrir("max_nivel", 2, "nivel1_dif", 1);
        // Level 2 has no saved difficulty, so it loads directly at difficulty 1 without asking.
        elegir(game, 2);
        assertEquals(Game.VISTA_LOADING_MUNDO, game.vista_actual);
        assertEquals(2, game.niveles.nivel);
        assertEquals(1, game.niveles.dificultad);
        esperarBatalla(game);
        assertEquals(2, game.niveles.maquina_IA.dificultad_cant);
        salir(game);

        int[] botones = {R.id.btn_facil, R.id.btn_normal, R.id.btn_dificil};
        // The AI value expected for difficulties 1, 2 and 3, matched by index to botones.
        int[] ia = {2, 4, 9};
        for (int d = 0; d < 3; d++) {
            elegir(game, 1);
            // Level 1 has a saved difficulty, so choosing it opens the popup instead of loading.
            assertNotNull(game.popup);
            assertEquals(Game.VISTA_MENU_JUEGO, game.vista_actual);
            Jugador.tocar(game, botones[d]);
            assertEquals(null, game.popup);
            assertEquals(1, game.niveles.nivel);
            assertEquals(d + 1, game.niveles.dificultad);
            esperarBatalla(game);
            assertEquals(ia[d], game.niveles.maquina_IA.dificultad_cant);
            salir(game);
        }

        elegir(game, 1);
        // Closing the popup leaves only the level list on the root and starts no load.
        Jugador.tocar(game, R.id.btn_cerrar);
        assertEquals(null, game.popup);
        assertEquals(Game.VISTA_MENU_JUEGO, game.vista_actual);
        assertTrue(game.root.getChildAt(0) instanceof MenuNiveles);
        assertEquals(1, game.root.getChildCount());
    }

    @Test
    public void cargaRenderizaUnaVezYAbreLaBatalla() throws Exception {
        Game game = abrir();
        SharedPreferences prefs = game.getSharedPreferences("configuracion", Context.MODE_PRIVATE);
        elegir(game, 1);
        assertEquals(Game.VISTA_LOADING_MUNDO, game.vista_actual);
        // The loading screen is layered over the list at root index 1 and owns the progress bar.
        assertSame(game.loading, game.root.getChildAt(1));
        assertSame(game.loading, game.loading.barra.getParent());
        esperarBatalla(game);
        // The flag and four tiles per layer prove the first load rendered and saved the world.
        assertTrue(prefs.getBoolean("nivel1Creado", false));
        for (String capa : new String[] {"C1P", "C2M", "C4MS"}) {
            for (int i = 0; i < 4; i++) {
                assertTrue(capa + i, tile(game, 1, capa + i).length() > 0);
            }
        }
        // The layers get the tiles on screen, and the far ones as the player scrolls there.
        List<BitmapFondo> c2 = game.niveles.escenarios.bitmaps_c2;
        assertEquals(4, c2.size());
        Jugador.esperar(() -> c2.get(0).bitmap != null, 20000);
        // Only tiles near the view are decoded, so the far tile 3 is still empty at the start.
        assertEquals(null, c2.get(3).bitmap);
        // Scrolling by the world width reaches the far end, which must load tile 3 and release
        // tile 0.
        game.juego.moverScroll(game.niveles.escenarios.mundo_width);
        Jugador.esperar(() -> c2.get(3).bitmap != null && c2.get(0).bitmap == null, 20000);
        salir(game);

        // A second load reads the tiles back without rendering them again.
        assertTrue(tile(game, 1, "C2M0").delete());
        elegir(game, 1);
        esperarBatalla(game);
        assertFalse(tile(game, 1, "C2M0").exists());
        assertTrue(tile(game, 1, "C2M1").length() > 0);
        salir(game);
    }

    @Test
    public void unNivelDeCadaEscenarioConSusPiezas() throws Exception {
        Game game = abrir("max_nivel", 15);
        Set<Class<?>> piezas = new HashSet<>();
        for (int escenario = 1; escenario <= 5; escenario++) {
            // Levels come three per scenario, so 1, 4, 7, 10 and 13 open scenarios 1 to 5.
            int nivel = escenario * 3 - 2;
            elegir(game, nivel);
            esperarBatalla(game);
            assertEquals("Escenario" + escenario, game.niveles.escenarios.escenario_actual.getClass().getSimpleName());
            // The width of C2M0 is used as the tile width for all three layers.
            int ancho = png(tile(game, escenario, "C2M0")).getWidth();
            String[] capas = {"C1P", "C2M", "C4MS"};
            List<?>[] listas = {game.niveles.escenarios.pivots_c1, game.niveles.escenarios.pivots_c2,
                    game.niveles.escenarios.pivots_c4};
            for (int c = 0; c < 3; c++) {
                for (Object o : listas[c]) {
                    // Only these four piece kinds are checked; other pivots are skipped.
                    if (!(o instanceof PivotSuelo || o instanceof PivotTienda
                            || o instanceof PivotPuente || o instanceof PivotRio2)) continue;
                    Pivot p = (Pivot) o;
                    // The piece goes to the tile that holds its centre. For example, left 1000 and
                    // right 1200 with ancho 800 give centre 1100, which is tile 1, and local x 200
                    // to 400.
                    int i = (int) ((p.getLeft() + p.getRight()) / 2 / ancho);
                    Bitmap b = png(tile(game, escenario, capas[c] + i));
                    assertNotNull(capas[c] + i, b);
                    // The piece is taken as drawn if its first vector's paint colour appears
                    // inside its bounds on that tile.
                    int color = p.vectores.get(0).paint.getColor();
                    assertTrue(o.getClass().getSimpleName() + " in " + capas[c] + i + " of scenario " + escenario,
                            tieneColor(b, color, p.getLeft() - i * ancho, p.getRight() - i * ancho, p.getTop(), p.getBottom()));
                    piezas.add(o.getClass());
                }
            }
            salir(game);
        }
        // All four kinds must have turned up at least once across the five scenarios.
        assertEquals(4, piezas.size());
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp-land-mdpi")
    public void enPantallaBajaElMundoCabeEnUnaTiraYLaBatallaAbre() throws Exception {
        Game game = abrir();
        elegir(game, 1);
        // 240 px tall: the world, 10 screen heights, is narrower than one tile.
        Jugador.esperar(() -> game.juego != null && game.root.getChildAt(0) == game.juego, 60000);
        // At 240 px the world is narrower than one tile, so a single tile must hold it all.
        assertTrue(game.niveles.escenarios.mundo_width < png(tile(game, 1, "C2M0")).getWidth());
        List<BitmapFondo> c2 = game.niveles.escenarios.bitmaps_c2;
        assertEquals(1, c2.size());
        Jugador.esperar(() -> c2.get(0).bitmap != null, 20000);
        salir(game);
    }

    private static boolean tieneColor(Bitmap b, int color, float l, float r, float t, float bo) {
        // The rectangle is widened outward with a floor on the left and top and a ceil on the
        // right and bottom, then clipped to the bitmap. A rectangle wholly outside the bitmap
        // finds nothing and gives false.
        int x0 = Math.max(0, (int) l), x1 = Math.min(b.getWidth(), (int) Math.ceil(r));
        int y0 = Math.max(0, (int) t), y1 = Math.min(b.getHeight(), (int) Math.ceil(bo));
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                // The colour must match exactly, alpha included.
                if (b.getPixel(x, y) == color) return true;
            }
        }
        return false;
    }
}
