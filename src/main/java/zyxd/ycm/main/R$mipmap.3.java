/*
 * Maps image resource names to fixed int identifiers that other code passes wherever an int
 * resource ID is expected; nothing here computes, loads or checks anything. Most fields carry
 * constant initializers, so they are compile-time constants whose values are copied into each
 * class that reads them when that class is compiled, and a changed value here reaches those
 * classes only after they are recompiled. The five fields left blank and filled in by the static
 * block are instead read at run time, after this class has been initialized. Every value shares
 * the high half 0x7f0e and differs only in its low 16 bits.
 */
package zyxd.ycm.main;

// Generated resource identifiers for mipmap images. Some of them are assigned in the
// static initializer.
public final class R$mipmap {
  /**
   * Blank final with no initializer, so it is not a compile-time constant: it cannot be a switch
   * case label or an annotation value, and a read from another class first forces this class to
   * initialize, which runs the static block that sets it to 0x7f0e018d.
   */
  public static final int fjchangliao_app_ic_dynamic_detail_like_normal;
  public static final int fjchangliao_app_ic_dynamic_detail_liked;
  public static final int fjchangliao_app_ic_female_new;
  public static final int fjchangliao_app_ic_male_new;
  /**
   * Last of the five blank finals; its value 0x7f0e07c0 comes from the static block, so the order
   * of these declarations says nothing about the order of their values.
   */
  public static final int fjchangliao_lib_icon_null_chat_friend;
  /**
   * From here the declared values rise by exactly one per field in declaration order, for example
   * 0x7f0e08b3, 0x7f0e08b4, 0x7f0e08b5, and this holds up to 0x7f0e08ff on the ps_ic_selected
   * field; any field added inside this run must not reuse a value already taken.
   */
  public static final int fjchangliao_my_icon_goddess_ui_bdxy=0x7f0e08b3;
  public static final int fjchangliao_my_icon_goddess_ui_fjcl=0x7f0e08b4;
  public static final int fjchangliao_my_icon_goddess_uifjya=0x7f0e08b5;
  public static final int fjchangliao_my_icon_gold_ui11=0x7f0e08b6;
  public static final int fjchangliao_my_icon_gold_ui12=0x7f0e08b7;
  public static final int fjchangliao_my_icon_gold_ui6=0x7f0e08b8;
  public static final int fjchangliao_my_icon_gold_ui7=0x7f0e08b9;
  public static final int fjchangliao_my_icon_gold_ui8=0x7f0e08ba;
  public static final int fjchangliao_my_icon_gold_uifjya=0x7f0e08bb;
  public static final int fjchangliao_my_icon_guard_ui11=0x7f0e08bc;
  public static final int fjchangliao_my_icon_guard_ui12=0x7f0e08bd;
  public static final int fjchangliao_my_icon_guard_ui7=0x7f0e08be;
  public static final int fjchangliao_my_icon_guard_ui_bdxy=0x7f0e08bf;
  public static final int fjchangliao_my_icon_guard_ui_fjcl=0x7f0e08c0;
  public static final int fjchangliao_my_icon_help_ui10=0x7f0e08c1;
  public static final int fjchangliao_my_icon_help_ui11=0x7f0e08c2;
  public static final int fjchangliao_my_icon_help_ui12=0x7f0e08c3;
  public static final int fjchangliao_my_icon_help_ui7=0x7f0e08c4;
  public static final int fjchangliao_my_icon_help_ui8=0x7f0e08c5;
  public static final int fjchangliao_my_icon_help_ui_bdxy=0x7f0e08c6;
  public static final int fjchangliao_my_icon_help_ui_fjcl=0x7f0e08c7;
  public static final int fjchangliao_my_icon_hi_ui12=0x7f0e08c8;
  public static final int fjchangliao_my_icon_hi_ui7=0x7f0e08c9;
  public static final int fjchangliao_my_icon_hi_ui8=0x7f0e08ca;
  public static final int fjchangliao_my_icon_hi_ui_bdxy=0x7f0e08cb;
  public static final int fjchangliao_my_icon_hi_ui_fjcl=0x7f0e08cc;
  public static final int fjchangliao_my_icon_hi_uifjya=0x7f0e08cd;
  /**
   * The prop group has only the ui6, ui7 and ui8 variants, unlike neighbouring groups that also
   * have ui10 to ui12 or the bdxy and fjcl suffixes, so a lookup keyed on a variant suffix cannot
   * assume every icon group has every suffix.
   */
  public static final int fjchangliao_my_icon_prop_ui6=0x7f0e08ce;
  public static final int fjchangliao_my_icon_prop_ui7=0x7f0e08cf;
  public static final int fjchangliao_my_icon_prop_ui8=0x7f0e08d0;
  public static final int fjchangliao_my_icon_report_ui10=0x7f0e08d1;
  public static final int fjchangliao_my_icon_report_ui11=0x7f0e08d2;
  public static final int fjchangliao_my_icon_report_ui12=0x7f0e08d3;
  public static final int fjchangliao_my_icon_report_ui7=0x7f0e08d4;
  public static final int fjchangliao_my_icon_report_ui8=0x7f0e08d5;
  public static final int fjchangliao_my_icon_report_ui_bdxy=0x7f0e08d6;
  public static final int fjchangliao_my_icon_report_ui_fjcl=0x7f0e08d7;
  public static final int fjchangliao_my_icon_setting_ui10=0x7f0e08d8;
  public static final int fjchangliao_my_icon_setting_ui11=0x7f0e08d9;
  public static final int fjchangliao_my_icon_setting_ui12=0x7f0e08da;
  public static final int fjchangliao_my_icon_setting_ui6=0x7f0e08db;
  public static final int fjchangliao_my_icon_setting_ui7=0x7f0e08dc;
  public static final int fjchangliao_my_icon_setting_ui8=0x7f0e08dd;
  public static final int fjchangliao_my_icon_setting_ui_bdxy=0x7f0e08de;
  public static final int fjchangliao_my_icon_setting_ui_fjcl=0x7f0e08df;
  public static final int fjchangliao_my_icon_task_uifjya=0x7f0e08e0;
  /**
   * The true icon family mixes plain, numbered (true2, fjcl2) and variant-suffixed names in one
   * alphabetical block; values still step by one, from 0x7f0e08e1 on this field to 0x7f0e08eb on
   * true_uilele.
   */
  public static final int fjchangliao_my_icon_true=0x7f0e08e1;
  public static final int fjchangliao_my_icon_true2=0x7f0e08e2;
  public static final int fjchangliao_my_icon_true_bdxy=0x7f0e08e3;
  public static final int fjchangliao_my_icon_true_fjcl=0x7f0e08e4;
  public static final int fjchangliao_my_icon_true_fjcl2=0x7f0e08e5;
  public static final int fjchangliao_my_icon_true_ui11=0x7f0e08e6;
  public static final int fjchangliao_my_icon_true_ui12=0x7f0e08e7;
  public static final int fjchangliao_my_icon_true_ui14=0x7f0e08e8;
  public static final int fjchangliao_my_icon_true_ui7=0x7f0e08e9;
  public static final int fjchangliao_my_icon_true_ui9=0x7f0e08ea;
  public static final int fjchangliao_my_icon_true_uilele=0x7f0e08eb;
  public static final int fjchangliao_my_icon_video_cover_ui12=0x7f0e08ec;
  public static final int fjchangliao_my_icon_video_cover_ui7=0x7f0e08ed;
  public static final int fjchangliao_my_icon_video_cover_ui8=0x7f0e08ee;
  public static final int fjchangliao_my_icon_video_cover_ui_bdxy=0x7f0e08ef;
  public static final int fjchangliao_my_icon_video_cover_ui_fjcl=0x7f0e08f0;
  public static final int fjchangliao_my_icon_video_cover_uifjya=0x7f0e08f1;
  public static final int fjchangliao_my_icon_vip_ui12=0x7f0e08f2;
  public static final int fjchangliao_my_icon_vip_ui6=0x7f0e08f3;
  public static final int fjchangliao_my_icon_vip_ui7=0x7f0e08f4;
  public static final int fjchangliao_my_icon_vip_ui8=0x7f0e08f5;
  public static final int fjchangliao_my_icon_vip_uifjya=0x7f0e08f6;
  public static final int fjchangliao_no_logger_pop_chose_normal=0x7f0e08f7;
  public static final int fjchangliao_nv_accost_tip=0x7f0e08f8;
  public static final int fjchangliao_online_bg=0x7f0e08f9;
  public static final int fjchangliao_open_not_disturb_icon=0x7f0e08fa;
  public static final int fjchangliao_open_not_disturb_tip=0x7f0e08fb;
  public static final int fjchangliao_person_icon_add=0x7f0e08fc;
  public static final int fjchangliao_personal_button_liked=0x7f0e08fd;
  public static final int fjchangliao_ps_ic_normal=0x7f0e08fe;
  public static final int fjchangliao_ps_ic_selected=0x7f0e08ff;
  /**
   * The run of consecutive values breaks here: 0x7f0e08ff on the line above is followed by
   * 0x7f0e0904, a step of 5, then 0x7f0e0906, a step of 2, then 0x7f0e090c, a step of 6, so an ID
   * can never be derived by adding an offset to a neighbouring field.
   */
  public static final int fjchangliao_recommend_apply_fire=0x7f0e0904;
  public static final int fjchangliao_t_update_version_bg=0x7f0e0906;
  public static final int fjchangliao_tccl_lib_icon_null_home=0x7f0e090c;
  /**
   * Six numbered menu backgrounds with values 0x7f0e090d to 0x7f0e0912, so bg_n equals 0x7f0e090c
   * plus n; for bg_4 that is 0x7f0e090c + 4 = 0x7f0e0910. The relation holds only inside this run
   * of six, and 0x7f0e090c itself belongs to the tccl field above.
   */
  public static final int fjchangliao_ui10_app_ic_home_menu_bg_1=0x7f0e090d;
  public static final int fjchangliao_ui10_app_ic_home_menu_bg_2=0x7f0e090e;
  public static final int fjchangliao_ui10_app_ic_home_menu_bg_3=0x7f0e090f;
  public static final int fjchangliao_ui10_app_ic_home_menu_bg_4=0x7f0e0910;
  public static final int fjchangliao_ui10_app_ic_home_menu_bg_5=0x7f0e0911;
  public static final int fjchangliao_ui10_app_ic_home_menu_bg_6=0x7f0e0912;
  /**
   * Each tab icon comes as a check and uncheck pair, with the check value one below the uncheck
   * value, for example 0x7f0e0913 and 0x7f0e0914 for chat. The ui10 set covers five tabs, chat,
   * dynamic, find, home and mine, giving ten fields.
   */
  public static final int fjchangliao_ui10_home_page_bt_chat_check=0x7f0e0913;
  public static final int fjchangliao_ui10_home_page_bt_chat_uncheck=0x7f0e0914;
  public static final int fjchangliao_ui10_home_page_bt_dynamic_check=0x7f0e0915;
  public static final int fjchangliao_ui10_home_page_bt_dynamic_uncheck=0x7f0e0916;
  public static final int fjchangliao_ui10_home_page_bt_find_check=0x7f0e0917;
  public static final int fjchangliao_ui10_home_page_bt_find_uncheck=0x7f0e0918;
  public static final int fjchangliao_ui10_home_page_bt_home_check=0x7f0e0919;
  public static final int fjchangliao_ui10_home_page_bt_home_uncheck=0x7f0e091a;
  public static final int fjchangliao_ui10_home_page_bt_mine_check=0x7f0e091b;
  public static final int fjchangliao_ui10_home_page_bt_mine_uncheck=0x7f0e091c;
  /**
   * The ui11 set repeats the five ui10 tabs with its own ten values from 0x7f0e091d to 0x7f0e0926,
   * so tab icons must be chosen by variant prefix and cannot be shared across sets.
   */
  public static final int fjchangliao_ui11_home_page_bt_chat_check=0x7f0e091d;
  public static final int fjchangliao_ui11_home_page_bt_chat_uncheck=0x7f0e091e;
  public static final int fjchangliao_ui11_home_page_bt_dynamic_check=0x7f0e091f;
  public static final int fjchangliao_ui11_home_page_bt_dynamic_uncheck=0x7f0e0920;
  public static final int fjchangliao_ui11_home_page_bt_find_check=0x7f0e0921;
  public static final int fjchangliao_ui11_home_page_bt_find_uncheck=0x7f0e0922;
  public static final int fjchangliao_ui11_home_page_bt_home_check=0x7f0e0923;
  public static final int fjchangliao_ui11_home_page_bt_home_uncheck=0x7f0e0924;
  public static final int fjchangliao_ui11_home_page_bt_mine_check=0x7f0e0925;
  public static final int fjchangliao_ui11_home_page_bt_mine_uncheck=0x7f0e0926;
  public static final int fjchangliao_ui12_home_page_bt_chat_check=0x7f0e0927;
  public static final int fjchangliao_ui12_home_page_bt_chat_uncheck=0x7f0e0928;
  public static final int fjchangliao_ui12_home_page_bt_dynamic_check=0x7f0e0929;
  public static final int fjchangliao_ui12_home_page_bt_dynamic_uncheck=0x7f0e092a;
  public static final int fjchangliao_ui12_home_page_bt_find_check=0x7f0e092b;
  public static final int fjchangliao_ui12_home_page_bt_find_uncheck=0x7f0e092c;
  public static final int fjchangliao_ui12_home_page_bt_home_check=0x7f0e092d;
  /**
   * In the ui12 set the home tab's unselected icon is spelled home_un_check while chat, dynamic,
   * find and mine use uncheck; the same spelling recurs for ui14 and ui9, so any code that builds
   * these names by joining strings must treat home separately.
   */
  public static final int fjchangliao_ui12_home_page_bt_home_un_check=0x7f0e092e;
  public static final int fjchangliao_ui12_home_page_bt_mine_check=0x7f0e092f;
  public static final int fjchangliao_ui12_home_page_bt_mine_uncheck=0x7f0e0930;
  /**
   * ui12 adds a badge and a tab indicator after its tab pairs; the indicator pattern
   * x_tab_indicator also exists for ui6, ui7, ui8, ui9 and uiv, with unrelated values.
   */
  public static final int fjchangliao_ui12_home_right_badge=0x7f0e0931;
  public static final int fjchangliao_ui12_x_tab_indicator=0x7f0e0932;
  public static final int fjchangliao_ui14_home_page_bt_chat_check=0x7f0e0933;
  public static final int fjchangliao_ui14_home_page_bt_chat_uncheck=0x7f0e0934;
  /**
   * ui14 gives chat, dynamic, home and mine a third inverted unselected icon, while find gets no
   * inverted form and instead a second selected icon named check2, so the ui14 set has fifteen
   * fields rather than ten.
   */
  public static final int fjchangliao_ui14_home_page_bt_chat_uncheck_inverted=0x7f0e0935;
  public static final int fjchangliao_ui14_home_page_bt_dynamic_check=0x7f0e0936;
  public static final int fjchangliao_ui14_home_page_bt_dynamic_uncheck=0x7f0e0937;
  public static final int fjchangliao_ui14_home_page_bt_dynamic_uncheck_inverted=0x7f0e0938;
  public static final int fjchangliao_ui14_home_page_bt_find_check=0x7f0e0939;
  public static final int fjchangliao_ui14_home_page_bt_find_check2=0x7f0e093a;
  public static final int fjchangliao_ui14_home_page_bt_find_uncheck=0x7f0e093b;
  public static final int fjchangliao_ui14_home_page_bt_home_check=0x7f0e093c;
  public static final int fjchangliao_ui14_home_page_bt_home_un_check=0x7f0e093d;
  public static final int fjchangliao_ui14_home_page_bt_home_uncheck_inverted=0x7f0e093e;
  public static final int fjchangliao_ui14_home_page_bt_mine_check=0x7f0e093f;
  public static final int fjchangliao_ui14_home_page_bt_mine_uncheck=0x7f0e0940;
  public static final int fjchangliao_ui14_home_page_bt_mine_uncheck_inverted=0x7f0e0941;
  public static final int fjchangliao_ui6_x_tab_indicator=0x7f0e0942;
  public static final int fjchangliao_ui7_home_fra_hello_boy=0x7f0e0943;
  public static final int fjchangliao_ui7_home_fra_hello_girl=0x7f0e0944;
  public static final int fjchangliao_ui7_home_fra_message_boy=0x7f0e0945;
  public static final int fjchangliao_ui7_home_fra_message_chat=0x7f0e0946;
  public static final int fjchangliao_ui7_home_fra_message_girl=0x7f0e0947;
  /**
   * The ui7 tab set swaps find for video, covering chat, dynamic, home, mine and video; ui8 and
   * ui9 below use the same five tabs, so a set built for ui10 to ui12 has no video field to fall
   * back on.
   */
  public static final int fjchangliao_ui7_home_page_bt_chat_check=0x7f0e0948;
  public static final int fjchangliao_ui7_home_page_bt_chat_uncheck=0x7f0e0949;
  public static final int fjchangliao_ui7_home_page_bt_dynamic_check=0x7f0e094a;
  public static final int fjchangliao_ui7_home_page_bt_dynamic_uncheck=0x7f0e094b;
  public static final int fjchangliao_ui7_home_page_bt_home_check=0x7f0e094c;
  public static final int fjchangliao_ui7_home_page_bt_home_uncheck=0x7f0e094d;
  public static final int fjchangliao_ui7_home_page_bt_mine_check=0x7f0e094e;
  public static final int fjchangliao_ui7_home_page_bt_mine_uncheck=0x7f0e094f;
  public static final int fjchangliao_ui7_home_page_bt_video_check=0x7f0e0950;
  public static final int fjchangliao_ui7_home_page_bt_video_uncheck=0x7f0e0951;
  public static final int fjchangliao_ui7_x_tab_indicator=0x7f0e0952;
  public static final int fjchangliao_ui8_home_helloic=0x7f0e0953;
  public static final int fjchangliao_ui8_home_page_bt_chat_check=0x7f0e0954;
  public static final int fjchangliao_ui8_home_page_bt_chat_uncheck=0x7f0e0955;
  public static final int fjchangliao_ui8_home_page_bt_dynamic_check=0x7f0e0956;
  public static final int fjchangliao_ui8_home_page_bt_dynamic_uncheck=0x7f0e0957;
  public static final int fjchangliao_ui8_home_page_bt_home_check=0x7f0e0958;
  public static final int fjchangliao_ui8_home_page_bt_home_uncheck=0x7f0e0959;
  public static final int fjchangliao_ui8_home_page_bt_mine_check=0x7f0e095a;
  public static final int fjchangliao_ui8_home_page_bt_mine_uncheck=0x7f0e095b;
  public static final int fjchangliao_ui8_home_page_bt_video_check=0x7f0e095c;
  public static final int fjchangliao_ui8_home_page_bt_video_uncheck=0x7f0e095d;
  public static final int fjchangliao_ui8_home_top_bg_mine=0x7f0e095e;
  public static final int fjchangliao_ui8_ic_today_lot_girl=0x7f0e095f;
  public static final int fjchangliao_ui8_icon_box_sign_item=0x7f0e0960;
  public static final int fjchangliao_ui8_x_tab_indicator=0x7f0e0961;
  public static final int fjchangliao_ui9_home_page_bt_chat_check=0x7f0e0962;
  public static final int fjchangliao_ui9_home_page_bt_chat_uncheck=0x7f0e0963;
  public static final int fjchangliao_ui9_home_page_bt_dynamic_check=0x7f0e0964;
  public static final int fjchangliao_ui9_home_page_bt_dynamic_uncheck=0x7f0e0965;
  public static final int fjchangliao_ui9_home_page_bt_home_check=0x7f0e0966;
  public static final int fjchangliao_ui9_home_page_bt_home_un_check=0x7f0e0967;
  public static final int fjchangliao_ui9_home_page_bt_mine_check=0x7f0e0968;
  public static final int fjchangliao_ui9_home_page_bt_mine_uncheck=0x7f0e0969;
  public static final int fjchangliao_ui9_home_page_bt_video_check=0x7f0e096a;
  public static final int fjchangliao_ui9_home_page_bt_video_uncheck=0x7f0e096b;
  public static final int fjchangliao_ui9_x_tab_indicator=0x7f0e096c;
  /**
   * The uiaxy set has only three numbered menu backgrounds, bg_1 to bg_3, four tab pairs (chat,
   * dynamic, home, mine) and square buttons under a page_btn_ prefix without the home_ part used
   * by the tab icons.
   */
  public static final int fjchangliao_uiaxy_app_bg_home_menu_dataing=0x7f0e096d;
  public static final int fjchangliao_uiaxy_app_ic_home_menu_bg_1=0x7f0e096e;
  public static final int fjchangliao_uiaxy_app_ic_home_menu_bg_2=0x7f0e096f;
  public static final int fjchangliao_uiaxy_app_ic_home_menu_bg_3=0x7f0e0970;
  public static final int fjchangliao_uiaxy_home_page_bt_chat_check=0x7f0e0971;
  public static final int fjchangliao_uiaxy_home_page_bt_chat_uncheck=0x7f0e0972;
  public static final int fjchangliao_uiaxy_home_page_bt_dynamic_check=0x7f0e0973;
  public static final int fjchangliao_uiaxy_home_page_bt_dynamic_uncheck=0x7f0e0974;
  public static final int fjchangliao_uiaxy_home_page_bt_home_check=0x7f0e0975;
  public static final int fjchangliao_uiaxy_home_page_bt_home_uncheck=0x7f0e0976;
  public static final int fjchangliao_uiaxy_home_page_bt_mine_check=0x7f0e0977;
  public static final int fjchangliao_uiaxy_home_page_bt_mine_uncheck=0x7f0e0978;
  public static final int fjchangliao_uiaxy_icon_box_sign_item=0x7f0e0979;
  public static final int fjchangliao_uiaxy_page_btn_square_check=0x7f0e097a;
  public static final int fjchangliao_uiaxy_page_btn_square_uncheck=0x7f0e097b;
  /**
   * uifjjy has a single menu background, bg_1, and no other field in this class, so numbering
   * starting at 1 does not imply further entries.
   */
  public static final int fjchangliao_uifjjy_app_ic_home_menu_bg_1=0x7f0e097c;
  /**
   * uifjmnyl uses bt_ for the home tab but btn_ for chat, mine, square and video, and spells both
   * home and square unselected icons as un_check while chat, mine and video use uncheck; uilele
   * below follows the same mixed spelling.
   */
  public static final int fjchangliao_uifjmnyl_home_page_bt_home_check=0x7f0e097d;
  public static final int fjchangliao_uifjmnyl_home_page_bt_home_un_check=0x7f0e097e;
  public static final int fjchangliao_uifjmnyl_home_page_btn_chat_check=0x7f0e097f;
  public static final int fjchangliao_uifjmnyl_home_page_btn_chat_uncheck=0x7f0e0980;
  public static final int fjchangliao_uifjmnyl_home_page_btn_mine_check=0x7f0e0981;
  public static final int fjchangliao_uifjmnyl_home_page_btn_mine_uncheck=0x7f0e0982;
  public static final int fjchangliao_uifjmnyl_home_page_btn_square_check=0x7f0e0983;
  public static final int fjchangliao_uifjmnyl_home_page_btn_square_un_check=0x7f0e0984;
  public static final int fjchangliao_uifjmnyl_home_page_btn_video_check=0x7f0e0985;
  public static final int fjchangliao_uifjmnyl_home_page_btn_video_uncheck=0x7f0e0986;
  /**
   * These four uilele icons sit under a dynamic_fra prefix, while the matching hello and message
   * icons for ui7 use home_fra, so the two sets cannot share one name pattern.
   */
  public static final int fjchangliao_uilele_dynamic_fra_hello_boy=0x7f0e0987;
  public static final int fjchangliao_uilele_dynamic_fra_hello_girl=0x7f0e0988;
  public static final int fjchangliao_uilele_dynamic_fra_message_boy=0x7f0e0989;
  public static final int fjchangliao_uilele_dynamic_fra_message_girl=0x7f0e098a;
  public static final int fjchangliao_uilele_home_page_bt_home_check=0x7f0e098b;
  public static final int fjchangliao_uilele_home_page_bt_home_un_check=0x7f0e098c;
  public static final int fjchangliao_uilele_home_page_btn_chat_check=0x7f0e098d;
  public static final int fjchangliao_uilele_home_page_btn_chat_uncheck=0x7f0e098e;
  public static final int fjchangliao_uilele_home_page_btn_mine_check=0x7f0e098f;
  public static final int fjchangliao_uilele_home_page_btn_mine_uncheck=0x7f0e0990;
  public static final int fjchangliao_uilele_home_page_btn_square_check=0x7f0e0991;
  public static final int fjchangliao_uilele_home_page_btn_square_un_check=0x7f0e0992;
  public static final int fjchangliao_uilele_home_page_btn_video_check=0x7f0e0993;
  public static final int fjchangliao_uilele_home_page_btn_video_uncheck=0x7f0e0994;
  /**
   * uilxyh defines only selected icons, four fields for chat, home, mine and square, with no
   * uncheck partner, so code choosing between check and uncheck has no unselected value for this
   * set.
   */
  public static final int fjchangliao_uilxyh_home_page_bt_chat_check=0x7f0e0995;
  public static final int fjchangliao_uilxyh_home_page_bt_home_check=0x7f0e0996;
  public static final int fjchangliao_uilxyh_home_page_bt_mine_check=0x7f0e0997;
  public static final int fjchangliao_uilxyh_page_btn_square_check=0x7f0e0998;
  public static final int fjchangliao_uiv_x_tab_indicator=0x7f0e0999;
  public static final int fjchangliao_video_abnormal=0x7f0e099a;
  public static final int fjchangliao_video_show=0x7f0e099b;
  /**
   * Fields without the fjchangliao prefix follow in alphabetical order and continue the rising
   * values, 0x7f0e099c here through 0x7f0e099f for lib_beauty_cz.
   */
  public static final int layer_splash_bdxy_splash_text=0x7f0e099c;
  public static final int layer_splash_lele_splash_text=0x7f0e099d;
  public static final int layer_splash_my_splash_text=0x7f0e099e;
  public static final int lib_beauty_cz=0x7f0e099f;
  /**
   * Values jump again from 0x7f0e099f to 0x7f0e09a2, a step of 3, before rising by one to
   * 0x7f0e09a7 on the last field.
   */
  public static final int splash_icon=0x7f0e09a2;
  public static final int splash_image=0x7f0e09a3;
  public static final int splash_txt=0x7f0e09a4;
  public static final int splash_txt2=0x7f0e09a5;
  public static final int system_icon=0x7f0e09a6;
  public static final int system_icon_hongniang=0x7f0e09a7;

  static {
    fjchangliao_app_ic_dynamic_detail_like_normal=0x7f0e018d;
    fjchangliao_app_ic_dynamic_detail_liked=0x7f0e018e;
    fjchangliao_app_ic_female_new=0x7f0e01c0;
    fjchangliao_app_ic_male_new=0x7f0e026d;
    fjchangliao_lib_icon_null_chat_friend=0x7f0e07c0;
  }

  /**
   * Private and empty, so with the class also final there is no instance or subclass; all access
   * goes through the static fields.
   */
  private R$mipmap() {}
}
