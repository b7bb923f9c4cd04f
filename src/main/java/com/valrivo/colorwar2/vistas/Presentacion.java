/*
 * Inflates the splash layout to fill its parent and starts a one-shot Timer in the constructor.
 * When the delay ends, the timer's background thread posts finalizar to a Handler, so the view
 * switch runs on the thread that built the view.
 */
package com.valrivo.colorwar2.vistas;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash view. About 3000 ms after construction it switches to VISTA_MENU.
 */
public class Presentacion extends FrameLayout{
	private Game game;
	
	
	public Presentacion(Context context,Game game){
		super(context);
		
		inflate(context, R.layout.presentacion, this);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		this.game = game;
		
		loop();
	}
	
	private Timer timer = new Timer();
	private void loop(){
		// A Handler made with no arguments binds to the constructing thread's Looper. Posting to
		// it moves the view change off the Timer thread, which must not touch views.
		final Handler handlerRefresh = new Handler(); 
		timer.schedule(new TimerTask() {              
		    @Override
		    public void run() {
		        handlerRefresh.post(new Runnable() {
		            @Override
					public void run()
		            {	        	
		            	finalizar();
		            }
		        });
		    }
		}, 3000);        
	}
	
	private void finalizar(){
		// The task runs only once, so cancelling here lets the Timer's thread end.
		timer.cancel();
		game.cambiarVista(Game.VISTA_MENU);
	}
}
