/*
 * Holds one color's count and starting count, and shows the current count in a text view on the
 * game's UI thread.
 */
package com.valrivo.colorwar2.utilidades;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.vistas.fragmentos.TextViewMaterial;

public class ItemColor{
    public int cantidad_inicial;
    public int cantidad;
    public int color;
    public TextViewMaterial text;

    public ItemColor(int fcantidad, int fcolor){
        cantidad    = fcantidad;
        cantidad_inicial = fcantidad;
        color       = fcolor;
    }

    /**
     * text is not set by the constructor, so it must be assigned before this runs.
     */
    public void setTextCantidad(Game g){
        g.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                text.setText(cantidad+"");
            }
        });
    }
}
