/*
 * Inflates popup_about through PopupView, passes the view to viewToPorcent, then makes btn_cerrar
 * call PopupView's cerrar.
 */
package com.valrivo.colorwar2.vistas.popup;

import android.view.View;
import android.widget.Button;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;

/**
 * About box: the game's text and a close button.
 */
public class PopupAbout extends PopupView{
    public PopupAbout(Game actividad) {
        super(actividad, R.layout.popup_about);
        actividad.funciones.viewToPorcent(getView());
        ((Button)getView().findViewById(R.id.btn_cerrar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cerrar();
            }
        });
    }
}
