/*
 * Decorative resource pile that takes no Game, collision body or step handler, only the Utilidades
 * used to build vectors. Two wide grey pieces hang from an invisible base at 220 and 320 degrees,
 * each with length and thickness tamano, and form the body. Eight invisible offset vectors then
 * each carry one small line or circle in the material color with a dark border. Every size is a
 * fraction of tamano, so the whole figure scales with that one value, and positions are computed
 * once at the end.
 */
package com.valrivo.colorwar2.pivot.dinamico;

import android.graphics.Color;

import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.utilidades.Utilidades;

public class PivotMaterial extends PivotDinamico {


	public PivotMaterial(float x,float y,int color,float tamano, Utilidades utilidades) {
		PivotVector vector_base,aux_vector;
		// The border is 3% of tamano; tamano 100 gives 3.
		float borde_grosor=tamano*0.03f;
		int borde_color=Color.parseColor("#999999");
		int borde_color2=Color.parseColor("#333333");
		this.etiqueta=ETIQUETA_NEUTRAL;
		this.color=color;
		
		this.x=x;
		this.y=y;
		// The base is half of tamano at 90 degrees, and every other piece is attached to it.
		vector_base = utilidades.setVector(PivotVector.TIPO_INVICIBLE, tamano/2f,90, 0, null);
		agregarVector(vector_base,0, 0, 0f);
		
		aux_vector = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, tamano, 220, tamano, vector_base);
		agregarVector(aux_vector,borde_color, borde_color2, borde_grosor);
		
		aux_vector = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMO_CIRCULAR, tamano, 320, tamano, vector_base);
		agregarVector(aux_vector,borde_color, borde_color2, borde_grosor);
		
		// With tamano 100: a 10, b 20, c 50, d 80, e 30. b is the size of every colored piece and
		// a is the thickness of the line pieces.
		float a = tamano*0.1f;
		float b = tamano*0.2f;
		float c = tamano*0.5f;
		float d = tamano*0.8f;
		float e = tamano*0.3f;
		
		
		// Each pair adds an invisible anchor from the base that sets the offset, then a colored
		// piece parented to that anchor. aux_vector is reused as that parent, so the two calls of
		// each pair must stay in this order.
		aux_vector = utilidades.setVector(PivotVector.TIPO_INVICIBLE, e, 30, 0, vector_base);
		agregarVector(aux_vector, 0, 0, 0f);
		aux_vector = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, b, 10, a, aux_vector);
		agregarVector(aux_vector,this.color, borde_color2, borde_grosor);

		aux_vector = utilidades.setVector(PivotVector.TIPO_INVICIBLE, e, 90, 0, vector_base);
		agregarVector(aux_vector, 0, 0, 0f);
		aux_vector = utilidades.setVector(PivotVector.TIPO_CIRCULO, b, 90, 0, aux_vector);
		agregarVector(aux_vector,this.color, borde_color2, borde_grosor);
		
		aux_vector = utilidades.setVector(PivotVector.TIPO_INVICIBLE, b, 200, 0, vector_base);
		agregarVector(aux_vector, 0, 0, 0f);
		aux_vector = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, b, 340, a, aux_vector);
		agregarVector(aux_vector,this.color, borde_color2, borde_grosor);
		
		aux_vector = utilidades.setVector(PivotVector.TIPO_INVICIBLE, c, 180, 0, vector_base);
		agregarVector(aux_vector, 0, 0, 0f);
		aux_vector = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, b, 220, a, aux_vector);
		agregarVector(aux_vector,this.color, borde_color2, borde_grosor);
		
		aux_vector = utilidades.setVector(PivotVector.TIPO_INVICIBLE, c, 360, 0, vector_base);
		agregarVector(aux_vector, 0, 0, 0f);
		aux_vector = utilidades.setVector(PivotVector.TIPO_CIRCULO, b, 300, 0, aux_vector);
		agregarVector(aux_vector,this.color, borde_color2, borde_grosor);
		
		
		aux_vector = utilidades.setVector(PivotVector.TIPO_INVICIBLE, c, 240, 0, vector_base);
		agregarVector(aux_vector, 0, 0, 0f);
		aux_vector = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, b, 330, a, aux_vector);
		agregarVector(aux_vector,this.color, borde_color2, borde_grosor);
		
		// This anchor goes out the full tamano at 210 degrees, the farthest offset in the pile.
		aux_vector = utilidades.setVector(PivotVector.TIPO_INVICIBLE, tamano, 210, 0, vector_base);
		agregarVector(aux_vector, 0, 0, 0f);
		aux_vector = utilidades.setVector(PivotVector.TIPO_CIRCULO, b, 0, 0, aux_vector);
		agregarVector(aux_vector,this.color, borde_color2, borde_grosor);
		
		aux_vector = utilidades.setVector(PivotVector.TIPO_INVICIBLE, d, 325, 0, vector_base);
		agregarVector(aux_vector, 0, 0, 0f);
		aux_vector = utilidades.setVector(PivotVector.TIPO_LINEA_EXTREMOS_CIRCULAR, b, 0, a, aux_vector);
		agregarVector(aux_vector,this.color, borde_color2, borde_grosor);
		
		// This is the only place that computes the vector positions, because the pile has no
		// animation or step handler.
		actualizarVectores();
	}

}
