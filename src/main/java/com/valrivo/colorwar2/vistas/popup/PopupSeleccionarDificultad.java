/*
 * Difficulty picker. The close button only dismisses it. Each of the three level buttons closes
 * it, stores its IA difficulty constant in actividad.niveles.dificultad and switches to
 * VISTA_LOADING_MUNDO, so the chosen value is in place when that view is entered.
 */
package com.valrivo.colorwar2.vistas.popup;

import android.view.View;
import android.widget.Button;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.IA;
import com.valrivo.colorwar2.R;

public class PopupSeleccionarDificultad extends PopupView{
    public PopupSeleccionarDificultad(final Game actividad) {
        super(actividad, R.layout.popup_seleccionar_dificultad);
        actividad.funciones.viewToPorcent(getView());
        ((Button)getView().findViewById(R.id.btn_cerrar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cerrar();
            }
        });
        ((Button)getView().findViewById(R.id.btn_facil)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first frees actividad.popup before VISTA_LOADING_MUNDO is shown.
                cerrar();
                actividad.niveles.dificultad = IA.DIFICULTAD_FACIL;
                actividad.cambiarVista(Game.VISTA_LOADING_MUNDO);
            }
        });
        ((Button)getView().findViewById(R.id.btn_normal)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the easy button: close, set the difficulty, then change the view.
                cerrar();
                actividad.niveles.dificultad = IA.DIFICULTAD_NORMAL;
                actividad.cambiarVista(Game.VISTA_LOADING_MUNDO);
            }
        });
        ((Button)getView().findViewById(R.id.btn_dificil)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same close, set, switch order, here with DIFICULTAD_DIFICIL.
                cerrar();
                actividad.niveles.dificultad = IA.DIFICULTAD_DIFICIL;
                actividad.cambiarVista(Game.VISTA_LOADING_MUNDO);

            }
        });
    }

    /**
     * Adds nothing beyond PopupView.mostral. Showing the popup from VISTA_JUEGO still pauses the
     * game there.
     */
    @Override
    public void mostral() {
        super.mostral();

    }
}
