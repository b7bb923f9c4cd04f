package com.valrivo.colorwar2.mundo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Background tile holding encoded image bytes. The bitmap is decoded and recycled on demand; left
 * and right give the tile's horizontal span.
 */
public class BitmapFondo {
    private byte[] bytes;
    public Bitmap bitmap = null;
    public float left = 0.0f;
    public float right = 0.0f;

    public interface IeventBF {
        void eventFin();
    }

    public BitmapFondo(byte[] bytes) {
        this.bytes = bytes;
    }

    public void crearBitmap() {
        crearBitmap(null);
    }

    public void crearBitmap(final IeventBF event) {
        new Thread() {
            @Override
            public void run() {
                // Only decodes when no bitmap is held, so eventFin fires only for the call that
                // actually decoded. The lock keeps another create or a recycle out between the
                // check and the decode.
                synchronized (BitmapFondo.this) {
                    if (BitmapFondo.this.bitmap == null) {
                        BitmapFondo.this.bitmap = BitmapFactory.decodeByteArray(BitmapFondo.this.bytes, 0, BitmapFondo.this.bytes.length);
                        if (event != null) {
                            event.eventFin();
                        }
                    }
                }
            }
        }.start();
    }

    public void reciclarBitmap() {
        new Thread() {
            @Override
            public void run() {
                // Recycles off the calling thread, then clears the field so a later crearBitmap
                // decodes again.
                synchronized (BitmapFondo.this) {
                    if (BitmapFondo.this.bitmap != null) {
                        BitmapFondo.this.bitmap.recycle();
                        BitmapFondo.this.bitmap = null;
                    }
                }
            }
        }.start();
    }
}
