/*
 * Persists the game's settings in two private SharedPreferences files, both named from the
 * constructor argument. Most flags and numbers go through the generic setBoolean, setInt and
 * setString helpers, which each write and commit at once; getters read them back with a fixed
 * default per key. Only the ad-purchase flag uses the second file, where both its key and its
 * value are stored as MD5 hex digests that mix in the device's ANDROID_ID.
 */
package com.valrivo.colorwar2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings.Secure;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Configuracion{
	/**
	 * Plain key/value file holding every non-secure setting.
	 */
	private SharedPreferences	settings;
	/**
	 * Second file, named "secure_" plus the same name, holding only hashed entries written by
	 * setSecurePref.
	 */
	private SharedPreferences	secure_settings;
	/**
	 * Mixed into every secure key and value hash, so a stored secure entry only matches on the
	 * device that wrote it.
	 */
	public String android_id = "";
	
	public Configuracion(Activity pactividad, String nombre_pref){
		settings 		= pactividad.getSharedPreferences(nombre_pref, Context.MODE_PRIVATE);
		secure_settings = pactividad.getSharedPreferences("secure_"+nombre_pref, Context.MODE_PRIVATE);
		// Read once here; later changes to the id would make existing secure entries unreadable as
		// true.
		android_id  = Secure.getString(pactividad.getBaseContext().getContentResolver(), Secure.ANDROID_ID);
	}
	
	
	public void setSonido(boolean pactivado){
		setBoolean("sonido", pactivado);
	}
	
	public void setMusica(boolean pactivado){
		setBoolean("musica", pactivado);
	}
	
	public void setRated(boolean pactivado){
		setBoolean("rated", pactivado);
	}
	
	public void setLikeValrivo(boolean pactivado){
		setBoolean("like_valrivo", pactivado);
	}
	
	public void setPrimeraVez(boolean pactivado){
		setBoolean("primera_vez", pactivado);
	}
	/**
	 * Stored as a plain int; getMaxNivel returns 1 when the key was never written.
	 */
	public void setMaxNivel(int ppoder){
		setInt("max_nivel", ppoder);
	}
	
	public void setPopupVentajaMostral(boolean pactivado){
		setBoolean("popup_ventaja_mostral", pactivado);
	}
	
	/**
	 * Goes through the hashed path, not setBoolean, so it never appears in the plain settings
	 * file.
	 */
	public void setAdmobBuy(boolean pactivado){
		setSecurePref("admob_buy", pactivado);
	}
	
	
	public boolean getSonido(){
		// Sound, music, first-run and the advantage popup default to true; rated and like default
		// to false.
		return getConfigBoolean("sonido", true);
	}
	
	public boolean getMusica(){
		return getConfigBoolean("musica", true);
	}
	
	public boolean getRated(){
		return getConfigBoolean("rated", false);
	}
	
	public boolean getLikeValrivo(){
		return getConfigBoolean("like_valrivo", false);
	}
	
	public boolean getPrimeraVez(){
		return getConfigBoolean("primera_vez", true);
	}
	
	public int getMaxNivel(){
		return getConfigInt("max_nivel", 1);
	}
	
	public boolean getPopupVentajaMostral(){
		return getConfigBoolean("popup_ventaja_mostral", true);
	}
	public boolean getAdmobBuy(){
		return getSecurePref("admob_buy");
	}
	
	
	//---- Configuraciones Generales
	public void setAppVersion(int ppoder){
		setInt("app_version", ppoder);
	}
	
	public int getAppVersion(){
		return getConfigInt("app_version", 0);
	}
	
	
	
	
	//==============================================================================
	//-------------------------------------------------------- Propiedades simples
	//--------------------------------------------------------------------- put INT
	public void setInt(String cadena, int valor){ 
		// commit writes synchronously before returning, so the next read sees the value; the same
		// holds for setBoolean and setString.
		SharedPreferences.Editor escritura = settings.edit();
		escritura.putInt(cadena, valor);
		escritura.commit();
	}
	//--------------------------------------------------------------------- get INT
	public int getConfigInt(String cadena, int valor_default){
		return settings.getInt(cadena, valor_default);
	}
	//----------------------------------------------------------------------------
	public void setBoolean(String cadena, boolean valor){
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(cadena, valor);
		editor.commit();		
	}
	//----------------------------------------------------------------------------
	public boolean getConfigBoolean(String cadena, boolean valor_default){
		return settings.getBoolean(cadena, valor_default);
	}
	//----------------------------------------------------------------------------
	public void setString(String cadena, String texto){
		SharedPreferences.Editor editor_string = settings.edit();
		editor_string.putString(cadena, texto);
		editor_string.commit();
	}
	//----------------------------------------------------------------------------
	public String getConfigString(String cadena, String valor_default){
		return settings.getString(cadena, valor_default).toString();
	}
	
	
	//==================================================================================
	//-------------------------------------------------------- Propiedades Seguras - SECURE
	//----------------------------------------------------------------------------
	private void setSecurePref(String key, boolean confg){
		// The key itself is hashed, e.g. "admob_buy|" plus the id, so the stored name is a
		// 32-character hex string.
		String secureKey 	= md5(key+"|"+android_id);
		// The value digest chains the key digest, the boolean's text ("true" or "false") and the
		// id, so the true and false digests differ per key and per device.
		String secureConfg 	= md5(secureKey+"|"+confg+"|"+android_id);
		SharedPreferences.Editor editor_secure = secure_settings.edit();
		editor_secure.putString(secureKey, secureConfg);
		editor_secure.commit();
	}
	//-------------------------------------------------------------------------------
	private boolean getSecurePref(String key){
		String secureKey = md5(key+"|"+android_id);
		// A missing entry yields the literal "false", which never equals a 32-character hex
		// digest, so it reads as false.
		String value = secure_settings.getString(secureKey, "false").toString();
	
		
		// Only the recomputed digest for "true" counts; the false digest, a digest from another id
		// or any edited value all return false.
		if(value.equalsIgnoreCase(md5(secureKey+"|true|"+android_id)))
			return true;
		else
			return false;
	}

	
	 /**
	  * Returns the lowercase 32-character hex form of the 16-byte MD5 digest of s.
	  */
	 public String md5(String s) {
	    try {
	        // Create MD5 Hash
	        MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
	        // Uses the platform default charset to turn the text into bytes.
	        digest.update(s.getBytes());
	        byte messageDigest[] = digest.digest();

	        // Create Hex String
	        StringBuilder hexString = new StringBuilder();
	        for (byte aMessageDigest : messageDigest) {
	            // Masking turns the signed byte into 0..255, e.g. byte -1 becomes 255 and then
	            // "ff".
	            String h = Integer.toHexString(0xFF & aMessageDigest);
	            // Pads single digits, e.g. byte 10 gives "a" and becomes "0a", keeping every byte
	            // exactly two characters.
	            while (h.length() < 2)
	                h = "0" + h;
	            hexString.append(h);
	        }
	        return hexString.toString();

	    } catch (NoSuchAlgorithmException e) {
	        e.printStackTrace();
	    }
	    // Reached only when MD5 is unavailable; callers then get an empty string.
	    return "";
	}

}
