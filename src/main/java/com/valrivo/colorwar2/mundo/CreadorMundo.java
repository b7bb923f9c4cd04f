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

/**
 * Builds the world background as vertical tiles of max_width_bitmap, in three layers (C1P, C2M,
 * C4MS). Tiles are rendered to PNG files once per level, then loaded back as encoded bytes.
 */
public class CreadorMundo {
    private Game game;
    private Escenarios niveles;
    public int max_width_bitmap = 0;
    private int max_height_bitmap = 0;
    private int cantidad_bitmap = 0;
    private boolean imagenes_guardadas = true;

    public void create(Game game, Escenarios escenarios, int i, int i2, Loading loading) {
        this.game = game;
        this.niveles = escenarios;
        this.max_height_bitmap = (int) game.funciones.sizeBaseH(i);
        this.max_width_bitmap = game.utilidades.calcularTamanoBitmapW(this.max_height_bitmap, 4);
        this.cantidad_bitmap = 0;
        // The per-level flag means tiles are rendered only on the first run. Later runs skip
        // straight to loading the files already on disk.
        if (!game.configuracion.getConfigBoolean("nivel" + i2 + "Creado", false)) {
            loading.barra.setBarraText(game.getString(R.string.creando_mundo));
            loading.barra.setBarraCant(0.0f);
            this.imagenes_guardadas = true;
            // Integer division plus one extra tile for any remainder. For example, width 1000 with
            // tiles of 300 gives 3 tiles, then 4, the last spanning 900 to 1200. The bar's divisor
            // counts that last tile too, so a world narrower than one tile divides by 3, not 0.
            int round = Math.round((float) (escenarios.mundo_width / this.max_width_bitmap));
            if (escenarios.mundo_width % this.max_width_bitmap > 0) {
                round++;
            }
            int i3 = round * 3;
            for (int i4 = 0; i4 < round; i4++) {
                this.cantidad_bitmap++;
                crearBitmap(i4, i2, "C1P", escenarios.pivots_c1);
                loading.barra.setBarraCant((this.cantidad_bitmap * 100) / i3);
            }
            for (int i5 = 0; i5 < round; i5++) {
                this.cantidad_bitmap++;
                crearBitmap(i5, i2, "C2M", escenarios.pivots_c2);
                loading.barra.setBarraCant((this.cantidad_bitmap * 100) / i3);
            }
            for (int i6 = 0; i6 < round; i6++) {
                this.cantidad_bitmap++;
                crearBitmap(i6, i2, "C4MS", escenarios.pivots_c4);
                loading.barra.setBarraCant((this.cantidad_bitmap * 100) / i3);
            }
            // Set only after all three layers are written, and only if every file was saved, so
            // an interrupted or failed run renders again next time.
            if (this.imagenes_guardadas) {
                this.game.configuracion.setBoolean("nivel" + i2 + "Creado", true);
            }
            cargarMundo(game, i2, loading);
            System.gc();
            return;
        }
        cargarMundo(game, i2, loading);
    }

    private void cargarMundo(Game game, int i, Loading loading) {
        loading.barra.setBarraText(this.game.getString(R.string.cargando_mundo));
        loading.barra.setBarraCant(0.0f);
        this.cantidad_bitmap = 0;
        // Cleared first so reloading a level does not append to tiles from a previous load.
        this.niveles.bitmaps_c1.clear();
        this.niveles.bitmaps_c2.clear();
        this.niveles.bitmaps_c4.clear();
        System.gc();
        int mundo_width = this.niveles.mundo_width / this.max_width_bitmap;
        if (this.niveles.mundo_width % this.max_width_bitmap > 0) {
            mundo_width++;
        }
        int i2 = mundo_width * 3;
        for (int i3 = 0; i3 < mundo_width; i3++) {
            this.cantidad_bitmap++;
            // Only the file bytes are read here; decoding is deferred to BitmapFondo.crearBitmap.
            BitmapFondo bitmapFondo = new BitmapFondo(cargarBitmap("C1P" + i3, i));
            bitmapFondo.left = this.max_width_bitmap * i3;
            bitmapFondo.right = bitmapFondo.left + this.max_width_bitmap;
            this.niveles.bitmaps_c1.add(bitmapFondo);
            loading.barra.setBarraCant((this.cantidad_bitmap * 100) / i2);
        }
        for (int i4 = 0; i4 < mundo_width; i4++) {
            this.cantidad_bitmap++;
            BitmapFondo bitmapFondo2 = new BitmapFondo(cargarBitmap("C2M" + i4, i));
            bitmapFondo2.left = this.max_width_bitmap * i4;
            bitmapFondo2.right = bitmapFondo2.left + this.max_width_bitmap;
            this.niveles.bitmaps_c2.add(bitmapFondo2);
            loading.barra.setBarraCant((this.cantidad_bitmap * 100) / i2);
        }
        for (int i5 = 0; i5 < mundo_width; i5++) {
            this.cantidad_bitmap++;
            BitmapFondo bitmapFondo3 = new BitmapFondo(cargarBitmap("C4MS" + i5, i));
            bitmapFondo3.left = this.max_width_bitmap * i5;
            bitmapFondo3.right = bitmapFondo3.left + this.max_width_bitmap;
            this.niveles.bitmaps_c4.add(bitmapFondo3);
            loading.barra.setBarraCant((this.cantidad_bitmap * 100) / i2);
        }
        System.gc();
        // Called only after every layer list is filled.
        this.game.cambiarVista(3);
    }

    private void createImages(Bitmap bitmap, String str, int i) {
        File externalFilesDir = this.game.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Files go under "N<level>" in the app's external pictures directory, named layer prefix
        // plus tile index, e.g. "C2M3".
        File file = new File(externalFilesDir, "N" + i);
        file.mkdirs();
        try {
            File file2 = new File(file, str);
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            // PNG is lossless, so the quality value 90 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            this.imagenes_guardadas = false;
        }
    }

    /**
     * Renders tile i, covering world x from max_width_bitmap*i up to max_width_bitmap*(i+1). It
     * returns null, and writes no file, when no pivot overlaps that range.
     */
    private Bitmap crearBitmap(int i, int i2, String str, List<Pivot> list) {
        int i3 = this.max_width_bitmap * i;
        int i4 = this.max_width_bitmap * (i + 1);
        List<Pivot> arrayList = new ArrayList<>();
        for (int i6 = 0; i6 < list.size(); i6++) {
            Pivot pivot = list.get(i6);
            // Strict comparisons: a pivot that only touches the tile edge is not drawn.
            if (pivot.getLeft() < i4 && pivot.getRight() > i3) {
                arrayList.add(pivot);
            }
            // Move the vectors into this bitmap's local coordinates
            for (int i7 = 0; i7 < pivot.vectores.size(); i7++) {
                PivotVector pivotVector = pivot.vectores.get(i7);
                pivotVector.x1 -= this.max_width_bitmap * i;
                pivotVector.x2 -= this.max_width_bitmap * i;
                pivotVector.xc -= this.max_width_bitmap * i;
            }
        }
        Bitmap createBitmap = null;
        if (arrayList.size() > 0) {
            try {
                createBitmap = Bitmap.createBitmap(this.max_width_bitmap, this.max_height_bitmap, Bitmap.Config.ARGB_8888);
                crearImagen(new Canvas(createBitmap), arrayList);
                createImages(createBitmap, str + i, i2);
            } catch (Exception e) {
                Log.e("|--" + e.toString(), "|--" + e.toString());
            }
        }
        // Restore the original world coordinates
        for (int i9 = 0; i9 < list.size(); i9++) {
            Pivot pivot2 = list.get(i9);
            for (int i10 = 0; i10 < pivot2.vectores.size(); i10++) {
                PivotVector pivotVector2 = pivot2.vectores.get(i10);
                pivotVector2.x1 += this.max_width_bitmap * i;
                pivotVector2.x2 += this.max_width_bitmap * i;
                pivotVector2.xc += this.max_width_bitmap * i;
            }
        }
        System.gc();
        return createBitmap;
    }

    private void crearImagen(Canvas canvas, List<Pivot> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).draw(canvas);
        }
    }

    private byte[] cargarBitmap(String str, int i) {
        String path = this.game.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
        File file = new File(path + "/N" + i + "/" + str);
        // For a missing file the length is 0, so an empty array is returned after the not-found
        // error is logged.
        byte[] bArr = new byte[(int) file.length()];
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            fileInputStream.read(bArr);
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            Log.e("--", "File not found: " + e.toString());
        } catch (Exception e2) {
            Log.e("--", e2.toString());
        }
        return bArr;
    }
}
