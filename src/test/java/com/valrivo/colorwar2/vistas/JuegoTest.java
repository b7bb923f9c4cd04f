/*
 * Robolectric tests that start the game, reach a battle the way a player would, and then act
 * through window touches, key events and direct calls on the battle's fields. batalla writes the
 * "configuracion" preferences, taps through the menus and waits for the battle view; it stores the
 * Game and Juego in the static fields that every helper reads, so each test calls it first. tocar
 * and arrastrar turn world coordinates into window touch events. crear and soldado add units
 * without paying for them. pixel, sono and suena read the drawn screen and the sound state. The
 * @After method pauses and drops the battle after each test.
 */
package com.valrivo.colorwar2.vistas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.Jugador;
import com.valrivo.colorwar2.R;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.dinamico.PivotHumanoide;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoPistola;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoRifle;
import com.valrivo.colorwar2.pivot.dinamico.PivotTrabajador;
import com.valrivo.colorwar2.utilidades.MasterSound;
import com.valrivo.colorwar2.vistas.popup.PopupGanar;
import com.valrivo.colorwar2.vistas.popup.PopupPausa;
import com.valrivo.colorwar2.vistas.popup.PopupPerder;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Plays a loaded level (view 3) through Game, as a player would, one test per battle job. */
@RunWith(RobolectricTestRunner.class)
public class JuegoTest {
    /**
     * View ids passed to Jugador.tocar and findViewById in the tests below: the unit panel's
     * previous and next buttons, two colour buttons, create, attack-all and defend-all.
     */
    private static final int ANTERIOR = 1001, SIGUIENTE = 1003, CYAN = 1504, MAGENTA = 1505, CREAR = 2000, ATACAR = 3000, DEFENDER = 3001;
    /**
     * batalla sets these and all helpers read them, so no helper works before batalla has
     * returned.
     */
    private static Game game;
    private static Juego juego;

    @Before
    public void musica() {
        // Every MediaPlayer source gets a duration of 600000 ms and no preparation delay, so the
        // music started during a test runs longer than any wait in it.
        ShadowMediaPlayer.setMediaInfoProvider(fuente -> new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    @After
    public void parar() {
        // Runs after every test, including tests that failed before batalla set juego, hence the
        // null check.
        if (juego != null) juego.pausa(true, false);
        juego = null;
    }

    /**
     * Main menu, Play, the level's button (and the difficulty popup when dificultad > 0), then view
     * 3. No tutorial, colour popup, rate or like prompt is left to cover the battle.
     */
    private static Juego batalla(int nivel, int max_nivel, int dificultad) throws Exception {
        // Turns off the first-run flag and the advantage popup, marks the rate and like prompts as
        // done, opens levels up to max_nivel, and sets the level's difficulty key to 1 only when a
        // difficulty is asked for. commit() writes synchronously, so Jugador.iniciar sees the
        // values.
        RuntimeEnvironment.getApplication().getSharedPreferences("configuracion", Context.MODE_PRIVATE).edit()
                .putBoolean("primera_vez", false).putBoolean("popup_ventaja_mostral", false)
                .putBoolean("rated", true).putBoolean("like_valrivo", true).putInt("max_nivel", max_nivel)
                .putInt("nivel" + nivel + "_dif", dificultad > 0 ? 1 : 0).commit();
        game = Jugador.iniciar();
        Jugador.tocar(game, R.id.btn_play);
        // Level buttons are the container's children in order, so level 11 taps child 10.
        Jugador.tocar(((ViewGroup) game.findViewById(R.id.btn_contenedor)).getChildAt(nivel - 1));
        // Maps dificultad 1, 2 and 3 to the easy, normal and hard buttons. Index 0 is never read,
        // because this runs only when dificultad > 0.
        if (dificultad > 0) Jugador.tocar(game.popup.getView().findViewById(new int[]{0, R.id.btn_facil, R.id.btn_normal, R.id.btn_dificil}[dificultad]));
        // The battle counts as ready only once view 3 is current and game.juego exists and is
        // attached to a parent.
        esperar(() -> game.vista_actual == Game.VISTA_JUEGO && game.juego != null && game.juego.getParent() != null);
        return juego = game.juego;
    }

    private static void esperar(Callable<Boolean> condicion) throws Exception {
        // All battle waits share a 120 s limit.
        Jugador.esperar(condicion, 120000);
    }

    private static void pausar(long ms) throws Exception {
        // Waits by wall-clock time through Jugador.esperar, with 5 s of margin over the wanted
        // pause so the wait cannot time out first.
        long fin = System.currentTimeMillis() + ms;
        Jugador.esperar(() -> System.currentTimeMillis() > fin, ms + 5000);
    }

    private static float h(float porc) {
        // Converts a percentage of the base height into pixels. The tests use it for positions and
        // tolerances, so the checks follow the screen size.
        return game.funciones.sizeBaseH(porc);
    }

    private static void toque(int accion, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // The event has identical down and event times and meta state 0. It goes to the decor
        // view, so x and y are window coordinates.
        MotionEvent e = MotionEvent.obtain(t, t, accion, x, y, 0);
        game.getWindow().getDecorView().dispatchTouchEvent(e);
        e.recycle();
    }

    /** Taps the screen point showing world point (x, y). */
    private static void tocar(float x, float y) throws Exception {
        // The world x minus the field's scroll gives the window x. For example, with a scroll of
        // 400, a unit at world x 1300 is tapped at window x 900. For y, the banner height is
        // subtracted and the battle view's window top is added.
        float sx = x - juego.capa2.getScrollX(), sy = y - game.admobView.getHeight() + arriba();
        toque(MotionEvent.ACTION_DOWN, sx, sy);
        toque(MotionEvent.ACTION_UP, sx, sy);
        // Each tap is followed by 50 ms so the game can react before the next assertion.
        pausar(50);
    }

    /** Window y of the battle view's top. */
    private static int arriba() {
        int[] donde = new int[2];
        juego.getLocationInWindow(donde);
        // getLocationInWindow fills {x, y}, so index 1 is the top edge.
        return donde[1];
    }

    private static boolean hay(List<PivotDinamico> lista, Predicate<PivotDinamico> condicion) {
        // Walks the list by index and stops at the first unit that passes the condition; an empty
        // list gives false.
        for (int i = 0; i < lista.size(); i++) if (condicion.test(lista.get(i))) return true;
        return false;
    }

    private static void tocar(PivotDinamico p) throws Exception {
        // Taps the unit's x at the midpoint of its vertical bounds, which keeps the tap inside the
        // body.
        tocar(p.x, (p.getTop() + p.getBottom()) / 2);
    }

    private static void arrastrar(float desde, float hasta) {
        // Drags along window y 150 with a single move. Content scrolls the opposite way: a drag
        // from 600 to 200 moves the field's scroll from 0 to 400.
        toque(MotionEvent.ACTION_DOWN, desde, 150);
        toque(MotionEvent.ACTION_MOVE, hasta, 150);
        toque(MotionEvent.ACTION_UP, hasta, 150);
    }

    private static PivotDinamico crear(Class<? extends PivotDinamico> clase, float x, int color, boolean aliado) {
        // Allies face +1 and go into pivots_aliados; enemies face -1 and go into pivots_enemigos.
        // The third-from-last argument is 2 for allies and 1 for enemies.
        juego.crearUnidad(clase, x, juego.personajes_y, aliado ? 1 : -1, color, aliado ? 2 : 1, aliado ? juego.pivots_aliados : juego.pivots_enemigos);
        // Returns the last unit of that side's list, which relies on crearUnidad appending the new
        // unit.
        return aliado ? juego.pivots_aliados.get(juego.pivots_aliados.size() - 1) : juego.pivots_enemigos.get(juego.pivots_enemigos.size() - 1);
    }

    /** An allied pistol soldier that has reached its place beside the fortress. */
    private static PivotDinamico soldado(int color) throws Exception {
        PivotDinamico s = crear(PivotSoldadoPistola.class, juego.fortaleza_aliados.x, color, true);
        // Per the tests, orden becomes -1 once the unit has reached its place; the soldier starts
        // at the fortress's x.
        esperar(() -> s.orden == -1);
        return s;
    }

    private static int pixel(float x, float y) {
        View decor = game.getWindow().getDecorView();
        // Draws the whole decor view into a new bitmap on every call, so the result reflects the
        // latest frame. The coordinates are truncated and must fall inside the decor.
        Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(b));
        return b.getPixel((int) x, (int) y);
    }

    /** Whether the game's (private) effects pool played raw. */
    private static boolean sono(int raw) throws Exception {
        // soundPool is private in MasterSound, so reflection opens it to reach its Robolectric
        // shadow.
        Field f = MasterSound.class.getDeclaredField("soundPool");
        f.setAccessible(true);
        // wasResourcePlayed reports whether the raw resource was played at any time since the pool
        // was created, not only the last sound.
        return shadowOf((SoundPool) f.get(game.master_sound)).wasResourcePlayed(raw);
    }

    /** Whether the music raw is playing. */
    private static boolean suena(int raw) {
        // Counts the music as playing when getRecurso with true returns an object.
        return game.master_sound.getRecurso(raw, true) != null;
    }

    private static String texto(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /**
     * One drag from 600 to 200 scrolls the field, the overlays and the unit data by 400 and the
     * background by 200, half as much. Eight drags of 780 px each way push past both edges, and
     * the scroll stops at mundo_width - pantalla_width and at 0.
     */
    @Test
    public void arrastrarDesplazaElCampoConElFondoAMediaVelocidadDentroDelMundo() throws Exception {
        batalla(1, 1, 0);
        arrastrar(600, 200);
        assertEquals(400, juego.capa2.getScrollX());
        assertEquals(200, juego.capa1.getScrollX());
        assertEquals(400, juego.capa3.getScrollX());
        assertEquals(400, juego.capa4.getScrollX());
        assertEquals(400, juego.datos_personaje.getScrollX());
        for (int i = 0; i < 8; i++) arrastrar(790, 10);
        // fin is the largest scroll: the world width less the screen width. The background's
        // matching limit is fin / 2.
        int fin = game.niveles.escenarios.mundo_width - game.funciones.pantalla_width;
        assertEquals(fin, juego.capa2.getScrollX());
        assertEquals(fin / 2, juego.capa1.getScrollX());
        for (int i = 0; i < 8; i++) arrastrar(10, 790);
        assertEquals(0, juego.capa2.getScrollX());
        assertEquals(0, juego.capa1.getScrollX());
    }

    /**
     * Level 11 with levels up to 15 open, so the panel offers six unit types. Six taps on next
     * visit them in order and wrap back to Worker; one tap on previous from Worker goes to the
     * last type.
     */
    @Test
    public void panelRecorreLasUnidadesMuestraSusDatosYLasRecolorea() throws Exception {
        batalla(11, 15, 0);
        String[] nombres = {"Worker", "Pistol soldier", "Rifleman", "Sniper", "Machine gunner", "Bazooka soldier"};
        for (String nombre : nombres) {
            assertTrue(texto(1600), texto(1600).startsWith(nombre + "\n"));
            Jugador.tocar(game, SIGUIENTE);
        }
        assertTrue(texto(1600).startsWith("Worker\n"));
        Jugador.tocar(game, ANTERIOR);
        // Checks the whole panel text for the last unit, not only its name.
        assertEquals("Bazooka soldier\nHealth: 120\nAttack: 200\nRange: 150.0\nCost: 250", texto(1600));
        PivotHumanoide vista = (PivotHumanoide) juego.inferior.view_personaje.personaje;
        // The model starts red. MAGENTA changes both the model's colour field and the arm's paint,
        // but not the chosen unit.
        assertEquals(Color.RED, vista.ant_brazo_d.paint.getColor());
        Jugador.tocar(game, MAGENTA);
        assertEquals(Color.MAGENTA, vista.color);
        assertEquals(Color.MAGENTA, vista.ant_brazo_d.paint.getColor());
        assertTrue(texto(1600).startsWith("Bazooka soldier\n"));
    }

    /**
     * With the first unit chosen and the red counter at "0", create is refused: the red box border
     * turns red, the negative sound plays, and no countdown starts. A cyan pistol soldier then
     * charges cyan at once and disables create until the countdown ends.
     */
    @Test
    public void crearCobraElMaterialYLaUnidadSaleTrasLaCuentaAtrasOSeRechaza() throws Exception {
        batalla(1, 1, 0);
        int aliados = juego.pivots_aliados.size();
        Jugador.tocar(game, CREAR);
        esperar(() -> juego.datos.t_red.p_fondo_borde.getColor() == Color.RED);
        assertTrue(sono(R.raw.negativo));
        assertEquals("0", juego.datos.t_red.getText().toString());
        assertFalse(juego.inferior.view_personaje.temporizador);
        assertTrue(game.findViewById(CREAR).isEnabled());

        Jugador.tocar(game, SIGUIENTE);
        Jugador.tocar(game, CYAN);
        Jugador.tocar(game, CREAR);
        // The counter and the stored quantity both read 50 as soon as create is tapped, before the
        // unit appears.
        assertEquals("50", juego.datos.t_cyan.getText().toString());
        assertEquals(50, game.niveles.jugador_colores.getItemByColor(Color.CYAN).cantidad);
        assertTrue(juego.inferior.view_personaje.temporizador);
        assertFalse(game.findViewById(CREAR).isEnabled());
        // The list does not grow during the countdown, so the new unit later sits at index
        // aliados.
        assertEquals(aliados, juego.pivots_aliados.size());
        esperar(() -> game.findViewById(CREAR).isEnabled());
        PivotDinamico s = juego.pivots_aliados.get(aliados);
        assertEquals(PivotSoldadoPistola.class, s.getClass());
        assertEquals(Color.CYAN, s.color);
        // The unit appears within h(5) of the fortress and is sent to a spot h(15) in front of it.
        assertEquals(juego.fortaleza_aliados.x, s.x, h(5));
        assertEquals(juego.fortaleza_aliados.x + h(15), s.orden_caminar, 0.01);
        assertTrue(sono(R.raw.crear_unidad));
        esperar(() -> s.orden == -1);
        // Once it has stopped, the unit stands at or past its walk target.
        assertTrue(s.x >= s.orden_caminar);
    }

    /**
     * After a drag from 700 to 100, tapping a unit selects it and draws a green box under it. A
     * ground tap sets orden 2, and an enemy tap sets orden 3 with that enemy as target. A worker
     * sent to a cyan material reaches estado 7 near it.
     */
    @Test
    public void tocarSeleccionaEnviaAtacaYMandaAlTrabajadorAlMaterial() throws Exception {
        batalla(1, 1, 0);
        PivotDinamico s = soldado(Color.RED);
        PivotTrabajador w = (PivotTrabajador) crear(PivotTrabajador.class, 500, Color.CYAN, true);
        arrastrar(700, 100);
        tocar(s);
        assertSame(s, juego.pivot_seleccionado);
        esperar(() -> { // the green box under the unit
            int verde = pixel(s.x - juego.capa2.getScrollX() + h(3), s.y - game.admobView.getHeight() + arriba());
            // A pixel just right of the unit's x at its y counts as the green box when green is
            // above 150 and red below 100.
            return Color.green(verde) > 150 && Color.red(verde) < 100;
        });

        tocar(300 + juego.capa2.getScrollX(), h(66));
        assertEquals(2, s.orden);
        // The walk target of a ground order is stored as the negative world x. For example, a
        // scroll of 600 and window x 300 give -900.
        assertEquals(-(300 + juego.capa2.getScrollX()), s.orden_caminar, 0.01);
        esperar(() -> s.orden == -1);
        assertTrue(s.x <= 300 + juego.capa2.getScrollX());

        PivotDinamico e = crear(PivotSoldadoPistola.class, 1300, Color.CYAN, false);
        tocar(e);
        assertEquals(3, s.orden);
        assertSame(e, s.objectivo);
        assertSame(e, juego.datos_personaje.pivot_objetivo);

        // Scrolling back to the start also clears the selection, which the next line checks.
        arrastrar(100, 790);
        assertNull(juego.pivot_seleccionado);
        tocar(w);
        assertSame(w, juego.pivot_seleccionado);
        PivotDinamico cyan = juego.pivots_materiales_aliados.get(0);
        tocar(cyan);
        assertSame(cyan, w.material);
        assertSame(cyan, juego.datos_personaje.pivot_objetivo);
        // The worker must reach estado 7 within h(26) of the material.
        esperar(() -> w.estado == 7 && Math.abs(w.x - cyan.x) < h(26));
    }

    /**
     * The enemy is frozen so its position stays put between the two taps.
     */
    @Test
    public void unObjetivoElegidoMientrasSeCierraLaMarcaDelSueloLaConserva() throws Exception {
        batalla(1, 1, 0);
        PivotDinamico s = soldado(Color.RED);
        PivotDinamico e = crear(PivotSoldadoPistola.class, 1300, Color.CYAN, false);
        e.orden = -1; // it stands still
        e.estado2 = -1;
        arrastrar(700, 100);
        tocar(s);
        tocar(300 + juego.capa2.getScrollX(), h(66)); // the marker on the ground closes in about 220 ms
        tocar(e);
        // the closing stops at once, and leaves the new marker be
        Jugador.esperar(() -> game.thread_manager.hilos.isEmpty(), 3000);
        // The check runs only after every thread in thread_manager has ended, so a late closing
        // step would already have cleared the marker.
        assertSame(e, juego.datos_personaje.pivot_objetivo);
    }

    /**
     * The first allied material in level 1 is cyan. A worker placed on it collects and carries it
     * home, and the cyan counter reaches "110" once the worker is back within h(12) of the
     * fortress.
     */
    @Test
    public void trabajadorRecogeYLlevaElMaterialASuFortalezaSubiendoSuContador() throws Exception {
        batalla(1, 1, 0);
        PivotDinamico cyan = juego.pivots_materiales_aliados.get(0);
        assertEquals(Color.CYAN, cyan.color);
        PivotTrabajador w = (PivotTrabajador) crear(PivotTrabajador.class, cyan.x, Color.CYAN, true);
        esperar(() -> w.estado == 7);
        esperar(() -> juego.datos.t_cyan.getText().toString().equals("110"));
        assertEquals(110, game.niveles.jugador_colores.getItemByColor(Color.CYAN).cantidad);
        assertEquals(juego.fortaleza_aliados.x, w.x, h(12));
        // Yellow stays at "100", because only cyan was carried.
        assertEquals("100", juego.datos.t_yellow.getText().toString());
    }

    /**
     * A red soldier and a magenta enemy fire at each other. The first hits take the enemy from 100
     * to 80 and the soldier to 90, so the enemy loses 20 against the soldier's 10, the doubled
     * damage.
     */
    @Test
    public void soldadosSeDisparanConDobleDanoPorVentajaDeColorYElMuertoCaeYDesaparece() throws Exception {
        batalla(1, 1, 0);
        PivotDinamico s = soldado(Color.RED);
        PivotDinamico e = crear(PivotSoldadoPistola.class, 1300, Color.MAGENTA, false);
        e.orden = -1; // as if it had reached its place: it stays in range and can be targeted
        e.estado2 = -1;
        // The lambda cannot assign to local ints, so an array records the enemy's first health,
        // the soldier's first health, and whether estado 5 was seen before 0.
        int[] primero = {0, 0, 0};
        esperar(() -> {
            if (primero[0] == 0 && e.salud < 100) primero[0] = e.salud;
            if (primero[1] == 0 && s.salud < 100) primero[1] = s.salud;
            if (e.estado == 5) primero[2] = 1;
            return e.estado == 0;
        });
        assertEquals(80, primero[0]);
        assertEquals(90, primero[1]);
        assertEquals(1, primero[2]);
        assertTrue(s.salud > 0);

        arrastrar(700, 100);
        float fx = juego.fortaleza_aliados.x - juego.capa2.getScrollX();
        int fila = 0;
        while (fila < 300 && pixel(fx - h(8), fila) != Color.RED) fila++;
        assertEquals(Color.RED, pixel(fx + h(8), fila));
        // Takes 4000 off the fortress's health, half of the 8000 it starts with, so the left side
        // stays red and the right side no longer does.
        juego.fortaleza_aliados.setVida(-4000, s);
        assertEquals(Color.RED, pixel(fx - h(8), fila));
        assertFalse(pixel(fx + h(8), fila) == Color.RED);
    }

    /**
     * Attack-all gives soldiers orden 4 toward the enemy fortress's x and leaves the worker alone.
     * Defend-all gives each soldier orden 2 with its own negative walk target, and each stops at
     * or before that x.
     */
    @Test
    public void atacarTodosYDefenderTodosMandanALosSoldados() throws Exception {
        batalla(1, 1, 0);
        PivotDinamico a = soldado(Color.RED), b = soldado(Color.CYAN);
        PivotDinamico w = crear(PivotTrabajador.class, juego.fortaleza_aliados.x, Color.CYAN, true);
        float xa = a.x, xb = b.x;
        Jugador.tocar(game, ATACAR);
        assertEquals(4, a.orden);
        assertEquals(juego.fortaleza_enemigos.x, b.orden_caminar, 0.01);
        assertFalse(w.orden == 4);
        esperar(() -> a.x > xa + h(10) && b.x > xb + h(10));
        Jugador.tocar(game, DEFENDER);
        assertEquals(2, a.orden);
        assertTrue(a.orden_caminar < 0 && b.orden_caminar < 0 && a.orden_caminar != b.orden_caminar);
        esperar(() -> a.orden == -1 && b.orden == -1);
        assertTrue(a.x <= -a.orden_caminar && b.x <= -b.orden_caminar);
    }

    /**
     * At difficulty 3, against a green soldier, the machine builds a worker and a magenta
     * rifleman. Three cyan pistol soldiers are then added for it before its rounds run.
     */
    @Test
    public void maquinaConstruyeTrabajadoresYContraunidadesYAtaca() throws Exception {
        batalla(1, 1, 3);
        PivotDinamico s = soldado(Color.GREEN);
        Jugador.tocar(game, ATACAR);
        esperar(() -> hay(juego.pivots_enemigos, p -> p instanceof PivotTrabajador));
        esperar(() -> hay(juego.pivots_enemigos, p -> p.getClass() == PivotSoldadoRifle.class && p.color == Color.MAGENTA));
        // The attack needs more than 30 rounds (2.5 minutes at one every 5 s): run them at once.
        for (int i = 0; i < 3; i++) crear(PivotSoldadoPistola.class, juego.fortaleza_enemigos.x, Color.CYAN, false);
        // The battle is paused and ejecutar is called directly, at most 300 times, until some
        // enemy has orden 4.
        juego.pausa(true, false);
        for (int i = 0; i < 300 && !hay(juego.pivots_enemigos, p -> p.orden == 4); i++) {
            game.niveles.maquina_IA.ejecutar();
        }
        for (PivotDinamico p : juego.pivots_enemigos) {
            // The worker, the fortress and units in estado 0 or 5 are left out. Every other enemy
            // must be attacking, with the walk target at the negative of the allied fortress's x
            // plus its rango_c.
            if (p.getClass() != PivotTrabajador.class && p != juego.fortaleza_enemigos && p.estado != 0 && p.estado != 5) {
                assertEquals(4, p.orden);
                assertEquals(-(juego.fortaleza_aliados.x + p.rango_c), p.orden_caminar, 0.01);
            }
        }
    }

    /**
     * Level 2's difficulty is stored as 3 beforehand. Winning level 1 stores 1 as its difficulty
     * and opens level 2. Winning level 2 leaves the stored 3 unchanged and opens level 3.
     */
    @Test
    public void ganarMuestraElPopupGuardaLaDificultadYLlevaAlSiguienteNivelOAlMenu() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("configuracion", Context.MODE_PRIVATE).edit().putInt("nivel2_dif", 3).commit();
        batalla(1, 1, 0);
        // Taking 8000 away ends the battle at once, with no delay before the win popup.
        juego.fortaleza_enemigos.setVida(-8000, juego.fortaleza_aliados);
        assertTrue(game.popup instanceof PopupGanar);
        assertEquals(1, game.configuracion.getConfigInt("nivel1_dif", 0));
        assertEquals(2, game.configuracion.getMaxNivel());
        Jugador.tocar(game.popup.getView().findViewById(R.id.btn_siguiente_nivel));
        esperar(() -> game.vista_actual == Game.VISTA_JUEGO && game.root.getChildAt(0) == juego);
        assertNull(game.popup);
        assertEquals(2, game.niveles.nivel);
        // The next level starts with a new enemy fortress at 8000 health and the battle music.
        assertEquals(8000, juego.fortaleza_enemigos.salud);
        assertTrue(suena(R.raw.musica_juego1));

        juego.fortaleza_enemigos.setVida(-8000, juego.fortaleza_aliados);
        assertEquals(3, game.configuracion.getConfigInt("nivel2_dif", 0));
        assertEquals(3, game.configuracion.getMaxNivel());
        Jugador.tocar(game.popup.getView().findViewById(R.id.btn_ir_menu));
        assertEquals(Game.VISTA_MENU, game.vista_actual);
        assertNull(game.popup);
        assertTrue(suena(R.raw.menu_musica));
        assertFalse(suena(R.raw.musica_juego1));
    }

    /**
     * Winning the last level (15 of 15) and tapping next opens the level list with no popup. Back
     * from there returns to the main menu.
     */
    @Test
    public void trasGanarElUltimoNivelSiguienteVaALaListaSinDejarPopup() throws Exception {
        batalla(15, 15, 0);
        juego.fortaleza_enemigos.setVida(-8000, juego.fortaleza_aliados);
        Jugador.tocar(game.popup.getView().findViewById(R.id.btn_siguiente_nivel));
        assertEquals(Game.VISTA_MENU_JUEGO, game.vista_actual);
        assertNull(game.popup);
        game.onBackPressed();
        assertEquals(Game.VISTA_MENU, game.vista_actual);
    }

    /**
     * Losing shows no popup at once. The popup arrives after at least 2000 ms, and an attacking
     * soldier moves less than h(20) in that time. Restart removes old units and restores the
     * fortress to 8000, and the menu button switches to the menu music.
     */
    @Test
    public void perderRalentizaDosSegundosYLuegoReiniciarOMenu() throws Exception {
        batalla(1, 1, 0);
        PivotDinamico s = soldado(Color.RED);
        Jugador.tocar(game, ATACAR);
        // t0 and x0 are taken just before the loss, so both measure only the delay.
        long t0 = System.currentTimeMillis();
        float x0 = s.x;
        juego.fortaleza_aliados.setVida(-8000, juego.fortaleza_enemigos);
        assertNull(game.popup);
        esperar(() -> game.popup != null);
        assertTrue(game.popup instanceof PopupPerder);
        assertTrue(System.currentTimeMillis() - t0 >= 2000);
        assertTrue(s.x - x0 > 0 && s.x - x0 < h(20));

        Jugador.tocar(game.popup.getView().findViewById(R.id.btn_reiniciar));
        assertNull(game.popup);
        assertEquals(8000, juego.fortaleza_aliados.salud);
        assertFalse(juego.pivots.contains(s));
        soldado(Color.RED);

        juego.fortaleza_aliados.setVida(-8000, juego.fortaleza_enemigos);
        esperar(() -> game.popup != null);
        Jugador.tocar(game.popup.getView().findViewById(R.id.btn_ir_menu));
        assertEquals(Game.VISTA_MENU, game.vista_actual);
        assertTrue(suena(R.raw.menu_musica));
        assertFalse(suena(R.raw.musica_juego1));
    }

    /**
     * Back and the menu key both open the pause popup, during which units do not move. The first
     * 100 ms let the last frame finish before x is read, and 300 ms later x must be unchanged.
     */
    @Test
    public void atrasYTeclaMenuPausanConContinuarReiniciarYMenu() throws Exception {
        batalla(1, 1, 0);
        PivotDinamico s = soldado(Color.RED);
        Jugador.tocar(game, ATACAR);
        arrastrar(700, 100);
        game.onBackPressed();
        assertTrue(game.popup instanceof PopupPausa);
        pausar(100);
        float x = s.x;
        pausar(300);
        assertEquals(x, s.x, 0);
        Jugador.tocar(game.popup.getView().findViewById(R.id.btn_continuar));
        assertNull(game.popup);
        esperar(() -> s.x > x);

        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertTrue(game.popup instanceof PopupPausa);
        Jugador.tocar(game.popup.getView().findViewById(R.id.btn_reiniciar));
        assertNull(game.popup);
        assertFalse(juego.pivots.contains(s));
        // Restart also returns the field and the unit data to scroll 0 after the earlier drag.
        assertEquals(0, juego.capa2.getScrollX());
        assertEquals(0, juego.datos_personaje.getScrollX());
        soldado(Color.RED);

        // The first back opens the pause and the second closes it, leaving no popup.
        game.onBackPressed();
        game.onBackPressed();
        assertNull(game.popup);
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        Jugador.tocar(game.popup.getView().findViewById(R.id.btn_ir_menu));
        assertEquals(Game.VISTA_MENU, game.vista_actual);
        assertTrue(suena(R.raw.menu_musica));
    }

    /**
     * An activity pause stops the battle music without showing a popup, and units do not move. The
     * resume shows the pause popup attached to the screen, and the music plays again.
     */
    @Test
    public void salirDeLaAppPausaJuegoYSonidoYAlVolverMuestraLaPausa() throws Exception {
        batalla(1, 1, 0);
        PivotDinamico s = soldado(Color.RED);
        Jugador.tocar(game, ATACAR);
        assertTrue(suena(R.raw.musica_juego1));
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(game);
        assertFalse(suena(R.raw.musica_juego1));
        assertNull(game.popup);
        pausar(100);
        float x = s.x;
        pausar(300);
        assertEquals(x, s.x, 0);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(game);
        assertTrue(game.popup instanceof PopupPausa);
        assertTrue(suena(R.raw.musica_juego1));
        assertNotNull(game.popup.getView().getParent());
    }
}
