/*
 * Builds the bottom control panel of the game screen and turns its buttons into game actions. The
 * panel holds arrows around a character preview, six color buttons, a stats label, a create button
 * and attack/defend buttons. Arrows and color buttons update indice_charater and
 * color_seleccionado and redraw the preview. Create compares the chosen color's quantity with the
 * character's cost. If the quantity is enough, it deducts the cost, stores a countdown and
 * disables the button. Each temporizadorRefrescar call advances the countdown one step, and when
 * it runs out the unit spawns at the allied fortress and the button is re-enabled.
 */
package com.valrivo.colorwar2.vistas.fragmentos;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrivo.colorwar2.Game;
import com.valrivo.colorwar2.R;
import com.valrivo.colorwar2.pivot.PivotDinamico;
import com.valrivo.colorwar2.pivot.dinamico.PivotTrabajador;
import com.valrivo.colorwar2.utilidades.ItemColor;
import com.valrivo.colorwar2.utilidades.ListaColores;
import com.valrivo.colorwar2.utilidades.ThreadManager;

public class JuegoInferior extends RelativeLayout {

    private Game game;

    /**
     * Index into game.niveles.jugador_personajes for the previewed character; cambiarPersonaje
     * wraps it so it stays within 0..size-1.
     */
    public int indice_charater = 0;
    /**
     * One of the six Color constants set by the color buttons; starts red to match the initial
     * preview built at the end of the constructor.
     */
    public int color_seleccionado = Color.RED;

    private TextView text_datos;
    private Button btn_crear;

    public ViewPersonaje view_personaje;

    public JuegoInferior(Game game_ini, float alto) {
        super(game_ini.getApplicationContext());

        game = game_ini;

        this.setBackgroundResource(R.drawable.dra_bg2);
        // All sizes in this panel go through sizeBaseH, so padding, buttons and text scale
        // together with the same base unit.
        int padding = (int) game.funciones.sizeBaseH(1.0f);
        this.setPadding(padding, padding, padding, padding);

        // The caller decides the panel height; the width fills the parent and the panel is pinned
        // to the bottom-left corner.
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) alto);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(ALIGN_PARENT_LEFT);
        this.setLayoutParams(lp);

        Button btn_ant = new Button(game.getApplicationContext());
        // Fixed IDs are required because the RelativeLayout rules below (RIGHT_OF, BELOW, LEFT_OF)
        // find siblings by ID; two views sharing an ID would make those rules anchor to the wrong
        // view.
        btn_ant.setId(1001);
        btn_ant.setBackgroundResource(R.drawable.flecha1);
        RelativeLayout.LayoutParams lp_ant = new RelativeLayout.LayoutParams((int) game.funciones.sizeBaseH(10.0f), (int) game.funciones.sizeBaseH(10.0f));
        lp_ant.addRule(CENTER_VERTICAL);
        lp_ant.addRule(ALIGN_PARENT_LEFT);
        btn_ant.setLayoutParams(lp_ant);
        this.addView(btn_ant);
        btn_ant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 steps to the previous character; cambiarPersonaje wraps from the first to the
                // last.
                cambiarPersonaje(-1);
            }
        });

        // The preview is 20 units square and sits between the two arrows, each 10 units square.
        view_personaje = new ViewPersonaje(game.getApplicationContext(), game.funciones.sizeBaseH(20.0f), game);
        view_personaje.setId(1002);
        RelativeLayout.LayoutParams lp_0 = new RelativeLayout.LayoutParams((int) game.funciones.sizeBaseH(20.0f), (int) game.funciones.sizeBaseH(20.0f));
        lp_0.addRule(CENTER_VERTICAL);
        lp_0.addRule(RIGHT_OF, btn_ant.getId());
        view_personaje.setLayoutParams(lp_0);
        this.addView(view_personaje);

        Button btn_sig = new Button(game.getApplicationContext());
        btn_sig.setId(1003);
        btn_sig.setBackgroundResource(R.drawable.flecha2);
        RelativeLayout.LayoutParams lp_sig = new RelativeLayout.LayoutParams((int) game.funciones.sizeBaseH(10.0f), (int) game.funciones.sizeBaseH(10.0f));
        lp_sig.addRule(CENTER_VERTICAL);
        lp_sig.addRule(RIGHT_OF, view_personaje.getId());
        btn_sig.setLayoutParams(lp_sig);
        this.addView(btn_sig);
        btn_sig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cambiarPersonaje(1);
            }
        });

        // Material buttons are 9 units square; the first row of three is anchored right of the
        // next arrow, and the second row is placed below btn_material_0.
        int tam_material = (int) game.funciones.sizeBaseH(9.0f);
        ButtonMaterial btn_material_0 = new ButtonMaterial(game.getApplicationContext(), tam_material, tam_material, Color.RED);
        btn_material_0.setId(1501);
        ((RelativeLayout.LayoutParams) btn_material_0.getLayoutParams()).addRule(RelativeLayout.RIGHT_OF, btn_sig.getId());
        addView(btn_material_0);
        btn_material_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A color button only recolors the current preview; the character index and the
                // stats text stay as they are.
                color_seleccionado = Color.RED;
                view_personaje.resetPersonaje(color_seleccionado);
            }
        });

        ButtonMaterial btn_material_1 = new ButtonMaterial(game.getApplicationContext(), tam_material, tam_material, Color.GREEN);
        btn_material_1.setId(1502);
        ((RelativeLayout.LayoutParams) btn_material_1.getLayoutParams()).addRule(RelativeLayout.RIGHT_OF, btn_material_0.getId());
        addView(btn_material_1);
        btn_material_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                color_seleccionado = Color.GREEN;
                view_personaje.resetPersonaje(color_seleccionado);
            }
        });

        ButtonMaterial btn_material_2 = new ButtonMaterial(game.getApplicationContext(), tam_material, tam_material, Color.BLUE);
        btn_material_2.setId(1503);
        ((RelativeLayout.LayoutParams) btn_material_2.getLayoutParams()).addRule(RelativeLayout.RIGHT_OF, btn_material_1.getId());
        addView(btn_material_2);
        btn_material_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                color_seleccionado = Color.BLUE;
                view_personaje.resetPersonaje(color_seleccionado);
            }
        });

        ButtonMaterial btn_material_3 = new ButtonMaterial(game.getApplicationContext(), tam_material, tam_material, Color.CYAN);
        // Starts the second row: it uses the same RIGHT_OF anchor as btn_material_0 plus BELOW it,
        // so it lands directly under the red button.
        btn_material_3.setId(1504);
        ((RelativeLayout.LayoutParams) btn_material_3.getLayoutParams()).addRule(RelativeLayout.RIGHT_OF, btn_sig.getId());
        ((RelativeLayout.LayoutParams) btn_material_3.getLayoutParams()).addRule(RelativeLayout.BELOW, btn_material_0.getId());
        addView(btn_material_3);
        btn_material_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                color_seleccionado = Color.CYAN;
                view_personaje.resetPersonaje(color_seleccionado);
            }
        });

        // Chained RIGHT_OF its left neighbour and BELOW the red button, like btn_material_5, so
        // the second row lines up with the first.
        ButtonMaterial btn_material_4 = new ButtonMaterial(game.getApplicationContext(), tam_material, tam_material, Color.MAGENTA);
        btn_material_4.setId(1505);
        ((RelativeLayout.LayoutParams) btn_material_4.getLayoutParams()).addRule(RelativeLayout.RIGHT_OF, btn_material_3.getId());
        ((RelativeLayout.LayoutParams) btn_material_4.getLayoutParams()).addRule(RelativeLayout.BELOW, btn_material_0.getId());
        addView(btn_material_4);
        btn_material_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                color_seleccionado = Color.MAGENTA;
                view_personaje.resetPersonaje(color_seleccionado);
            }
        });

        ButtonMaterial btn_material_5 = new ButtonMaterial(game.getApplicationContext(), tam_material, tam_material, Color.YELLOW);
        btn_material_5.setId(1506);
        ((RelativeLayout.LayoutParams) btn_material_5.getLayoutParams()).addRule(RelativeLayout.RIGHT_OF, btn_material_4.getId());
        ((RelativeLayout.LayoutParams) btn_material_5.getLayoutParams()).addRule(RelativeLayout.BELOW, btn_material_0.getId());
        addView(btn_material_5);
        btn_material_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                color_seleccionado = Color.YELLOW;
                view_personaje.resetPersonaje(color_seleccionado);
            }
        });

        // Stats label placed right of the last first-row button; text size is 3.3 units given in
        // pixels, so it follows sizeBaseH rather than the user's font scale.
        text_datos = new TextView(game.getApplicationContext());
        text_datos.setId(1600);
        text_datos.setTextColor(Color.LTGRAY);
        text_datos.setShadowLayer(1.0f, 1.0f, 1.0f, Color.BLACK);
        text_datos.setTextSize(TypedValue.COMPLEX_UNIT_PX, game.funciones.sizeBaseH(3.3f));
        LayoutParams lp2 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.setMargins((int) game.funciones.sizeBaseH(1.0f), 0, 0, 0);
        lp2.addRule(RelativeLayout.RIGHT_OF, btn_material_5.getId());
        text_datos.setLayoutParams(lp2);
        this.addView(text_datos);

        btn_crear = new Button(game.getApplicationContext());
        btn_crear.setId(2000);
        btn_crear.setBackgroundResource(R.drawable.dra_boton);
        btn_crear.setText(game.getString(R.string.crear));
        btn_crear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click only runs the cost check; the unit itself appears later, when the
                // countdown ends in temporizadorRefrescar.
                crearUnidad();
            }
        });
        // 25 by 10 units in the bottom-right corner; padding is cleared so the 5-unit text fits
        // the button.
        RelativeLayout.LayoutParams lp_btn_crear = new RelativeLayout.LayoutParams((int) game.funciones.sizeBaseH(25.0f), (int) game.funciones.sizeBaseH(10.0f));
        lp_btn_crear.addRule(ALIGN_PARENT_BOTTOM);
        lp_btn_crear.addRule(ALIGN_PARENT_RIGHT);
        btn_crear.setGravity(Gravity.CENTER);
        btn_crear.setPadding(0, 0, 0, 0);
        btn_crear.setTextSize(TypedValue.COMPLEX_UNIT_PX, game.funciones.sizeBaseH(5.0f));
        btn_crear.setLayoutParams(lp_btn_crear);
        this.addView(btn_crear);

        Button btn_atk = new Button(game.getApplicationContext());
        // Has no vertical rule, so it sits at the top-right corner.
        RelativeLayout.LayoutParams lp_atk = new RelativeLayout.LayoutParams((int) game.funciones.sizeBaseH(8.0f), (int) game.funciones.sizeBaseH(8.0f));
        lp_atk.addRule(ALIGN_PARENT_RIGHT);
        btn_atk.setLayoutParams(lp_atk);
        btn_atk.setId(3000);
        btn_atk.setBackgroundResource(R.drawable.dra_btn_atk);
        this.addView(btn_atk);
        btn_atk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every allied unit whose exact class is not PivotTrabajador gets the attack-walk
                // order toward the enemy fortress x. The getClass comparison does not exclude
                // subclasses of PivotTrabajador.
                for (int i = 0; i < game.juego.pivots_aliados.size(); i++) {
                    PivotDinamico pd = game.juego.pivots_aliados.get(i);
                    if (pd.getClass() != PivotTrabajador.class) {
                        pd.orden = PivotDinamico.ORDEN_ATACAR_CAMINAR;
                        pd.orden_caminar = game.juego.fortaleza_enemigos.x;
                    }
                }
            }
        });

        Button btn_def = new Button(game.getApplicationContext());
        RelativeLayout.LayoutParams lp_def = new RelativeLayout.LayoutParams((int) game.funciones.sizeBaseH(8.0f), (int) game.funciones.sizeBaseH(8.0f));
        lp_def.addRule(LEFT_OF, btn_atk.getId());
        lp_def.rightMargin = (int) game.funciones.sizeBaseH(0.5f);
        btn_def.setLayoutParams(lp_def);
        btn_def.setId(3001);
        btn_def.setBackgroundResource(R.drawable.dra_btn_def);
        this.addView(btn_def);
        btn_def.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // espacio counts only the units that get an order, so workers leave no gaps in the
                // defensive line.
                int espacio = 0;
                for (int i = 0; i < game.juego.pivots_aliados.size(); i++) {
                    PivotDinamico pd = game.juego.pivots_aliados.get(i);
                    if (pd.getClass() != PivotTrabajador.class) {
                        pd.orden = PivotDinamico.ORDEN_CAMINAR;
                        // Each target is negated and spaced 8 units apart beyond 15 units from the
                        // allied fortress. With sizeBaseH(1)=10 and fortress x=100, the first unit
                        // gets -(100+150+0)=-250, the second -330 and the third -410.
                        pd.orden_caminar = -(game.juego.fortaleza_aliados.x + game.funciones.sizeBaseH(15.0f) + (game.funciones.sizeBaseH(8.0f) * espacio));
                        espacio++;
                    }
                }
            }
        });

        // Shows the first character in red; seleccionarPersonaje then redraws it for index 0 and
        // fills the stats text. get(0) throws if the player has no characters.
        view_personaje.reset(game.niveles.jugador_personajes.get(0), Color.RED, game);
        seleccionarPersonaje();
    }

    /* ************************************************************************************ */
    /* reset
    /* ************************************************************************************ */
    public void reset() {
        // Stops the preview's countdown display before the index and color return to their
        // defaults.
        view_personaje.temporizador = false;
        view_personaje.temporizadorRefrescar(0.0f);
        indice_charater = 0;
        color_seleccionado = Color.RED;
        // View changes, the labels' texts among them, are posted to the UI thread because reset
        // may be called from another thread.
        game.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Re-enables create in case reset happened during a countdown that had disabled
                // it.
                btn_crear.setEnabled(true);
                setColorText(game.niveles.jugador_colores, game.juego.datos);
                seleccionarPersonaje();
            }
        });
    }

    /* ************************************************************************************ */
    /* setColorText
    /* ************************************************************************************ */
    public void setColorText(ListaColores colores, JuegoDatosMateriales datos) {
        // datos is reset first, then each color item is linked to its matching material label. An
        // item whose color is not one of the six keeps its previous text, yet setTextCantidad is
        // still called for it.
        datos.reset();
        for (int i = 0; i < colores.size(); i++) {
            ItemColor item_color = colores.get(i);
            switch (item_color.color) {
                case Color.RED:
                    item_color.text = datos.t_red;
                    break;
                case Color.GREEN:
                    item_color.text = datos.t_green;
                    break;
                case Color.BLUE:
                    item_color.text = datos.t_blue;
                    break;
                case Color.CYAN:
                    item_color.text = datos.t_cyan;
                    break;
                case Color.MAGENTA:
                    item_color.text = datos.t_magenta;
                    break;
                case Color.YELLOW:
                    item_color.text = datos.t_yellow;
                    break;
            }
            item_color.setTextCantidad(game);
        }
    }

    /* ************************************************************************************ */
    /* crearUnidad
    /* ************************************************************************************ */
    private void crearUnidad() {
        int cant = 0;
        TextViewMaterial text = null;
        // If the player's color list has no entry for this color, the quantity is parsed from the
        // shared label text. Otherwise it comes from the item's cantidad field. Parsing throws
        // NumberFormatException if the label text is not an integer.
        ItemColor item_color = game.niveles.jugador_colores.getItemByColor(color_seleccionado);
        if (item_color == null) {
            switch (color_seleccionado) {
                case Color.RED:
                    text = game.juego.datos.t_red;
                    break;
                case Color.GREEN:
                    text = game.juego.datos.t_green;
                    break;
                case Color.BLUE:
                    text = game.juego.datos.t_blue;
                    break;
                case Color.CYAN:
                    text = game.juego.datos.t_cyan;
                    break;
                case Color.MAGENTA:
                    text = game.juego.datos.t_magenta;
                    break;
                case Color.YELLOW:
                    text = game.juego.datos.t_yellow;
                    break;
            }
            cant = Integer.parseInt(text.getText().toString());
        } else {
            text = item_color.text;
            cant = item_color.cantidad;
        }
        // Example: cant 5 and cost 8 means not enough, so nothing is deducted. The label border
        // flashes red and black three times (6 sleeps of 200 ms, about 1.2 s) on a worker thread,
        // and the negative sound plays.
        if (cant < view_personaje.personaje.costo) {
            game.thread_manager.nuevoThread(new ThreadManager.ITMevent() {
                @Override
                public void event(Object objeto) {
                    TextViewMaterial item = (TextViewMaterial) objeto;
                    for (int i = 0; i < 3; i++) {
                        item.p_fondo_borde.setColor(Color.RED);
                        // postInvalidate is used because this loop runs on the thread_manager
                        // thread, not the UI thread.
                        item.postInvalidate();
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                        }
                        item.p_fondo_borde.setColor(Color.BLACK);
                        item.postInvalidate();
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                        }
                    }
                }
            }, text);
            game.master_sound.playSoundSP(game.master_sound.s_negativo);
        } else {
            // Example: cant 10 and cost 8 writes "2" to the label. cantidad is only updated when
            // an item exists, because otherwise the label text is the only stored quantity.
            text.setText("" + (cant - view_personaje.personaje.costo));
            if (item_color != null) {
                item_color.cantidad = item_color.cantidad - view_personaje.personaje.costo;
            }
            temporizadorIni();
        }
    }

    /* ************************************************************************************ */
    /* temporizador
    /* ************************************************************************************ */
    private float temporizador_cant = 0;
    /**
     * These fields copy the character class and color when creation starts, so changing the
     * selection during the countdown does not change what spawns.
     */
    private Class<? extends PivotDinamico> temporizador_personaje;
    private int temporizador_color = 0;

    private void temporizadorIni() {
        view_personaje.temporizadorIni();
        // The countdown length comes from the character's tiempo and drops by one on each
        // temporizadorRefrescar call.
        temporizador_cant = view_personaje.personaje.tiempo;
        temporizador_personaje = game.niveles.jugador_personajes.get(indice_charater);
        temporizador_color = color_seleccionado;
        // Disabling create prevents a second purchase while a countdown runs;
        // temporizadorRefrescar re-enables it when the unit spawns, and reset does too.
        btn_crear.setEnabled(false);
    }

    public void temporizadorRefrescar() {
        // Example: with tiempo 3, successive calls go 3→2, 2→1 and 1→0, and the fourth call sees 0
        // < 1 and spawns. A fractional 2.5 goes 1.5, then 0.5, and spawns on the third call.
        if (temporizador_cant < 1) {
            view_personaje.temporizador = false;
            // The unit spawns at the allied fortress x and personajes_y with the stored class and
            // color, tagged ETIQUETA_BUENO and added to pivots_aliados, the same list the attack
            // and defend buttons iterate.
            game.juego.crearUnidad(
                    temporizador_personaje,
                    game.juego.fortaleza_aliados.x,
                    game.juego.personajes_y,
                    1,
                    temporizador_color,
                    PivotDinamico.ETIQUETA_BUENO,
                    game.juego.pivots_aliados
            );
            // Only the enable call is posted; crearUnidad and the sound run on whatever thread
            // calls this method.
            game.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btn_crear.setEnabled(true);
                }
            });
            game.master_sound.playSoundSP(game.master_sound.s_crear_unidad);
        } else {
            temporizador_cant--;
            // The preview receives the remaining count after the decrement, so it shows the count
            // the next call will test.
            view_personaje.temporizadorRefrescar(temporizador_cant);
        }
    }

    /* ************************************************************************************ */
    /* cambiarPersonaje
    /* ************************************************************************************ */
    private void cambiarPersonaje(int direccion) {
        // Any direction other than 1 counts as a step back.
        if (direccion == 1) {
            indice_charater++;
        } else {
            indice_charater--;
        }
        // Steps are ±1, so the index can only overshoot by one. Example with 4 characters: 3+1=4
        // wraps to 0, and 0-1=-1 wraps to 3.
        if (indice_charater == game.niveles.jugador_personajes.size()) {
            indice_charater = 0;
        } else if (indice_charater < 0) {
            indice_charater = game.niveles.jugador_personajes.size() - 1;
        }
        seleccionarPersonaje();
    }

    /* ************************************************************************************ */
    /* seleccionarPersonaje
    /* ************************************************************************************ */
    private void seleccionarPersonaje() {
        // The preview must be reset first, because the stats text below reads the personaje fields
        // and personaje_nombre that this reset sets.
        view_personaje.reset(game.niveles.jugador_personajes.get(indice_charater), color_seleccionado, game);
        String texto_datos = view_personaje.personaje_nombre + "\n" +
                game.getString(R.string.puntos_vida) + ": " + view_personaje.personaje.max_salud + "\n" +
                game.getString(R.string.ataque) + ": " + view_personaje.personaje.ataque + "\n" +
                game.getString(R.string.rango) + ": " + view_personaje.personaje.rango + "\n" +
                game.getString(R.string.costo) + ": " + view_personaje.personaje.costo;
        text_datos.setText(texto_datos);
    }

}
