/*
 * Builds a static title screen: a full-screen layout with a background image, a horizontally
 * centred title image, and a fixed battle scene of scenery and two mirrored armies painted onto
 * its canvas. The constructor creates every scene element once, placing and sizing each through
 * the scaling helpers on ac.funciones, and appends it to the pivots list. onDraw then paints that
 * list in insertion order, so list order is paint order. Far scenery is added first, then the near
 * ground and rocks, then soldiers row by row from the horizon downward, so each later row covers
 * the one above it.
 */
package com.valrivo.colorwar2.vistas.fragmentos;

import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;
import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoAmetralladora;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoBazuca;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoFrancotirador;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoPistola;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoRifle;
import com.valrivo.colorwar2.pivot.dinamico.PivotTanque;
import com.valrivo.colorwar2.pivot.estatico.PivotAlbor;
import com.valrivo.colorwar2.pivot.estatico.PivotAlbor2;
import com.valrivo.colorwar2.pivot.estatico.PivotMontana;
import com.valrivo.colorwar2.pivot.estatico.PivotOasis;
import com.valrivo.colorwar2.pivot.estatico.PivotPiedra;
import com.valrivo.colorwar2.pivot.estatico.PivotSuelo;

import java.util.ArrayList;
import java.util.List;

public class MenuPortada extends RelativeLayout{

	/**
	 * Scene elements in paint order. The list is filled only in the constructor and read only by
	 * onDraw, so every position comes from the screen metrics at construction time and is not
	 * recomputed on later layout passes.
	 */
	private List<Pivot> pivots=new ArrayList<Pivot>();
	/**
	 * The activity passed in. It supplies the scaling helpers (funciones) and the utilities handed
	 * to scenery pivots, and is itself handed to each soldier and tank.
	 */
	private Game ac;

	public MenuPortada(Game activity) {
		// The view runs on the application context rather than the activity, so getContext()
		// below, used for the title view, returns that same application context.
		super(activity.getApplicationContext());
		this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// View.draw paints this background before calling onDraw, so every pivot lands on top of
		// it.
		this.setBackgroundResource(R.drawable.fondo1);
		
		this.ac=activity;


		// The title is sized in sizeBaseH units on both sides (105 by 35), so it keeps a 3:1
		// ratio. As a child view it is drawn after onDraw, so it sits above the whole scene.
		LinearLayout ln_titulo = new LinearLayout(getContext());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)ac.funciones.sizeBaseH(105), (int)ac.funciones.sizeBaseH(35));
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		ln_titulo.setLayoutParams(params);
		ln_titulo.setBackgroundResource(R.drawable.titulo);
		this.addView(ln_titulo);

		//FONDO
		pivots.add(new PivotMontana(ac.funciones.sizeBaseW(-10), ac.funciones.sizeBaseH(50), 2, ac.funciones.sizeBaseH(25), ac.utilidades));
		// Far layer, with every piece placed at sizeBaseH(50): the mountains, three PivotAlbor2 at
		// sizeBaseW 80, 83 and 86 with slowly growing size, a ground strip, and an oasis. All of
		// it is painted first and so is covered by everything added later.
		pivots.add(new PivotMontana(ac.funciones.sizeBaseW(30), ac.funciones.sizeBaseH(50), 2, ac.funciones.sizeBaseH(25), ac.utilidades));
		pivots.add(new PivotMontana(ac.funciones.sizeBaseW(10), ac.funciones.sizeBaseH(50), 2, ac.funciones.sizeBaseH(25), ac.utilidades));
		pivots.add(new PivotMontana(ac.funciones.sizeBaseW(50), ac.funciones.sizeBaseH(50), 2, ac.funciones.sizeBaseH(20), ac.utilidades));
		pivots.add(new PivotAlbor2(ac.funciones.sizeBaseW(80), ac.funciones.sizeBaseH(50), 1, ac.funciones.sizeBaseH(2), ac.utilidades));
		pivots.add(new PivotAlbor2(ac.funciones.sizeBaseW(83), ac.funciones.sizeBaseH(50), 1, ac.funciones.sizeBaseH(2.3f), ac.utilidades));
		pivots.add(new PivotAlbor2(ac.funciones.sizeBaseW(86), ac.funciones.sizeBaseH(50), 1, ac.funciones.sizeBaseH(2.4f), ac.utilidades));
		// The ground strip takes pantalla_width directly rather than a sizeBaseW value for its
		// width.
		pivots.add(new PivotSuelo(0, ac.funciones.sizeBaseH(50), 2, ac.funciones.pantalla_width, ac.funciones.sizeBaseH(10), ac.funciones.sizeBaseH(1), ac.utilidades));
		// Added after the far ground strip, so it paints over it.
		pivots.add(new PivotOasis(ac.funciones.sizeBaseW(90), ac.funciones.sizeBaseH(50), 1, ac.funciones.sizeBaseH(2.4f), ac.utilidades));
		//PRINCIPAL
		pivots.add(new PivotAlbor(ac.funciones.sizeBaseW(10), ac.funciones.sizeBaseH(60), 1, ac.funciones.sizeBaseH(17), ac.utilidades));
		pivots.add(new PivotAlbor2(ac.funciones.sizeBaseW(4), ac.funciones.sizeBaseH(60), 1, ac.funciones.sizeBaseH(10), ac.utilidades));
		pivots.add(new PivotAlbor2(ac.funciones.sizeBaseW(70), ac.funciones.sizeBaseH(60), 1, ac.funciones.sizeBaseH(10), ac.utilidades));
		pivots.add(new PivotAlbor2(ac.funciones.sizeBaseW(80), ac.funciones.sizeBaseH(60), 1, ac.funciones.sizeBaseH(8), ac.utilidades));
		// The two PivotAlbor framing the scene take opposite signs in the third argument (1 at
		// sizeBaseW 10, -1 at 92), the same split the two armies use below.
		pivots.add(new PivotAlbor(ac.funciones.sizeBaseW(92), ac.funciones.sizeBaseH(60), -1, ac.funciones.sizeBaseH(18), ac.utilidades));
		// The near ground is added after the trees at the same base height and before the rocks.
		// Rocks and soldiers therefore paint over it, while it paints over the trees.
		pivots.add(new PivotSuelo(0, ac.funciones.sizeBaseH(60), 1, ac.funciones.pantalla_width, ac.funciones.sizeBaseH(40), ac.funciones.sizeBaseH(1), ac.utilidades));
		// Rocks lie between sizeBaseH 65 and 90, inside the area the soldiers occupy, but all are
		// added before any soldier, so every soldier paints over every rock.
		pivots.add(new PivotPiedra(ac.funciones.sizeBaseW(40), ac.funciones.sizeBaseH(71.5f), 11, ac.funciones.sizeBaseH(4), ac.utilidades));
		pivots.add(new PivotPiedra(ac.funciones.sizeBaseW(38), ac.funciones.sizeBaseH(72), 11, ac.funciones.sizeBaseH(4), ac.utilidades));
		pivots.add(new PivotPiedra(ac.funciones.sizeBaseW(42), ac.funciones.sizeBaseH(72), 11, ac.funciones.sizeBaseH(4), ac.utilidades));
		pivots.add(new PivotPiedra(ac.funciones.sizeBaseW(30), ac.funciones.sizeBaseH(80), 11, ac.funciones.sizeBaseH(5), ac.utilidades));
		pivots.add(new PivotPiedra(ac.funciones.sizeBaseW(62), ac.funciones.sizeBaseH(90), 11, ac.funciones.sizeBaseH(5), ac.utilidades));
		pivots.add(new PivotPiedra(ac.funciones.sizeBaseW(60), ac.funciones.sizeBaseH(65), 11, ac.funciones.sizeBaseH(3), ac.utilidades));
		//Guerreros
		PivotSoldadoAmetralladora pa1 = new PivotSoldadoAmetralladora(ac.funciones.sizeBaseW(25), ac.funciones.sizeBaseH(60), 1, ac.funciones.sizeBaseH(10), Color.GREEN, null, ac);
		pa1.pocisionNormal();
		pivots.add(pa1);
		
		PivotSoldadoBazuca pb1 = new PivotSoldadoBazuca(ac.funciones.sizeBaseW(14), ac.funciones.sizeBaseH(62), 1, ac.funciones.sizeBaseH(11), Color.RED, null, ac);
		pb1.pocisionNormal();
		pivots.add(pb1);
		PivotSoldadoBazuca pb2 = new PivotSoldadoBazuca(ac.funciones.sizeBaseW(23), ac.funciones.sizeBaseH(64), 1, ac.funciones.sizeBaseH(12), Color.BLUE, null, ac);
		pb2.pocisionNormal();
		pivots.add(pb2);
		
		PivotSoldadoRifle pr1 = new PivotSoldadoRifle(ac.funciones.sizeBaseW(12), ac.funciones.sizeBaseH(66), 1, ac.funciones.sizeBaseH(13), Color.RED, null, ac);
		pr1.pocisionNormal();
		pivots.add(pr1);
		
		PivotTanque pt1 = new PivotTanque(ac.funciones.sizeBaseW(21), ac.funciones.sizeBaseH(68), 1, ac.funciones.sizeBaseH(16), Color.GREEN, null, ac);
		pt1.pocisionNormal();
		pivots.add(pt1);
		
		// This rifle gets size 15, below the tank just above it at 16, so sizes are not strictly
		// increasing. Being added later, it still paints over that tank.
		PivotSoldadoRifle pr2 = new PivotSoldadoRifle(ac.funciones.sizeBaseW(10), ac.funciones.sizeBaseH(70), 1, ac.funciones.sizeBaseH(15), Color.BLUE, null, ac);
		pr2.pocisionNormal();
		pivots.add(pr2);
		
		PivotSoldadoRifle pr3 = new PivotSoldadoRifle(ac.funciones.sizeBaseW(19), ac.funciones.sizeBaseH(72), 1, ac.funciones.sizeBaseH(16), Color.RED, null, ac);
		pr3.pocisionNormal();
		pivots.add(pr3);
		
		PivotSoldadoPistola pp1 = new PivotSoldadoPistola(ac.funciones.sizeBaseW(8), ac.funciones.sizeBaseH(74), 1, ac.funciones.sizeBaseH(17), Color.GREEN, null, ac);
		pp1.pocisionNormal();
		pivots.add(pp1);
		
		PivotSoldadoFrancotirador pf1 = new PivotSoldadoFrancotirador(ac.funciones.sizeBaseW(17), ac.funciones.sizeBaseH(76), 1, ac.funciones.sizeBaseH(18), Color.RED, null, ac);
		pf1.pocisionNormal();
		pivots.add(pf1);
		PivotSoldadoFrancotirador pf2 = new PivotSoldadoFrancotirador(ac.funciones.sizeBaseW(6), ac.funciones.sizeBaseH(78), 1, ac.funciones.sizeBaseH(19), Color.BLUE, null, ac);
		pf2.pocisionNormal();
		pivots.add(pf2);
		
		PivotSoldadoPistola pp2 = new PivotSoldadoPistola(ac.funciones.sizeBaseW(15), ac.funciones.sizeBaseH(80), 1, ac.funciones.sizeBaseH(20), Color.RED, null, ac);
		pp2.pocisionNormal();
		pivots.add(pp2);
		
		PivotSoldadoAmetralladora pa2 = new PivotSoldadoAmetralladora(ac.funciones.sizeBaseW(4), ac.funciones.sizeBaseH(82), 1, ac.funciones.sizeBaseH(21), Color.GREEN, null, ac);
		pa2.pocisionNormal();
		pivots.add(pa2);
		PivotSoldadoAmetralladora pa3 = new PivotSoldadoAmetralladora(ac.funciones.sizeBaseW(13), ac.funciones.sizeBaseH(84), 1, ac.funciones.sizeBaseH(22), Color.BLUE, null, ac);
		pa3.pocisionNormal();
		pivots.add(pa3);
		
		PivotSoldadoFrancotirador pf3 = new PivotSoldadoFrancotirador(ac.funciones.sizeBaseW(2), ac.funciones.sizeBaseH(86), 1, ac.funciones.sizeBaseH(23), Color.RED, null, ac);
		pf3.pocisionNormal();
		pivots.add(pf3);
		
		PivotSoldadoRifle pr4 = new PivotSoldadoRifle(ac.funciones.sizeBaseW(11), ac.funciones.sizeBaseH(88), 1, ac.funciones.sizeBaseH(24), Color.RED, null, ac);
		pr4.pocisionNormal();
		pivots.add(pr4);
		
		PivotSoldadoBazuca pb4 = new PivotSoldadoBazuca(ac.funciones.sizeBaseW(0), ac.funciones.sizeBaseH(90), 1, ac.funciones.sizeBaseH(25), Color.GREEN, null, ac);
		pb4.pocisionNormal();
		pivots.add(pb4);
		PivotTanque pt2 = new PivotTanque(ac.funciones.sizeBaseW(9), ac.funciones.sizeBaseH(92), 1, ac.funciones.sizeBaseH(26), Color.BLUE, null, ac);
		pt2.pocisionNormal();
		pivots.add(pt2);
		PivotTanque pt3 = new PivotTanque(ac.funciones.sizeBaseW(-2), ac.funciones.sizeBaseH(94), 1, ac.funciones.sizeBaseH(27), Color.RED, null, ac);
		pt3.pocisionNormal();
		pivots.add(pt3);
		
		// The right army mirrors the left one entry for entry, with the same order, y and size.
		// Each x is 100 minus the left x (25 becomes 75, -2 becomes 102). The third argument is
		// -1, and colours map green to cyan, red to magenta and blue to yellow. This army is added
		// after the whole left one, so wherever the two overlap the right side paints on top.
		PivotSoldadoAmetralladora paB1 = new PivotSoldadoAmetralladora(ac.funciones.sizeBaseW(75), ac.funciones.sizeBaseH(60), -1, ac.funciones.sizeBaseH(10), Color.CYAN, null, ac);
		paB1.pocisionNormal();
		pivots.add(paB1);
		
		PivotSoldadoBazuca pbB1 = new PivotSoldadoBazuca(ac.funciones.sizeBaseW(86), ac.funciones.sizeBaseH(62), -1, ac.funciones.sizeBaseH(11), Color.MAGENTA, null, ac);
		pbB1.pocisionNormal();
		pivots.add(pbB1);
		PivotSoldadoBazuca pbB2 = new PivotSoldadoBazuca(ac.funciones.sizeBaseW(77), ac.funciones.sizeBaseH(64), -1, ac.funciones.sizeBaseH(12), Color.YELLOW, null, ac);
		pbB2.pocisionNormal();
		pivots.add(pbB2);
		
		PivotSoldadoRifle prB1 = new PivotSoldadoRifle(ac.funciones.sizeBaseW(88), ac.funciones.sizeBaseH(66), -1, ac.funciones.sizeBaseH(13), Color.MAGENTA, null, ac);
		prB1.pocisionNormal();
		pivots.add(prB1);
		
		PivotTanque ptB1 = new PivotTanque(ac.funciones.sizeBaseW(79), ac.funciones.sizeBaseH(68), -1, ac.funciones.sizeBaseH(16), Color.CYAN, null, ac);
		ptB1.pocisionNormal();
		pivots.add(ptB1);
		
		PivotSoldadoRifle prB2 = new PivotSoldadoRifle(ac.funciones.sizeBaseW(90), ac.funciones.sizeBaseH(70), -1, ac.funciones.sizeBaseH(15), Color.YELLOW, null, ac);
		prB2.pocisionNormal();
		pivots.add(prB2);
		
		PivotSoldadoRifle prB3 = new PivotSoldadoRifle(ac.funciones.sizeBaseW(81), ac.funciones.sizeBaseH(72), -1, ac.funciones.sizeBaseH(16), Color.MAGENTA, null, ac);
		prB3.pocisionNormal();
		pivots.add(prB3);
		
		PivotSoldadoPistola ppB1 = new PivotSoldadoPistola(ac.funciones.sizeBaseW(92), ac.funciones.sizeBaseH(74), -1, ac.funciones.sizeBaseH(17), Color.CYAN, null, ac);
		ppB1.pocisionNormal();
		pivots.add(ppB1);
		
		PivotSoldadoFrancotirador pfB1 = new PivotSoldadoFrancotirador(ac.funciones.sizeBaseW(83), ac.funciones.sizeBaseH(76), -1, ac.funciones.sizeBaseH(18), Color.MAGENTA, null, ac);
		pfB1.pocisionNormal();
		pivots.add(pfB1);
		PivotSoldadoFrancotirador pfB2 = new PivotSoldadoFrancotirador(ac.funciones.sizeBaseW(94), ac.funciones.sizeBaseH(78), -1, ac.funciones.sizeBaseH(19), Color.YELLOW, null, ac);
		pfB2.pocisionNormal();
		pivots.add(pfB2);
		
		PivotSoldadoPistola ppB2 = new PivotSoldadoPistola(ac.funciones.sizeBaseW(85), ac.funciones.sizeBaseH(80), -1, ac.funciones.sizeBaseH(20), Color.MAGENTA, null, ac);
		ppB2.pocisionNormal();
		pivots.add(ppB2);
		
		PivotSoldadoAmetralladora paB2 = new PivotSoldadoAmetralladora(ac.funciones.sizeBaseW(96), ac.funciones.sizeBaseH(82), -1, ac.funciones.sizeBaseH(21), Color.CYAN, null, ac);
		paB2.pocisionNormal();
		pivots.add(paB2);
		PivotSoldadoAmetralladora paB3 = new PivotSoldadoAmetralladora(ac.funciones.sizeBaseW(87), ac.funciones.sizeBaseH(84), -1, ac.funciones.sizeBaseH(22), Color.YELLOW, null, ac);
		paB3.pocisionNormal();
		pivots.add(paB3);
		
		PivotSoldadoFrancotirador pfB3 = new PivotSoldadoFrancotirador(ac.funciones.sizeBaseW(98), ac.funciones.sizeBaseH(86), -1, ac.funciones.sizeBaseH(23), Color.MAGENTA, null, ac);
		pfB3.pocisionNormal();
		pivots.add(pfB3);
		
		PivotSoldadoRifle prB4 = new PivotSoldadoRifle(ac.funciones.sizeBaseW(89), ac.funciones.sizeBaseH(88), -1, ac.funciones.sizeBaseH(24), Color.MAGENTA, null, ac);
		prB4.pocisionNormal();
		pivots.add(prB4);
		
		PivotSoldadoBazuca pbB4 = new PivotSoldadoBazuca(ac.funciones.sizeBaseW(100), ac.funciones.sizeBaseH(90), -1, ac.funciones.sizeBaseH(25), Color.CYAN, null, ac);
		pbB4.pocisionNormal();
		pivots.add(pbB4);
		PivotTanque ptB2 = new PivotTanque(ac.funciones.sizeBaseW(91), ac.funciones.sizeBaseH(92), -1, ac.funciones.sizeBaseH(26), Color.YELLOW, null, ac);
		ptB2.pocisionNormal();
		pivots.add(ptB2);
		PivotTanque ptB3 = new PivotTanque(ac.funciones.sizeBaseW(102), ac.funciones.sizeBaseH(94), -1, ac.funciones.sizeBaseH(27), Color.MAGENTA, null, ac);
		ptB3.pocisionNormal();
		pivots.add(ptB3);
		
		// The pivots exist only in this list, not as child views, so a redraw is the only way they
		// appear.
		this.invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Indexed pass over the list in insertion order; each pivot draws itself onto the same
		// canvas.
		for(int i=0; i<pivots.size(); i++) pivots.get(i).draw(canvas);
	}
}
