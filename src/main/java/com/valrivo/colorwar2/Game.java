/*
 * Hosts the whole game in one activity whose root layout cambiarVista empties and refills for each
 * screen, recording the screen id in vista_actual. onCreate builds the shared helpers (settings,
 * sound, levels, loading view, confirm popup), configures ad banner and interstitial from the
 * stored purchase flag, and opens the presentation screen. The back key, menu key, pause and
 * resume all act on vista_actual and on whether a popup is open. Level loading runs on a
 * ThreadManager thread while the game screen is built on the UI thread, and salir stops those
 * threads before finishing.
 */
package com.valrivo.colorwar2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valrivo.AdmobManager;
import com.valrivo.colorwar2.mundo.Niveles;
import com.valrivo.colorwar2.utilidades.LayoutAnimator;
import com.valrivo.colorwar2.utilidades.MasterSound;
import com.valrivo.colorwar2.utilidades.ThreadManager;
import com.valrivo.colorwar2.utilidades.Utilidades;
import com.valrivo.colorwar2.vistas.ComoJugar;
import com.valrivo.colorwar2.vistas.Juego;
import com.valrivo.colorwar2.vistas.Loading;
import com.valrivo.colorwar2.vistas.Menu;
import com.valrivo.colorwar2.vistas.MenuNiveles;
import com.valrivo.colorwar2.vistas.Presentacion;
import com.valrivo.colorwar2.vistas.fragmentos.MenuPortada;
import com.valrivo.colorwar2.vistas.popup.PopupConfirm;
import com.valrivo.colorwar2.vistas.popup.PopupVentajas;
import com.valrivo.colorwar2.vistas.popup.PopupView;
import com.valrivo.menuclose.DialogClose;
import com.valrivo.menuclose.ValrivoApps;

public class Game extends Activity{
	/**
	 * Screen ids passed to cambiarVista and compared against vista_actual in the key and lifecycle
	 * handlers.
	 */
	public static final int VISTA_PRESENTACION 	= 0;
	public static final int VISTA_MENU 			= 1;
	public static final int VISTA_MENU_JUEGO 		= 2;
	public static final int VISTA_JUEGO 			= 3;
	public static final int VISTA_LOADING_MUNDO	= 4;
	
	/**
	 * Keeps a reference to the activity for the anonymous classes below, where this refers to the
	 * inner object.
	 */
	Game actividad;
	
	
	public int vista_actual = VISTA_PRESENTACION;
	public Menu menu;

	/**
	 * While non-null, the back key goes to this popup and onResume skips the automatic pause.
	 */
	public PopupView  popup;
	public PopupConfirm popup_confirm;
	public Juego juego;
	public RelativeLayout root;
	
	public Configuracion configuracion;
	public RelativeLayout admobView;
	public Funciones funciones;
	public Utilidades utilidades;
	boolean rate_show = false;
	
	public MasterSound	master_sound;
	public Niveles   	niveles;
	public Loading		loading;
	public ThreadManager 	thread_manager = new ThreadManager();
	public MenuPortada	menu_portada;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.game);
		actividad 	= this;
		// Must exist before MasterSound, which receives it, and before the ad flags are read from
		// it.
		configuracion		= new Configuracion(this, "configuracion");
		funciones	= new Funciones(getBaseContext());
		utilidades 	= new Utilidades(this);
		master_sound= new MasterSound(this, configuracion);
		niveles		= new Niveles(this);
		loading		= new Loading(getApplicationContext(),this);
		root		= (RelativeLayout) findViewById(R.id.layout_main);
		popup_confirm= new PopupConfirm(this);				
		
		admobView	= (RelativeLayout) findViewById(R.id.layoutAdmob);
		AdmobManager.set(this, admobView);
		AdmobManager.setKeyBanner(getResources().getString(R.string.admob_key_banner));
		AdmobManager.setKeyInterstitial(getResources().getString(R.string.admob_key_interstitial));
		
		// The purchase flag turns both ad kinds off; the interstitial load is still requested
		// afterwards.
		AdmobManager.activeBanner 		= !configuracion.getAdmobBuy();
		AdmobManager.activeInterstitial = !configuracion.getAdmobBuy();
		AdmobManager.loadInterstitial(false);
		
		cambiarVista(VISTA_PRESENTACION);
		
		ValrivoApps.downloader(actividad);
	}
	
	//================================================================================
	//------------------------------------------------------------- Cambiar vista
	//================================================================================
	
	public void cambiarVista(int id){
		// Each switch silences all running sounds before the old screen is removed.
		master_sound.stopAllSound();
		System.gc();
		
		switch(id){
			//--------------------------------------------------------------- Vista de presentacion
			case VISTA_PRESENTACION:
				Presentacion presentacion = new Presentacion(getApplicationContext(), this);
				root.removeAllViews();
				root.addView(presentacion);
			break;
			//----------------------------------------------------------------- Menu principal
			case VISTA_MENU:
				// Menu and portada are built only once and reused, so the banner is started only
				// on the first menu visit.
				if(menu==null){
					menu 			= new Menu(getApplicationContext(), this);
					menu_portada 	= new MenuPortada(this);
					AdmobManager.startBanner();
				}
				
				root.removeAllViews();
				root.addView(menu_portada);
				root.addView(menu);
				master_sound.playMusic(R.raw.menu_musica);
			break;
			//----------------------------------------------------------------- Menu niveles
			case VISTA_MENU_JUEGO:
				final MenuNiveles menu_niveles = new MenuNiveles(this);
				root.removeAllViews();
				root.addView(menu_niveles);
			break;
			//----------------------------------------------------------------- Loading del mundo
			case VISTA_LOADING_MUNDO:	
				root.removeAllViews();
				// The loading view is stacked over the same portada background the menu uses.
				root.addView(menu_portada);
				root.addView(loading);
				
				// On the first run, the selected level is forced back to 0 before loading.
				if(configuracion.getPrimeraVez()){
					niveles.nivel = 0;
				}
				
				// Level loading runs off the UI thread; any exception from getNivel is caught and
				// ignored here.
				thread_manager.nuevoThread(new ThreadManager.ITMevent(){
					@Override
					public void event(Object obj) {
						try{
							niveles.getNivel(loading);
						}catch(Exception e){}
					}
				}, null);
				
				 
			break;
			//----------------------------------------------------------------- Juego
			case VISTA_JUEGO:
				// Posted to the UI thread so the views are built there whichever thread calls
				// cambiarVista; vista_actual is already set when it runs.
				runOnUiThread( new Runnable(){ 
					@Override
					public void run() { 
						// The Juego view is created once; later visits reset and restart the same
						// instance.
						if(juego==null){
							juego = new Juego(getApplicationContext(), actividad);
							juego.loop();
						}else{
							juego.reset();
							juego.loop();
						}
						
						root.removeAllViews();
						root.addView(juego);
						
						// Only one prompt appears per start: the tutorial on the first run, else
						// the rating prompt, else the like prompt, else the advantages popup. At
						// level 15 the rating prompt wins if still unrated; level 10 can only
						// reach the like prompt.
						if(configuracion.getPrimeraVez()){
							juego.addView(new ComoJugar(actividad));
							// Cleared right away so the tutorial shows only once.
							configuracion.setPrimeraVez(false);
						}else if(niveles.nivel % 3==0 && configuracion.getRated() == false){
							popup_confirm.mostralPC(getString(R.string.rate),
								new PopupConfirm.IeventPC(){
									@Override
									public void event() {
										// Marked before leaving the app, so the rating prompt is
										// not offered again.
										configuracion.setRated(true);
										
										Intent goToMarket = new Intent(Intent.ACTION_VIEW)
												.setData(Uri.parse(getString(R.string.app_web_market)));
										startActivity(goToMarket);
									}
								},
								new PopupConfirm.IeventPC(){
									@Override
									public void event() {
										// Declining resumes play with pausa(false, false).
										juego.pausa(false, false);
									}
								});
						}else if(niveles.nivel %5 ==0 && configuracion.getLikeValrivo() == false){
							popup_confirm.mostralPC(getString(R.string.like_valrivo),
									new PopupConfirm.IeventPC(){
										@Override
										public void event() {
											configuracion.setLikeValrivo(true);
											
											Intent goToFacebook = new Intent(Intent.ACTION_VIEW)
												.setData(Uri.parse("https://social.example/studio"));
											startActivity(goToFacebook);
										}
									},
									new PopupConfirm.IeventPC(){
										@Override
										public void event() {
											juego.pausa(false, false);
										}
									});
						}else if(configuracion.getPopupVentajaMostral()){
							new PopupVentajas(actividad).mostral();
						}
					}
				});
				
				
				
			break;
		}
		
		// Recorded for every id; for VISTA_JUEGO this happens before the posted Runnable builds
		// the screen.
		vista_actual = id;
	}
	
	//=============================================================================
	//------------------------------------------------------------------- CERRAR
	//=============================================================================
	
	public void salir(){
		// Worker threads are stopped before the game is closed and the activity finishes.
		thread_manager.pararThereads();
		if(juego!=null){
			juego.cerrar();
		}
		finish();
	}
	
	DialogClose dialogClose = null;

	
	@Override
	public void onBackPressed(){
		// An open popup takes the back key first; otherwise the current screen decides.
		if(popup!=null){
			popup.backPressed();
		}else if(vista_actual==VISTA_MENU){
			//---------------------------------------------Menu finalizar APP
			if(dialogClose==null)
				dialogClose = new DialogClose(this);
				// This show call runs on every back press in the menu; only the dialog's creation
				// is guarded.
				dialogClose.show(this, (ViewGroup)findViewById(R.id.layout_main));
		}else if(vista_actual==VISTA_MENU_JUEGO){
			//---------------------------------------------Menu del juego
			cambiarVista(VISTA_MENU);
		}else if(vista_actual==VISTA_JUEGO){
			juego.pausa(true, true);
		}
	}
	
//====================================================================================================
//-------------------------------------%% MENU CONTEXTUAL %%-----------------------------------------
//====================================================================================================

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Only the menu key is consumed here; every other key goes to the default handling below.
		if(keyCode==KeyEvent.KEYCODE_MENU){
			switch(vista_actual){
				case VISTA_MENU:
					final View vmenu = findViewById(R.id.btn_menu);
					menu.menu_flotante_ani.resetAnimacion();
					// When estado is 1 the floating menu's height is contracted and the first
					// button style restored; otherwise it expands and the button gets the second
					// style.
					if(menu.menu_flotante_ani.estado == 1){
						menu.menu_flotante_ani.contractHeight(new LayoutAnimator.Ievent(){
							@Override
							public void event() {
								vmenu.setBackgroundResource(R.drawable.dra_boton_menu_estilo);
							}});
						
					}else{
						menu.menu_flotante_ani.expanHeight(new LayoutAnimator.Ievent(){
							@Override
							public void event(){
								vmenu.setBackgroundResource(R.drawable.dra_boton_menu_estilo2);
							}});
						
					}
					// The animation set up in either branch starts here, after resetAnimacion
					// cleared the previous one.
					menu.menu_flotante_ani.iniciarAnimacion();
				break;
				
			case VISTA_JUEGO:
				juego.pausa(true, true);
				break;
			}
		}else{
			return super.onKeyDown(keyCode, event);
		}

	   // The menu key is reported as handled even in screens that ignore it.
	   return true;
	}
	
	
	
	
	@Override
	protected void onResume(){
		super.onResume();
		// Sounds paused in onPause resume on return to the foreground.
		master_sound.resumeAll();
		
		// Returning to the game without an open popup brings it back through pausa(true, true).
		if(vista_actual == VISTA_JUEGO && popup==null)
			juego.pausa(true, true);
	}
		
	@Override
	protected void onPause(){
		super.onPause();
		master_sound.pauseAll();
		
		// Leaving the foreground during play calls pausa(true, false), after the sounds are
		// paused.
		if(vista_actual == VISTA_JUEGO)
			juego.pausa(true, false);
	}
}
