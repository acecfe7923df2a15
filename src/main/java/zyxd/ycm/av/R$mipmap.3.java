/*
 * Holds named int values for mipmap resources as public static final fields on a class that cannot
 * be instantiated, so code can refer to an image by a field name instead of its number. The fields
 * come in two kinds. Forty are declared blank and get their values from the static initializer at
 * the end of the class. The rest carry literal initializers on their own lines. The split matters
 * to readers of these fields, because only the literal ones are compile-time constants, while the
 * blank ones are read from this class once it has been initialized. Nothing in the class changes a
 * value after it is set.
 */
package zyxd.ycm.av;

/**
 * Because the class is final, no subclass can be declared. With no instance members, every field
 * is reached through the class name, for example R$mipmap.splash_icon, which is a legal Java
 * reference since $ is allowed in identifiers.
 */
public final class R$mipmap {
    /**
     * This private constructor is the only one, so no code outside the class can create an
     * instance, and none is needed because every field is static. Without it, Java would give this
     * public class a public default constructor.
     */
    private R$mipmap() {}
    /**
     * This is the first of forty blank final fields, running down to
     * fjchangliao_bg_half_family_voice_room. Java requires each of them to be assigned exactly
     * once before the static initializer completes. Leaving one unassigned or assigning one twice
     * is a compile error. Their initial values are not constant expressions, so javac does not
     * copy them into other classes, and they cannot appear as switch case labels. Any reader gets
     * the value the static block stored.
     */
    public static final int fjchangliao_app_ic_def_avatar_girl;
    public static final int fjchangliao_app_ic_family_auction_mic_empty;
    public static final int fjchangliao_app_ic_family_icon;
    public static final int fjchangliao_app_ic_family_voice_mic_empty;
    public static final int fjchangliao_app_ic_family_voice_mic_guest_empty;
    public static final int fjchangliao_app_ic_voice_music;
    /**
     * The declaration order of this group matches the assignment order in the static block line
     * for line. That makes it easy to confirm each field is assigned once. A field added to this
     * group needs its own assignment there, in the same relative position if the alignment is to
     * be kept.
     */
    public static final int fjchangliao_av_app_ic_create_float_live_preview;
    public static final int fjchangliao_av_app_ic_create_full_live_preview;
    public static final int fjchangliao_av_app_ic_create_full_paipai_preview;
    public static final int fjchangliao_av_app_ic_family_mic_empty;
    public static final int fjchangliao_av_app_ic_family_voice_bottom_mic_close;
    public static final int fjchangliao_av_app_ic_family_voice_bottom_mic_open;
    public static final int fjchangliao_av_app_ic_family_voice_hot;
    public static final int fjchangliao_av_app_ic_family_voice_rank;
    public static final int fjchangliao_av_app_ic_setting_close;
    public static final int fjchangliao_av_app_ic_setting_open;
    public static final int fjchangliao_av_bg_auction_mic;
    public static final int fjchangliao_av_bg_auction_mic_in;
    public static final int fjchangliao_av_ic_app_boy;
    public static final int fjchangliao_av_ic_app_girl;
    /**
     * These three countdown fields and fjchangliao_av_ic_auction_count_down_start receive the
     * consecutive values 2131625187 through 2131625190 in the static block. The three auction_r
     * fields that follow receive 2131625200 through 2131625202.
     */
    public static final int fjchangliao_av_ic_auction_count_down_1;
    public static final int fjchangliao_av_ic_auction_count_down_2;
    public static final int fjchangliao_av_ic_auction_count_down_3;
    public static final int fjchangliao_av_ic_auction_count_down_start;
    public static final int fjchangliao_av_ic_auction_r_1;
    public static final int fjchangliao_av_ic_auction_r_2;
    public static final int fjchangliao_av_ic_auction_r_3;
    public static final int fjchangliao_av_ic_list_empty;
    public static final int fjchangliao_av_ic_music_add;
    public static final int fjchangliao_av_ic_music_item_play;
    public static final int fjchangliao_av_ic_music_order;
    public static final int fjchangliao_av_ic_music_pause;
    public static final int fjchangliao_av_ic_music_play;
    public static final int fjchangliao_av_ic_music_random;
    public static final int fjchangliao_av_ic_music_single;
    public static final int fjchangliao_av_ic_voice_room_data_empty;
    public static final int fjchangliao_av_room_empty;
    public static final int fjchangliao_bg_family_auction_room;
    public static final int fjchangliao_bg_family_voice_room;
    /**
     * This is the last blank field of the group. From the next line on, every field carries its
     * value inline.
     */
    public static final int fjchangliao_bg_half_family_voice_room;
    /**
     * From here to system_icon_hongniang, every field has a literal initializer, which makes it a
     * constant variable. javac inlines the number into any class that reads it, so after a change
     * here, callers that were already compiled keep the old number until they are rebuilt. Unlike
     * the blank fields above, these values can also serve as switch case labels.
     */
    public static final int fjchangliao_my_icon_setting_ui7=2131626204;
    public static final int fjchangliao_my_icon_setting_ui8=2131626205;
    public static final int fjchangliao_my_icon_setting_ui_bdxy=2131626206;
    public static final int fjchangliao_my_icon_setting_ui_fjcl=2131626207;
    public static final int fjchangliao_my_icon_task_uifjya=2131626208;
    public static final int fjchangliao_my_icon_true=2131626209;
    public static final int fjchangliao_my_icon_true2=2131626210;
    public static final int fjchangliao_my_icon_true_bdxy=2131626211;
    public static final int fjchangliao_my_icon_true_fjcl=2131626212;
    public static final int fjchangliao_my_icon_true_fjcl2=2131626213;
    public static final int fjchangliao_my_icon_true_ui11=2131626214;
    public static final int fjchangliao_my_icon_true_ui12=2131626215;
    public static final int fjchangliao_my_icon_true_ui14=2131626216;
    public static final int fjchangliao_my_icon_true_ui7=2131626217;
    public static final int fjchangliao_my_icon_true_ui9=2131626218;
    public static final int fjchangliao_my_icon_true_uilele=2131626219;
    public static final int fjchangliao_my_icon_video_cover_ui12=2131626220;
    public static final int fjchangliao_my_icon_video_cover_ui7=2131626221;
    public static final int fjchangliao_my_icon_video_cover_ui8=2131626222;
    public static final int fjchangliao_my_icon_video_cover_ui_bdxy=2131626223;
    public static final int fjchangliao_my_icon_video_cover_ui_fjcl=2131626224;
    public static final int fjchangliao_my_icon_video_cover_uifjya=2131626225;
    public static final int fjchangliao_my_icon_vip_ui12=2131626226;
    public static final int fjchangliao_my_icon_vip_ui6=2131626227;
    public static final int fjchangliao_my_icon_vip_ui7=2131626228;
    public static final int fjchangliao_my_icon_vip_ui8=2131626229;
    public static final int fjchangliao_my_icon_vip_uifjya=2131626230;
    /**
     * The inline values rise by exactly one per line from 2131626204 at
     * fjchangliao_my_icon_setting_ui7. For example, this field is 27 lines below that one and
     * holds 2131626231, which is 2131626204 plus 27.
     */
    public static final int fjchangliao_no_logger_pop_chose_normal=2131626231;
    public static final int fjchangliao_nv_accost_tip=2131626232;
    public static final int fjchangliao_online_bg=2131626233;
    public static final int fjchangliao_open_not_disturb_icon=2131626234;
    public static final int fjchangliao_open_not_disturb_tip=2131626235;
    public static final int fjchangliao_person_icon_add=2131626236;
    public static final int fjchangliao_personal_button_liked=2131626237;
    public static final int fjchangliao_ps_ic_normal=2131626238;
    public static final int fjchangliao_ps_ic_selected=2131626239;
    public static final int fjchangliao_question_icon_left=2131626240;
    public static final int fjchangliao_question_icon_right=2131626241;
    public static final int fjchangliao_question_qipao_left=2131626242;
    public static final int fjchangliao_question_qipao_right=2131626243;
    public static final int fjchangliao_recommend_apply_fire=2131626244;
    public static final int fjchangliao_slik_bag_icon=2131626245;
    public static final int fjchangliao_t_update_version_bg=2131626246;
    public static final int fjchangliao_tccl_chat_icon_tip_topic=2131626247;
    public static final int fjchangliao_tccl_chat_page_bottom_icon_image=2131626248;
    public static final int fjchangliao_tccl_chat_page_bottom_icon_video=2131626249;
    public static final int fjchangliao_tccl_chat_page_bottom_smile_ic=2131626250;
    public static final int fjchangliao_tccl_chat_page_bottom_smile_icon=2131626251;
    public static final int fjchangliao_tccl_lib_icon_null_home=2131626252;
    /**
     * Tracing the same one-per-line rule, fjchangliao_ui10_app_ic_home_menu_bg_1 is 49 lines after
     * fjchangliao_my_icon_setting_ui7. It holds 2131626253, which is 2131626204 plus 49. Inserting
     * a field anywhere in this run without renumbering would make its value collide with a
     * neighbour's. Renumbering would change values that compiled callers have already inlined.
     */
    public static final int fjchangliao_ui10_app_ic_home_menu_bg_1=2131626253;
    public static final int fjchangliao_ui10_app_ic_home_menu_bg_2=2131626254;
    public static final int fjchangliao_ui10_app_ic_home_menu_bg_3=2131626255;
    public static final int fjchangliao_ui10_app_ic_home_menu_bg_4=2131626256;
    public static final int fjchangliao_ui10_app_ic_home_menu_bg_5=2131626257;
    public static final int fjchangliao_ui10_app_ic_home_menu_bg_6=2131626258;
    /**
     * The ui10, ui11 and ui12 bottom-button groups each run ten fields as check and uncheck pairs
     * on adjacent values. Here chat_check is 2131626259 and chat_uncheck is 2131626260. The ui12
     * group spells its home pair un_check rather than uncheck, so a name built by string pattern
     * would not match every group.
     */
    public static final int fjchangliao_ui10_home_page_bt_chat_check=2131626259;
    public static final int fjchangliao_ui10_home_page_bt_chat_uncheck=2131626260;
    public static final int fjchangliao_ui10_home_page_bt_dynamic_check=2131626261;
    public static final int fjchangliao_ui10_home_page_bt_dynamic_uncheck=2131626262;
    public static final int fjchangliao_ui10_home_page_bt_find_check=2131626263;
    public static final int fjchangliao_ui10_home_page_bt_find_uncheck=2131626264;
    public static final int fjchangliao_ui10_home_page_bt_home_check=2131626265;
    public static final int fjchangliao_ui10_home_page_bt_home_uncheck=2131626266;
    public static final int fjchangliao_ui10_home_page_bt_mine_check=2131626267;
    public static final int fjchangliao_ui10_home_page_bt_mine_uncheck=2131626268;
    public static final int fjchangliao_ui11_home_page_bt_chat_check=2131626269;
    public static final int fjchangliao_ui11_home_page_bt_chat_uncheck=2131626270;
    public static final int fjchangliao_ui11_home_page_bt_dynamic_check=2131626271;
    public static final int fjchangliao_ui11_home_page_bt_dynamic_uncheck=2131626272;
    public static final int fjchangliao_ui11_home_page_bt_find_check=2131626273;
    public static final int fjchangliao_ui11_home_page_bt_find_uncheck=2131626274;
    public static final int fjchangliao_ui11_home_page_bt_home_check=2131626275;
    public static final int fjchangliao_ui11_home_page_bt_home_uncheck=2131626276;
    public static final int fjchangliao_ui11_home_page_bt_mine_check=2131626277;
    public static final int fjchangliao_ui11_home_page_bt_mine_uncheck=2131626278;
    public static final int fjchangliao_ui12_home_page_bt_chat_check=2131626279;
    public static final int fjchangliao_ui12_home_page_bt_chat_uncheck=2131626280;
    public static final int fjchangliao_ui12_home_page_bt_dynamic_check=2131626281;
    public static final int fjchangliao_ui12_home_page_bt_dynamic_uncheck=2131626282;
    public static final int fjchangliao_ui12_home_page_bt_find_check=2131626283;
    public static final int fjchangliao_ui12_home_page_bt_find_uncheck=2131626284;
    public static final int fjchangliao_ui12_home_page_bt_home_check=2131626285;
    public static final int fjchangliao_ui12_home_page_bt_home_un_check=2131626286;
    public static final int fjchangliao_ui12_home_page_bt_mine_check=2131626287;
    public static final int fjchangliao_ui12_home_page_bt_mine_uncheck=2131626288;
    public static final int fjchangliao_ui12_home_right_badge=2131626289;
    public static final int fjchangliao_ui12_x_tab_indicator=2131626290;
    /**
     * The ui14 group is larger than the ones before it. It holds fifteen fields, from 2131626291
     * to 2131626305, including three inverted uncheck entries and a second find_check. Positions
     * counted from the start of one group therefore do not carry over to this one.
     */
    public static final int fjchangliao_ui14_home_page_bt_chat_check=2131626291;
    public static final int fjchangliao_ui14_home_page_bt_chat_uncheck=2131626292;
    public static final int fjchangliao_ui14_home_page_bt_chat_uncheck_inverted=2131626293;
    public static final int fjchangliao_ui14_home_page_bt_dynamic_check=2131626294;
    public static final int fjchangliao_ui14_home_page_bt_dynamic_uncheck=2131626295;
    public static final int fjchangliao_ui14_home_page_bt_dynamic_uncheck_inverted=2131626296;
    public static final int fjchangliao_ui14_home_page_bt_find_check=2131626297;
    public static final int fjchangliao_ui14_home_page_bt_find_check2=2131626298;
    public static final int fjchangliao_ui14_home_page_bt_find_uncheck=2131626299;
    public static final int fjchangliao_ui14_home_page_bt_home_check=2131626300;
    public static final int fjchangliao_ui14_home_page_bt_home_un_check=2131626301;
    public static final int fjchangliao_ui14_home_page_bt_home_uncheck_inverted=2131626302;
    public static final int fjchangliao_ui14_home_page_bt_mine_check=2131626303;
    public static final int fjchangliao_ui14_home_page_bt_mine_uncheck=2131626304;
    public static final int fjchangliao_ui14_home_page_bt_mine_uncheck_inverted=2131626305;
    public static final int fjchangliao_ui6_x_tab_indicator=2131626306;
    public static final int fjchangliao_ui7_home_fra_hello_boy=2131626307;
    public static final int fjchangliao_ui7_home_fra_hello_girl=2131626308;
    public static final int fjchangliao_ui7_home_fra_message_boy=2131626309;
    public static final int fjchangliao_ui7_home_fra_message_chat=2131626310;
    public static final int fjchangliao_ui7_home_fra_message_girl=2131626311;
    public static final int fjchangliao_ui7_home_page_bt_chat_check=2131626312;
    public static final int fjchangliao_ui7_home_page_bt_chat_uncheck=2131626313;
    public static final int fjchangliao_ui7_home_page_bt_dynamic_check=2131626314;
    public static final int fjchangliao_ui7_home_page_bt_dynamic_uncheck=2131626315;
    public static final int fjchangliao_ui7_home_page_bt_home_check=2131626316;
    public static final int fjchangliao_ui7_home_page_bt_home_uncheck=2131626317;
    public static final int fjchangliao_ui7_home_page_bt_mine_check=2131626318;
    public static final int fjchangliao_ui7_home_page_bt_mine_uncheck=2131626319;
    /**
     * The ui7, ui8 and ui9 button groups include a video pair alongside chat, dynamic, home and
     * mine. This differs from ui10 through ui14, which use find in that slot.
     */
    public static final int fjchangliao_ui7_home_page_bt_video_check=2131626320;
    public static final int fjchangliao_ui7_home_page_bt_video_uncheck=2131626321;
    public static final int fjchangliao_ui7_x_tab_indicator=2131626322;
    public static final int fjchangliao_ui8_home_helloic=2131626323;
    public static final int fjchangliao_ui8_home_page_bt_chat_check=2131626324;
    public static final int fjchangliao_ui8_home_page_bt_chat_uncheck=2131626325;
    public static final int fjchangliao_ui8_home_page_bt_dynamic_check=2131626326;
    public static final int fjchangliao_ui8_home_page_bt_dynamic_uncheck=2131626327;
    public static final int fjchangliao_ui8_home_page_bt_home_check=2131626328;
    public static final int fjchangliao_ui8_home_page_bt_home_uncheck=2131626329;
    public static final int fjchangliao_ui8_home_page_bt_mine_check=2131626330;
    public static final int fjchangliao_ui8_home_page_bt_mine_uncheck=2131626331;
    public static final int fjchangliao_ui8_home_page_bt_video_check=2131626332;
    public static final int fjchangliao_ui8_home_page_bt_video_uncheck=2131626333;
    public static final int fjchangliao_ui8_home_top_bg_mine=2131626334;
    public static final int fjchangliao_ui8_ic_today_lot_girl=2131626335;
    public static final int fjchangliao_ui8_icon_box_sign_item=2131626336;
    public static final int fjchangliao_ui8_x_tab_indicator=2131626337;
    public static final int fjchangliao_ui9_home_page_bt_chat_check=2131626338;
    public static final int fjchangliao_ui9_home_page_bt_chat_uncheck=2131626339;
    public static final int fjchangliao_ui9_home_page_bt_dynamic_check=2131626340;
    public static final int fjchangliao_ui9_home_page_bt_dynamic_uncheck=2131626341;
    public static final int fjchangliao_ui9_home_page_bt_home_check=2131626342;
    public static final int fjchangliao_ui9_home_page_bt_home_un_check=2131626343;
    public static final int fjchangliao_ui9_home_page_bt_mine_check=2131626344;
    public static final int fjchangliao_ui9_home_page_bt_mine_uncheck=2131626345;
    public static final int fjchangliao_ui9_home_page_bt_video_check=2131626346;
    public static final int fjchangliao_ui9_home_page_bt_video_uncheck=2131626347;
    public static final int fjchangliao_ui9_x_tab_indicator=2131626348;
    public static final int fjchangliao_uiaxy_app_bg_home_menu_dataing=2131626349;
    public static final int fjchangliao_uiaxy_app_ic_home_menu_bg_1=2131626350;
    public static final int fjchangliao_uiaxy_app_ic_home_menu_bg_2=2131626351;
    public static final int fjchangliao_uiaxy_app_ic_home_menu_bg_3=2131626352;
    public static final int fjchangliao_uiaxy_home_page_bt_chat_check=2131626353;
    public static final int fjchangliao_uiaxy_home_page_bt_chat_uncheck=2131626354;
    public static final int fjchangliao_uiaxy_home_page_bt_dynamic_check=2131626355;
    public static final int fjchangliao_uiaxy_home_page_bt_dynamic_uncheck=2131626356;
    public static final int fjchangliao_uiaxy_home_page_bt_home_check=2131626357;
    public static final int fjchangliao_uiaxy_home_page_bt_home_uncheck=2131626358;
    public static final int fjchangliao_uiaxy_home_page_bt_mine_check=2131626359;
    public static final int fjchangliao_uiaxy_home_page_bt_mine_uncheck=2131626360;
    public static final int fjchangliao_uiaxy_icon_box_sign_item=2131626361;
    public static final int fjchangliao_uiaxy_page_btn_square_check=2131626362;
    public static final int fjchangliao_uiaxy_page_btn_square_uncheck=2131626363;
    public static final int fjchangliao_uifjjy_app_ic_home_menu_bg_1=2131626364;
    /**
     * The uifjmnyl and uilele groups mix bt and btn in their names: home uses bt with un_check,
     * while chat, mine, square and video use btn. Lookups by exact name have to follow each
     * spelling as written.
     */
    public static final int fjchangliao_uifjmnyl_home_page_bt_home_check=2131626365;
    public static final int fjchangliao_uifjmnyl_home_page_bt_home_un_check=2131626366;
    public static final int fjchangliao_uifjmnyl_home_page_btn_chat_check=2131626367;
    public static final int fjchangliao_uifjmnyl_home_page_btn_chat_uncheck=2131626368;
    public static final int fjchangliao_uifjmnyl_home_page_btn_mine_check=2131626369;
    public static final int fjchangliao_uifjmnyl_home_page_btn_mine_uncheck=2131626370;
    public static final int fjchangliao_uifjmnyl_home_page_btn_square_check=2131626371;
    public static final int fjchangliao_uifjmnyl_home_page_btn_square_un_check=2131626372;
    public static final int fjchangliao_uifjmnyl_home_page_btn_video_check=2131626373;
    public static final int fjchangliao_uifjmnyl_home_page_btn_video_uncheck=2131626374;
    public static final int fjchangliao_uilele_dynamic_fra_hello_boy=2131626375;
    public static final int fjchangliao_uilele_dynamic_fra_hello_girl=2131626376;
    public static final int fjchangliao_uilele_dynamic_fra_message_boy=2131626377;
    public static final int fjchangliao_uilele_dynamic_fra_message_girl=2131626378;
    public static final int fjchangliao_uilele_home_page_bt_home_check=2131626379;
    public static final int fjchangliao_uilele_home_page_bt_home_un_check=2131626380;
    public static final int fjchangliao_uilele_home_page_btn_chat_check=2131626381;
    public static final int fjchangliao_uilele_home_page_btn_chat_uncheck=2131626382;
    public static final int fjchangliao_uilele_home_page_btn_mine_check=2131626383;
    public static final int fjchangliao_uilele_home_page_btn_mine_uncheck=2131626384;
    public static final int fjchangliao_uilele_home_page_btn_square_check=2131626385;
    public static final int fjchangliao_uilele_home_page_btn_square_un_check=2131626386;
    public static final int fjchangliao_uilele_home_page_btn_video_check=2131626387;
    public static final int fjchangliao_uilele_home_page_btn_video_uncheck=2131626388;
    /**
     * The uilxyh group declares only check variants, four fields from 2131626389 to 2131626392,
     * with no uncheck counterparts in this class.
     */
    public static final int fjchangliao_uilxyh_home_page_bt_chat_check=2131626389;
    public static final int fjchangliao_uilxyh_home_page_bt_home_check=2131626390;
    public static final int fjchangliao_uilxyh_home_page_bt_mine_check=2131626391;
    public static final int fjchangliao_uilxyh_page_btn_square_check=2131626392;
    public static final int fjchangliao_uiv_x_tab_indicator=2131626393;
    public static final int fjchangliao_video_abnormal=2131626394;
    public static final int fjchangliao_video_show=2131626395;
    public static final int layer_splash_bdxy_splash_text=2131626396;
    public static final int layer_splash_lele_splash_text=2131626397;
    public static final int layer_splash_my_splash_text=2131626398;
    public static final int lib_beauty_cz=2131626399;
    /**
     * After lib_beauty_cz at 2131626399, the sequence resumes here at 2131626402. No field in this
     * class holds 2131626400 or 2131626401, so a reverse lookup from number to field over this
     * class finds nothing for those two values.
     */
    public static final int splash_icon=2131626402;
    public static final int splash_image=2131626403;
    public static final int splash_txt=2131626404;
    public static final int splash_txt2=2131626405;
    public static final int system_icon=2131626406;
    /**
     * This is the last field and the highest value in the class, 2131626407. Every inline value
     * lies between 2131626204 and this one, which places all of them above every value assigned in
     * the static block.
     */
    public static final int system_icon_hongniang=2131626407;

    static {
        // This block runs once, when the class is initialized, and assigns the forty blank finals
        // in declaration order. The values increase strictly but with gaps, for example 2131624380
        // followed by 2131625006. All of them stay below 2131626204, the smallest inline value, so
        // no two fields in the class share a number. Before this block finishes, a blank field
        // still holds its default of 0.
        fjchangliao_app_ic_def_avatar_girl=2131624328;
        fjchangliao_app_ic_family_auction_mic_empty=2131624349;
        fjchangliao_app_ic_family_icon=2131624354;
        fjchangliao_app_ic_family_voice_mic_empty=2131624379;
        fjchangliao_app_ic_family_voice_mic_guest_empty=2131624380;
        // The step from the previous value, 2131624380, to this one, 2131625006, is 626, the
        // largest gap in this block. Most other neighbours differ by one to a few dozen.
        fjchangliao_app_ic_voice_music=2131625006;
        fjchangliao_av_app_ic_create_float_live_preview=2131625137;
        fjchangliao_av_app_ic_create_full_live_preview=2131625138;
        fjchangliao_av_app_ic_create_full_paipai_preview=2131625139;
        fjchangliao_av_app_ic_family_mic_empty=2131625145;
        fjchangliao_av_app_ic_family_voice_bottom_mic_close=2131625149;
        fjchangliao_av_app_ic_family_voice_bottom_mic_open=2131625150;
        fjchangliao_av_app_ic_family_voice_hot=2131625154;
        fjchangliao_av_app_ic_family_voice_rank=2131625159;
        fjchangliao_av_app_ic_setting_close=2131625165;
        fjchangliao_av_app_ic_setting_open=2131625166;
        fjchangliao_av_bg_auction_mic=2131625173;
        fjchangliao_av_bg_auction_mic_in=2131625174;
        fjchangliao_av_ic_app_boy=2131625180;
        fjchangliao_av_ic_app_girl=2131625181;
        fjchangliao_av_ic_auction_count_down_1=2131625187;
        fjchangliao_av_ic_auction_count_down_2=2131625188;
        fjchangliao_av_ic_auction_count_down_3=2131625189;
        fjchangliao_av_ic_auction_count_down_start=2131625190;
        fjchangliao_av_ic_auction_r_1=2131625200;
        fjchangliao_av_ic_auction_r_2=2131625201;
        fjchangliao_av_ic_auction_r_3=2131625202;
        fjchangliao_av_ic_list_empty=2131625209;
        fjchangliao_av_ic_music_add=2131625210;
        fjchangliao_av_ic_music_item_play=2131625216;
        fjchangliao_av_ic_music_order=2131625227;
        fjchangliao_av_ic_music_pause=2131625228;
        fjchangliao_av_ic_music_play=2131625229;
        fjchangliao_av_ic_music_random=2131625230;
        fjchangliao_av_ic_music_single=2131625235;
        fjchangliao_av_ic_voice_room_data_empty=2131625240;
        fjchangliao_av_room_empty=2131625244;
        // The three background fields fjchangliao_bg_family_auction_room,
        // fjchangliao_bg_family_voice_room and fjchangliao_bg_half_family_voice_room take
        // 2131625310, 2131625320 and 2131625328. These are the largest values in the static block.
        fjchangliao_bg_family_auction_room=2131625310;
        fjchangliao_bg_family_voice_room=2131625320;
        // This is the final assignment in the block. Removing it would leave
        // fjchangliao_bg_half_family_voice_room unassigned, and the class would not compile,
        // because every blank static final must be assigned here.
        fjchangliao_bg_half_family_voice_room=2131625328;
    }
}
