/*
 * Draws a square tile of side tamano that previews one unit. It paints a dark gray fill, the
 * PivotDinamico built by reset, a light gray outer frame with a black inner frame, and an optional
 * translucent timer shade. reset must run before resetPersonaje or temporizadorIni, since both
 * read personaje. temporizadorIni takes the unit's tiempo as the maximum and turns the shade on,
 * and temporizadorRefrescar then resizes the shade from a new tiempo and asks for a redraw.
 */
package com.valrivo.colorwar2.vistas.fragmentos;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoAmetralladora;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoBazuca;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoFrancotirador;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoPistola;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoRifle;
import com.valrivo.colorwar2.pivot.dinamico.PivotTanque;
import com.valrivo.colorwar2.pivot.dinamico.PivotTrabajador;

public class ViewPersonaje extends View{
    public PivotDinamico personaje;
    public String personaje_nombre = "";
    public float tamano;
    private Paint paint_borde = new Paint(),paint_borde2 = new Paint();
    private float tamano_borde;
    public boolean temporizador = false;
    private float temporizador_tamano=0,temporizador_max_tiempo = 0;
    private Paint temporizador_paint = new Paint();
    private Game game;

    public ViewPersonaje(Context context,float tamano,Game game) {
        super(context);
        this.game = game;
        this.tamano = tamano;
        // The border stroke is 3% of the side, so tamano 100 gives 3 px. The inner frame and the
        // shade are inset by the same amount.
        this.tamano_borde = tamano * 0.03f;
        paint_borde.setColor(Color.LTGRAY);
        paint_borde.setStyle(Paint.Style.STROKE);
        paint_borde.setStrokeWidth(tamano_borde);
        // paint_borde2 copies the stroke style and width and only changes the color to black.
        paint_borde2.set(paint_borde);paint_borde2.setColor(Color.BLACK);
        temporizador_paint.setColor(Color.BLACK);
        // An alpha of 100 out of 255 keeps the unit visible under the shade.
        temporizador_paint.setAlpha(100);
        temporizador_paint.setStyle(Paint.Style.FILL);
        invalidate();
    }
    /**
     * Picks the unit type by exact Class identity, so a subclass of a listed type matches no
     * branch. Each branch scales its constructor arguments from tamano. The tank uses 0.9 and 0.6
     * where the others use 1.7 and 1.3, so tamano 100 gives 90 and 60 instead of 170 and 130. An
     * unlisted class leaves personaje as it was, and if nothing was built before, pocisionNormal
     * throws a NullPointerException.
     */
    public void reset(Class<? extends PivotDinamico> personaje_class,int color,Game game){

        if(personaje_class == PivotTrabajador.class) {
            personaje = new PivotTrabajador(tamano * 0.45f, tamano * 1.7f, 1, tamano * 1.3f, color,  null, this.game);
            personaje_nombre = this.game.getString(R.string.uni_trabajador);
        }else if(personaje_class == PivotSoldadoPistola.class){
            personaje = new PivotSoldadoPistola(tamano*0.5f, tamano*1.7f, 1,tamano * 1.3f, color,  null, this.game);
            personaje_nombre = this.game.getString(R.string.uni_soldado_pistola);
        }else if(personaje_class == PivotSoldadoRifle.class){
            personaje = new PivotSoldadoRifle(tamano*0.3f,tamano*1.7f, 1,tamano * 1.3f, color,  null, this.game);
            personaje_nombre = this.game.getString(R.string.uni_soldado_rifle);
        }else if(personaje_class == PivotSoldadoFrancotirador.class){
            personaje = new PivotSoldadoFrancotirador(tamano*0.3f,tamano*1.7f, 1,tamano * 1.3f, color,  null, this.game);
            personaje_nombre = this.game.getString(R.string.uni_soldado_francotirador);
        }else if(personaje_class == PivotSoldadoAmetralladora.class){
            personaje = new PivotSoldadoAmetralladora(tamano*0.2f,tamano*1.7f, 1,tamano * 1.3f, color,  null, this.game);
            personaje_nombre = this.game.getString(R.string.uni_soldado_ametralladora);
        }else if(personaje_class == PivotSoldadoBazuca.class){
            personaje = new PivotSoldadoBazuca(tamano*0.3f,tamano*1.7f, 1,tamano * 1.3f, color,  null, this.game);
            personaje_nombre = this.game.getString(R.string.uni_soldado_bazuca);
        }else if(personaje_class == PivotTanque.class){
            personaje = new PivotTanque(tamano*0.3f,tamano*0.9f, 1,tamano * 0.6f, color,  null, this.game);
            personaje_nombre = this.game.getString(R.string.uni_tanque);
        }
        personaje.pocisionNormal();
        invalidate();
    }
    /**
     * Keeps position and orientation and applies the new color through personaje.reset, which
     * also clears estado, orden and the rest. The old estado is passed as the etiqueta argument.
     * This view's reset must have run first.
     */
    public void resetPersonaje(int color){
        personaje.reset(personaje.x,personaje.y,personaje.orientacion,color,personaje.estado);
        invalidate();
    }
    public void temporizadorIni(){
        this.temporizador_tamano = tamano;
        // The maximum is fixed at this call, and later changes to personaje.tiempo do not affect
        // it.
        this.temporizador_max_tiempo = personaje.tiempo;
        temporizador = true;
    }
    public void temporizadorRefrescar(float tiempo){
        // The * 100 and / 100 cancel, so this is tamano * (1 - tiempo / max). With tamano 100, max
        // 10 and tiempo 4 it gives 60, and onDraw shades from y 57 to 97, a band 40 high, which is
        // tiempo / max of the tile measured from the bottom. This is float division, so a max of 0
        // yields Infinity or NaN rather than an exception.
        temporizador_tamano = tamano - (((tiempo/temporizador_max_tiempo)*100)*tamano)/100;
        // Unlike invalidate, postInvalidate may be called from a thread other than the UI thread.
        postInvalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // The drawing order matters: fill, unit and frames come first, and the shade comes last so
        // it lies over all of them.
        super.onDraw(canvas);
        canvas.drawColor(Color.DKGRAY);
        if(personaje != null)
            personaje.draw(canvas);
        canvas.drawRect(0,0,tamano,tamano,paint_borde);
        canvas.drawRect(tamano_borde,tamano_borde,tamano - tamano_borde,tamano - tamano_borde,paint_borde2);
        if(temporizador) {
            canvas.drawRect(tamano_borde, temporizador_tamano - tamano_borde, tamano - tamano_borde, tamano - tamano_borde, temporizador_paint);
        }
    }
}
