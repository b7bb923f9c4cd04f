/*
 * Plays short effects through one SoundPool and music through MediaPlayers, gated by the sound and
 * music settings in Configuracion. The constructor loads effect resources into the pool and keeps
 * the returned ids in the public s_ fields, which callers pass to playSoundSP. Music players are
 * kept in recursos with their resource id, so play can reuse an idle player for the same resource
 * and the pause, resume and stop methods walk that list.
 */
package com.valrivo.colorwar2.utilidades;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;
import android.view.View;

import com.valrivo.colorwar2.Configuracion;
import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;

import java.util.ArrayList;
import java.util.List;

public class MasterSound {
	private Activity activity;
	private Configuracion configuracion;
	private SoundPool soundPool;
	private List<ListaSonidos> recursos = new ArrayList<>();

	public int s_crear_unidad;
	public int s_seleccionar_unidad;
	public int s_humano_paso;
	public int s_negativo;
	public int s_disparo_rifle;
	public int s_disparo_pistola;
	public int s_disparo_chocar;
	public int s_disparo_bazuca;
	public int s_disparo_francotirador;
	public int s_trabajador_entregar_recursos;
	public int s_trabajador_trabajar;
	public int s_trabajador_trabajar2;
	public int s_soldado_morir;
	public int s_tanque_caminar;
	public int s_tanque_diparo;
	public int s_tanque_morir;

	/**
	 * Volume keys control the music stream while this activity is in front. The pool mixes up to
	 * 10 streams, and loads finish asynchronously, so an effect played right after construction
	 * may stay silent.
	 */
	public MasterSound(Activity activity, Configuracion fconfig){
		this.activity     = activity;
		configuracion = fconfig;
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		this.soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

		s_crear_unidad = soundPool.load(this.activity.getApplicationContext(), R.raw.crear_unidad, 0);
		s_seleccionar_unidad = soundPool.load(this.activity.getApplicationContext(), R.raw.seleccionar_unidad, 0);
		s_humano_paso = soundPool.load(this.activity.getApplicationContext(), R.raw.humano_paso, 0);
		s_negativo = soundPool.load(this.activity.getApplicationContext(), R.raw.negativo, 0);
		s_disparo_rifle = soundPool.load(this.activity.getApplicationContext(), R.raw.disparo_rifle, 0);
		s_disparo_pistola = soundPool.load(this.activity.getApplicationContext(), R.raw.disparo_pistola, 0);
		s_disparo_bazuca = soundPool.load(this.activity.getApplicationContext(), R.raw.disparo_bazuca, 0);
		s_trabajador_entregar_recursos = soundPool.load(this.activity.getApplicationContext(), R.raw.entregar_recursos, 0);
		s_trabajador_trabajar = soundPool.load(this.activity.getApplicationContext(), R.raw.trabajar, 0);
		s_trabajador_trabajar2 = soundPool.load(this.activity.getApplicationContext(), R.raw.trabajar2, 0);
		s_soldado_morir = soundPool.load(this.activity.getApplicationContext(), R.raw.soldado_morir, 0);
		s_tanque_caminar = soundPool.load(this.activity.getApplicationContext(), R.raw.tanque_mover, 0);
		s_tanque_diparo = soundPool.load(this.activity.getApplicationContext(), R.raw.disparo_tanque, 0);
	}

	public void playSoundSPScreen(Game game, View view, float x, int sound){
		playSoundSPScreen(game, view, x, sound, 1);
	}

	/**
	 * Plays only when x is on screen, louder toward the center. With a 1000-wide view at scroll 0
	 * and x 800, half_w is 500 and x_ajuste mirrors to 200, giving volume (200 +
	 * espacio_pantalla)/500.
	 */
	public void playSoundSPScreen(Game game, View view, float x, int sound, float fspeedramp){
		if(game.utilidades.enPantalla(x, view.getScrollX(), view.getScrollX() + view.getWidth())){
			// getWidth()/2 is integer division, so an odd width loses half a pixel.
			float half_w = view.getWidth()/2;
			float x_ajuste	= x - view.getScrollX();
			if(x_ajuste > half_w) x_ajuste = half_w - (x_ajuste - half_w);
			float volumen = (x_ajuste + game.utilidades.espacio_pantalla)/half_w;
			playSoundSP(sound, volumen, 0, fspeedramp);
		}
	}
	
	public void playSoundSP(int sound){
		playSoundSP(sound, 1, 0, 1);
	}
	
	public void playSoundSP(int sound, float volumen){
		playSoundSP(sound, volumen, 0, 1);
	}
	
	public void playSoundSP(int sound, float volumen, int repetir){
		playSoundSP(sound, volumen, repetir, 1);
	}

	/**
	 * Arguments are left and right volume, priority 1, loop count repetir (0 plays once, -1 loops
	 * forever) and playback rate.
	 */
	public void playSoundSP(int sound, float volumen, int repetir, float fspeedramp){
		if(configuracion.getSonido()){			
			soundPool.play(sound, volumen, volumen, 1, repetir, fspeedramp);
		}
	}
	
	public MediaPlayer playMusic(int sound){
		return playMusic(sound, true, 1, null);
	}
	
	public MediaPlayer playMusic(int sound, boolean repite){
		return playMusic(sound, repite, 1, null);
	}
	
	public MediaPlayer playMusic(int sound, boolean repite, float volumen){
		return playMusic(sound, repite, volumen, null);
	}
	 
	/**
	 * Returns null when music is off.
	 */
	public MediaPlayer playMusic(int sound, boolean repite, float volumen, final MediaPlayer.OnCompletionListener evento) {
		if(configuracion.getMusica()){
			 return play(sound, repite, volumen, evento);
		}
		return null;
	}

	/**
	 * An existing tracked player for this resource that is not playing is reused: stop then
	 * prepare resets it so start plays from the beginning. Only newly created players are added to
	 * recursos.
	 */
	private MediaPlayer play(int resID, boolean repite, float volumen, final MediaPlayer.OnCompletionListener evento){
		MediaPlayer mp = getRecurso(resID, false);

		boolean agregar = false;

		try {

			if (mp == null) {
				mp = MediaPlayer.create(activity.getApplicationContext(), resID);
				agregar = true;
			} else {
				mp.stop();
				mp.prepare();
			}

			mp.setVolume(volumen, volumen);
			mp.setLooping(repite);
			mp.start();

			final MediaPlayer fmp = mp;

			final ListaSonidos sonido = new ListaSonidos();
			sonido.mp = fmp;
			sonido.id = resID;

			if(agregar) recursos.add(sonido);

			// The default listener releases the player and drops its entry when playback ends; a
			// caller-supplied listener replaces that cleanup. A looping player never completes, so
			// neither runs.
			if(evento == null){
				fmp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.stop();
						mp.release();
						recursos.remove(sonido);
					}
				});
			} else {
				fmp.setOnCompletionListener(evento);
			}
		} catch (Exception e) {
			// Failures are logged only when they carry a message, and whatever player was reached
			// is still returned.
			if(e.getMessage() != null){
				Log.e("Error Start Sound", e.getMessage());
			}
		}
		
		return mp;
	}
	
	/**
	 * Returns the first tracked player for id whose playing state equals playing, or null.
	 */
	public MediaPlayer getRecurso(int id, boolean playing){
		MediaPlayer mp = null;
		for(int i=0; i<recursos.size(); i++){
			if(id == recursos.get(i).id && recursos.get(i).mp != null && recursos.get(i).mp.isPlaying() == playing){
				mp = recursos.get(i).mp;
				break;
			}
		}
		return mp;
	}
	
	/**
	 * The try wraps the whole loop, so an exception from one player skips pausing the rest.
	 */
	public void pauseMusicas(){
		try {
			for(int i=0; i<recursos.size(); i++){
				recursos.get(i).mp.pause();
			}
		}  catch (Exception e) {
			if(e.getMessage() != null){
				Log.e("Error Pause Music", e.getMessage());
			}
		}
	}

    public void pauseSonidos(){
        soundPool.autoPause();
    }
    public void resumeSonidos(){
        soundPool.autoResume();
    }
	
	/**
	 * Pauses regardless of the settings, while resumeAll resumes only what the settings allow.
	 */
	public void pauseAll(){
		pauseMusicas();
		soundPool.autoPause();
	}

	
	/**
	 * Each player gets its own try, so one failure does not stop the others; start on a paused
	 * player continues where it stopped.
	 */
	public void resumeMusic(){
		if(configuracion.getMusica()){
			for(int i=0; i<recursos.size(); i++){
				try {
					recursos.get(i).mp.start();
				} catch (Exception e) {
					if(e.getMessage() != null){
						Log.e("Error Resume Music", e.getMessage());
					}
				}
			}
		}
	}
	
	public void resumeAll(){
		resumeMusic();
		if(configuracion.getSonido()){
			soundPool.autoResume();
		}	
	}
	
	/**
	 * Only a playing player is looked up, so a paused player for this resource stays in recursos;
	 * the stopped one is released and its entry found by identity and removed.
	 */
	public void stopMusic(int resource){
		try {
			MediaPlayer mp = getRecurso(resource, true);
			if(mp != null){
				if(mp.isPlaying()){
					mp.stop();
					mp.release();
					for(int i=0; i<recursos.size(); i++){
						if(mp == recursos.get(i).mp){
							recursos.remove(i);
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			if(e.getMessage() != null){
				Log.e("Error Stop Music", e.getMessage());
			}
		}
	}

	/**
	 * Only players that are playing are stopped, but every player is released, paused ones too.
	 * Every entry is then dropped from recursos.
	 */
	public void stopAllSound(){
		for(int i=0; i<recursos.size(); i++){
			try {
				MediaPlayer mp = recursos.get(i).mp;
				if(mp != null){
					if(mp.isPlaying()){
						mp.stop();
					}
					mp.release();
				}
			} catch (Exception e) {
				if(e.getMessage() != null){
					Log.e("Error Stop All Music", e.getMessage());
				}
			}
		}
		recursos.clear();
	}
}
