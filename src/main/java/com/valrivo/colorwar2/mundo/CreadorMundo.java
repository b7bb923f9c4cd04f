/*
 * Renders a level's background as fixed-size tiles and then loads them for play. On a level's
 * first run, create draws the pivots of three layers into bitmaps, one tile-width slice at a time,
 * and saves each slice as a PNG under the app's external pictures folder. It then marks the level
 * as done in the configuration. Every run then goes through cargarMundo, which reads each tile
 * file back as raw bytes into a BitmapFondo carrying its horizontal bounds. The tile size and
 * progress counter set in create are shared by all later steps, so create must run first.
 */
package com.valrivo.colorwar2.mundo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.util.Log;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;
import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.vistas.Loading;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CreadorMundo {
    private Game game;
    private Escenarios escenarios;
    /**
     * Tile size in pixels, set only in create and used by every later step, so rendering and
     * loading cut the world into the same slices.
     */
    public int max_width_bitmap = 0;
    private int max_height_bitmap = 0;
    /**
     * Tiles handled so far in the current pass; reset at the start of both the render and the load
     * pass so each fills the loading bar from zero.
     */
    private int cantidad_bitmap = 0;
    /**
     * Cleared by createImages when a file cannot be written; reset to true before each render
     * pass.
     */
    private boolean imagenes_guardadas = true;

    public void create(Game game, Escenarios escenarios, int porc_alto, int num_escenario, Loading loading) {
        this.game = game;
        this.escenarios = escenarios;
        // Height comes from a share of the screen via porc_alto, and the width is derived from
        // that height.
        this.max_height_bitmap = (int) game.funciones.sizeBaseH(porc_alto);
        this.max_width_bitmap = game.utilidades.calcularTamanoBitmapW(this.max_height_bitmap, 4);
        this.cantidad_bitmap = 0;
        // The per-level key defaults to false, so a level with no stored flag is rendered before
        // loading.
        if (!game.configuracion.getConfigBoolean("nivel" + num_escenario + "Creado", false)) {
            loading.barra.setBarraText(game.getString(R.string.creando_mundo));
            loading.barra.setBarraCant(0.0f);
            this.imagenes_guardadas = true;
            // Integer division plus one extra tile for any remainder. For example, width 1000 with
            // tiles of 300 gives 3 tiles, then 4, the last spanning 900 to 1200. The bar's divisor
            // counts that last tile too, so a world narrower than one tile divides by 3, not 0.
            int bitmaps_por_capa = escenarios.mundo_width / this.max_width_bitmap;
            if (escenarios.mundo_width % this.max_width_bitmap > 0) {
                bitmaps_por_capa++;
            }
            // Progress is shared across the three layers: with 4 tiles per layer the total is 12,
            // so after the third tile the bar shows 3*100/12 = 25.
            int total_bitmaps = bitmaps_por_capa * 3;
            for (int i = 0; i < bitmaps_por_capa; i++) {
                this.cantidad_bitmap++;
                crearBitmap(i, num_escenario, "C1P", escenarios.pivots_c1);
                loading.barra.setBarraCant((this.cantidad_bitmap * 100) / total_bitmaps);
            }
            for (int i = 0; i < bitmaps_por_capa; i++) {
                this.cantidad_bitmap++;
                crearBitmap(i, num_escenario, "C2M", escenarios.pivots_c2);
                loading.barra.setBarraCant((this.cantidad_bitmap * 100) / total_bitmaps);
            }
            for (int i = 0; i < bitmaps_por_capa; i++) {
                this.cantidad_bitmap++;
                crearBitmap(i, num_escenario, "C4MS", escenarios.pivots_c4);
                loading.barra.setBarraCant((this.cantidad_bitmap * 100) / total_bitmaps);
            }
            // Set only after all three layers are written, and only if every file was saved, so
            // an interrupted or failed run renders again next time.
            if (this.imagenes_guardadas) {
                this.game.configuracion.setBoolean("nivel" + num_escenario + "Creado", true);
            }
            // Loading reads the files just written rather than keeping the bitmaps crearBitmap
            // returns, which are dropped here.
            cargarMundo(game, num_escenario, loading);
            System.gc();
            return;
        }
        cargarMundo(game, num_escenario, loading);
    }

    private void cargarMundo(Game game, int num_escenario, Loading loading) {
        loading.barra.setBarraText(this.game.getString(R.string.cargando_mundo));
        loading.barra.setBarraCant(0.0f);
        this.cantidad_bitmap = 0;
        // Emptied first so a repeated load replaces the tiles instead of appending a second set.
        this.escenarios.bitmaps_c1.clear();
        this.escenarios.bitmaps_c2.clear();
        this.escenarios.bitmaps_c4.clear();
        System.gc();
        int bitmaps_por_capa = this.escenarios.mundo_width / this.max_width_bitmap;
        if (this.escenarios.mundo_width % this.max_width_bitmap > 0) {
            bitmaps_por_capa++;
        }
        int total_bitmaps = bitmaps_por_capa * 3;
        for (int i = 0; i < bitmaps_por_capa; i++) {
            this.cantidad_bitmap++;
            // A tile that was never written, because no pivot covered it, yields an empty byte
            // array here.
            BitmapFondo bitmapFondo = new BitmapFondo(cargarBitmap("C1P" + i, num_escenario));
            // Tile i spans i*width to (i+1)*width; with width 300, tile 2 covers 600 to 900.
            bitmapFondo.left = this.max_width_bitmap * i;
            bitmapFondo.right = bitmapFondo.left + this.max_width_bitmap;
            this.escenarios.bitmaps_c1.add(bitmapFondo);
            loading.barra.setBarraCant((this.cantidad_bitmap * 100) / total_bitmaps);
        }
        for (int i = 0; i < bitmaps_por_capa; i++) {
            this.cantidad_bitmap++;
            BitmapFondo bitmapFondo = new BitmapFondo(cargarBitmap("C2M" + i, num_escenario));
            bitmapFondo.left = this.max_width_bitmap * i;
            bitmapFondo.right = bitmapFondo.left + this.max_width_bitmap;
            this.escenarios.bitmaps_c2.add(bitmapFondo);
            loading.barra.setBarraCant((this.cantidad_bitmap * 100) / total_bitmaps);
        }
        for (int i = 0; i < bitmaps_por_capa; i++) {
            this.cantidad_bitmap++;
            BitmapFondo bitmapFondo = new BitmapFondo(cargarBitmap("C4MS" + i, num_escenario));
            bitmapFondo.left = this.max_width_bitmap * i;
            bitmapFondo.right = bitmapFondo.left + this.max_width_bitmap;
            this.escenarios.bitmaps_c4.add(bitmapFondo);
            loading.barra.setBarraCant((this.cantidad_bitmap * 100) / total_bitmaps);
        }
        System.gc();
        // The view changes to Game.VISTA_JUEGO only after all three tile lists are filled.
        this.game.cambiarVista(Game.VISTA_JUEGO);
    }

    private void createImages(Bitmap bitmap, String nombre, int num_escenario) {
        File externalFilesDir = this.game.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // One folder per level, and the file name is the layer prefix plus the tile index with no
        // extension; cargarBitmap rebuilds exactly this path.
        File carpeta = new File(externalFilesDir, "N" + num_escenario);
        carpeta.mkdirs();
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(new File(carpeta, nombre));
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the flag keeps the level's done flag unset, so the next run renders again.
            this.imagenes_guardadas = false;
        }
    }

    /**
     * Renders tile indice, covering world x from max_width_bitmap*indice up to
     * max_width_bitmap*(indice+1). It returns null, and writes no file, when no pivot overlaps that
     * range.
     */
    private Bitmap crearBitmap(int indice, int num_escenario, String prefijo, List<Pivot> pivots) {
        int bitmap_izq = this.max_width_bitmap * indice;
        int bitmap_der = this.max_width_bitmap * (indice + 1);
        List<Pivot> pivots_bitmap = new ArrayList<>();
        for (int i = 0; i < pivots.size(); i++) {
            Pivot pivot = pivots.get(i);
            // The overlap test is strict on both sides and runs before this pivot's vectors are
            // shifted in the same pass, so a pivot ending exactly at a tile's left edge is left
            // out.
            if (pivot.getLeft() < bitmap_der && pivot.getRight() > bitmap_izq) {
                pivots_bitmap.add(pivot);
            }
            // Move the vectors into this bitmap's local coordinates
            for (int j = 0; j < pivot.vectores.size(); j++) {
                PivotVector pivotVector = pivot.vectores.get(j);
                // The shift applies to every pivot, not just overlapping ones, and the loop below
                // undoes it by the same amount. Without the restore, each later tile would shift
                // from already shifted coordinates.
                pivotVector.x1 -= this.max_width_bitmap * indice;
                pivotVector.x2 -= this.max_width_bitmap * indice;
                pivotVector.xc -= this.max_width_bitmap * indice;
            }
        }
        Bitmap bitmap = null;
        // An empty tile gets no bitmap and no file.
        if (pivots_bitmap.size() > 0) {
            try {
                bitmap = Bitmap.createBitmap(this.max_width_bitmap, this.max_height_bitmap, Bitmap.Config.ARGB_8888);
                crearImagen(new Canvas(bitmap), pivots_bitmap);
                createImages(bitmap, prefijo + indice, num_escenario);
            } catch (Exception e) {
                Log.e("|--" + e.toString(), "|--" + e.toString());
            }
        }
        // Restore the original world coordinates
        for (int i = 0; i < pivots.size(); i++) {
            Pivot pivot = pivots.get(i);
            for (int j = 0; j < pivot.vectores.size(); j++) {
                PivotVector pivotVector = pivot.vectores.get(j);
                pivotVector.x1 += this.max_width_bitmap * indice;
                pivotVector.x2 += this.max_width_bitmap * indice;
                pivotVector.xc += this.max_width_bitmap * indice;
            }
        }
        System.gc();
        return bitmap;
    }

    /**
     * Pivots are drawn in list order, so later ones paint over earlier ones.
     */
    private void crearImagen(Canvas canvas, List<Pivot> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).draw(canvas);
        }
    }

    private byte[] cargarBitmap(String nombre, int num_escenario) {
        String path = this.game.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
        File file = new File(path + "/N" + num_escenario + "/" + nombre);
        // For a missing file, File.length() is 0, so the array is empty and the
        // FileNotFoundException below is only logged.
        byte[] bytes = new byte[(int) file.length()];
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            fileInputStream.read(bytes);
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            Log.e("--", "File not found: " + e.toString());
        } catch (Exception e) {
            Log.e("--", e.toString());
        }
        return bytes;
    }
}
