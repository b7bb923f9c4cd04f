/*
 * Machine-gun soldier built on the humanoid skeleton. The constructor sets combat stats from
 * Constantes, paints the forearms and thighs in the team color, and builds the gun as a chain of
 * vectors whose root hangs from brazo_d, so the whole weapon follows the right arm in every
 * animation. The overrides use the gun's own idle and walk animations, keep a gun-holding rest
 * pose, and run a firing cycle counted by contador: fire with recoil, recover, wait until
 * ataque_velocidad, then start again. Bullets come from the removed ones in pivots_balas when
 * possible, and a new PivotBala is built only when none is free.
 */
package com.valrivo.colorwar2.pivot.dinamico;

import android.graphics.Color;

import com.valrivo.colorwar2.Constantes;
import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.PivotVector;

public class PivotSoldadoAmetralladora extends PivotHumanoide {

	// pistola.
	public PivotVector vector_arma_manubio;// manubrio
	public PivotVector vector_arma_gatillo;// gatillo

	public PivotVector vector_arma_mirilla1;// mirilla
	public PivotVector vector_arma_mirilla2;// mirilla
	public PivotVector vector_arma_mirilla3;// mirilla
	public PivotVector vector_arma_mirilla4;// mirilla

	public PivotVector vector_arma_culata1;// culata
	public PivotVector vector_arma_culata2;// culata
	public PivotVector vector_arma_culata3;// culata
	public PivotVector vector_arma_culata4;// culata

	public PivotVector vector_arma_frontar;

	public PivotVector vector_arma_accesorio_base;// accesorio
	public PivotVector vector_arma_cargador;// cargador
	public PivotVector vector_arma_mira;// mira
	public PivotVector vector_arma_pata;// pata
	public PivotVector vector_arma_canon1;// canon
	public PivotVector vector_arma_canon2;// canon

	public PivotSoldadoAmetralladora(float x, float y, int orientacion,
			float tamano, int color, PivotDinamico.Ievent evento, Game juego) {
		super(x, y, orientacion, tamano, color, evento, juego);
		setDatosCombate(Constantes.S_AMETRALLADORA_MAX_SALUD, Constantes.S_AMETRALLADORA_MAX_SALUD, Constantes.S_AMETRALLADORA_ATAQUE, Constantes.S_AMETRALLADORA_RANGO, Constantes.S_AMETRALLADORA_ATAQUE_VELOCIDAD, Constantes.S_AMETRALLADORA_COSTO, Constantes.S_AMETRALLADORA_TIEMPO);
		this.marca = MARCA_SOLDADO;

		// The humanoid constructor draws every limb black, so the team color is applied here, and
		// both thighs get rounded ends.
		ant_brazo_d.paint.setColor(color);
		ant_brazo_i.paint.setColor(color);
		muslo_d.paint.setColor(color);
		muslo_i.paint.setColor(color);
		muslo_d.tipo = PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR;
		muslo_i.tipo = PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR;
		// pistola.
		// mango.
		vector_arma_manubio = this.game.utilidades
				.setVector(
						PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR,
						10f * this.tamano_c,
						70,
						4f * this.tamano_c,
						brazo_d);
		agregarVector(vector_arma_manubio, Color.DKGRAY, borde_color, borde_grosor);
		// gatillo.
		vector_arma_gatillo = this.game.utilidades.setVector(
				PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,
				7f * this.tamano_c,
				300,
				5f * this.tamano_c,
				vector_arma_manubio
				);
        agregarVector(vector_arma_gatillo,Color.DKGRAY,borde_color,borde_grosor);
        // mirilla.
        vector_arma_mirilla1 = this.game.utilidades.setVector(PivotVector.TIPO_INVICIBLE,4f*this.tamano_c,160,0,vector_arma_manubio);
        agregarVector(vector_arma_mirilla1,0,0,0);

        vector_arma_mirilla2 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA,6f*this.tamano_c,90,3f*this.tamano_c,vector_arma_mirilla1);
        agregarVector(vector_arma_mirilla2,Color.DKGRAY,borde_color,borde_grosor);

        vector_arma_mirilla3 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR,6f*this.tamano_c,0,3f*this.tamano_c,vector_arma_mirilla2);
        agregarVector(vector_arma_mirilla3,Color.BLACK,borde_color,borde_grosor);

        vector_arma_mirilla4 = this.game.utilidades.setVector(PivotVector.TIPO_CIRCULO,3f*this.tamano_c,0,0,vector_arma_mirilla3,2,10);
        agregarVector(vector_arma_mirilla4,Color.RED,borde_color,borde_grosor);

        // culata.
        vector_arma_culata1 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,25f*this.tamano_c,180,4f*this.tamano_c,vector_arma_mirilla1);
        agregarVector(vector_arma_culata1,Color.BLACK,borde_color,borde_grosor);

        vector_arma_culata2 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,5f*this.tamano_c,270,4f*this.tamano_c,vector_arma_culata1,2,9);
        agregarVector(vector_arma_culata2,Color.BLACK,borde_color,borde_grosor);

        vector_arma_culata3 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA,8f*this.tamano_c,30,5f*this.tamano_c,vector_arma_culata2,2,8);
        agregarVector(vector_arma_culata3,Color.BLACK,borde_color,borde_grosor);

        // culata4 and frontar both start at the grip, one at 180 and the other at 0 degrees.
        vector_arma_culata4 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,12f*this.tamano_c,180,8f*this.tamano_c,vector_arma_manubio);
        agregarVector(vector_arma_culata4,Color.BLACK,borde_color,borde_grosor);

        vector_arma_frontar = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,25f*this.tamano_c,0,8f*this.tamano_c,vector_arma_manubio);
        agregarVector(vector_arma_frontar,Color.BLACK,borde_color,borde_grosor);

     // Accesorio.
        vector_arma_accesorio_base = this.game.utilidades.setVector(PivotVector.TIPO_INVICIBLE, 10f*this.tamano_c, 0, 0, vector_arma_manubio);
        agregarVector(vector_arma_accesorio_base,0,0,0);
        // cargador.
        vector_arma_cargador = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, 8f*this.tamano_c, 270, 6f*this.tamano_c,vector_arma_accesorio_base);
        agregarVector(vector_arma_cargador,Color.DKGRAY,borde_color,borde_grosor);
        // mira.
        vector_arma_mira = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,7f*this.tamano_c,110,2f*this.tamano_c,vector_arma_frontar,2,9);
        agregarVector(vector_arma_mira,Color.DKGRAY,borde_color,borde_grosor);
        // pata.
        vector_arma_pata = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,15f*this.tamano_c,280,2f*this.tamano_c,vector_arma_frontar,2,9);
        agregarVector(vector_arma_pata,Color.DKGRAY,borde_color,borde_grosor);
        // canon.
        vector_arma_canon1 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,30f*this.tamano_c,0,3.5f*this.tamano_c,vector_arma_frontar,2,9);
        agregarVector(vector_arma_canon1,Color.DKGRAY,borde_color,borde_grosor);

        vector_arma_canon2 = this.game.utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR,4f*this.tamano_c,0,3.8f*this.tamano_c,vector_arma_canon1);
        agregarVector(vector_arma_canon2,Color.BLACK,borde_color,borde_grosor);

		// Ordering and position updates run once, after every gun piece has been added.
		orderZIndex();
		actualizarVectores();
	}

	@Override
	public void pocisionNormal() {
		super.pocisionNormal();
		// These angles replace the humanoid rest arms so the soldier holds the gun, and positions
		// are recomputed at once, unlike in the parent.
		ant_brazo_d.angulo=265f;
		brazo_d.angulo=0f;
		ant_brazo_i.angulo=320f;
		brazo_i.angulo=0f;
		actualizarVectores();
	}

	@Override
	public void accionNormal() {
		if(estado != ESTADO_ATACAR && estado != ESTADO_MORIR){
			estado = ESTADO_NORMAL;
			iniciarAnimacion(game.juego.pivot_movimientos.animacionSoldadoAmetralladoraNormal);// accionNormal
		}
	}

	@Override
	public void accionCaminar(int direccion) {
		// Unlike the humanoid version, an attack state does not block walking; only walking and
		// dying do.
		if (estado != ESTADO_CAMINAR && estado != ESTADO_MORIR) {
			estado = ESTADO_CAMINAR;
			float velocidad = tamano_c*2;
			float movimiento_total = tamano_c*200f;
			
			iniciarAnimacion(game.juego.pivot_movimientos.animacionSoldadoAmetralladoraCaminar,
							direccion, direccion, movimiento_total, velocidad);
		}
	}

	@Override
	public void accionDisparar() {
		// One shot every ataque_velocidad+1 calls. With ataque_velocidad 10: contador 0 fires and
		// recoils, 3 brings the arms back, 10 sets -1, and the increment below returns it to 0 for
		// the next shot.
		if (estado == ESTADO_DISPARAR) {
			if(contador==0){
				// reutiliza una bala eliminada o crea una nueva
				PivotBala b = (PivotBala) game.utilidades.getPivotEliminado(PivotBala.class,game.juego.pivots_balas);
				if(b==null){
					// The bullet's altura is tamano_c*100, which equals this soldier's tamano.
					b = new PivotBala(tamano_c*100f, game);
				}
				// The bullet starts at the canon1 vector's x2,y1 point with this soldier's
				// orientation and color, and records this soldier as padre.
				b.accionAtacar(vector_arma_canon1.x2, vector_arma_canon1.y1, orientacion, color, this, game.master_sound.s_disparo_rifle);
				// Recoil is relative to the current angles and is undone by the same amounts at
				// contador 3. If estado leaves ESTADO_DISPARAR before then, the offsets stay until
				// the pose is set again.
				ant_brazo_d.angulo-=5;
				ant_brazo_i.angulo-=10;
				actualizarVectores();
			}else if(contador == 3) {
				ant_brazo_d.angulo+=5;
				ant_brazo_i.angulo+=10;
				actualizarVectores();
			}else if(contador==ataque_velocidad){
				contador=-1;
			}
			contador++;
		} else {
			// Any state other than firing falls back to idle.
			accionNormal();
		}
	}



}
