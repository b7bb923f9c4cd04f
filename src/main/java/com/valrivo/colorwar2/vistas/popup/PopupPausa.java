/*
 * Pause menu. Continue closes the popup and unpauses with juego.pausa(false, false). Restart
 * resets the game and restarts its loop before closing. Menu closes the popup, shuts down the game
 * and goes to VISTA_MENU.
 */
package com.valrivo.colorwar2.vistas.popup;

import android.view.View;
import android.widget.Button;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;

public class PopupPausa extends PopupView {

    public PopupPausa(final Game actividad) {
        super(actividad, R.layout.popup_pausa);
        actividad.funciones.viewToPorcent(getView());
        ((Button)getView().findViewById(R.id.btn_continuar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupPausa.this.cerrar();
                PopupPausa.this.actividad.juego.pausa(false, false);
            }
        });
        ((Button)getView().findViewById(R.id.btn_reiniciar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actividad.juego.reset();
                actividad.juego.loop();
                cerrar();
            }
        });
        ((Button)getView().findViewById(R.id.btn_ir_menu)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cerrar();
                actividad.juego.cerrar();
                actividad.cambiarVista(Game.VISTA_MENU);
            }
        });
    }

    /**
     * Only delegates to the base class, which pauses the game when it is shown in VISTA_JUEGO.
     */
    @Override
    public void mostral() {
        super.mostral();
    }

    @Override
    public void backPressed() {
        // super.backPressed closes the popup first, and then the game resumes the same way
        // Continue does.
        super.backPressed();
        actividad.juego.pausa(false, false);
    }
}
