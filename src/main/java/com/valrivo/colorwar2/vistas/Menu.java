/*
 * Builds the main menu screen from a layout and wires its buttons: sharing, two social links, the
 * ad-removal purchase, play, rating, a collapsible floating menu, about, and the music and sound
 * toggles. Game is the shared hub. Its configuracion holds the stored flags (max level, music,
 * sound, ad purchase), cambiarVista switches screens, and startActivity launches outside intents.
 * One BillingManager is created in the constructor and reused by every purchase tap. The music and
 * sound buttons take their background from configuracion at construction, and each tap then flips
 * the flag and the drawable together so the two stay in step.
 */
package com.valrivo.colorwar2.vistas;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.valrivo.AdmobManager;
import com.valrivo.BillingManager;
import com.valrivo.colorwar2.Configuracion;
import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;
import com.valrivo.colorwar2.utilidades.LayoutAnimator;
import com.valrivo.colorwar2.vistas.popup.PopupAbout;

public class Menu extends FrameLayout{
	private Game game;

	public LayoutAnimator menu_flotante_ani;

	/**
	 * Created once in the constructor with the single product id below; the remove-ads button
	 * launches its purchase flow.
	 */
	public BillingManager billingManager;

	public Menu(Context context, Game game){
		super(context);
		inflate(context, R.layout.menu, this);
		setBackgroundColor(Color.TRANSPARENT);


		this.game = game;
		this.game.funciones.viewToPorcent(this);

		// The product list and the later launchPurchaseFlow call both read
		// R.string.BPI_ITEM_REMOVE_ADS, so the id registered with BillingManager matches the id
		// that is bought.
		String[] items = new String[]{
				getResources().getString(R.string.BPI_ITEM_REMOVE_ADS)
		};
		billingManager = new BillingManager(this.game, items);

		((Button)findViewById(R.id.btn_share)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				share();
			}
		});

		((Button)findViewById(R.id.btn_fb)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				irFb();
			}
		});

		((Button)findViewById(R.id.btn_tw)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				irTw();
			}
		});

		final Button b = (Button)findViewById(R.id.btn_remove_adc);
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v){
				// Disabled at once so repeated taps cannot start overlapping flows. Only the
				// second callback re-enables it. The first callback removes the banner, turns off
				// interstitials and stores the purchase in configuracion, and leaves the button
				// disabled.
				v.setEnabled(false);
				billingManager.launchPurchaseFlow(Menu.this.game.getString(R.string.BPI_ITEM_REMOVE_ADS), new BillingManager.IEventBilling() {
					@Override
					public void event() {
						AdmobManager.removeBanner();
						AdmobManager.activeInterstitial = false;
						Menu.this.game.configuracion.setAdmobBuy(true);

					}
				}, new BillingManager.IEventBilling() {
					@Override
					public void event() {
						v.setEnabled(true);
					}
				});
			}
		});

		((Button)findViewById(R.id.btn_play)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A max level of 0 skips the level list and opens VISTA_LOADING_MUNDO, the
				// same view MenuNiveles opens after choosing a level.
				if(Menu.this.game.configuracion.getMaxNivel() == 0){
					Menu.this.game.cambiarVista(Game.VISTA_LOADING_MUNDO);
				}else {
					Menu.this.game.cambiarVista(Game.VISTA_MENU_JUEGO);
				}
			}
		});


		((Button)findViewById(R.id.btn_calificar)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The market address comes from a string resource and is opened with ACTION_VIEW,
				// so whichever installed app handles that URI shows it.
				Intent marketFeedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Menu.this.game.getString(R.string.app_web_market)));
				Menu.this.game.startActivity(marketFeedIntent);
			}
		});

		Button menu_btn = (Button)findViewById(R.id.btn_menu);
		LinearLayout menu = (LinearLayout)findViewById(R.id.menu_flotante);

		menu_flotante_ani = new LayoutAnimator(this.game, menu, (int)this.game.funciones.dpToPx(2), 1);
		menu_flotante_ani.reset(-1, 0);
		// 0 = contracted, 1 = expanded
		menu_flotante_ani.estado = 0;
		menu_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// The animation is reset, then a contract or expand step is queued with a callback
				// that swaps the button drawable, and only then is it started. The branch follows
				// estado, which this listener reads but never writes.
				menu_flotante_ani.resetAnimacion();

				if(menu_flotante_ani.estado == 1){
					menu_flotante_ani.contractHeight(new LayoutAnimator.Ievent() {
						@Override
						public void event() {
							v.setBackgroundResource(R.drawable.dra_boton_menu_estilo);
						}
					});
				}else{
					menu_flotante_ani.expanHeight(new LayoutAnimator.Ievent() {
						@Override
						public void event() {
							v.setBackgroundResource(R.drawable.dra_boton_menu_estilo2);
						}
					});
				}
				menu_flotante_ani.iniciarAnimacion();
			}
		});

		((Button)findViewById(R.id.btn_about)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new PopupAbout(Menu.this.game).mostral();
			}
		});

		Configuracion config = this.game.configuracion;

		final Button btn_musica = (Button)findViewById(R.id.btn_musica);
		// Turning music off pauses the music through master_sound and shows btn_musica2. Turning
		// it back on resumes the music and restores btn_musica.
		btn_musica.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Configuracion configuracion = Menu.this.game.configuracion;
				
				if(configuracion.getMusica()){
					// pausado
					configuracion.setMusica(false);
					btn_musica.setBackgroundResource(R.drawable.btn_musica2);
					Menu.this.game.master_sound.pauseMusicas();
				}else{
					configuracion.setMusica(true);
					btn_musica.setBackgroundResource(R.drawable.btn_musica);
					Menu.this.game.master_sound.resumeMusic();
				}
			}
		});
		
		// The first background is taken from the stored flag, so the button shows the right state
		// before the first tap.
		if(config.getMusica()){
			btn_musica.setBackgroundResource(R.drawable.btn_musica);
		}else{
			btn_musica.setBackgroundResource(R.drawable.btn_musica2);
		}
		
		
		final Button btn_sonido = (Button)findViewById(R.id.btn_sonido);
		// Unlike the music toggle, this only changes the stored flag and the drawable. It makes no
		// call to master_sound.
		btn_sonido.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Configuracion configuracion = Menu.this.game.configuracion;
				
				if(configuracion.getSonido()){
					// pausado
					configuracion.setSonido(false);
					btn_sonido.setBackgroundResource(R.drawable.btn_sonido2);
				}else{
					configuracion.setSonido(true);
					btn_sonido.setBackgroundResource(R.drawable.btn_sonido);
				}
			}
		});
		
		

		if(config.getSonido()){			
			btn_sonido.setBackgroundResource(R.drawable.btn_sonido);
		}else{
			btn_sonido.setBackgroundResource(R.drawable.btn_sonido2);
		}
	}
	
	/**
	 * Sends a plain-text ACTION_SEND. The subject is the app name and the body is the share text,
	 * one space, then the market address. It is wrapped in a chooser titled with
	 * R.string.compartir, so the user picks the target app.
	 */
	private void share() {

		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, game.getText(R.string.app_name));
		sendIntent.putExtra(Intent.EXTRA_TEXT, game.getText(R.string.compartir_texto)+" "+game.getText(R.string.app_web_market));
		game.startActivity(Intent.createChooser(sendIntent, game.getText(R.string.compartir)));
	}
	
	/**
	 * Opens a fixed profile address with ACTION_VIEW. irTw below works the same way with a
	 * different address.
	 */
	private void irFb(){
		Intent marketFeedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example-studio"));
		game.startActivity(marketFeedIntent);
	}
	
	private void irTw(){
		Intent marketFeedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example-studio"));
		game.startActivity(marketFeedIntent);
	}

}
