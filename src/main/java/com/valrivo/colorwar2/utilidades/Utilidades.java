/*
 * Shared helper for the game: it builds PivotVector and MoveVector objects, tests whether two
 * pivots' outlines cross, filters and searches lists of PivotDinamico by state, exact class,
 * colour and horizontal distance, checks screen visibility and touch selection, and maps the six
 * primary and secondary colours to their advantage pairs. Most searches skip pivots whose estado
 * is ESTADO_ELIMINADO or ESTADO_MORIR. getColicionPivot does its work by calling getLinesColicion
 * for every pair of outline segments. The only state is espacio_pantalla, set once in the
 * constructor and used by both screen-visibility checks.
 */
package com.valrivo.colorwar2.utilidades;

import android.graphics.Color;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.MoveVector;
import com.valrivo.colorwar2.pivot.Pivot;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.PivotVector;
import com.valrivo.colorwar2.pivot.dinamico.PivotFortalezaObjecto;
import com.valrivo.colorwar2.pivot.dinamico.PivotTrabajador;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class Utilidades {

    /**
     * Margin added on both sides in enPantalla and enPantalla2, so something slightly outside the
     * visible rectangle still counts as on screen.
     */
    public float espacio_pantalla = 0;

    public Utilidades(Game game){
        // Needs game.funciones to exist already, since the margin is read from it once here and
        // never updated afterwards.
        espacio_pantalla = game.funciones.sizeBaseH(10);
    }

    /**
     * Defaults vector_dependencia_extremo to 2 and z_index to 10.
     */
    public PivotVector setVector(int tipo ,float tamano,float angulo,float grosor,PivotVector vector_dependencia){
        return setVector(tipo,tamano,angulo,grosor,vector_dependencia,2,10);
    }
    public PivotVector setVector(int tipo,float tamano,float angulo,float grosor,PivotVector vector_dependencia,int vector_dependencia_extremo){
        return setVector(tipo, tamano, angulo, grosor, vector_dependencia, vector_dependencia_extremo,10);
    }
    /**
     * Every setVector overload ends here. It returns a new PivotVector and, unlike setMoveVector,
     * does not add it to any list.
     */
    public PivotVector setVector(int tipo,float tamano,float angulo,float grosor,PivotVector vector_dependencia,int vector_dependencia_extremo,int z_index){
        PivotVector vector = new PivotVector();
        vector.tipo = tipo;
        vector.tamano = tamano;
        vector.angulo = angulo ;
        vector.grosor = grosor;
        vector.vector_dependencia = vector_dependencia;
        vector.vector_dependencia_extremo = vector_dependencia_extremo;
        vector.z_index = z_index;
        return vector;
    }
    /**
     * The five-argument overload has already appended the vector to vectores, so the size fields
     * set here change the object that the list already holds.
     */
    public MoveVector setMoveVector(int vector_id,float angulo,int move_type ,float fps,float tamano,int tamano_move_type,float tamano_fps,List<MoveVector> vectores){
        MoveVector vector = setMoveVector(vector_id,angulo,move_type,fps,vectores);
        vector.tamano = tamano;
        vector.tamano_fps = tamano_fps;
        vector.tamano_move_type = tamano_move_type;
        return vector;
    }
    /**
     * Appends on every call, so calling it twice with the same vector_id leaves two entries;
     * replaceMoveVector changes existing entries instead.
     */
    public MoveVector setMoveVector(int vector_id,float angulo,int move_type,float fps,List<MoveVector> vectores){
        MoveVector vector = new MoveVector();
        vector.vector_id = vector_id;
        vector.angulo = angulo;
        vector.fps = fps;
        vector.move_type = move_type;
        vectores.add(vector);
        return vector;
    }

    /**
     * Changes in place every entry whose vector_id matches, not only the first one. Nothing is
     * added when no entry matches.
     */
    public void replaceMoveVector(int vector_id,float angulo,int move_type,float fps,List<MoveVector> vectores){
        for(int i = 0; i < vectores.size();i++){
            MoveVector vector = vectores.get(i);
            if(vector.vector_id == vector_id){
                vector.vector_id = vector_id;
                vector.angulo = angulo;
                vector.fps = fps;
                vector.move_type = move_type;
            }
        }
    }

    /**
     * Treats each pivot's point list as an open polyline: consecutive points form segments, and
     * the last point is not joined back to the first. It returns true on the first crossing found,
     * using the x2/y2 coordinates. Only the body pivot's state is checked, and a list with fewer
     * than two points yields no segments.
     */
    public boolean getColicionPivot(PivotDinamico pivot_cuerpo,PivotDinamico pivot_objecto){

        if(	pivot_cuerpo.estado != PivotDinamico.ESTADO_ELIMINADO &&
                pivot_cuerpo.estado != PivotDinamico.ESTADO_MORIR){

            // The bound of size()-1 keeps i+1 in range; for an empty list it is -1 and the loop is
            // skipped.
            for(int i = 0; i < pivot_objecto.colicion_objecto_puntos.size() - 1; i++){
                PivotVector punto_objecto_a = pivot_objecto.colicion_objecto_puntos.get(i);
                PivotVector punto_objecto_b = pivot_objecto.colicion_objecto_puntos.get(i + 1);
                for(int z = 0; z < pivot_cuerpo.colicion_cuerpo_puntos.size() - 1; z++){
                    PivotVector punto_cuerpo_a = pivot_cuerpo.colicion_cuerpo_puntos.get(z);
                    PivotVector punto_cuerpo_b = pivot_cuerpo.colicion_cuerpo_puntos.get(z + 1);

                    if(	getLinesColicion(
                            punto_objecto_a.x2,
                            punto_objecto_a.y2,
                            punto_objecto_b.x2,
                            punto_objecto_b.y2,

                            punto_cuerpo_a.x2,
                            punto_cuerpo_a.y2,
                            punto_cuerpo_b.x2,
                            punto_cuerpo_b.y2)){

                        return  true;
                    }
                }

            }
        }
        return  false;
    }

    public int calcularTamanoBitmapW(float size_scale,int projection){
        // The arithmetic is done in float before rounding. For example, size_scale 2 and
        // projection 1024 give (2/2)*1024*1024/1024 = 1024. A zero in either argument gives
        // Infinity, which Math.round turns into Integer.MAX_VALUE.
        return Math.round((2 / size_scale) * 1024 * 1024/projection);
    }
    /**
     * Distance is horizontal only, and y is ignored. Pivots are not filtered by state, ties keep
     * the earlier pivot, and an empty list gives null. The -1 start value works because real
     * distances are never negative.
     */
    public PivotDinamico getPivotMasCercano(List<PivotDinamico> Pivots_lista,PivotDinamico pivot){
        PivotDinamico pivot_mas_cercano = null;
        float distancia = -1;
        for (int i = 0; i < Pivots_lista.size(); i++) {
            PivotDinamico pivot_actual = Pivots_lista.get(i);
            float distancia_actual = Math.abs(pivot_actual.x - pivot.x);
            if(distancia_actual < distancia || distancia == -1){
                pivot_mas_cercano = pivot_actual;
                distancia = distancia_actual;
            }
        }
        return  pivot_mas_cercano;
    }
    /**
     * Returns the orden-th nearest pivot by horizontal distance (0 is the nearest), leaving out
     * pivots whose exact class is PivotFortalezaObjecto or PivotTrabajador. It writes ia_distancia
     * on every pivot it considers, overwriting earlier values. If orden is at or past the number
     * of candidates it returns null, and orden must not be negative.
     */
    public PivotDinamico getPivotMasCercano(List<PivotDinamico> Pivots_lista,PivotDinamico pivot, int orden){

        List<PivotDinamico> Pivots_lista_orden = new ArrayList<>();

        for (int i = 0; i < Pivots_lista.size(); i++) {
            if(Pivots_lista.get(i).getClass() != PivotFortalezaObjecto.class && Pivots_lista.get(i).getClass() != PivotTrabajador.class){
                float distancia_actual = Math.abs(Pivots_lista.get(i).x - pivot.x);
                Pivots_lista.get(i).ia_distancia = distancia_actual;
                Pivots_lista_orden.add(Pivots_lista.get(i));
            }
        }

        if(  Pivots_lista_orden.size() > 0){

            Collections.sort(Pivots_lista_orden, new Comparator<PivotDinamico>() {
                @Override
                public int compare(PivotDinamico  p1, PivotDinamico p2) {
                    // Compares the two distances as Float values. Because Collections.sort is
                    // stable, pivots at equal distance keep their order from the list.
                    return Float.valueOf(""+p1.ia_distancia).compareTo(Float.valueOf(""+p2.ia_distancia));
                }
            });

            if(orden < Pivots_lista_orden.size()){
                return  Pivots_lista_orden.get(orden);
            }
        }

        return  null;
    }

    /**
     * Finds the first pivot in ESTADO_ELIMINADO whose class equals the given one exactly;
     * subclasses do not match. Returns null when there is none.
     */
    public PivotDinamico getPivotEliminado(Class<? extends Pivot> Pivots_classnombre,List<PivotDinamico> Pivots_lista){
        for (int i = 0; i < Pivots_lista.size(); i++) {
            PivotDinamico pivot_eliminado = Pivots_lista.get(i);
            if(	pivot_eliminado.estado == PivotDinamico.ESTADO_ELIMINADO &&
                    pivot_eliminado.getClass() == Pivots_classnombre){
                return  pivot_eliminado;
            }
        }
        return  null;
    }
    /**
     * Returns a new list, in the original order, of pivots that are neither eliminated nor dying
     * and whose class matches exactly. The list is empty, not null, when nothing matches.
     */
    public List<PivotDinamico> getPivots(Class<? extends Pivot> Pivots_classnombre,List<PivotDinamico> Pivots_lista){
        List<PivotDinamico>  lista = new ArrayList<>();
        for (int i = 0; i < Pivots_lista.size(); i++) {
            PivotDinamico pivot = Pivots_lista.get(i);
            if(	pivot.estado != PivotDinamico.ESTADO_ELIMINADO && pivot.estado != PivotDinamico.ESTADO_MORIR &&
                    pivot.getClass() == Pivots_classnombre){
                lista.add(pivot);
            }
        }
        return  lista;
    }
    /**
     * When sin_especial is true, the same live filter also drops pivots whose exact class is
     * PivotTrabajador or PivotFortalezaObjecto.
     */
    public List<PivotDinamico> getPivots(List<PivotDinamico> Pivots_lista,boolean sin_especial){
        List<PivotDinamico>  lista = new ArrayList<>();
        for (int i = 0; i < Pivots_lista.size(); i++) {
            PivotDinamico pivot = Pivots_lista.get(i);
            if(	pivot.estado != PivotDinamico.ESTADO_ELIMINADO && pivot.estado != PivotDinamico.ESTADO_MORIR ){
                if(sin_especial){
                    if( pivot.getClass() != PivotTrabajador.class && pivot.getClass() != PivotFortalezaObjecto.class){
                        lista.add(pivot);
                    }
                }else{
                    lista.add(pivot);
                }
            }
        }
        return  lista;
    }

    /**
     * Returns the first live pivot of the exact class whose int colour equals the one given, or
     * null.
     */
    public PivotDinamico getPivotColor(Class<? extends Pivot> Pivots_classnombre,int color,List<PivotDinamico> Pivots_lista){
        for (int i = 0; i < Pivots_lista.size(); i++) {
            PivotDinamico pivot_actual = Pivots_lista.get(i);
            if(	pivot_actual.estado != PivotDinamico.ESTADO_ELIMINADO && pivot_actual.estado != PivotDinamico.ESTADO_MORIR &&
                    pivot_actual.getClass() == Pivots_classnombre &&
                    pivot_actual.color == color){
                return  pivot_actual;
            }
        }
        return  null;
    }

    /**
     * Compares orden_caminar with exact float equality and reports whether any live pivot has it.
     */
    public  boolean getPivotCaminar(float orden_caminar,List<PivotDinamico> Pivots_lista){

        for (int i = 0; i < Pivots_lista.size(); i++) {
            PivotDinamico pivot = Pivots_lista.get(i);
            if(	pivot.estado != PivotDinamico.ESTADO_ELIMINADO && pivot.estado != PivotDinamico.ESTADO_MORIR &&
                    pivot.orden_caminar == orden_caminar){
                return true;
            }
        }
        return  false;
    }

    /**
     * The window is open at both ends. With posicion_x1 100 and rango 20, only x strictly between
     * 80 and 120 qualifies; a pivot at 110 (distance 10) beats one at 85 (distance 15), and one at
     * 120 is left out. Pivots whose estado2 is ESTADO_CREAR are skipped, and a negative rango
     * gives null.
     */
    public PivotDinamico getPivotRango(List<PivotDinamico> Pivots_lista,float rango, float posicion_x1){

        float x_maximo = posicion_x1 + rango;
        float x_minimo = posicion_x1 - rango;
        PivotDinamico pivot_mas_cercano = null;
        float distancia = Float.MAX_VALUE;

        for (int i = 0; i < Pivots_lista.size(); i++) {
            PivotDinamico pivot_actual = Pivots_lista.get(i);
            if(	pivot_actual.estado != PivotDinamico.ESTADO_ELIMINADO &&
                    pivot_actual.estado != PivotDinamico.ESTADO_MORIR &&
                    pivot_actual.estado2 != PivotDinamico.ESTADO_CREAR &&
                    pivot_actual.x > x_minimo &&
                    pivot_actual.x < x_maximo){
                float distancia_actual = Math.abs(pivot_actual.x - posicion_x1);
                if(distancia_actual < distancia){
                    pivot_mas_cercano = pivot_actual;
                    distancia = distancia_actual;
                }
            }
        }
        return  pivot_mas_cercano;
    }
    /**
     * The window comes from pivot1's rango_c, but only pivot2's state is checked, so enRango(a, b)
     * and enRango(b, a) can differ.
     */
    public boolean enRango(PivotDinamico pivot1,PivotDinamico pivot2){

        float x_maximo = pivot1.x + pivot1.rango_c;
        float x_minimo = pivot1.x - pivot1.rango_c;

        return pivot2.estado != PivotDinamico.ESTADO_ELIMINADO &&
                pivot2.estado != PivotDinamico.ESTADO_MORIR &&
                pivot2.estado2 != PivotDinamico.ESTADO_CREAR &&
                pivot2.x > x_minimo &&
                pivot2.x < x_maximo;
    }

    public boolean enPantalla(float valor, float rect_izq_px , float rect_der_px){

        // Both comparisons are strict. With a margin of 10 and a rectangle from 0 to 100, valor -5
        // is visible but -10 is not.
        return  (	(valor + espacio_pantalla) > rect_izq_px &&
                (valor - espacio_pantalla) < rect_der_px);
    }
    /**
     * Visible when either end falls inside the widened range. The third case catches a span wider
     * than the screen whose two ends are both off screen.
     */
    public boolean enPantalla2(float barra_container_iz_px ,float barra_container_wt_px, float rect_izq_px , float rect_der_px){

        return  (
                (	(barra_container_iz_px + espacio_pantalla) > rect_izq_px &&
                        (barra_container_iz_px - espacio_pantalla) < rect_der_px) ||

                        (	(barra_container_wt_px + espacio_pantalla) > rect_izq_px &&
                                (barra_container_wt_px - espacio_pantalla) < rect_der_px) ||

                        (	(barra_container_iz_px < rect_izq_px) &&
                                (barra_container_wt_px > rect_der_px) )
        );
    }

    /**
     * Among live pivots whose bounds strictly contain the touch point, picks the one whose centre
     * (x, y) is closest in straight-line distance. A touch exactly on an edge hits nothing, and
     * the result is null when no pivot contains the point.
     */
    public PivotDinamico seleccionarPivot(List<PivotDinamico> pivots, float finger_x, float finger_y){

        float distancia_menor = -1;
        PivotDinamico elemento_min = null;

        for(int i = 0; i < pivots.size(); i++){
            PivotDinamico elemento = pivots.get(i);
            if(	elemento.estado != PivotDinamico.ESTADO_MORIR &&
                    elemento.estado != PivotDinamico.ESTADO_ELIMINADO &&
                    finger_x > elemento.getLeft() &&
                    finger_x < elemento.getRight() &&
                    finger_y > elemento.getTop() &&
                    finger_y < elemento.getBottom()){

                float distancia_actual = (float) Math.sqrt(Math.pow(finger_x - elemento.x,2) + Math.pow(finger_y - elemento.y,2));

                if(distancia_menor == -1 || distancia_actual < distancia_menor){
                    distancia_menor = distancia_actual;
                    elemento_min = elemento;
                }
            }
        }

        return  elemento_min;
    }

    /*
      GENERAL
     */

    public int getNumeroRandom(int mayor_a){
        // Returns a value from 0 to mayor_a-1. mayor_a must be positive, or nextInt throws
        // IllegalArgumentException. A new Random is created on every call.
        Random generator = new Random();
        return generator.nextInt(mayor_a);
    }

    /**
     * Inverse of getVentajaColor: each of the six colours maps back to the colour that has it as
     * its advantage. Any other colour gives 0.
     */
    public int getDesventajaColor(int color){
        int color_ventaja =0;
        switch(color){
            case Color.BLUE:color_ventaja = Color.YELLOW;break;
            case Color.GREEN:color_ventaja = Color.MAGENTA;break;
            case Color.CYAN:color_ventaja = Color.BLUE;break;
            case Color.RED:color_ventaja = Color.CYAN;break;
            case Color.MAGENTA:color_ventaja = Color.RED;break;
            case Color.YELLOW:color_ventaja = Color.GREEN;break;
        }
        return color_ventaja;
    }
    /**
     * Checks if two lines (with two points each) collide.
     */
    public boolean getLinesColicion(double p0_x,double p0_y,
                                    double p1_x,double p1_y,

                                    double p2_x,double p2_y,
                                    double p3_x,double p3_y){

        // Offsets measured from p0: s1 runs along the first segment, and a and b point to the
        // second segment's two ends.
        double s1_x = p1_x - p0_x, s1_y = p1_y - p0_y;
        double a_x = p2_x - p0_x, a_y = p2_y - p0_y;
        double b_x = p3_x - p0_x, b_y = p3_y - p0_y;

        // side of the first line on which each end of the second line lies
        double lado_a = s1_x * a_y - a_x * s1_y;
        // A product of lado_a and lado_b at or below zero means the second segment's ends lie on
        // opposite sides of the first line, or touch it.
        double lado_b = s1_x * b_y - b_x * s1_y;

        if (lado_a == 0 && lado_b == 0)
        {
            // collinear: compare the ends along the first line's axis
            if (s1_x != 0) {
                // If b_x*a_x <= 0, p0 lies between the second segment's ends. Otherwise both ends
                // must lie ahead of p0 along s1, with at least one no further than p1. For a first
                // segment from (0,0) to (10,0), a second segment from (5,0) to (20,0) hits, while
                // one from (12,0) to (20,0) does not.
                return b_x * a_x <= 0 || (a_x * s1_x >= 0
                        && (s1_x > 0 ? (a_x <= s1_x || b_x <= s1_x) : (a_x >= s1_x || b_x >= s1_x)));
            }
            // A vertical first segment has s1_x of 0, so the same test is done on the y axis.
            if (s1_y != 0) {
                return b_y * a_y <= 0 || (a_y * s1_y >= 0
                        && (s1_y > 0 ? (a_y <= s1_y || b_y <= s1_y) : (a_y >= s1_y || b_y >= s1_y)));
            }
            // Reached only when the first segment has zero length, and that case is never counted
            // as a collision.
            return false;
        }

        double lado_c = a_x * b_y - b_x * a_y;
        // lado_c is the side of p0 relative to the second line, and lado_a+lado_c-lado_b is the
        // side of p1, so both segments must straddle each other's lines. For (0,0)-(10,0) against
        // (5,-5)-(5,5): lado_a=-50, lado_b=50, lado_c=50, and the second factor is -50, so both
        // products are -2500 and the segments collide.
        return lado_a * lado_b <= 0 && lado_c * (lado_a + lado_c - lado_b) <= 0;
    }

    /**
     * Forms one six-step cycle: BLUE to CYAN, RED, MAGENTA, GREEN, YELLOW and back to BLUE. Any
     * other colour gives 0.
     */
    public int getVentajaColor(int color){
        int color_ventaja =0;
        switch(color){
            case Color.BLUE:color_ventaja = Color.CYAN;break;
            case Color.GREEN:color_ventaja = Color.YELLOW;break;
            case Color.CYAN:color_ventaja = Color.RED;break;
            case Color.RED:color_ventaja = Color.MAGENTA;break;
            case Color.MAGENTA:color_ventaja = Color.GREEN;break;
            case Color.YELLOW:color_ventaja = Color.BLUE;break;
        }
        return color_ventaja;
    }

}
