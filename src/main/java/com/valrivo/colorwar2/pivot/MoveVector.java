package com.valrivo.colorwar2.pivot;

/**
 * One vector's target in one step of an animation: vector_id indexes the pivot's vectores, angulo
 * is the target reached at fps degrees a frame, tamano the target size reached at tamano_fps.
 */
public class MoveVector {
    public int vector_id;
    public int move_type;
    public int tamano_move_type;
    public float angulo;
    public float fps;
    public float tamano;
    public float tamano_fps;
}
