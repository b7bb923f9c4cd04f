/*
 * Info popup that fills two columns, c_color and cv_color, with six colored ButtonMaterial squares
 * each. It also lets the player turn the popup off. The ok and close buttons both close it and
 * unpause the game with juego.pausa(false, false), and the checkbox writes its state to
 * configuracion on every click.
 */
package com.valrivo.colorwar2.vistas.popup;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;
import com.valrivo.colorwar2.vistas.fragmentos.ButtonMaterial;

public class PopupVentajas extends PopupView{
    public PopupVentajas(final Game actividad) {
        super(actividad, R.layout.popup_ventaja);
        actividad.funciones.viewToPorcent(getView());
        // The casts truncate, so a sizeBaseH(8) of 57.6 gives 57 px.
        int button_size = (int) actividad.funciones.sizeBaseH(8);
        int button_margin = (int) actividad.funciones.sizeBaseH(1);

        // One LayoutParams instance, with only a top margin, is shared by ten buttons, so editing
        // it later changes all of them at once.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(button_size, button_size);
        params.setMargins(0, button_margin, 0, 0);
        LinearLayout linearLayout = (LinearLayout) getView().findViewById(R.id.c_color);
        ButtonMaterial buttonMaterial;
        // The first button in each column keeps its default params, so the margin appears only
        // between buttons and not above the first one.
        linearLayout.addView(new ButtonMaterial(actividad.getApplicationContext(), button_size, button_size, Color.RED));
        linearLayout.addView(buttonMaterial = new ButtonMaterial(actividad.getApplicationContext(), button_size, button_size, Color.GREEN));buttonMaterial.setLayoutParams(params);
        linearLayout.addView(buttonMaterial = new ButtonMaterial(actividad.getApplicationContext(), button_size, button_size, Color.BLUE));buttonMaterial.setLayoutParams(params);
        linearLayout.addView(buttonMaterial = new ButtonMaterial(actividad.getApplicationContext(), button_size, button_size, Color.CYAN));buttonMaterial.setLayoutParams(params);
        linearLayout.addView(buttonMaterial = new ButtonMaterial(actividad.getApplicationContext(), button_size, button_size, Color.MAGENTA));buttonMaterial.setLayoutParams(params);
        linearLayout.addView(buttonMaterial = new ButtonMaterial(actividad.getApplicationContext(), button_size, button_size, Color.YELLOW));buttonMaterial.setLayoutParams(params);

        // The second column lists the same six colors in another order. Row by row the pairs are
        // red-magenta, green-yellow, blue-cyan, cyan-red, magenta-green and yellow-blue.
        linearLayout = (LinearLayout)getView().findViewById(R.id.cv_color);
        linearLayout.addView(new ButtonMaterial(actividad.getApplicationContext(), button_size, button_size, Color.MAGENTA));
        linearLayout.addView(buttonMaterial = new ButtonMaterial(actividad.getApplicationContext(), button_size, button_size, Color.YELLOW));buttonMaterial.setLayoutParams(params);
        linearLayout.addView(buttonMaterial = new ButtonMaterial(actividad.getApplicationContext(), button_size, button_size, Color.CYAN));buttonMaterial.setLayoutParams(params);
        linearLayout.addView(buttonMaterial = new ButtonMaterial(actividad.getApplicationContext(), button_size, button_size, Color.RED));buttonMaterial.setLayoutParams(params);
        linearLayout.addView(buttonMaterial = new ButtonMaterial(actividad.getApplicationContext(), button_size, button_size, Color.GREEN));buttonMaterial.setLayoutParams(params);
        linearLayout.addView(buttonMaterial = new ButtonMaterial(actividad.getApplicationContext(), button_size, button_size, Color.BLUE));buttonMaterial.setLayoutParams(params);


        ((Button)getView().findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cerrar();
                actividad.juego.pausa(false,false);
            }
        });
        ((Button)getView().findViewById(R.id.btn_cerrar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cerrar();
                actividad.juego.pausa(false,false);
            }
        });
        ((CheckBox)getView().findViewById(R.id.check_mostral)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the checked state at the moment of each click, so unchecking writes false.
                actividad.configuracion.setPopupVentajaMostral(((CheckBox) v).isChecked());
            }
        });
    }

    /**
     * Only delegates, so closing by this path leaves the game paused, unlike the ok and close
     * buttons.
     */
    @Override
    public void cerrar() {
        super.cerrar();
    }
}
