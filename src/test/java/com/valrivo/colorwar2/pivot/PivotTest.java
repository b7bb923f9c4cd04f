/*
 * Robolectric tests that build a real Game before each test and then construct game figures from
 * it. They check a pistol soldier's placement and mirroring, that vector ids survive orderZIndex,
 * how animation steps end and how reset clears a queued animation, touch selection through
 * utilidades.seleccionarPivot against figure bounds, and z-ordered drawing read back from a
 * bitmap.
 */
package com.valrivo.colorwar2.pivot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.dinamico.PivotFortalezaObjecto;
import com.valrivo.colorwar2.pivot.dinamico.PivotHumanoide;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoPistola;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 3: the figure engine, through figures the game builds. */
@RunWith(RobolectricTestRunner.class)
public class PivotTest {
    private Game game;

    @Before
    public void crear() {
        // A fresh Game for each test; every figure below is built against it.
        game = Robolectric.buildActivity(Game.class).setup().get();
    }

    private PivotSoldadoPistola soldado(float x, float y, int orientacion) {
        // Size 200 for every soldier, so the tolerances and offsets in the tests are fractions of
        // 200.
        return new PivotSoldadoPistola(x, y, orientacion, 200, Color.RED, null, game);
    }

    @Test
    public void humanoideDePieEnXYYEspejado() {
        // The same point with opposite orientations, so each bound of one figure can be checked
        // against the mirror of the other.
        PivotSoldadoPistola d = soldado(300, 400, 1), i = soldado(300, 400, -1);
        // The feet reach y; the body rises straight up from x to the head, 1.095 tamano up.
        assertEquals(400, d.getBottom(), 200 * 0.05f);
        assertEquals(300, d.cabeza.xc, 0.01f);
        // 400 - 200 × 1.095 = 181 is the head's centre height.
        assertEquals(400 - 200 * 1.095f, d.cabeza.yc, 0.01f);
        // Exercises margen's circle branch: the top bound reaches at least the head's border edge.
        assertTrue(d.getTop() <= d.cabeza.yc - d.cabeza.borde_radio);
        // Checked from the bottom up: the foot's end lies below the leg's start, which lies below
        // the upper body's end.
        assertTrue(d.pie_i.y2 > d.pierna_i.y1 && d.pierna_i.y1 > d.cuerpo_sup.y2);
        assertTrue(d.getLeft() < 300 && d.getRight() > 300);
        assertTrue(d.vector_arma_canon.x2 > 300);
        // Facing left mirrors x only.
        assertEquals(600 - d.getRight(), i.getLeft(), 0.01f);
        assertEquals(600 - d.getLeft(), i.getRight(), 0.01f);
        // Heights are unaffected by orientacion.
        assertEquals(d.getTop(), i.getTop(), 0.01f);
        assertEquals(d.getBottom(), i.getBottom(), 0.01f);
        assertEquals(600 - d.vector_arma_canon.x2, i.vector_arma_canon.x2, 0.01f);
        assertEquals(d.vector_arma_canon.y2, i.vector_arma_canon.y2, 0.01f);
    }

    @Test
    public void idDeVectorTrasOrderZIndex() {
        PivotSoldadoPistola s = soldado(300, 400, 1);
        // 19 vectors in total, and each id constant must still index the same object after the
        // soldier's orderZIndex.
        assertEquals(19, s.vectores.size());
        assertSame(s.cabeza, s.vectores.get(PivotHumanoide.ID_CABEZA));
        assertSame(s.ant_brazo_i, s.vectores.get(PivotHumanoide.ID_ANT_BRAZO_I));
        assertSame(s.brazo_d, s.vectores.get(PivotHumanoide.ID_BRAZO_D));
        assertSame(s.vector_arma_canon, s.vectores.get(PivotSoldadoPistola.ID_ARMA_CANON));
        // A step of the game's animations turns the limb its vector_id names.
        MoveVector mv = new MoveVector();
        mv.vector_id = PivotHumanoide.ID_CABEZA;
        mv.move_type = 3;
        mv.angulo = 0;
        PivotAnimacion a = new PivotAnimacion();
        a.lista_move_vectors = Arrays.asList(Arrays.asList(mv));
        s.iniciarAnimacion(a);
        // A single update is enough here for the head to reach angle 0.
        s.actualizarAnimacion();
        assertEquals(0, s.cabeza.angulo, 0.01f);
        // At angle 0 the head points forward, so its centre lies ahead of the upper body's end.
        assertTrue(s.cabeza.xc > s.cuerpo_sup.x2);
    }

    @Test
    public void unGiroQueCruzaElCeroAcabaEnSuAngulo() {
        PivotSoldadoPistola s = soldado(300, 400, 1);
        MoveVector mv = new MoveVector();
        mv.vector_id = PivotHumanoide.ID_CABEZA;
        mv.move_type = 2; // the shorter way: down from 2 to 0
        mv.angulo = 0;
        mv.fps = 3;
        PivotAnimacion a = new PivotAnimacion();
        a.lista_move_vectors = Arrays.asList(Arrays.asList(mv));
        s.cabeza.angulo = 2;
        s.iniciarAnimacion(a);
        // Five updates at 3 degrees a frame from 2 degrees must finish the animation, which clears
        // animacion_pivot, and land exactly on 0 rather than past it.
        for (int i = 0; i < 5; i++) s.actualizarAnimacion();
        assertNull(s.animacion_pivot);
        assertEquals(0, s.cabeza.angulo, 0f);
    }

    @Test
    public void resetOlvidaLaAnimacionQueEsperaba() {
        PivotSoldadoPistola s = soldado(300, 400, 1);
        // Targets of 180, 210 and 240 at 1 degree a frame, so the first turn is still running when
        // the others are queued.
        PivotAnimacion[] giros = new PivotAnimacion[3];
        for (int i = 0; i < 3; i++) {
            MoveVector mv = new MoveVector();
            mv.vector_id = PivotHumanoide.ID_CABEZA;
            mv.move_type = 2;
            mv.angulo = 180 + 30 * i;
            mv.fps = 1;
            giros[i] = new PivotAnimacion();
            giros[i].lista_move_vectors = Arrays.asList(Arrays.asList(mv));
        }
        s.iniciarAnimacion(giros[0]);
        s.iniciarAnimacion(giros[1]); // waits for the first
        s.reset(500, 400, 1, Color.BLUE, PivotDinamico.ETIQUETA_BUENO);
        s.iniciarAnimacion(giros[2]);
        s.actualizarAnimacion();
        // After reset, the third animation starts straight away instead of the second one that was
        // waiting.
        assertSame(giros[2], s.animacion_pivot);
    }

    @Test
    public void toqueDentroSeleccionaLaUnidad() {
        PivotSoldadoPistola s = soldado(300, 400, 1);
        // The expected bounds below are 880 to 1120 across and 200 to 400 down: 2.4 sizes wide and
        // 2 sizes high at size 100.
        PivotFortalezaObjecto f = new PivotFortalezaObjecto(1000, 400, -1, 100, game);
        java.util.List<PivotDinamico> pivots = Arrays.asList(s, f);
        // The soldier's vertical middle, inside its bounds.
        float medio = (s.getTop() + s.getBottom()) / 2;
        assertSame(s, game.utilidades.seleccionarPivot(pivots, 300, medio));
        // One unit right of the soldier's bounds is still well left of the fortress at 880, so
        // nothing is selected.
        assertNull(game.utilidades.seleccionarPivot(pivots, s.getRight() + 1, medio));
        // The fortress has only invisible vectors, yet its bounds cover its frame.
        assertEquals(1000 - 120, f.getLeft(), 0.01f);
        assertEquals(1000 + 120, f.getRight(), 0.01f);
        assertEquals(400 - 200, f.getTop(), 0.01f);
        assertEquals(400, f.getBottom(), 0.01f);
        // (1100, 250) lies inside the fortress bounds only.
        assertSame(f, game.utilidades.seleccionarPivot(pivots, 1100, 250));
    }

    @Test
    public void dibujaSusColoresPorZIndex() {
        PivotSoldadoPistola s = soldado(300, 400, 1);
        // 600 by 500 holds the whole soldier standing at (300, 400).
        Bitmap b = Bitmap.createBitmap(600, 500, Bitmap.Config.ARGB_8888);
        s.draw(new Canvas(b));
        // The near forearm (team colour, z 11) shows; the hand (arm z 12) covers the pistol's grip
        // (dark grey, z 10) though the grip was added later; the far forearm (z 1) shows past the body.
        assertEquals(Color.RED, b.getPixel((int) s.ant_brazo_d.xc, (int) s.ant_brazo_d.yc));
        assertEquals(Color.BLACK, b.getPixel((int) s.brazo_d.x2, (int) s.brazo_d.y2));
        assertEquals(Color.DKGRAY, b.getPixel((int) s.vector_arma_mirilla1.xc, (int) s.vector_arma_mirilla1.yc));
        assertEquals(Color.RED, b.getPixel((int) s.ant_brazo_i.xc, (int) s.ant_brazo_i.yc));
        // A border of width 0 paints nothing, and nothing is drawn outside the bounds.
        assertEquals(0, b.getPixel((int) s.getRight() + 2, (int) s.getBottom() - 5));
    }
}
