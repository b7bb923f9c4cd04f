package com.valrivo.colorwar2.pivot.dinamico;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.PivotVector;

/**
 * Humanoid holding a machine gun. The gun parts hang from brazo_d, and bullets leave from
 * vector_arma_canon1.
 */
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
		setDatosCombate(120, 120, 25, 150, 10, 200, 800);
		this.marca = 1;

		// reset is not called here, so the constructor applies the team color to the limbs itself.
		ant_brazo_d.paint.setColor(color);
		ant_brazo_i.paint.setColor(color);
		muslo_d.paint.setColor(color);
		muslo_i.paint.setColor(color);
		muslo_d.tipo = 2;
		muslo_i.tipo = 2;
		// pistola.
		// mango.
		vector_arma_manubio = this.game.utilidades
				.setVector(
						2,
						10f * this.tamano_c,
						70,
						4f * this.tamano_c,
						brazo_d);
		agregarVector(vector_arma_manubio, 0xff444444, borde_color, borde_grosor);
		// gatillo.
		vector_arma_gatillo = this.game.utilidades.setVector(
				1,
				7f * this.tamano_c,
				300,
				5f * this.tamano_c,
				vector_arma_manubio
				);
        agregarVector(vector_arma_gatillo,0xff444444,borde_color,borde_grosor);
        // mirilla.
        vector_arma_mirilla1 = this.game.utilidades.setVector(-1,4f*this.tamano_c,160,0,vector_arma_manubio);
        // Invisible pivot that offsets the sight and the stock from the grip.
        agregarVector(vector_arma_mirilla1,0,0,0);

        vector_arma_mirilla2 = this.game.utilidades.setVector(3,6f*this.tamano_c,90,3f*this.tamano_c,vector_arma_mirilla1);
        agregarVector(vector_arma_mirilla2,0xff444444,borde_color,borde_grosor);

        vector_arma_mirilla3 = this.game.utilidades.setVector(2,6f*this.tamano_c,0,3f*this.tamano_c,vector_arma_mirilla2);
        agregarVector(vector_arma_mirilla3,0xff000000,borde_color,borde_grosor);

        vector_arma_mirilla4 = this.game.utilidades.setVector(0,3f*this.tamano_c,0,0,vector_arma_mirilla3,2,10);
        agregarVector(vector_arma_mirilla4,0xffff0000,borde_color,borde_grosor);

        // culata.
        vector_arma_culata1 = this.game.utilidades.setVector(1,25f*this.tamano_c,180,4f*this.tamano_c,vector_arma_mirilla1);
        agregarVector(vector_arma_culata1,0xff000000,borde_color,borde_grosor);

        vector_arma_culata2 = this.game.utilidades.setVector(1,5f*this.tamano_c,270,4f*this.tamano_c,vector_arma_culata1,2,9);
        agregarVector(vector_arma_culata2,0xff000000,borde_color,borde_grosor);

        vector_arma_culata3 = this.game.utilidades.setVector(3,8f*this.tamano_c,30,5f*this.tamano_c,vector_arma_culata2,2,8);
        agregarVector(vector_arma_culata3,0xff000000,borde_color,borde_grosor);

        vector_arma_culata4 = this.game.utilidades.setVector(1,12f*this.tamano_c,180,8f*this.tamano_c,vector_arma_manubio);
        agregarVector(vector_arma_culata4,0xff000000,borde_color,borde_grosor);

        vector_arma_frontar = this.game.utilidades.setVector(1,25f*this.tamano_c,0,8f*this.tamano_c,vector_arma_manubio);
        agregarVector(vector_arma_frontar,0xff000000,borde_color,borde_grosor);

     // Accesorio.
        vector_arma_accesorio_base = this.game.utilidades.setVector(-1, 10f*this.tamano_c, 0, 0, vector_arma_manubio);
        agregarVector(vector_arma_accesorio_base,0,0,0);
        // cargador.
        vector_arma_cargador = this.game.utilidades.setVector(1, 8f*this.tamano_c, 270, 6f*this.tamano_c,vector_arma_accesorio_base);
        agregarVector(vector_arma_cargador,0xff444444,borde_color,borde_grosor);
        // mira.
        vector_arma_mira = this.game.utilidades.setVector(1,7f*this.tamano_c,110,2f*this.tamano_c,vector_arma_frontar,2,9);
        agregarVector(vector_arma_mira,0xff444444,borde_color,borde_grosor);
        // pata.
        vector_arma_pata = this.game.utilidades.setVector(1,15f*this.tamano_c,280,2f*this.tamano_c,vector_arma_frontar,2,9);
        agregarVector(vector_arma_pata,0xff444444,borde_color,borde_grosor);
        // canon.
        vector_arma_canon1 = this.game.utilidades.setVector(1,30f*this.tamano_c,0,3.5f*this.tamano_c,vector_arma_frontar,2,9);
        agregarVector(vector_arma_canon1,0xff444444,borde_color,borde_grosor);

        vector_arma_canon2 = this.game.utilidades.setVector(1,4f*this.tamano_c,0,3.8f*this.tamano_c,vector_arma_canon1);
        agregarVector(vector_arma_canon2,0xff000000,borde_color,borde_grosor);

		// Runs after every gun part is added, so they are ordered together with the body.
		orderZIndex();
		actualizarVectores();
	}

	@Override
	public void pocisionNormal() {
		super.pocisionNormal();
		// Arm angles that hold the gun replace the base pose. actualizarVectores is needed because
		// the base method does not call it.
		ant_brazo_d.angulo=265f;
		brazo_d.angulo=0f;
		ant_brazo_i.angulo=320f;
		brazo_i.angulo=0f;
		actualizarVectores();
	}

	@Override
	public void accionNormal() {
		if(estado != 2 && estado != 5){
			estado = 1;
			iniciarAnimacion(game.juego.pivot_movimientos.animacionSoldadoAmetralladoraNormal);// accionNormal
		}
	}

	@Override
	public void accionCaminar(int direccion) {
		// Unlike the base, estado 2 does not block walking.
		if (estado != 3 && estado != 5) {
			estado = 3;
			float velocidad = tamano_c*2;
			float movimiento_total = tamano_c*200f;
			
			iniciarAnimacion(game.juego.pivot_movimientos.animacionSoldadoAmetralladoraCaminar,
							direccion, direccion, movimiento_total, velocidad);
		}
	}

	@Override
	public void accionDisparar() {
		// Fires only in estado 10. Any other state falls back to the idle animation.
		if (estado == 10) {
			// Firing cycle: a shot and recoil at 0, pose restored at 3, then ataque_velocidad
			// wraps to -1. With 10, shots land on steps 0, 11 and 22. ataque_velocidad must be
			// above 3, or the wrap branch is never reached.
			if(contador==0){
				// reutiliza una bala eliminada o crea una nueva
				PivotBala b = (PivotBala) game.utilidades.getPivotEliminado(PivotBala.class,game.juego.pivots_balas);
				if(b==null){
					// Bullet height equals tamano (tamano_c * 100).
					b = new PivotBala(tamano_c*100f, game);
				}
				// Spawns at the barrel's x2 and y1.
				b.accionAtacar(vector_arma_canon1.x2, vector_arma_canon1.y1, orientacion, color, this, game.master_sound.s_disparo_rifle);
				ant_brazo_d.angulo-=5;
				ant_brazo_i.angulo-=10;
				actualizarVectores();
			}else if(contador == 3) {
				// Undoes exactly the recoil offsets from step 0.
				ant_brazo_d.angulo+=5;
				ant_brazo_i.angulo+=10;
				actualizarVectores();
			}else if(contador==ataque_velocidad){
				contador=-1;
			}
			contador++;
		} else {
			accionNormal();
		}
	}



}
