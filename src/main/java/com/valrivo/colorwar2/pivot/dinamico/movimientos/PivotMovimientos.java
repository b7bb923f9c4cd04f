/*
 * Builds and holds the shared animation set and the behaviour callbacks for the game's dynamic
 * units. crearAnimaciones fills every public field in one pass, handing each unit family to its
 * own Movimientos helper and then building the soldier and bullet callbacks, so the fields stay
 * null until it has run. stepSoldado is a small state machine that reads a unit's orden,
 * orden_caminar, objectivo and atacante fields and issues walk, shoot and idle actions. stepBala
 * applies the shooter's ataque as damage to the first opposing unit a bullet collides with. Both
 * callbacks read the ally and enemy lists in game.juego and the range helpers in game.utilidades.
 */
package com.valrivo.colorwar2.pivot.dinamico.movimientos;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.pivot.PivotAnimacion;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.dinamico.PivotBala;

import java.util.List;

public class PivotMovimientos {

    /**
     * Context handed to every Movimientos helper and used by the callbacks to reach the unit lists
     * and the range utilities.
     */
    private Game game;

    //Humanoide
    public PivotAnimacion animacionHumanoideNormal;
    public PivotAnimacion animacionHumanoideCaminar;
    public PivotAnimacion animacionHumanoideCorrer;
    public PivotAnimacion animacionHumanoideSaltar;
    public PivotAnimacion animacionHumanoideAgacharse;
    public PivotAnimacion animacionHumanoideLevantarse;
    public PivotAnimacion animacionHumanoideMorir;

    //Trabajador
    public PivotAnimacion animacionTrabajadorNormal;
    public PivotAnimacion animacionTrabajadorCaminar;
    public PivotAnimacion animacionTrabajadorTrabajar;

    //Soldado Pistola
    public PivotAnimacion animacionSoldadoPistolaNormal;
    public PivotAnimacion animacionSoldadoPistolaCaminar;
    public PivotAnimacion animacionSoldadoPistolaAtacar;

    //Soldado Rifle
    public PivotAnimacion animacionSoldadoRifleNormal;
    public PivotAnimacion animacionSoldadoRifleCaminar;

    //Soldado Ametralladora
    public PivotAnimacion animacionSoldadoAmetralladoraNormal;
    public PivotAnimacion animacionSoldadoAmetralladoraCaminar;

    //Soldado Bazooka
    public PivotAnimacion animacionSoldadoBazookaNormal;
    public PivotAnimacion animacionSoldadoBazookaCaminar;

    //Tanque
    public PivotAnimacion animacionTanqueCaminar;
    public PivotAnimacion animacionTanqueMorir;



    //Generales
    public PivotDinamico.Ievent stepSoldado;
    public PivotDinamico.Ievent stepTrabajador;
    public PivotDinamico.Ievent stepBala;

    public PivotMovimientos(Game game){
        this.game = game;
    }

    /**
     * Only the jump, crouch, stand-up and death animations take the scale; the others are built
     * from game alone.
     */
    private void crearAnimacionHumanoide(float escala){
        MovimientosHumanoide mov = new MovimientosHumanoide();
        animacionHumanoideNormal    = mov.animacionNormal(game);
        animacionHumanoideCaminar   = mov.animacionCaminar(game);
        animacionHumanoideCorrer    = mov.animacionCorrer(game);
        animacionHumanoideSaltar    = mov.animacionSaltar(game,escala);
        animacionHumanoideAgacharse = mov.animacionAgacharse(game,escala);
        animacionHumanoideLevantarse= mov.animacionLevantarse(game,escala);
        animacionHumanoideMorir     = mov.animacionMorir(game,escala);
    }

    /**
     * Also supplies stepTrabajador, so worker behaviour comes from this helper rather than from
     * stepGenerales.
     */
    private void crearAnimacionTrabajador(float escala){
        MovimientosTrabajador mov = new MovimientosTrabajador();
        animacionTrabajadorNormal    = mov.animacionNormal(game);
        animacionTrabajadorCaminar   = mov.animacionCaminar(game);
        animacionTrabajadorTrabajar   = mov.animacionTrabajar(game,escala);
        stepTrabajador                = mov.step(game);
    }

    private void crearAnimacionPistola(){
        MovimientosSoldadoPistola mov = new MovimientosSoldadoPistola();
        animacionSoldadoPistolaNormal    = mov.animacionNormal(game);
        animacionSoldadoPistolaCaminar   = mov.animacionCaminar(game);
        animacionSoldadoPistolaAtacar   = mov.animacionAtacar(game);
    }

    private void crearAnimacionRifle(){
        MovimientosSoldadoRifle mov = new MovimientosSoldadoRifle();
        animacionSoldadoRifleNormal    = mov.animacionNormal(game);
        animacionSoldadoRifleCaminar   = mov.animacionCaminar(game);
    }

    private void crearAnimacionAmetralladora(){
        MovimientosSoldadoAmetralladora mov = new MovimientosSoldadoAmetralladora();
        animacionSoldadoAmetralladoraNormal    = mov.animacionNormal(game);
        animacionSoldadoAmetralladoraCaminar   = mov.animacionCaminar(game);
    }

    private void crearAnimacionBazooka(){
        MovimientosSoldadoBazuca mov = new MovimientosSoldadoBazuca();
        animacionSoldadoBazookaNormal   = mov.animacionNormal(game);
        animacionSoldadoBazookaCaminar  = mov.animacionCaminar(game);
    }

    private void crearAnimacionTanque(){
        MovimientosTanque mov = new MovimientosTanque();
        animacionTanqueCaminar  = mov.animacionCaminar(game);
        animacionTanqueMorir = mov.animacionMorir(game);
    }

    /**
     * Must run before any field is read, because it fills all animation fields and then the
     * callbacks. escala is forwarded only to the humanoid and worker builders, and calling this
     * again reassigns every field.
     */
    public void crearAnimaciones(float escala){
        crearAnimacionHumanoide(escala);
        crearAnimacionTrabajador(escala);
        crearAnimacionPistola();
        crearAnimacionRifle();
        crearAnimacionAmetralladora();
        crearAnimacionBazooka();
        crearAnimacionTanque();
        stepGenerales();
    }

    private void stepGenerales(){


        // Returns at once while the unit is attacking, so no order is evaluated until estado
        // leaves ESTADO_ATACAR.
        stepSoldado = new PivotDinamico.Ievent() {
            @Override
            public void event(PivotDinamico p) {
                if(p.estado == PivotDinamico.ESTADO_ATACAR) return;
                // orden 2: caminar hasta orden_caminar (valor negativo: hacia la izquierda)
                if(p.orden == PivotDinamico.ORDEN_CAMINAR){
                    // The sign of orden_caminar picks the direction. A value of 400 walks right
                    // until x >= 400, and -400 walks left until x <= 400. Zero falls into the left
                    // branch with target 0.
                    if(p.orden_caminar > 0){
                        // On arrival the unit goes idle and drops both target and attacker.
                        // Resetting orden to -1 lets the idle branch at the bottom take over on
                        // later calls.
                        if(p.x >= p.orden_caminar){
                            p.accionNormal();
                            p.atacante  = null;
                            p.objectivo = null;
                            p.orden      = -1;
                            p.estado2    = -1;
                        } else p.accionCaminar(1);
                    } else {
                        if(p.x <= p.orden_caminar*-1){
                            p.accionNormal();
                            p.atacante  = null;
                            p.objectivo = null;
                            p.orden      = -1;
                            p.estado2    = -1;
                        } else p.accionCaminar(-1);
                    }
                // orden 3: perseguir y atacar al objetivo
                } else if(p.orden == PivotDinamico.ORDEN_ATACAR_UNIDAD){
                    // A dead or eliminated target ends the order, and a null target ends it too in
                    // the final else.
                    if(p.objectivo != null && (p.objectivo.estado == PivotDinamico.ESTADO_ELIMINADO || p.objectivo.estado == PivotDinamico.ESTADO_MORIR)){
                        p.orden = -1;
                        p.atacante = null;
                        p.objectivo = null;
                    } else if(p.objectivo != null){
                        if(game.utilidades.enRango(p,p.objectivo)){
                            // Faces the target before firing; when x equals the target's x, the
                            // orientation stays as it was.
                            if(p.x < p.objectivo.x) p.orientacion = 1;
                            else if(p.x > p.objectivo.x) p.orientacion = -1;
                            p.accionDisparar();
                        } else {
                            // Out of range, the unit walks toward the target; with equal x and out
                            // of range, nothing happens on this call.
                            if(p.x < p.objectivo.x)  p.accionCaminar(1);
                            else if(p.x > p.objectivo.x) p.accionCaminar(-1);
                        }
                    } else p.orden = -1;

                // orden 4: avanzar disparando a lo que entre en rango
                } else if(p.orden == PivotDinamico.ORDEN_ATACAR_CAMINAR){
                    // The target is picked again on every call: BUENO units search pivots_enemigos
                    // and all others search pivots_aliados, using rango_c around x.
                    if(p.etiqueta == PivotDinamico.ETIQUETA_BUENO)  p.objectivo = game.utilidades.getPivotRango(game.juego.pivots_enemigos,p.rango_c,p.x);
                    else p.objectivo = game.utilidades.getPivotRango(game.juego.pivots_aliados,p.rango_c,p.x);
                    if(p.objectivo != null && (p.objectivo.estado != PivotDinamico.ESTADO_MORIR && p.objectivo.estado != PivotDinamico.ESTADO_ELIMINADO)){
                        if(p.x < p.objectivo.x) p.orientacion = 1;
                        else if(p.x > p.objectivo.x) p.orientacion = -1;
                        p.accionDisparar();
                    } else {
                        // With nothing to shoot, the unit walks by the same sign rule as orden 2.
                        // On arrival orden is not reset, so later calls keep scanning and firing
                        // from the stopping point.
                        if(p.orden_caminar > 0){
                            if(p.x >= p.orden_caminar){
                                p.estado2    = -1;
                                p.accionNormal();
                                p.atacante  = null;
                                p.objectivo = null;
                            } else p.accionCaminar(1);
                        } else {
                            if(p.x <= p.orden_caminar*-1){
                                p.estado2    = -1;
                                p.accionNormal();
                                p.atacante  = null;
                                p.objectivo = null;
                            } else p.accionCaminar(-1);
                        }
                    }
                } else if(p.estado != PivotDinamico.ESTADO_CAMINAR){
                    if(p.objectivo == null) {
                        if(p.etiqueta == PivotDinamico.ETIQUETA_BUENO) p.objectivo = game.utilidades.getPivotRango(game.juego.pivots_enemigos,p.rango_c,p.x);
                        else p.objectivo = game.utilidades.getPivotRango(game.juego.pivots_aliados,p.rango_c,p.x);
                        // If nobody is in range, a living attacker is pursued by switching to
                        // ORDEN_ATACAR_UNIDAD, and a dead one is forgotten.
                        if(p.objectivo == null && p.atacante != null){
                            if(p.atacante.estado != PivotDinamico.ESTADO_ELIMINADO && p.atacante.estado != PivotDinamico.ESTADO_MORIR) {
                                p.orden = PivotDinamico.ORDEN_ATACAR_UNIDAD;
                                p.objectivo = p.atacante;
                            } else {
                                p.orden = -1;
                                p.atacante = null;
                            }
                        }
                        // Only turns toward a newly found target here; shooting waits for a later
                        // call through the else branch.
                        if(p.objectivo != null){
                            if(p.x < p.objectivo.x) p.orientacion = 1;
                            else if(p.x > p.objectivo.x) p.orientacion = -1;
                        }
                    } else {
                        // Losing range, or a target that is dying, clears objectivo so that the
                        // next call searches again.
                        if(game.utilidades.enRango(p,p.objectivo) && (p.objectivo.estado != PivotDinamico.ESTADO_MORIR && p.objectivo.estado != PivotDinamico.ESTADO_ELIMINADO)){
                            if(p.x < p.objectivo.x) p.orientacion = 1;
                            else if(p.x > p.objectivo.x) p.orientacion = -1;
                            p.accionDisparar();
                        } else p.objectivo = null;
                    }
                }
            }
        };



        // Expects to be attached only to PivotBala instances; any other PivotDinamico makes the
        // cast throw ClassCastException.
        stepBala = new PivotDinamico.Ievent() {
            @Override
            public void event(PivotDinamico p) {
                PivotBala pb = (PivotBala) p;
                // The bullet stays live while it is within its shooter's range. Once outside, it
                // is marked eliminated without hitting anything.
                if(game.utilidades.enRango(pb.padre,pb)){
                    List<PivotDinamico> pivots_objetivo = game.juego.pivots_enemigos;
                    // Shooters tagged MALO hit allies, and any other tag hits enemies.
                    if(pb.padre.etiqueta == PivotDinamico.ETIQUETA_MALO) pivots_objetivo = game.juego.pivots_aliados;
                    for(int i = 0 ;i < pivots_objetivo.size();i++){
                        PivotDinamico pp = pivots_objetivo.get(i);
                        // A unit must be both within the shooter's range and colliding with the
                        // bullet. The first match loses the shooter's ataque from vida with the
                        // shooter passed along, and the bullet ends, so one bullet damages at most
                        // one unit per call.
                        if(game.utilidades.enRango(pb.padre,pp) && game.utilidades.getColicionPivot(pp,pb)){
                            pp.setVida(-pb.padre.ataque,pb.padre);
                            pb.estado = PivotDinamico.ESTADO_ELIMINADO;
                            break;
                        }
                    }
                } else pb.estado = PivotDinamico.ESTADO_ELIMINADO;
            }
        };

    }
}
