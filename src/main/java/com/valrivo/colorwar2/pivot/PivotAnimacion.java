package com.valrivo.colorwar2.pivot;

import java.util.List;

/**
 * An animation: a list of steps, each a list of MoveVector, played in order by PivotDinamico.
 */
public class PivotAnimacion {
    public List<List<MoveVector>> lista_move_vectors;
    public PivotDinamico.Ievent eventStep;
    public PivotDinamico.Ievent eventFin;
    public PivotDinamico.Ievent eventFinAnimacion;
}
