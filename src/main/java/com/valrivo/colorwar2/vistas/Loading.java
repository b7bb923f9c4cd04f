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

        // ViewBarra uses only ancho (half the screen width): the view is ancho * 1.05 wide and
        // ancho * 0.2 tall. x, y and the colour are not used.
        barra = new ViewBarra(getContext(), g.funciones.sizeBaseW(50.0f), g.funciones.sizeBaseH(55), Color.RED, g.funciones.sizeBaseW(50), g);
        parametros = (LayoutParams) barra.getLayoutParams();
        // Centred in the parent, whatever the size.
        parametros.addRule(CENTER_IN_PARENT);
        barra.setLayoutParams(parametros);
        addView(barra);
    }
}
