/*
 * A full-width view of fixed height that draws one layer: either its bitmap tiles at their left
 * offsets, or, when no tile list was set, the dynamic pivots enPantalla reports visible,
 * optionally stepping their animation and events.
 */
package com.valrivo.colorwar2.mundo;

import android.graphics.Canvas;
import android.view.View;
import android.widget.RelativeLayout;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.PivotDinamico;

import java.util.List;

public class JuegoCapa extends View{

	private List<BitmapFondo> bitmaps;
	private List<PivotDinamico> pivots;
	private boolean actualizar_ani = false;
	
	private Game game;
	
	public JuegoCapa(Game game, float h) {
		super(game.getApplicationContext());
		this.game = game;
		
		setLayoutParams(new RelativeLayout.LayoutParams
				(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(h)));
		
	}

	/**
	 * postInvalidate, unlike the invalidate used by the setters, may be called off the UI thread.
	 */
	public void refrescar(){
		postInvalidate();
	}
	public void setBitmaps(List<BitmapFondo> bitmaps) {
		this.bitmaps = bitmaps;
		invalidate();
	}
	
	public void setPivots(List<PivotDinamico> pivots, boolean actualizar_ani) {
		
		this.pivots = pivots;
		this.actualizar_ani = actualizar_ani;
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		canvas.translate(0, -game.admobView.getHeight());
		
		// A tile list, once set, takes precedence and pivots are no longer drawn; tiles whose
		// bitmap is null are skipped.
		if(bitmaps!=null){
			
			for(int i=0;i<bitmaps.size();i++){
				
				if(bitmaps.get(i).bitmap!=null)
					canvas.drawBitmap(bitmaps.get(i).bitmap, bitmaps.get(i).left, 0, null);
			}
		}
		else if(pivots!=null){
			
			for(int i=0;i<pivots.size();i++){
				PivotDinamico dina = pivots.get(i);
				
				// Animation and events advance only for drawn pivots, so off-screen ones pause; a
				// dying pivot still animates but gets no eventStep.
				if(dina.estado!=PivotDinamico.ESTADO_ELIMINADO && game.utilidades.enPantalla(dina.x, getScrollX(), getScrollX()+getWidth())){
					dina.draw(canvas);
					
					if(actualizar_ani){
						dina.actualizarAnimacion();
						
						if (dina.eventStep!=null && dina.estado!=PivotDinamico.ESTADO_MORIR) {
							dina.eventStep.event(dina);
						}
					}
					
				}
			}
		}
		
	}
	
}
