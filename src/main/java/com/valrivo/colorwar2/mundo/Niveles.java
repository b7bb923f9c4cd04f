/*
 * Builds the setup for one numbered level of a match between the player and the machine. That
 * setup covers which colors each side holds and in what amounts, which character classes each side
 * may use, and which scenario number to load. getNivel clears the four public lists, initializes
 * the machine IA with the current difficulty, refills the lists from a switch on nivel, and only
 * then asks Escenarios to load the chosen scenario with the given Loading view. reset rewinds the
 * color amounts of whatever getNivel last built, then resets the IA and the scenarios without
 * rebuilding any list. nivel and dificultad are read only when getNivel runs, so they must be set
 * before calling it.
 */
package com.valrivo.colorwar2.mundo;

import android.graphics.Color;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.IA;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoAmetralladora;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoBazuca;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoFrancotirador;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoPistola;
import com.valrivo.colorwar2.pivot.dinamico.PivotSoldadoRifle;
import com.valrivo.colorwar2.pivot.dinamico.PivotTanque;
import com.valrivo.colorwar2.pivot.dinamico.PivotTrabajador;
import com.valrivo.colorwar2.utilidades.ItemColor;
import com.valrivo.colorwar2.utilidades.ListaColores;
import com.valrivo.colorwar2.vistas.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance owns exactly one Escenarios and one IA, both built in the constructor from the
 * same Game and reused for every level, so their state carries over unless getNivel or reset
 * reinitializes it.
 */
public class Niveles {

    /**
     * Colors the player holds in the current level, each an ItemColor built from a number and an
     * android.graphics.Color constant; emptied and refilled by every getNivel call, and rewound in
     * place by reset.
     */
    public ListaColores jugador_colores = new ListaColores();
    /**
     * The machine's colors, filled the same way as the player's; the two lists can hold different
     * colors, for example red, green and blue against cyan, magenta and yellow in level 2.
     */
    public ListaColores maquina_colores = new ListaColores();
    /**
     * Character classes the player may use, stored as Class objects, not instances; in every level
     * they follow the same order, starting with PivotTrabajador and growing by at most one type
     * from one level to the next.
     */
    public List<Class<? extends PivotDinamico>> jugador_personajes = new ArrayList<>();
    /**
     * Character classes for the machine, in the same order as the player's list; from level 1 on,
     * each new type shows up here one level before it reaches the player's list.
     */
    public List<Class<? extends PivotDinamico>> maquina_personajes = new ArrayList<>();
    /**
     * Selects the case in getNivel; the switch covers 0 through 15, and any other value leaves all
     * four lists empty while scenario 1 is still loaded.
     */
    public int nivel = 1;
    public int nivel_cantidad = 15;
    /**
     * Passed to IA.iniIa at the start of every getNivel; this class does not pass it on reset, so
     * a change here is only handed to the IA on the next getNivel call.
     */
    public int dificultad = IA.DIFICULTAD_FACIL;
    /**
     * Kept so reset can hand it to setTextCantidad when the player's color amounts are restored.
     */
    private Game game;
    /**
     * Loads a scenario by number; getNivel selects one of 1 to 5, and reset calls its reset
     * method.
     */
    public Escenarios escenarios;
    /**
     * Machine opponent; getNivel initializes it with dificultad before the lists are filled, and
     * reset calls its reset method.
     */
    public IA maquina_IA;

    /**
     * Creates the Escenarios and the IA here, so both exist before the first getNivel or reset
     * call.
     */
    public Niveles(Game game) {
        this.game = game;
        escenarios = new Escenarios(game);
        maquina_IA = new IA(game);
    }

    /**
     * Rebuilds the whole level from nivel and dificultad, with no return value; results are left
     * in the four public lists and in whatever getEscenario loads, and the loading view is only
     * forwarded to getEscenario.
     */
    public void getNivel(Loading loading) {
        // Default scenario, kept only when nivel matches no case, since every case overwrites it.
        int escenario = 1;

        // Needed because the cases only append; without these clears a second call would stack the
        // new level's colors and characters on top of the previous ones.
        jugador_colores.clear();
        maquina_colores.clear();
        jugador_personajes.clear();
        maquina_personajes.clear();

        // Runs on every call, whatever the level, so the IA starts each level with the dificultad
        // value read at this moment.
        maquina_IA.iniIa(dificultad);

        // Scenario follows the level in bands: levels 0 to 3 use 1, 4 to 6 use 2, 7 to 9 use 3, 10
        // to 12 use 4 and 13 to 15 use 5. In most levels after 5 the machine starts with more of
        // each color than the player.
        switch (nivel){

            // Level 0: the player gets three colors but only blue has a nonzero number (100), the
            // machine's three colors are all 0, and no case line adds to maquina_personajes, so
            // the machine list stays empty.
            case 0:
                jugador_colores.add(new ItemColor(0, Color.RED));
                jugador_colores.add(new ItemColor(0, Color.GREEN));
                jugador_colores.add(new ItemColor(100, Color.BLUE));

                maquina_colores.add(new ItemColor(0, Color.RED));
                maquina_colores.add(new ItemColor(0, Color.GREEN));
                maquina_colores.add(new ItemColor(0, Color.BLUE));

                jugador_personajes.add(PivotTrabajador.class);
                jugador_personajes.add(PivotSoldadoPistola.class);

                escenario = 1;
            break;

            // Level 1: both sides get the same cyan, yellow and magenta at 100 each; the machine
            // already has PivotSoldadoRifle, which the player only gains in level 2.
            case 1:
                jugador_colores.add(new ItemColor(100, Color.CYAN));
                jugador_colores.add(new ItemColor(100, Color.YELLOW));
                jugador_colores.add(new ItemColor(100, Color.MAGENTA));

                maquina_colores.add(new ItemColor(100, Color.CYAN));
                maquina_colores.add(new ItemColor(100, Color.YELLOW));
                maquina_colores.add(new ItemColor(100, Color.MAGENTA));

                jugador_personajes.add(PivotTrabajador.class);
                jugador_personajes.add(PivotSoldadoPistola.class);

                maquina_personajes.add(PivotTrabajador.class);
                maquina_personajes.add(PivotSoldadoPistola.class);
                maquina_personajes.add(PivotSoldadoRifle.class);

                escenario = 1;
            break;

            // Level 2: equal numbers (200) but opposite color sets, the player red, green and blue
            // and the machine cyan, magenta and yellow; both sides now share the same three
            // character types.
            case 2:
                jugador_colores.add(new ItemColor(200, Color.RED));
                jugador_colores.add(new ItemColor(200, Color.GREEN));
                jugador_colores.add(new ItemColor(200, Color.BLUE));

                maquina_colores.add(new ItemColor(200, Color.CYAN));
                maquina_colores.add(new ItemColor(200, Color.MAGENTA));
                maquina_colores.add(new ItemColor(200, Color.YELLOW));

                jugador_personajes.add(PivotTrabajador.class);
                jugador_personajes.add(PivotSoldadoPistola.class);
                jugador_personajes.add(PivotSoldadoRifle.class);

                maquina_personajes.add(PivotTrabajador.class);
                maquina_personajes.add(PivotSoldadoPistola.class);
                maquina_personajes.add(PivotSoldadoRifle.class);

                escenario = 1;
            break;

            // Level 3: the first level with all six colors on both sides, 100 each, and the same
            // three character types; still scenario 1.
            case 3:
                jugador_colores.add(new ItemColor(100, Color.RED));
                jugador_colores.add(new ItemColor(100, Color.GREEN));
                jugador_colores.add(new ItemColor(100, Color.BLUE));
                jugador_colores.add(new ItemColor(100, Color.CYAN));
                jugador_colores.add(new ItemColor(100, Color.MAGENTA));
                jugador_colores.add(new ItemColor(100, Color.YELLOW));

                maquina_colores.add(new ItemColor(100, Color.RED));
                maquina_colores.add(new ItemColor(100, Color.GREEN));
                maquina_colores.add(new ItemColor(100, Color.BLUE));
                maquina_colores.add(new ItemColor(100, Color.CYAN));
                maquina_colores.add(new ItemColor(100, Color.MAGENTA));
                maquina_colores.add(new ItemColor(100, Color.YELLOW));

                jugador_personajes.add(PivotTrabajador.class);
                jugador_personajes.add(PivotSoldadoPistola.class);
                jugador_personajes.add(PivotSoldadoRifle.class);

                maquina_personajes.add(PivotTrabajador.class);
                maquina_personajes.add(PivotSoldadoPistola.class);
                maquina_personajes.add(PivotSoldadoRifle.class);

                escenario = 1;
            break;

            // Level 4: first level in scenario 2; colors match level 1, and the machine gains
            // PivotSoldadoFrancotirador, which the player gets in level 5.
            case 4:
                jugador_colores.add(new ItemColor(100, Color.CYAN));
                jugador_colores.add(new ItemColor(100, Color.YELLOW));
                jugador_colores.add(new ItemColor(100, Color.MAGENTA));

                maquina_colores.add(new ItemColor(100, Color.CYAN));
                maquina_colores.add(new ItemColor(100, Color.YELLOW));
                maquina_colores.add(new ItemColor(100, Color.MAGENTA));

                jugador_personajes.add(PivotTrabajador.class);
                jugador_personajes.add(PivotSoldadoPistola.class);
                jugador_personajes.add(PivotSoldadoRifle.class);

                maquina_personajes.add(PivotTrabajador.class);
                maquina_personajes.add(PivotSoldadoPistola.class);
                maquina_personajes.add(PivotSoldadoRifle.class);
                maquina_personajes.add(PivotSoldadoFrancotirador.class);

                escenario = 2;
            break;

            // Level 5: the player has cyan, yellow and magenta at 200, the machine red, green and
            // blue at 200, and both have the four types from PivotTrabajador to
            // PivotSoldadoFrancotirador.
            case 5:
                jugador_colores.add(new ItemColor(200, Color.CYAN));
                jugador_colores.add(new ItemColor(200, Color.YELLOW));
                jugador_colores.add(new ItemColor(200, Color.MAGENTA));

                maquina_colores.add(new ItemColor(200, Color.RED));
                maquina_colores.add(new ItemColor(200, Color.GREEN));
                maquina_colores.add(new ItemColor(200, Color.BLUE));

                jugador_personajes.add(PivotTrabajador.class);
                jugador_personajes.add(PivotSoldadoPistola.class);
                jugador_personajes.add(PivotSoldadoRifle.class);
                jugador_personajes.add(PivotSoldadoFrancotirador.class);

                maquina_personajes.add(PivotTrabajador.class);
                maquina_personajes.add(PivotSoldadoPistola.class);
                maquina_personajes.add(PivotSoldadoRifle.class);
                maquina_personajes.add(PivotSoldadoFrancotirador.class);

                escenario = 2;
            break;

            // Level 6: six colors on each side, but the machine gets 120 of each against the
            // player's 100; the character lists are equal.
            case 6:
                jugador_colores.add(new ItemColor(100, Color.RED));
                jugador_colores.add(new ItemColor(100, Color.GREEN));
                jugador_colores.add(new ItemColor(100, Color.BLUE));
                jugador_colores.add(new ItemColor(100, Color.CYAN));
                jugador_colores.add(new ItemColor(100, Color.YELLOW));
                jugador_colores.add(new ItemColor(100, Color.MAGENTA));

                maquina_colores.add(new ItemColor(120, Color.RED));
                maquina_colores.add(new ItemColor(120, Color.GREEN));
                maquina_colores.add(new ItemColor(120, Color.BLUE));
                maquina_colores.add(new ItemColor(120, Color.CYAN));
                maquina_colores.add(new ItemColor(120, Color.YELLOW));
                maquina_colores.add(new ItemColor(120, Color.MAGENTA));

                jugador_personajes.add(PivotTrabajador.class);
                jugador_personajes.add(PivotSoldadoPistola.class);
                jugador_personajes.add(PivotSoldadoRifle.class);
                jugador_personajes.add(PivotSoldadoFrancotirador.class);

                maquina_personajes.add(PivotTrabajador.class);
                maquina_personajes.add(PivotSoldadoPistola.class);
                maquina_personajes.add(PivotSoldadoRifle.class);
                maquina_personajes.add(PivotSoldadoFrancotirador.class);

                escenario = 2;
            break;

            // Level 7: first level in scenario 3; red, green and blue for both, 100 for the player
            // against 150 for the machine, and the machine alone gets PivotSoldadoAmetralladora.
            case 7:
                jugador_colores.add(new ItemColor(100, Color.RED));
                jugador_colores.add(new ItemColor(100, Color.GREEN));
                jugador_colores.add(new ItemColor(100, Color.BLUE));

                maquina_colores.add(new ItemColor(150, Color.RED));
                maquina_colores.add(new ItemColor(150, Color.GREEN));
                maquina_colores.add(new ItemColor(150, Color.BLUE));

                jugador_personajes.add(PivotTrabajador.class);
                jugador_personajes.add(PivotSoldadoPistola.class);
                jugador_personajes.add(PivotSoldadoRifle.class);
                jugador_personajes.add(PivotSoldadoFrancotirador.class);

                maquina_personajes.add(PivotTrabajador.class);
                maquina_personajes.add(PivotSoldadoPistola.class);
                maquina_personajes.add(PivotSoldadoRifle.class);
                maquina_personajes.add(PivotSoldadoFrancotirador.class);
                maquina_personajes.add(PivotSoldadoAmetralladora.class);

                escenario = 3;
            break;

            // Level 8: the player's red, green and blue at 200 face the machine's cyan, yellow and
            // magenta at 250; the player now also has PivotSoldadoAmetralladora, so both lists
            // hold five types.
            case 8:
                jugador_colores.add(new ItemColor(200, Color.RED));
                jugador_colores.add(new ItemColor(200, Color.GREEN));
                jugador_colores.add(new ItemColor(200, Color.BLUE));

                maquina_colores.add(new ItemColor(250, Color.CYAN));
                maquina_colores.add(new ItemColor(250, Color.YELLOW));
                maquina_colores.add(new ItemColor(250, Color.MAGENTA));

                jugador_personajes.add(PivotTrabajador.class);
                jugador_personajes.add(PivotSoldadoPistola.class);
                jugador_personajes.add(PivotSoldadoRifle.class);
                jugador_personajes.add(PivotSoldadoFrancotirador.class);
                jugador_personajes.add(PivotSoldadoAmetralladora.class);

                maquina_personajes.add(PivotTrabajador.class);
                maquina_personajes.add(PivotSoldadoPistola.class);
                maquina_personajes.add(PivotSoldadoRifle.class);
                maquina_personajes.add(PivotSoldadoFrancotirador.class);
                maquina_personajes.add(PivotSoldadoAmetralladora.class);

                escenario = 3;
            break;

            // Level 9: all six colors, 100 for the player and 150 for the machine, with the same
            // five character types on both sides.
            case 9:
                jugador_colores.add(new ItemColor(100, Color.RED));
                jugador_colores.add(new ItemColor(100, Color.GREEN));
                jugador_colores.add(new ItemColor(100, Color.BLUE));
                jugador_colores.add(new ItemColor(100, Color.CYAN));
                jugador_colores.add(new ItemColor(100, Color.YELLOW));
                jugador_colores.add(new ItemColor(100, Color.MAGENTA));

                maquina_colores.add(new ItemColor(150, Color.RED));
                maquina_colores.add(new ItemColor(150, Color.GREEN));
                maquina_colores.add(new ItemColor(150, Color.BLUE));
                maquina_colores.add(new ItemColor(150, Color.CYAN));
                maquina_colores.add(new ItemColor(150, Color.YELLOW));
                maquina_colores.add(new ItemColor(150, Color.MAGENTA));

                jugador_personajes.add(PivotTrabajador.class);
                jugador_personajes.add(PivotSoldadoPistola.class);
                jugador_personajes.add(PivotSoldadoRifle.class);
                jugador_personajes.add(PivotSoldadoFrancotirador.class);
                jugador_personajes.add(PivotSoldadoAmetralladora.class);

                maquina_personajes.add(PivotTrabajador.class);
                maquina_personajes.add(PivotSoldadoPistola.class);
                maquina_personajes.add(PivotSoldadoRifle.class);
                maquina_personajes.add(PivotSoldadoFrancotirador.class);
                maquina_personajes.add(PivotSoldadoAmetralladora.class);

                escenario = 3;
            break;

            // Level 10: first level in scenario 4; cyan, yellow and magenta at 100 against 170,
            // and the machine alone gets PivotSoldadoBazuca as a sixth type.
            case 10:
                jugador_colores.add(new ItemColor(100, Color.CYAN));
                jugador_colores.add(new ItemColor(100, Color.YELLOW));
                jugador_colores.add(new ItemColor(100, Color.MAGENTA));

                maquina_colores.add(new ItemColor(170, Color.CYAN));
                maquina_colores.add(new ItemColor(170, Color.YELLOW));
                maquina_colores.add(new ItemColor(170, Color.MAGENTA));

                jugador_personajes.add(PivotTrabajador.class);
                jugador_personajes.add(PivotSoldadoPistola.class);
                jugador_personajes.add(PivotSoldadoRifle.class);
                jugador_personajes.add(PivotSoldadoFrancotirador.class);
                jugador_personajes.add(PivotSoldadoAmetralladora.class);

                maquina_personajes.add(PivotTrabajador.class);
                maquina_personajes.add(PivotSoldadoPistola.class);
                maquina_personajes.add(PivotSoldadoRifle.class);
                maquina_personajes.add(PivotSoldadoFrancotirador.class);
                maquina_personajes.add(PivotSoldadoAmetralladora.class);
                maquina_personajes.add(PivotSoldadoBazuca.class);

                escenario = 4;
            break;

            // Level 11: the player's cyan, yellow and magenta at 200 against the machine's red,
            // green and blue at 270; both lists now hold six types including PivotSoldadoBazuca.
            case 11:
                jugador_colores.add(new ItemColor(200, Color.CYAN));
                jugador_colores.add(new ItemColor(200, Color.YELLOW));
                jugador_colores.add(new ItemColor(200, Color.MAGENTA));

                maquina_colores.add(new ItemColor(270, Color.RED));
                maquina_colores.add(new ItemColor(270, Color.GREEN));
                maquina_colores.add(new ItemColor(270, Color.BLUE));

                jugador_personajes.add(PivotTrabajador.class);
                jugador_personajes.add(PivotSoldadoPistola.class);
                jugador_personajes.add(PivotSoldadoRifle.class);
                jugador_personajes.add(PivotSoldadoFrancotirador.class);
                jugador_personajes.add(PivotSoldadoAmetralladora.class);
                jugador_personajes.add(PivotSoldadoBazuca.class);

                maquina_personajes.add(PivotTrabajador.class);
                maquina_personajes.add(PivotSoldadoPistola.class);
                maquina_personajes.add(PivotSoldadoRifle.class);
                maquina_personajes.add(PivotSoldadoFrancotirador.class);
                maquina_personajes.add(PivotSoldadoAmetralladora.class);
                maquina_personajes.add(PivotSoldadoBazuca.class);

                escenario = 4;
            break;

            // Level 12: all six colors, 100 for the player and 170 for the machine, with six
            // character types on each side.
            case 12:
                jugador_colores.add(new ItemColor(100, Color.RED));
                jugador_colores.add(new ItemColor(100, Color.GREEN));
                jugador_colores.add(new ItemColor(100, Color.BLUE));
                jugador_colores.add(new ItemColor(100, Color.CYAN));
                jugador_colores.add(new ItemColor(100, Color.YELLOW));
                jugador_colores.add(new ItemColor(100, Color.MAGENTA));

                maquina_colores.add(new ItemColor(170, Color.RED));
                maquina_colores.add(new ItemColor(170, Color.GREEN));
                maquina_colores.add(new ItemColor(170, Color.BLUE));
                maquina_colores.add(new ItemColor(170, Color.CYAN));
                maquina_colores.add(new ItemColor(170, Color.YELLOW));
                maquina_colores.add(new ItemColor(170, Color.MAGENTA));

                jugador_personajes.add(PivotTrabajador.class);
                jugador_personajes.add(PivotSoldadoPistola.class);
                jugador_personajes.add(PivotSoldadoRifle.class);
                jugador_personajes.add(PivotSoldadoFrancotirador.class);
                jugador_personajes.add(PivotSoldadoAmetralladora.class);
                jugador_personajes.add(PivotSoldadoBazuca.class);

                maquina_personajes.add(PivotTrabajador.class);
                maquina_personajes.add(PivotSoldadoPistola.class);
                maquina_personajes.add(PivotSoldadoRifle.class);
                maquina_personajes.add(PivotSoldadoFrancotirador.class);
                maquina_personajes.add(PivotSoldadoAmetralladora.class);
                maquina_personajes.add(PivotSoldadoBazuca.class);

                escenario = 4;
            break;

            // Level 13: first level in scenario 5; red, green and blue at 100 against 200, and
            // PivotTanque appears only in the machine's list, which now holds seven types against
            // the player's six.
            case 13:
                jugador_colores.add(new ItemColor(100, Color.RED));
                jugador_colores.add(new ItemColor(100, Color.GREEN));
                jugador_colores.add(new ItemColor(100, Color.BLUE));

                maquina_colores.add(new ItemColor(200, Color.RED));
                maquina_colores.add(new ItemColor(200, Color.GREEN));
                maquina_colores.add(new ItemColor(200, Color.BLUE));

                jugador_personajes.add(PivotTrabajador.class);
                jugador_personajes.add(PivotSoldadoPistola.class);
                jugador_personajes.add(PivotSoldadoRifle.class);
                jugador_personajes.add(PivotSoldadoFrancotirador.class);
                jugador_personajes.add(PivotSoldadoAmetralladora.class);
                jugador_personajes.add(PivotSoldadoBazuca.class);

                maquina_personajes.add(PivotTrabajador.class);
                maquina_personajes.add(PivotSoldadoPistola.class);
                maquina_personajes.add(PivotSoldadoRifle.class);
                maquina_personajes.add(PivotSoldadoFrancotirador.class);
                maquina_personajes.add(PivotSoldadoAmetralladora.class);
                maquina_personajes.add(PivotSoldadoBazuca.class);
                maquina_personajes.add(PivotTanque.class);

                escenario = 5;
            break;

            // Level 14: the player's cyan, yellow and magenta at 200 face the machine's red, green
            // and blue at 300; both lists now end with PivotTanque.
            case 14:
                jugador_colores.add(new ItemColor(200, Color.CYAN));
                jugador_colores.add(new ItemColor(200, Color.YELLOW));
                jugador_colores.add(new ItemColor(200, Color.MAGENTA));

                maquina_colores.add(new ItemColor(300, Color.RED));
                maquina_colores.add(new ItemColor(300, Color.GREEN));
                maquina_colores.add(new ItemColor(300, Color.BLUE));

                jugador_personajes.add(PivotTrabajador.class);
                jugador_personajes.add(PivotSoldadoPistola.class);
                jugador_personajes.add(PivotSoldadoRifle.class);
                jugador_personajes.add(PivotSoldadoFrancotirador.class);
                jugador_personajes.add(PivotSoldadoAmetralladora.class);
                jugador_personajes.add(PivotSoldadoBazuca.class);
                jugador_personajes.add(PivotTanque.class);

                maquina_personajes.add(PivotTrabajador.class);
                maquina_personajes.add(PivotSoldadoPistola.class);
                maquina_personajes.add(PivotSoldadoRifle.class);
                maquina_personajes.add(PivotSoldadoFrancotirador.class);
                maquina_personajes.add(PivotSoldadoAmetralladora.class);
                maquina_personajes.add(PivotSoldadoBazuca.class);
                maquina_personajes.add(PivotTanque.class);

                escenario = 5;
            break;

            // Level 15, the highest case: all six colors, 50 each for the player against 200 each
            // for the machine, four times as many, with all seven character types on both sides.
            case 15:
                jugador_colores.add(new ItemColor(50, Color.RED));
                jugador_colores.add(new ItemColor(50, Color.GREEN));
                jugador_colores.add(new ItemColor(50, Color.BLUE));
                jugador_colores.add(new ItemColor(50, Color.CYAN));
                jugador_colores.add(new ItemColor(50, Color.YELLOW));
                jugador_colores.add(new ItemColor(50, Color.MAGENTA));

                maquina_colores.add(new ItemColor(200, Color.RED));
                maquina_colores.add(new ItemColor(200, Color.GREEN));
                maquina_colores.add(new ItemColor(200, Color.BLUE));
                maquina_colores.add(new ItemColor(200, Color.CYAN));
                maquina_colores.add(new ItemColor(200, Color.YELLOW));
                maquina_colores.add(new ItemColor(200, Color.MAGENTA));

                jugador_personajes.add(PivotTrabajador.class);
                jugador_personajes.add(PivotSoldadoPistola.class);
                jugador_personajes.add(PivotSoldadoRifle.class);
                jugador_personajes.add(PivotSoldadoFrancotirador.class);
                jugador_personajes.add(PivotSoldadoAmetralladora.class);
                jugador_personajes.add(PivotSoldadoBazuca.class);
                jugador_personajes.add(PivotTanque.class);

                maquina_personajes.add(PivotTrabajador.class);
                maquina_personajes.add(PivotSoldadoPistola.class);
                maquina_personajes.add(PivotSoldadoRifle.class);
                maquina_personajes.add(PivotSoldadoFrancotirador.class);
                maquina_personajes.add(PivotSoldadoAmetralladora.class);
                maquina_personajes.add(PivotSoldadoBazuca.class);
                maquina_personajes.add(PivotTanque.class);

                escenario = 5;
            break;
        }

        // Runs after the switch so the lists are already filled when the scenario loads; for
        // example nivel 8 reaches this line with escenario 3.
        escenarios.getEscenario(escenario, loading);

    }

    /**
     * Restarts the current level without rebuilding it: the same ItemColor objects stay in the
     * lists and only their amounts change, so it relies on getNivel having filled the lists first
     * and does nothing to the colors if they are empty.
     */
    public void reset(){
        // Each player color gets its cantidad set back to its cantidad_inicial, so gains and
        // losses from the finished attempt are discarded.
        for (int i = 0; i < jugador_colores.size(); i++){
            jugador_colores.get(i).cantidad = jugador_colores.get(i).cantidad_inicial;
            // Called after the amount is restored so the text built from game reflects the
            // restored value; only the player's colors are refreshed this way.
            jugador_colores.get(i).setTextCantidad(game);
        }

        // Same restore for the machine's colors, but without setTextCantidad, so only the amount
        // changes.
        for (int i = 0; i < maquina_colores.size(); i++){
            maquina_colores.get(i).cantidad = maquina_colores.get(i).cantidad_inicial;
        }

        // Runs after the color amounts are restored; both calls happen even when the lists are
        // empty.
        maquina_IA.reset();
        escenarios.reset();
    }
}
