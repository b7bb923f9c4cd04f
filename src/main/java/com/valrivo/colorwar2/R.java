package com.valrivo.colorwar2;

public final class R {

    public static final class drawable {
        public static int atk = 2131165305;
        public static int bg1 = 2131165308;
        public static int btn_about = 2131165309;
        public static int btn_back = 2131165310;
        public static int btn_estrella = 2131165315;
        public static int btn_estrella2 = 2131165316;
        public static int btn_musica = 2131165317;
        public static int btn_musica2 = 2131165318;
        public static int btn_share = 2131165323;
        public static int btn_sonido = 2131165324;
        public static int btn_sonido2 = 2131165325;
        public static int cerrar = 2131165326;
        public static int def = 2131165346;
        public static int dra_bg = 2131165352;
        public static int dra_bg2 = 2131165353;
        public static int dra_bg3 = 2131165354;
        public static int dra_boton = 2131165355;
        public static int dra_boton2 = 2131165356;
        public static int dra_boton3 = 2131165357;
        public static int dra_boton4 = 2131165358;
        public static int dra_boton_back = 2131165359;
        public static int dra_boton_calificar = 2131165360;
        public static int dra_boton_cerrar = 2131165361;
        public static int dra_boton_menu_estilo = 2131165362;
        public static int dra_boton_menu_estilo2 = 2131165363;
        public static int dra_boton_play = 2131165364;
        public static int dra_btn_atk = 2131165365;
        public static int dra_btn_def = 2131165366;
        public static int dra_mc_barra_b = 2131165367;
        public static int dra_mc_barra_t = 2131165368;
        public static int dra_mc_bg = 2131165369;
        public static int dra_mc_boton = 2131165370;
        public static int dra_mc_txt = 2131165371;
        public static int dra_menu_flotante = 2131165372;
        public static int dra_popup = 2131165373;
        public static int fb = 2131165374;
        public static int flecha = 2131165375;
        public static int flecha1 = 2131165376;
        public static int flecha2 = 2131165377;
        public static int fondo1 = 2131165378;
        public static int fondo8 = 2131165379;
        public static int fondo9 = 2131165380;
        public static int ic_launcher = 2131165393;
        public static int menu = 2131165424;
        public static int nivel_estrella = 2131165463;
        public static int nivel_estrella2 = 2131165464;
        public static int play = 2131165478;
        public static int play2 = 2131165479;
        public static int remove_ads_icon = 2131165480;
        public static int titulo = 2131165482;
        public static int tw = 2131165485;
        public static int valrivo = 2131165486;

        private drawable() {
        }
    }

    public static final class id {
        public static int LinearLayout01 = 2131230725;
        public static int btn_about = 2131230816;
        public static int btn_back = 2131230817;
        public static int btn_calificar = 2131230818;
        public static int btn_cerrar = 2131230819;
        public static int btn_contenedor = 2131230820;
        public static int btn_continuar = 2131230821;
        public static int btn_dificil = 2131230822;
        public static int btn_facil = 2131230823;
        public static int btn_fb = 2131230824;
        public static int btn_ir_menu = 2131230825;
        public static int btn_menu = 2131230826;
        public static int btn_musica = 2131230827;
        public static int btn_no = 2131230828;
        public static int btn_normal = 2131230829;
        public static int btn_ok = 2131230830;
        public static int btn_play = 2131230831;
        public static int btn_reiniciar = 2131230832;
        public static int btn_remove_adc = 2131230833;
        public static int btn_share = 2131230834;
        public static int btn_siguiente_nivel = 2131230835;
        public static int btn_sonido = 2131230836;
        public static int btn_tw = 2131230837;
        public static int btn_yes = 2131230838;
        public static int buttom = 2131230839;
        public static int c_color = 2131230841;
        public static int c_l_color = 2131230842;
        public static int check_mostral = 2131230851;
        public static int contenedor = 2131230864;
        public static int cv_color = 2131230875;
        public static int layoutAdmob = 2131230964;
        public static int layout_main = 2131230965;
        public static int layout_menu = 2131230966;
        public static int linearLayout1 = 2131230974;
        public static int mcp_bottom = 2131231002;
        public static int mcp_btn_no = 2131231003;
        public static int mcp_btn_yes = 2131231004;
        public static int mcp_list_view = 2131231005;
        public static int mcp_msg = 2131231006;
        public static int mcp_root = 2131231007;
        public static int menu_flotante = 2131231008;
        public static int texto = 2131231188;
        public static int titulo = 2131231193;
        public static int top = 2131231195;
        public static int tv_title = 2131231209;

        private id() {
        }
    }

    public static final class layout {
        public static int como_jugar = 2131427359;
        public static int game = 2131427376;
        public static int mc_popup = 2131427398;
        public static int menu = 2131427399;
        public static int menu_niveles = 2131427400;
        public static int popup_about = 2131427439;
        public static int popup_confirm = 2131427440;
        public static int popup_ganar = 2131427441;
        public static int popup_pausa = 2131427442;
        public static int popup_perder = 2131427443;
        public static int popup_seleccionar_dificultad = 2131427444;
        public static int popup_ventaja = 2131427445;
        public static int presentacion = 2131427446;

        private layout() {
        }
    }

    public static final class raw {
        public static int crear_unidad = 2131623938;
        public static int disparo_bazuca = 2131623939;
        public static int disparo_pistola = 2131623940;
        public static int disparo_rifle = 2131623941;
        public static int disparo_tanque = 2131623942;
        public static int entregar_recursos = 2131623943;
        public static int humano_paso = 2131623944;
        public static int menu_musica = 2131623945;
        public static int musica_juego1 = 2131623946;
        public static int negativo = 2131623947;
        public static int seleccionar_unidad = 2131623948;
        public static int soldado_morir = 2131623949;
        public static int tanque_mover = 2131623950;
        public static int trabajar = 2131623951;
        public static int trabajar2 = 2131623952;

        private raw() {
        }
    }

    public static final class string {
        public static int BPI_ITEM_REMOVE_ADS = 2131689472;
        public static int about = 2131689500;
        public static int about_texto = 2131689501;
        public static int admob_aplication_id = 2131689502;
        public static int admob_key_banner = 2131689503;
        public static int admob_key_interstitial = 2131689504;
        public static int app_name = 2131689506;
        public static int app_policy = 2131689507;
        public static int app_web = 2131689508;
        public static int app_web_market = 2131689509;
        public static int ataque = 2131689511;
        public static int cargando_mundo = 2131689525;
        public static int compartir = 2131689548;
        public static int compartir_texto = 2131689549;
        public static int context_closeApp = 2131689550;
        public static int continuar = 2131689551;
        public static int costo = 2131689553;
        public static int creando_mundo = 2131689554;
        public static int crear = 2131689555;
        public static int derrotado = 2131689556;
        public static int dificil = 2131689557;
        public static int dificultad = 2131689558;
        public static int facil = 2131689564;
        public static int ganar = 2131689568;
        public static int ir_menu = 2131689571;
        public static int like_valrivo = 2131689573;
        public static int more_app = 2131689612;
        public static int no = 2131689678;
        public static int normal = 2131689679;
        public static int paso1 = 2131689687;
        public static int paso10 = 2131689688;
        public static int paso11 = 2131689689;
        public static int paso15 = 2131689690;
        public static int paso16 = 2131689691;
        public static int paso17 = 2131689692;
        public static int paso18 = 2131689693;
        public static int paso19 = 2131689694;
        public static int paso2 = 2131689695;
        public static int paso21 = 2131689696;
        public static int paso23 = 2131689697;
        public static int paso24 = 2131689698;
        public static int paso25 = 2131689699;
        public static int paso26 = 2131689700;
        public static int paso27 = 2131689701;
        public static int paso28 = 2131689702;
        public static int paso3 = 2131689703;
        public static int paso4 = 2131689704;
        public static int paso5 = 2131689705;
        public static int paso6 = 2131689706;
        public static int paso7 = 2131689707;
        public static int paso8 = 2131689708;
        public static int paso9 = 2131689709;
        public static int pausa = 2131689715;
        public static int popup_ventaja_mostral = 2131689716;
        public static int privacy_policy = 2131689717;
        public static int puntos_vida = 2131689718;
        public static int rango = 2131689719;
        public static int rate = 2131689720;
        public static int reiniciar = 2131689721;
        public static int seleccionar_nivel = 2131689733;
        public static int si = 2131689734;
        public static int siguiente_nivel = 2131689737;
        public static int text_ventaja = 2131689739;
        public static int uni_soldado_ametralladora = 2131689740;
        public static int uni_soldado_bazuca = 2131689741;
        public static int uni_soldado_francotirador = 2131689742;
        public static int uni_soldado_pistola = 2131689743;
        public static int uni_soldado_rifle = 2131689744;
        public static int uni_tanque = 2131689745;
        public static int uni_trabajador = 2131689746;

        private string() {
        }
    }

    public static final class style {
        public static int boton_estilo = 2131756135;
        public static int general = 2131756136;
        public static int mc_boton = 2131756137;
        public static int mc_texto = 2131756138;
        public static int text = 2131756139;
        public static int texto_como_jugar = 2131756140;

        private style() {
        }
    }

    private R() {
    }
}
