/*
 * Pairs a MediaPlayer with the raw resource id it was created from.
 */
package com.valrivo.colorwar2.utilidades;

import android.media.MediaPlayer;

class ListaSonidos {
	MediaPlayer mp 	= null;
	int id 			= 0;
}
