package com.valrivo.colorwar2.vistas;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.vistas.fragmentos.ViewBarra;

public class Loading extends RelativeLayout {
    public ViewBarra barra;

    public Loading(Context c, Game g) {
        super(c);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.TRANSPARENT);
        LayoutParams parametros;

        // The bar is half the screen width, 55 height units tall and red.
        barra = new ViewBarra(getContext(), g.funciones.sizeBaseW(50.0f), g.funciones.sizeBaseH(55), Color.RED, g.funciones.sizeBaseW(50), g);
        parametros = (LayoutParams) barra.getLayoutParams();
        // Centred in the parent, whatever the size.
        parametros.addRule(CENTER_IN_PARENT);
        barra.setLayoutParams(parametros);
        addView(barra);
    }
}
