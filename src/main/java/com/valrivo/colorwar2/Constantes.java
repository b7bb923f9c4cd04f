/*
 * Holds fixed balance numbers for the fortress and for each unit type. Every unit type has the
 * same six attributes: TIEMPO, COSTO, ATAQUE, RANGO, ATAQUE_VELOCIDAD and MAX_SALUD, so a new type
 * should define all six with the same suffixes. All values are compile-time int constants, so
 * changing one changes it wherever it is inlined.
 */
package com.valrivo.colorwar2;

/**
 * Only static constants; nothing here is meant to be instantiated.
 */
public class Constantes{
	
	//-------------------------------------------------- TODAS LAS CONSTANTES	
	//-------------------------------------------------- Atributos de la fortaleza
	public static final int FORTALEZA_MAX_SALUD 		= 8000;
	
	
	
	//-------------------------------------------------- Atributos Trabajador
	public static final int TRABAJADOR_TIEMPO  			= 400;
	/**
	 * The worker shares the lowest cost, 50, with the pistol soldier.
	 */
	public static final int TRABAJADOR_COSTO  			= 50;
	/**
	 * Attack, range and attack speed are all zero, so the worker has no combat figures.
	 */
	public static final int TRABAJADOR_ATAQUE	 		= 0;
	public static final int TRABAJADOR_RANGO 			= 0;
	public static final int TRABAJADOR_ATAQUE_VELOCIDAD = 0; //MENOR ES MAS VELOCIDAD
	public static final int TRABAJADOR_MAX_SALUD 		= 100;
	
	
	//-------------------------------------------------- Atributos Tanque
	public static final int TANQUE_TIEMPO  				= 1500;
	/**
	 * The tank is the most expensive unit, 1000 against at most 250 for a soldier, and has the
	 * highest unit health, 1200.
	 */
	public static final int TANQUE_COSTO  				= 1000;
	public static final int TANQUE_ATAQUE	 			= 250;
	/**
	 * Range 180 is second only to the sniper's 200.
	 */
	public static final int TANQUE_RANGO 				= 180;
	public static final int TANQUE_ATAQUE_VELOCIDAD 	= 200;
	public static final int TANQUE_MAX_SALUD 			= 1200;

	//---------------------------------------- S_PISTOLA
	public static final int S_PISTOLA_TIEMPO  			= 500;
	public static final int S_PISTOLA_COSTO  			= 50;
	public static final int S_PISTOLA_ATAQUE	 		= 10;
	public static final int S_PISTOLA_RANGO 			= 120;
	/**
	 * Pistol speed value 30 sits between the machine gun's 10 and the rifle's 20 on one side and
	 * the sniper's 120 on the other.
	 */
	public static final int S_PISTOLA_ATAQUE_VELOCIDAD 	= 30;
	public static final int S_PISTOLA_MAX_SALUD 		= 100;
	
	//---------------------------------------- AMETRALLADORA
	public static final int S_AMETRALLADORA_TIEMPO  			= 800;
	public static final int S_AMETRALLADORA_COSTO  				= 200;

	public static final int S_AMETRALLADORA_ATAQUE	 		= 25;
	public static final int S_AMETRALLADORA_RANGO 			= 150;

	/**
	 * 10 is the smallest attack-speed value of any attacking unit, paired with moderate damage 25.
	 */
	public static final int S_AMETRALLADORA_ATAQUE_VELOCIDAD 	= 10;
	public static final int S_AMETRALLADORA_MAX_SALUD 			= 120;
	
	
	//---------------------------------------- RIFLE
	public static final int S_RIFLE_TIEMPO  			= 600;
	public static final int S_RIFLE_COSTO  				= 80;
	public static final int S_RIFLE_ATAQUE	 			= 20;
	public static final int S_RIFLE_RANGO 				= 150;
	public static final int S_RIFLE_ATAQUE_VELOCIDAD 	= 20;
	public static final int S_RIFLE_MAX_SALUD 			= 100;
	
	//---------------------------------------- BAZUCA
	public static final int S_BAZUCA_TIEMPO  			= 800;
	public static final int S_BAZUCA_COSTO  			= 250;
	/**
	 * Bazooka damage 200 is the highest among soldiers, offset by the largest attack-speed value
	 * of 250.
	 */
	public static final int S_BAZUCA_ATAQUE	 			= 200;
	public static final int S_BAZUCA_RANGO 				= 150;
	public static final int S_BAZUCA_ATAQUE_VELOCIDAD 	= 250;
	public static final int S_BAZUCA_MAX_SALUD 			= 120;
	
	//---------------------------------------- FRANCOTIRADOR
	public static final int S_FRANCOTIRADOR_TIEMPO  			= 700;
	public static final int S_FRANCOTIRADOR_COSTO  				= 120;
	public static final int S_FRANCOTIRADOR_ATAQUE	 			= 60;
	/**
	 * 200 is the longest range of all units, above the tank's 180.
	 */
	public static final int S_FRANCOTIRADOR_RANGO 				= 200;
	public static final int S_FRANCOTIRADOR_ATAQUE_VELOCIDAD 	= 120;
	public static final int S_FRANCOTIRADOR_MAX_SALUD 			= 100;	
}
