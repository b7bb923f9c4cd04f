/*
 * Loss popup that offers a restart or a return to the menu, with the same steps as the pause menu.
 * Showing it stops only the musica_juego1 track, not all sound, and shows an interstitial ad. The
 * back key is ignored.
 */
package com.valrivo.colorwar2.vistas.popup;

import android.view.View;
import android.widget.Button;

import com.valrivo.AdmobManager;
import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;

public class PopupPerder extends PopupView{
    public PopupPerder(final Game actividad) {
        super(actividad, R.layout.popup_perder);
        actividad.funciones.viewToPorcent(getView());

        ((Button) getView().findViewById(R.id.btn_reiniciar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is removed only after reset and loop have both run.
                actividad.juego.reset();
                actividad.juego.loop();
                cerrar();
            }
        });
        ((Button) getView().findViewById(R.id.btn_ir_menu)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cerrar();
                actividad.juego.cerrar();
                actividad.cambiarVista(Game.VISTA_MENU);
            }
        });
    }
    /**
     * Left empty so the base class does not close the popup on back.
     */
    @Override
    public void backPressed() {

    }

    @Override
    public void mostral() {
        super.mostral();
        actividad.master_sound.stopMusic(R.raw.musica_juego1);
        AdmobManager.showInterstitial();
    }
}
