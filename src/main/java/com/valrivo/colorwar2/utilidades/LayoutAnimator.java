/*
 * Animates a view's width or height in fixed pixel steps driven by one Timer. Each expand or
 * contract call queues a step callback in Ievents, and iniciarAnimacion starts a timer whose every
 * tick, posted to the UI thread, runs all queued steps. A step moves the tracked size by
 * fotogramas, posts a resize, and once past its limit clamps, removes itself and fires the
 * caller's event. A tick that finds no steps cancels the timer, so steps must be queued before
 * iniciarAnimacion is called.
 */
package com.valrivo.colorwar2.utilidades;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class LayoutAnimator {
    private Activity activity;
    private View layout;
    private int layout_height     = 0;
    private int layout_max_height = 0;
    private int layout_width     = 0;
    private int layout_max_width = 0;
    /**
     * 1 after an expand call, -1 after a contract call; nothing in this class reads it.
     */
    public int estado = 1; //1 expandir, -1 contraer
    /**
     * Pixels added or removed per tick.
     */
    private int fotogramas = 2;
    /**
     * Timer period in milliseconds between ticks.
     */
    private int velocidad = 1;
    /**
     * Set true at the start of each tick and cleared by any step that runs, so still being true
     * afterwards means no steps remain.
     */
    private boolean finalizar = true;
    private Timer timer = null;
    private ArrayList<LayoutAnimator.Ievent> Ievents = new ArrayList<>();

    /**
     * The limits are read from the current layout params, so a MATCH_PARENT height of -1 becomes
     * the limit and an expansion clamps to -1 on its first step.
     */
    public LayoutAnimator(Activity factivity, View flayout, int ffotogramas, int fvelocidad){
        activity      = factivity;
        layout          = flayout;
        fotogramas      = ffotogramas;
        velocidad       = fvelocidad;

        layout_max_width = layout.getLayoutParams().width;
        layout_max_height= layout.getLayoutParams().height;
        layout_width = layout_max_width;
        layout_height= layout_max_height;
    }

    /**
     * Cancelling first keeps a single timer driving the queued steps.
     */
    public void iniciarAnimacion(){
        if(timer != null) timer.cancel();
        loop();
    }

    public void resetAnimacion(){
        if(timer != null) timer.cancel();
        Ievents.clear();
    }

    private void destruir(){
        timer.cancel();
    }

    public void resizeLayout(final int width, final int height){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params  = layout.getLayoutParams();
                params.width    = width;
                params.height   = height;
                layout.setLayoutParams(params);
                layout.invalidate();
            }
        });
    }

    /**
     * A negative argument leaves that dimension and its tracked value unchanged; the change
     * applies later on the UI thread.
     */
    public void reset(final int  width, final int height){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params  = layout.getLayoutParams();
                if(width > -1){
                    params.width    = width;
                    layout_width = width;
                }
                if(height > -1) {
                    params.height   = height;
                    layout_height = height;
                }
                layout.setLayoutParams(params);
                layout.invalidate();
            }
        });
    }

    /**
     * Starts ticking at once with period velocidad; the timer thread only posts fin, so the steps
     * run on the UI thread.
     */
    private void loop(){
        timer = new Timer();

        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                activity.runOnUiThread(new Runnable(){
                    @Override
                    public void run() {
                        fin();
                    }
                });
            }

            private void fin(){
                finalizar = true;
                for(int i=0; i<Ievents.size(); i++){
                    Ievents.get(i).event();
                }

                if(finalizar) destruir();
            }
        }, 0, velocidad);
    }

    /**
     * Example with fotogramas 2 and max 5: heights 2, 4, then 6 clamps to 5, the step is removed
     * and f_event fires. Without reiniciar, growth starts from the tracked height.
     */
    public void expanHeight(final Ievent f_event, boolean reiniciar){
        estado = 1;
        if(reiniciar){
            layout_height = 0;
            resizeLayout(layout.getLayoutParams().width, layout_height);
        }
        Ievents.add(new Ievent() {
            @Override
            public void event() {
                layout_height += fotogramas;
                finalizar = false;
                if(layout_height > layout_max_height){
                    layout_height = layout_max_height;
                    Ievents.remove(this);
                    if(f_event != null) f_event.event();
                }
                resizeLayout(layout.getLayoutParams().width, layout_height);
            }
        });
    }

    public void expanHeight(final Ievent f_event){
        expanHeight(f_event, true);
    }

    /**
     * Unlike expanHeight, the width always restarts from 0.
     */
    public void expanWidth(final Ievent f_event){
        estado = 1;
        layout_width = 0;
        resizeLayout(0, layout.getLayoutParams().height);
        Ievents.add(new Ievent() {
            @Override
            public void event() {
                layout_width += fotogramas;
                finalizar = false;
                if(layout_width > layout_max_width){
                    layout_width = layout_max_width;
                    Ievents.remove(this);
                    if(f_event != null) f_event.event();
                }
                resizeLayout(layout_width, layout.getLayoutParams().height);
            }
        });
    }

    public void contractHeight(final Ievent f_event){
        estado = -1;
        Ievents.add(new Ievent() {
            @Override
            public void event() {
                layout_height -= fotogramas;
                finalizar = false;
                // From a height of 4 with step 2: 2, 0, then -2 clamps to 0 and f_event fires.
                if(layout_height < 0){
                    layout_height = 0;
                    Ievents.remove(this);
                    if(f_event != null) f_event.event();
                }
                resizeLayout(layout.getLayoutParams().width, layout_height);
            }
        });
    }

    public void contractWidth(final Ievent f_event){
        estado = -1;
        Ievents.add(new Ievent() {
            @Override
            public void event() {
                layout_width -= fotogramas;
                finalizar = false;
                if(layout_width < 0){
                    layout_width = 0;
                    Ievents.remove(this);
                    if(f_event != null) f_event.event();
                }
                resizeLayout(layout_width, layout.getLayoutParams().height);
            }
        });
    }

    public interface Ievent{
        void event();
    }
}
