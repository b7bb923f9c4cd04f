/*
 * Base for the game's popups. It owns a full-screen ViewGroup, shows it by adding it to
 * actividad.root and registering itself in actividad.popup, and closes it by removing the view and
 * clearing that slot. Only one popup is shown at a time, because mostral refuses while the slot is
 * taken. The one-argument constructor leaves view null, so setView must run before mostral.
 */
package com.valrivo.colorwar2.vistas.popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.utilidades.LayoutAnimator;

public class PopupView {
	private ViewGroup view;
	protected Game actividad;
	protected LayoutAnimator animacion;

    public PopupView(Game actividad) {
    	this.actividad = actividad;
	}
    public PopupView(Game context,int layout) {
    	this.actividad = context;
		// The root argument is still null here, so inflate returns the new layout unattached and
		// it becomes the popup's view.
		view = (ViewGroup) ViewGroup.inflate(context.getApplicationContext(), layout, view);
		view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// consumes the click so it doesn't reach the views behind the popup
			}
		});
	}
    public void setView(ViewGroup view){
    	this.view = view; 
		view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// consumes the click so it doesn't reach the views behind the popup
			}
		});
    }
	public void mostral(){
		// Does nothing if another popup is registered. In VISTA_JUEGO it also pauses the game.
		if(actividad.popup == null) {
			actividad.root.addView(view);
			actividad.popup = this;

			// Only VISTA_JUEGO has a case, so other views are not paused.
			switch (actividad.vista_actual) {
				case Game.VISTA_JUEGO: {
					actividad.juego.pausa(true, false);
				}
			}
		}
	}
	/**
	 * Clears actividad.popup whatever popup it holds, even one other than this.
	 */
	public void cerrar(){
		actividad.root.removeView(view);
		actividad.popup = null;
	}
	public void backPressed(){
		cerrar();
	}
	/**
	 * The animator is built on the first call from that view and its height times dpi, so 200
	 * times 1.5 gives 300. Later calls reuse it and ignore their arguments.
	 */
	public void animar(View view,float dpi){
		if(animacion == null)
			animacion = new LayoutAnimator(actividad,view,(int) (view.getLayoutParams().height*dpi),10);
		animacion.reset(ViewGroup.LayoutParams.MATCH_PARENT, 0);
		animacion.estado = 0;
		animacion.expanHeight(null);
		animacion.iniciarAnimacion();
	}
	public ViewGroup getView() {
		return view;
	}
}
