/*
 * Owns the active scenario and, for each drawing layer c1, c2 and c4, a pivot list and a
 * bitmap-tile list. getEscenario clears the pivots, recycles tiles, builds scenario num, lets it
 * fill the pivot lists and passes everything to creador.create. iniMundo hands the tile lists to
 * the layers, then reset recreates the first tiles; cargarMundoD and cargarMundoCP1D create
 * in-view tiles and recycle the rest. c2 and c4 tiles are walked with one index, so c4 must hold
 * at least as many tiles as c2.
 */
package com.valrivo.colorwar2.mundo;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.vistas.Loading;

import java.util.ArrayList;
import java.util.List;

public class Escenarios {

	public Escenario escenario_actual = null;
	private CreadorMundo creador;
	
	public List<Pivot> pivots_c1 = new ArrayList<Pivot>();
	public List<Pivot> pivots_c2 = new ArrayList<Pivot>();
	public List<Pivot> pivots_c4 = new ArrayList<Pivot>();
	
	public List<BitmapFondo> bitmaps_c1 = new ArrayList<BitmapFondo>();
	public List<BitmapFondo> bitmaps_c2 = new ArrayList<BitmapFondo>();
	public List<BitmapFondo> bitmaps_c4 = new ArrayList<BitmapFondo>();
	
	public int mundo_width = 0;
	
	private int max_cantidad_bitmap = 0;
	
	private Game game;
	
	public Escenarios(Game game){
		creador = new CreadorMundo();
		this.game = game;
	}
	
	/**
	 * Clearing first matters because crearMundo only appends. A num outside 1 to 5 keeps the
	 * previous escenario_actual, whose crearMundo then refills the lists.
	 */
	public void getEscenario(int num, Loading loading){
		
		pivots_c1.clear();
		pivots_c2.clear();
		pivots_c4.clear();
		
		for(int i=0;i<bitmaps_c1.size();i++){
			bitmaps_c1.get(i).reciclarBitmap();
		}
		for(int i=0;i<bitmaps_c2.size();i++){
			bitmaps_c2.get(i).reciclarBitmap();
			bitmaps_c4.get(i).reciclarBitmap();
		}
		// Asks the VM to collect, so memory held by the recycled tiles can be reclaimed before the
		// new scenario allocates.
		System.gc();
		
		switch (num) {
		case 1:
			
			escenario_actual = new Escenario1(game);
			
			break;
		case 2:
			
			escenario_actual = new Escenario2(game);
			
			break;
		case 3:
			
			escenario_actual = new Escenario3(game);
			
			break;
		
		case 4:
			
			escenario_actual = new Escenario4(game);
		
		break;
		
		case 5:
			
			escenario_actual = new Escenario5(game);
		
		break;

		default:
			break;
		}
		
		// creador.create receives this object, with mundo_width already copied, and the same 78
		// Escenario5 builds its ground line from.
		mundo_width = escenario_actual.mundo_width;
		escenario_actual.crearMundo(game, pivots_c1, pivots_c2, pivots_c4);
		
		creador.create(game, this, 78, num, loading);
	}
	
	/*//////////////////////INICIALIZADOR DE CAPAS///////////////////////////
	 * 
	 * 
	 * */
	public void reset(){
		
		for(int i=0;i<bitmaps_c1.size();i++){
			bitmaps_c1.get(i).reciclarBitmap();
		}
		for(int i=0;i<bitmaps_c2.size();i++){
			bitmaps_c2.get(i).reciclarBitmap();
			bitmaps_c4.get(i).reciclarBitmap();
		}
		
		cargarMundo();
		System.gc();
	}
	
	public void iniMundo(JuegoCapa c1, JuegoCapa c2, JuegoCapa c4){

		c1.setBitmaps(bitmaps_c1);
		c2.setBitmaps(bitmaps_c2);
		c4.setBitmaps(bitmaps_c4);

		reset();
	}
	
	public void cargarMundo(){
		// bitmaps needed to cover the screen width, plus one extra. Counted here, not after
		// creador.create in getEscenario: create has by then opened the battle, which calls this.
		max_cantidad_bitmap = game.funciones.pantalla_width/creador.max_width_bitmap;
		// Example: a 1080 px screen with 512 px tiles gives 1080/512 = 2, the 56 px remainder
		// makes 3, and the extra one makes 4.
		if((game.funciones.pantalla_width%creador.max_width_bitmap)>0){
			max_cantidad_bitmap++;
		}
		max_cantidad_bitmap++;

		// Each list holds at least max_cantidad_bitmap entries, except for a world narrower than
		// one tile (on a screen under about 260 px tall): it holds one, and that one is created.
		for(int i=0;i<max_cantidad_bitmap && i<bitmaps_c1.size();i++){
			bitmaps_c1.get(i).crearBitmap();
			bitmaps_c2.get(i).crearBitmap();
			bitmaps_c4.get(i).crearBitmap();
		}
	
	}
	
	/**
	 * Tiles are paired by index: the c4 tile follows whatever enPantalla2 decides for the c2 tile
	 * at the same position.
	 */
	public void cargarMundoD(int izq, int der){
		for(int i=0;i<bitmaps_c2.size();i++){
			BitmapFondo m = bitmaps_c2.get(i);
			if(game.utilidades.enPantalla2(m.left, m.right, izq, der)){
				bitmaps_c2.get(i).crearBitmap();
				bitmaps_c4.get(i).crearBitmap();
			}else{
				bitmaps_c2.get(i).reciclarBitmap();
				bitmaps_c4.get(i).reciclarBitmap();
			}
		}
	}
	public void cargarMundoCP1D(int izq, int der){
		for(int i=0;i<bitmaps_c1.size();i++){
			BitmapFondo m = bitmaps_c1.get(i);
			if(game.utilidades.enPantalla2(m.left, m.right, izq, der)){
				bitmaps_c1.get(i).crearBitmap();
			}else{
				bitmaps_c1.get(i).reciclarBitmap();
			}
		}
	}
	
}
