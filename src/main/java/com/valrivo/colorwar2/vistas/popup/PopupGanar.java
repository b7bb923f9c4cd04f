/*
 * Win popup. The menu button closes it, shuts down the running game and switches to VISTA_MENU.
 * The next-level button chooses VISTA_LOADING_MUNDO or VISTA_MENU_JUEGO from the level count.
 * Showing the popup stops all sound and shows an interstitial ad, and the back key is ignored.
 */
package com.valrivo.colorwar2.vistas.popup;

import android.view.View;
import android.widget.Button;

import com.valrivo.AdmobManager;
import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;

public class PopupGanar extends PopupView{

    public PopupGanar(final Game actividad) {
        super(actividad, R.layout.popup_ganar);
        actividad.funciones.viewToPorcent(getView());

        ((Button)getView().findViewById(R.id.btn_ir_menu)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cerrar();
                // The game is shut down before the view changes to the menu.
                PopupGanar.this.actividad.juego.cerrar();
                PopupGanar.this.actividad.cambiarVista(Game.VISTA_MENU);
            }
        });
        ((Button)getView().findViewById(R.id.btn_siguiente_nivel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advances only while nivel is at most nivel_cantidad. Otherwise it switches to
                // VISTA_MENU_JUEGO.
                PopupGanar.this.cerrar();
                if(actividad.niveles.nivel <= actividad.niveles.nivel_cantidad) {
                    actividad.cambiarVista(Game.VISTA_LOADING_MUNDO);
                }else{
                    actividad.cambiarVista(Game.VISTA_MENU_JUEGO);
                }
            }
        });
    }

    /**
     * Left empty on purpose: the default backPressed would close the popup, so here the back key
     * does nothing and the player must pick a button.
     */
    @Override
    public void backPressed() {
    }

    @Override
    public void mostral() {
        super.mostral();
        actividad.master_sound.stopAllSound();
        AdmobManager.showInterstitial();
    }
}
