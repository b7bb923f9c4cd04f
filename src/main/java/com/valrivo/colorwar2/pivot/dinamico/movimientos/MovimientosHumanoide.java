/*
 * Builds animation data for a humanoid pivot figure. Each method returns a new PivotAnimacion
 * whose lista_move_vectors holds one or two phase lists, and game.utilidades.setMoveVector fills
 * each list with entries keyed by a small integer index from 0 to 13. Every method except
 * animacionNormal attaches an eventFin callback, which writes estado, estado2 or contador on the
 * PivotDinamico when the animation ends. The callbacks of animacionLevantarse and animacionSaltar
 * also cast the pivot to PivotHumanoide and call accionNormal. The soldier movement classes start
 * from these results and overwrite chosen indices, so they depend on the list order built here.
 */
package com.valrivo.colorwar2.pivot.dinamico.movimientos;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.MoveVector;
import com.valrivo.colorwar2.pivot.PivotAnimacion;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.dinamico.PivotHumanoide;

import java.util.ArrayList;

/**
 * The class holds no fields, and every call builds its own objects, so the methods can be called
 * in any order and share nothing.
 */
public class MovimientosHumanoide {

    /**
     * A single phase of twelve entries, indices 1 to 7 and 9 to 13, each with 2 as third argument
     * and 3 as fourth. No eventFin is set here. Both soldier classes take this list as index 0 and
     * overwrite indices 12, 13, 6 and 7 in it.
     */
    public PivotAnimacion animacionNormal( Game game ){
        PivotAnimacion aran = new PivotAnimacion();
        // The phase list is added to the outer list before it is filled; since aran keeps the same
        // reference, the later setMoveVector calls on list show up in the returned animation.
        aran.lista_move_vectors = new ArrayList<>();
        ArrayList<MoveVector> list = new ArrayList<>();
        aran.lista_move_vectors.add( list );

        //abajo
        //cabeza
        game.utilidades.setMoveVector( 4, 90, 2, 3, list );//cabeza
        game.utilidades.setMoveVector( 5, 90, 2, 3, list );//boca

        //brazos
        game.utilidades.setMoveVector( 12, 260, 2, 3, list );//torso-mano1
        game.utilidades.setMoveVector( 13, 280, 2, 3, list );//torso-mano2

        //manos
        game.utilidades.setMoveVector( 6, 260, 2, 3, list );//mano1-munec1
        game.utilidades.setMoveVector( 7, 280, 2, 3, list );//mano2-munec2

        //Nota:  Las manos se crzuzan
        game.utilidades.setMoveVector( 9, 280, 2, 3, list );//mano1-munec1
        game.utilidades.setMoveVector( 10, 260, 2, 3, list );//mano2-munec2

        game.utilidades.setMoveVector( 11, 0, 2, 3, list );//conexion manos

        //se traslada todo abajo izquierda
        game.utilidades.setMoveVector( 1, 270, 2, 3, list );//pivote inicial 1
        game.utilidades.setMoveVector( 2, 270, 2, 3, list );//pivote inicial 2
        game.utilidades.setMoveVector( 3, 0, 2, 3, list );//pivote inicial 3

        return aran;
    }

    /**
     * Two phases. List 0 gets twelve entries, all with 2 as third argument. List 1 gets ten
     * entries (indices 1 to 3, 6, 7 and 9 to 13), each with 1 or -1 as third argument. Indices 4
     * and 5 appear only in list 0.
     */
    public PivotAnimacion animacionCaminar( Game game ){
        PivotAnimacion aran = new PivotAnimacion();
        aran.lista_move_vectors = new ArrayList<>();
        ArrayList<MoveVector> list = new ArrayList<>();
        aran.lista_move_vectors.add( list );
        ArrayList<MoveVector> list2 = new ArrayList<>();
        aran.lista_move_vectors.add( list2 );

        //abajo
        //cabeza
        game.utilidades.setMoveVector( 4, 88, 2, 3, list );//cabeza
        game.utilidades.setMoveVector( 5, 88, 2, 3, list );//boca

        //brazos
        game.utilidades.setMoveVector( 12, 250, 2, 3, list );//torso-mano1
        game.utilidades.setMoveVector( 13, 270, 2, 3, list );//torso-mano2

        //manos
        game.utilidades.setMoveVector( 6, 290, 2, 3, list );//mano1-munec1
        game.utilidades.setMoveVector( 7, 295, 2, 3, list );//mano2-munec2

        //Nota:  Las manos se crzuzan
        game.utilidades.setMoveVector( 9, 300, 2, 3, list );//mano1-munec1
        game.utilidades.setMoveVector( 10, 270, 2, 3, list );//mano2-munec2

        game.utilidades.setMoveVector( 11, 0, 2, 3, list );//conexion manos

        //se traslada todo abajo izquierda
        game.utilidades.setMoveVector( 1, 240, 2, 3, list );//pivote inicial cuello
        game.utilidades.setMoveVector( 2, 210, 2, 3, list );//pivote inicial brazo
        game.utilidades.setMoveVector( 3, 300, 2, 3, list );//pivote inicial mano

        //ciclo normal
        game.utilidades.setMoveVector( 6, 250, -1, 3, list2 );//mano1-munec1
        game.utilidades.setMoveVector( 7, 270, -1, 3, list2 );//mano2-munec2

        game.utilidades.setMoveVector( 12, 290, 1, 3, list2 );//torso-mano1
        game.utilidades.setMoveVector( 13, 295, 1, 3, list2 );//torso-mano2

        game.utilidades.setMoveVector( 1, 300, 1, 3, list2 );//cabeza
        game.utilidades.setMoveVector( 2, 270, 1, 3, list2 );//cuello-hom1
        game.utilidades.setMoveVector( 3, 0, 1, 3, list2 );//hom1-codo1

        //alterna
        game.utilidades.setMoveVector( 9, 240, -1, 3, list2 );//mano1-munec1
        game.utilidades.setMoveVector( 10, 210, -1, 3, list2 );//mano2-munec2
        game.utilidades.setMoveVector( 11, 300, -1, 3, list2 );//conexion manos

        // When this animation ends, only estado is set to -1; estado2 is left unchanged.
        aran.eventFin = new PivotDinamico.Ievent(){
            @Override
            public void event(PivotDinamico pivotDinamico) {
                pivotDinamico.estado = -1;
            }
        };

        return aran;
    }

    /**
     * Uses the same two lists, the same index sets and the same pairwise swaps in list2 as
     * animacionCaminar, but passes 6 instead of 3 as fourth argument in every call. The angles are
     * wider; for example, indices 6 and 7 get 310 and 315 here, against 290 and 295 in
     * animacionCaminar.
     */
    public PivotAnimacion animacionCorrer( Game game ){
        PivotAnimacion aran = new PivotAnimacion();
        aran.lista_move_vectors = new ArrayList<>();
        ArrayList<MoveVector> list = new ArrayList<>();
        aran.lista_move_vectors.add( list );
        ArrayList<MoveVector> list2 = new ArrayList<>();
        aran.lista_move_vectors.add( list2 );

        //abajo
        //cabeza
        game.utilidades.setMoveVector( 4, 85, 2, 6, list );//cabeza
        game.utilidades.setMoveVector( 5, 85, 2, 6, list );//boca

        //brazos
        game.utilidades.setMoveVector( 12, 230, 2, 6, list );//torso-mano1
        game.utilidades.setMoveVector( 13, 280, 2, 6, list );//torso-mano2

        //manos
        game.utilidades.setMoveVector( 6, 310, 2, 6, list );//mano1-munec1
        game.utilidades.setMoveVector( 7, 315, 2, 6, list );//mano2-munec2

        //Nota:  Las manos se crzuzan
        game.utilidades.setMoveVector( 9, 310, 2, 6, list );//mano1-munec1
        game.utilidades.setMoveVector( 10, 270, 2, 6, list );//mano2-munec2

        game.utilidades.setMoveVector( 11, 0, 2, 6, list );//conexion manos

        //se traslada todo abajo izquierda
        game.utilidades.setMoveVector( 1, 240, 2, 6, list );//pivote inicial cuello
        game.utilidades.setMoveVector( 2, 200, 2, 6, list );//pivote inicial brazo
        game.utilidades.setMoveVector( 3, 290, 2, 6, list );//pivote inicial mano

        //ciclo normal
        game.utilidades.setMoveVector( 6, 230, -1, 6, list2 );//mano1-munec1
        game.utilidades.setMoveVector( 7, 280, -1, 6, list2 );//mano2-munec2

        game.utilidades.setMoveVector( 12, 310, 1, 6, list2 );//torso-mano1
        game.utilidades.setMoveVector( 13, 315, 1, 6, list2 );//torso-mano2

        game.utilidades.setMoveVector( 1, 310, 1, 6, list2 );//cabeza
        game.utilidades.setMoveVector( 2, 270, 1, 6, list2 );//cuello-hom1
        game.utilidades.setMoveVector( 3, 0, 1, 6, list2 );//hom1-codo1

        //alterna
        game.utilidades.setMoveVector( 9, 240, -1, 6, list2 );//mano1-munec1
        game.utilidades.setMoveVector( 10, 200, -1, 6, list2 );//mano2-munec2
        game.utilidades.setMoveVector( 11, 290, -1, 6, list2 );//conexion manos

        aran.eventFin = new PivotDinamico.Ievent(){
            @Override
            public void event(PivotDinamico pivotDinamico) {
                pivotDinamico.estado = -1;
            }
        };

        return aran;
    }

    /**
     * A single phase of thirteen entries. Index 0 goes through the eight-argument overload, where
     * two of the values scale with size: for size 100, size*0.3F gives 30 and size*0.04F gives 4.
     */
    public PivotAnimacion animacionAgacharse( Game game, float size ){
        PivotAnimacion aran = new PivotAnimacion();
        aran.lista_move_vectors = new ArrayList<>();
        ArrayList<MoveVector> list = new ArrayList<>();
        aran.lista_move_vectors.add( list );

        //abajo
        //cuerpo
        game.utilidades.setMoveVector( 0, 0, 0,
                0, size*0.3F, -1, size*0.04F, list );//cuerpo extra

        //parte superior
        game.utilidades.setMoveVector( 5, 80, 2, 9, list );//boca
        game.utilidades.setMoveVector( 4, 80, 2, 9, list );//cabeza

        game.utilidades.setMoveVector( 12, 260, 2, 9, list );//manos
        game.utilidades.setMoveVector( 13, 330, 2, 9, list );

        game.utilidades.setMoveVector( 6, 260, 2, 9, list );//mano1
        game.utilidades.setMoveVector( 7, 260, 2, 9, list );//mano2

        //inferior
        game.utilidades.setMoveVector( 1, 250, 2, 9, list );//cuello
        // Indices 2 and 3 pass 18 as fourth argument, twice the 9 used by most entries in this
        // list, and index 9 passes 9.900001f.
        game.utilidades.setMoveVector( 2, 170, 2, 18, list );//bajar para adelante
        game.utilidades.setMoveVector( 3, 270, 2, 18, list );

        game.utilidades.setMoveVector( 9, 0, 2, 9.900001f, list );//pie1
        game.utilidades.setMoveVector( 10, 270, 2, 9, list );//pie2
        game.utilidades.setMoveVector( 11, 0, 2, 9, list );//pie1-pie2

        // Only estado2 is reset to -1 and estado is kept, whereas animacionLevantarse resets both
        // fields.
        aran.eventFin = new PivotDinamico.Ievent(){
            @Override
            public void event(PivotDinamico pivotDinamico) {
                pivotDinamico.estado2 = -1;
            }
        };

        return aran;
    }

    /**
     * Built like animacionAgacharse, with thirteen entries in one list. Index 0 gets size*0.55F
     * and size*0.04F, which is 55 and 4 for size 100. Most angles match animacionNormal, such as
     * 90 for indices 4 and 5 and 270, 270 and 0 for indices 1, 2 and 3.
     */
    public PivotAnimacion animacionLevantarse( Game game, float size ){
        PivotAnimacion aran = new PivotAnimacion();
        aran.lista_move_vectors = new ArrayList<>();
        ArrayList<MoveVector> list = new ArrayList<>();
        aran.lista_move_vectors.add( list );

        //abajo
        //cuerpo
        game.utilidades.setMoveVector( 0, 0, 0,
                0, size*0.55F, -1, size*0.04F, list );

        //parte superior
        game.utilidades.setMoveVector( 5, 90, 2, 9, list );//boca
        game.utilidades.setMoveVector( 4, 90, 2, 9, list );//cabeza

        game.utilidades.setMoveVector( 6, 270, 2, 9, list );//mano1
        game.utilidades.setMoveVector( 7, 270, 2, 9, list );//mano2

        game.utilidades.setMoveVector( 12, 260, 2, 9, list );//manos
        game.utilidades.setMoveVector( 13, 280, 2, 9, list );

        //inferior
        game.utilidades.setMoveVector( 1, 270, 2, 9, list );//cuello
        game.utilidades.setMoveVector( 2, 270, 2, 9, list );//cuello
        game.utilidades.setMoveVector( 3, 0, 2, 9, list );//cuello

        game.utilidades.setMoveVector( 9, 280, 2, 9, list );//pie1
        game.utilidades.setMoveVector( 10, 260, 2, 9, list );//pie2
        game.utilidades.setMoveVector( 11, 0, 2, 9, list );//pie1-pie2

        // The cast requires the pivot to be a PivotHumanoide, otherwise a ClassCastException is
        // thrown. Both state fields are set to -1 before accionNormal runs.
        aran.eventFin = new PivotDinamico.Ievent(){
            @Override
            public void event(PivotDinamico pivotDinamico) {
                pivotDinamico.estado = -1;
                pivotDinamico.estado2 = -1;
                ((PivotHumanoide)pivotDinamico).accionNormal();
            }
        };

        return aran;
    }

    /**
     * Jump with two phases. Entry 0 gets size*1.8F and time in phase 0, then size*0.55F and
     * time in phase 1. For size 100 that is 180 and 10, then 55 and 10.
     */
    public PivotAnimacion animacionSaltar( Game game, float size ){
        PivotAnimacion aran = new PivotAnimacion();
        aran.lista_move_vectors = new ArrayList<>();
        ArrayList<MoveVector> list = new ArrayList<>();
        aran.lista_move_vectors.add( list );
        ArrayList<MoveVector> list2 = new ArrayList<>();
        // Both lists hold all fourteen indices from 0 to 13, including index 8, which
        // animacionNormal, animacionCaminar and animacionCorrer never set. The value time feeds
        // index 0 in both phases.
        aran.lista_move_vectors.add( list2 );

    //PRIMERO
        //abajo, solo queda: cuerpo, patas, manos
        //start tiempo
        float time = size*0.1f;

        //cuerpo
        game.utilidades.setMoveVector( 0, 0, 0,
                0, size*1.8F, 1, time, list );

        // In list 0, indices 4, 5 and 8 pass -1 as third argument while the other entries pass 2.
        // In list2, every entry passes -1.
        game.utilidades.setMoveVector( 4, 270, -1, 14, list );//cabeza: abajo
        game.utilidades.setMoveVector( 5, 250, -1, 14, list );//boca: abajo
        game.utilidades.setMoveVector( 8, 265, -1, 14, list );

        game.utilidades.setMoveVector( 12, 120, 2, 14, list );//manos: arriba
        game.utilidades.setMoveVector( 13, 265, 2, 14, list );

        game.utilidades.setMoveVector( 9, 260, 2, 14, list );//pie1
        game.utilidades.setMoveVector( 10, 140, 2, 14, list );//pie2
        game.utilidades.setMoveVector( 11, 210, 2, 14, list );//pie1-pie2

        game.utilidades.setMoveVector( 6, 130, 2, 14, list );//mano1: arriba
        game.utilidades.setMoveVector( 7, 275, 2, 14, list );//mano2: arriba

        game.utilidades.setMoveVector( 1, 265, 2, 14, list );//cuello: izquierda
        game.utilidades.setMoveVector( 2, 140, 2, 14, list );//cuello-hom1: aba
        game.utilidades.setMoveVector( 3, 210, 2, 14, list );//hom1-codo1

    //SEGUNDO
    //subir y quedar en pose
        //abajo, ciclo
        game.utilidades.setMoveVector( 0, 0, 0,
                0, size*0.55F, -1, time, list2 );

        // In list2, indices 4, 5 and 8 keep 14 as fourth argument while the others use 20. The
        // angles of indices 1 to 3, 6, 7 and 9 to 13 match animacionNormal, for example 260 and
        // 280 for indices 12 and 13.
        game.utilidades.setMoveVector( 5, 90, -1, 14, list2 );//boca
        game.utilidades.setMoveVector( 4, 90, -1, 14, list2 );//cabeza
        game.utilidades.setMoveVector( 8, 90, -1, 14, list2 );

        game.utilidades.setMoveVector( 12, 260, -1, 20, list2 );//manos
        game.utilidades.setMoveVector( 13, 280, -1, 20, list2 );

        game.utilidades.setMoveVector( 6, 260, -1, 20, list2 );//mano1
        game.utilidades.setMoveVector( 7, 280, -1, 20, list2 );//mano2

        game.utilidades.setMoveVector( 9, 280, -1, 20, list2 );//pie1
        game.utilidades.setMoveVector( 10, 260, -1, 20, list2 );//pie2
        game.utilidades.setMoveVector( 11, 0, -1, 20, list2 );//pie1-pie2

        game.utilidades.setMoveVector( 1, 270, -1, 20, list2 );//cuello
        game.utilidades.setMoveVector( 2, 270, -1, 20, list2 );//cuello-hom1
        game.utilidades.setMoveVector( 3, 0, -1, 20, list2 );//hom1-codo1

        // Same end callback as animacionLevantarse, with the same requirement that the pivot be a
        // PivotHumanoide.
        aran.eventFin = new PivotDinamico.Ievent(){
            @Override
            public void event(PivotDinamico pivotDinamico) {
                pivotDinamico.estado = -1;
                pivotDinamico.estado2 = -1;
                ((PivotHumanoide)pivotDinamico).accionNormal();
            }
        };


        return aran;
    }

    /**
     * Two phases of fourteen entries each, covering indices 0 to 13. In list 0, index 0 uses the
     * eight-argument overload with size*0.55F and size*0.06F, which is 55 and 6 for size 100. In
     * list2, index 0 uses the five-argument overload with 174.3f.
     */
    public PivotAnimacion animacionMorir( Game game, float size ){
        PivotAnimacion aran = new PivotAnimacion();
        aran.lista_move_vectors = new ArrayList<>();
        ArrayList<MoveVector> list = new ArrayList<>();
        aran.lista_move_vectors.add( list );
        ArrayList<MoveVector> list2 = new ArrayList<>();
        aran.lista_move_vectors.add( list2 );

        //abajo
        //cuerpo
        game.utilidades.setMoveVector( 0,
                170, 1, 4.9f,
                size*0.55F,
                1, size*0.06F, list );
        //solo cabeza
        game.utilidades.setMoveVector( 8, 168, 2, 7, list );
        game.utilidades.setMoveVector( 5, 170, 2, 7, list );//boca
        game.utilidades.setMoveVector( 4, 170, 2, 7, list );//cabeza

        //patas
        game.utilidades.setMoveVector( 9, 40, 2, 12, list );
        game.utilidades.setMoveVector( 10, 320, 2, 12, list );
        game.utilidades.setMoveVector( 11, 50, 2, 12, list );

        game.utilidades.setMoveVector( 12, 40, 2, 12, list );//manos
        game.utilidades.setMoveVector( 13, 40, 2, 12, list );
        game.utilidades.setMoveVector( 1, 10, 2, 12, list );//cuello
        game.utilidades.setMoveVector( 2, 320, 2, 12, list );//cuello-hom1
        game.utilidades.setMoveVector( 3, 50, 2, 12, list );//hom1-codo1
        game.utilidades.setMoveVector( 6, 60, 2, 12, list );//mano1
        game.utilidades.setMoveVector( 7, 60, 2, 12, list );//mano2

        //ciclo normal
        game.utilidades.setMoveVector( 0,
                174.3f, 1, 10, list2 );
        game.utilidades.setMoveVector( 8, 140, -1, 10, list2 );
        game.utilidades.setMoveVector( 5, 180, 1, 10, list2 );//boca
        game.utilidades.setMoveVector( 4, 180, 1, 10, list2 );//cabeza

        game.utilidades.setMoveVector( 9, 0, -1, 10, list2 );//pies
        game.utilidades.setMoveVector( 10, 0, 1, 10, list2 );
        game.utilidades.setMoveVector( 11, 90, 1, 10, list2 );//pies

        game.utilidades.setMoveVector( 12, 0, -1, 10, list2 );//manos
        game.utilidades.setMoveVector( 13, 10, -1, 10, list2 );
        game.utilidades.setMoveVector( 1, 30, 1, 10, list2 );//cuello
        game.utilidades.setMoveVector( 2, 330, 1, 10, list2 );//cuello-hom1
        game.utilidades.setMoveVector( 3, 60, 1, 10, list2 );//hom1-codo1
        game.utilidades.setMoveVector( 6, 0, -1, 10, list2 );//mano1
        game.utilidades.setMoveVector( 7, 0, -1, 10, list2 );//mano2

        // Sets contador to 0 and estado2 to ESTADO_MUERTO and leaves estado unchanged; no other
        // method in this class writes contador.
        aran.eventFin = new PivotDinamico.Ievent(){
            @Override
            public void event(PivotDinamico pivotDinamico) {
                pivotDinamico.contador = 0;
                pivotDinamico.estado2 = PivotDinamico.ESTADO_MUERTO;
            }
        };

        return aran;
    }

}
