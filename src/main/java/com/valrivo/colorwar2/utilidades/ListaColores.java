/*
 * Searches color items by color value or by largest count.
 */
package com.valrivo.colorwar2.utilidades;

import java.util.ArrayList;

public class ListaColores extends ArrayList<ItemColor> {
	private static final long serialVersionUID = 1L;

    /**
     * Returns the first item with that color, or null when none matches.
     */
    public ItemColor getItemByColor(int color){
        for(int i=0; i<this.size(); i++){
            if(this.get(i).color == color) return this.get(i);
        }
        return null;
    }

    /**
     * The >= keeps the last of tied items; null comes back only when the list is empty or every
     * count is negative.
     */
    public ItemColor getMaterialMax(){
        int cantidad = 0;
        ItemColor itemcolor = null;
        for(int i=0; i<this.size(); i++){
            if(this.get(i).cantidad >= cantidad){
                cantidad = this.get(i).cantidad;
                itemcolor= this.get(i);
            }
        }
        return itemcolor;
    }
}
