/*
 * Yes/no confirmation dialog built on PopupView. mostralPC shows the popup, sets the message and
 * binds the three buttons. Yes runs event_yes, while no and the close button both run event_no. A
 * null callback is skipped, and every button closes the popup afterwards.
 */
package com.valrivo.colorwar2.vistas.popup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;

public class PopupConfirm extends PopupView{
    public PopupConfirm(Game actividad) {
        super(actividad, R.layout.popup_confirm);
        actividad.funciones.viewToPorcent(getView());
    }
    public void mostralPC(final String texto, final IeventPC event_yes, final IeventPC event_no){
        // If another popup is registered, mostral returns without showing this one, yet the text
        // and listeners below are still set. Each call replaces the previous listeners, so only
        // the latest callbacks fire.
        super.mostral();
        Button btn_cerrar = (Button)getView().findViewById(R.id.btn_cerrar);
        TextView mtext = (TextView)getView().findViewById(R.id.texto);
        Button btn_yes = (Button)getView().findViewById(R.id.btn_yes);
        Button btn_no = (Button)getView().findViewById(R.id.btn_no);
        mtext.setText(texto);

        btn_cerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(event_no != null){
                    event_no.event();
                }
                cerrar();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(event_yes != null){
                    event_yes.event();
                }
                cerrar();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(event_no != null){
                    event_no.event();
                }
                cerrar();
            }
        });
    }
    /**
     * Callback with no arguments, used for the yes and no choices.
     */
    public interface IeventPC{
        public void event();
    }
}
