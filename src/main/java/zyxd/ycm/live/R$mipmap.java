/*
 * Holds int identifiers for the app's mipmap images as public static final constants, so code can
 * name an image instead of a raw number. Each value follows the Android resource id layout: top
 * byte 0x7f for the app's own package, next byte 0x0e for the type shared by every constant here,
 * and low 16 bits as the entry's index within that type. In the values shown, indexes run from
 * zero upward with no gaps, in the order the names sort. There are no methods or mutable state;
 * callers only read the constants.
 */
package zyxd.ycm.live;

// Generated mipmap resource identifier constants.
public final class R$mipmap {
  /**
   * Index 0: the low half is 0x0000, so the whole id equals the type base 0x7f0e0000. A
   * compile-time constant like this is copied into each class that reads it, so a changed number
   * only reaches a caller once that caller is recompiled as well.
   */
  public static final int app_icon = 0x7f0e0000;

  /**
   * Index 1: each following name adds one to the low half, 0x7f0e0000 + 1 = 0x7f0e0001, so no two
   * images share an id and a single int selects exactly one image.
   */
  public static final int base_ic_back_white = 0x7f0e0001;

  /**
   * Index 2; "bg" sorts after "base" because 'g' follows 'a' in the second character, which is why
   * this name takes the next slot.
   */
  public static final int bg_splash_top = 0x7f0e0002;

  public static final int comm_stage_finish_icon = 0x7f0e0003;

  /**
   * comm_stage_finish_icon sorts before comm_stage_icon because 'f' comes before 'i' after the
   * shared prefix, so that name gets index 3 and this one gets index 4.
   */
  public static final int comm_stage_icon = 0x7f0e0004;

  /**
   * The dtf_ names run from index 5 here to 0x1b, that is 27, at dtf_wish_circle_done. They sit
   * together only because the ids follow name order; the number itself holds no grouping field.
   */
  public static final int dtf_audio_off = 0x7f0e0005;

  public static final int dtf_audio_on = 0x7f0e0006;

  public static final int dtf_back_arrow = 0x7f0e0007;

  public static final int dtf_comm_backward_icon = 0x7f0e0008;

  public static final int dtf_comm_ocr_close = 0x7f0e0009;

  /**
   * The low half is hexadecimal, so after 0x0009 comes 0x000a, index 10. Reading the tail as
   * decimal "10" would instead point at 0x0010, which is dtf_ocr_do_take_picture.
   */
  public static final int dtf_comm_ocr_loading = 0x7f0e000a;

  public static final int dtf_comm_stage_gray_icon = 0x7f0e000b;

  public static final int dtf_face_black_close = 0x7f0e000c;

  public static final int dtf_face_nothing = 0x7f0e000d;

  public static final int dtf_ocr_black_close = 0x7f0e000e;

  public static final int dtf_ocr_close_shark = 0x7f0e000f;

  /**
   * 0x10 is index 16. It shows why the tail must be read in hex: it is six entries after
   * dtf_comm_ocr_loading at 0x0a.
   */
  public static final int dtf_ocr_do_take_picture = 0x7f0e0010;

  public static final int dtf_ocr_guide_face = 0x7f0e0011;

  /**
   * Names are used exactly as spelled here, including the "idcad" spelling. Code using any other
   * spelling will not compile, because this class holds no alias constant for it.
   */
  public static final int dtf_ocr_idcad_back_default = 0x7f0e0012;

  public static final int dtf_ocr_idcard_front_default = 0x7f0e0013;

  public static final int dtf_ocr_open_shark = 0x7f0e0014;

  public static final int dtf_ocr_photo_close = 0x7f0e0015;

  public static final int dtf_ocr_photo_rect = 0x7f0e0016;

  public static final int dtf_ocr_take_photo_icon = 0x7f0e0017;

  public static final int dtf_ocr_take_photo_require = 0x7f0e0018;

  public static final int dtf_ocr_take_photo_retry = 0x7f0e0019;

  public static final int dtf_toyger_title_bar_cancel = 0x7f0e001a;

  public static final int dtf_wish_circle_done = 0x7f0e001b;

  /**
   * Index 28 (0x1c): the first fjchangliao_ name follows straight after the last dtf_ name at 27,
   * so one prefix block ends and the next begins with no spare slot between them.
   */
  public static final int fjchangliao_ac_ic_auction_success_txt = 0x7f0e001c;

  public static final int fjchangliao_add_wechat_giude_icon = 0x7f0e001d;

  public static final int fjchangliao_ai_ac = 0x7f0e001e;

  /**
   * The three numbered frames take the consecutive ids 0x1f, 0x20 and 0x21 (31 to 33). In the
   * values here, frame n is 0x7f0e001e + n; for frame 2 that gives 0x7f0e0020.
   */
  public static final int fjchangliao_amin_space_voice_01 = 0x7f0e001f;

  public static final int fjchangliao_amin_space_voice_02 = 0x7f0e0020;

  public static final int fjchangliao_amin_space_voice_03 = 0x7f0e0021;

  /**
   * The _white_ frames follow the plain numbered ones, at 0x22 to 0x24 (34 to 36). "_0" sorts
   * before "_w" because digits come before letters in character order.
   */
  public static final int fjchangliao_amin_space_voice_white_1 = 0x7f0e0022;

  public static final int fjchangliao_amin_space_voice_white_2 = 0x7f0e0023;

  public static final int fjchangliao_amin_space_voice_white_3 = 0x7f0e0024;

  public static final int fjchangliao_anime_voice_pause = 0x7f0e0025;

  public static final int fjchangliao_anser_bg = 0x7f0e0026;

  public static final int fjchangliao_app_age_filter_icon = 0x7f0e0027;

  public static final int fjchangliao_app_age_filter_icon_ui10 = 0x7f0e0028;

  public static final int fjchangliao_app_age_filter_icon_ui9 = 0x7f0e0029;

  /**
   * Index 42 (0x2a): the unsuffixed name comes first because a name that ends sorts before the
   * same name with more characters after it.
   */
  public static final int fjchangliao_app_agree_login_check = 0x7f0e002a;

  public static final int fjchangliao_app_agree_login_check_bdxy = 0x7f0e002b;

  public static final int fjchangliao_app_agree_login_check_fjcl = 0x7f0e002c;

  public static final int fjchangliao_app_agree_login_check_tccl = 0x7f0e002d;

  public static final int fjchangliao_app_agree_login_check_ui10 = 0x7f0e002e;

  /**
   * ui10 and ui12 come before ui2 because names are compared one character at a time, and '1'
   * sorts before '2' whatever follows. That gives 0x2e (46) for ui10, 0x2f (47) for ui12 and 0x30
   * (48) for ui2.
   */
  public static final int fjchangliao_app_agree_login_check_ui12 = 0x7f0e002f;

  public static final int fjchangliao_app_agree_login_check_ui2 = 0x7f0e0030;

  public static final int fjchangliao_app_agree_login_check_ui3 = 0x7f0e0031;

  public static final int fjchangliao_app_agree_login_check_ui4 = 0x7f0e0032;

  public static final int fjchangliao_app_agree_login_check_ui5 = 0x7f0e0033;

  public static final int fjchangliao_app_agree_login_check_ui6 = 0x7f0e0034;

  public static final int fjchangliao_app_agree_login_check_ui7 = 0x7f0e0035;

  /**
   * Not every check suffix has an uncheck partner. There are no uncheck constants ending in _bdxy,
   * _fjcl, _ui2, _ui7 or _ui12, so code that builds an uncheck name from one of those check
   * suffixes finds nothing here.
   */
  public static final int fjchangliao_app_agree_login_uncheck = 0x7f0e0036;

  public static final int fjchangliao_app_agree_login_uncheck_tccl = 0x7f0e0037;

  public static final int fjchangliao_app_agree_login_uncheck_ui10 = 0x7f0e0038;

  public static final int fjchangliao_app_agree_login_uncheck_ui3 = 0x7f0e0039;

  public static final int fjchangliao_app_agree_login_uncheck_ui4 = 0x7f0e003a;

  public static final int fjchangliao_app_agree_login_uncheck_ui5 = 0x7f0e003b;

  public static final int fjchangliao_app_agree_login_uncheck_ui6 = 0x7f0e003c;

  public static final int fjchangliao_app_agree_verify_check = 0x7f0e003d;

  /**
   * ali_check_bg at 0x3e (62) and ali_uncheck_bg at 0x3f (63) sit next to each other, because 'c'
   * sorts before 'u' after the shared "ali_".
   */
  public static final int fjchangliao_app_ali_check_bg = 0x7f0e003e;

  public static final int fjchangliao_app_ali_uncheck_bg = 0x7f0e003f;

  public static final int fjchangliao_app_alipay_icon = 0x7f0e0040;

  public static final int fjchangliao_app_app_gift_icon_piont_normal = 0x7f0e0041;

  public static final int fjchangliao_app_back = 0x7f0e0042;

  public static final int fjchangliao_app_back_black_right_one = 0x7f0e0043;

  /**
   * "one" with nothing after it sorts before "one2", which sorts before "two". That gives 0x43,
   * 0x44 and 0x45 (67, 68 and 69) for the three back_black_right names.
   */
  public static final int fjchangliao_app_back_black_right_one2 = 0x7f0e0044;

  public static final int fjchangliao_app_back_black_right_two = 0x7f0e0045;

  /**
   * "gery" and "white" are distinct constants at 0x46 (70) and 0x47 (71). Choosing one of them
   * picks a different image even though the two names share most of their text.
   */
  public static final int fjchangliao_app_back_gery_right = 0x7f0e0046;

  public static final int fjchangliao_app_back_white_right = 0x7f0e0047;

  public static final int fjchangliao_app_banner_normal = 0x7f0e0048;

  public static final int fjchangliao_app_banner_selected = 0x7f0e0049;

  public static final int fjchangliao_app_bdxy_close_white = 0x7f0e004a;

  public static final int fjchangliao_app_bg_activity_banner = 0x7f0e004b;

  public static final int fjchangliao_app_bg_alarm = 0x7f0e004c;

  public static final int fjchangliao_app_bg_call_invite = 0x7f0e004d;

  public static final int fjchangliao_app_bg_character_test_finish = 0x7f0e004e;

  public static final int fjchangliao_app_bg_character_test_todo = 0x7f0e004f;

  public static final int fjchangliao_app_bg_charm_privilege = 0x7f0e0050;

  public static final int fjchangliao_app_bg_conversation_filtrate = 0x7f0e0051;

  public static final int fjchangliao_app_bg_cryptolalia = 0x7f0e0052;

  public static final int fjchangliao_app_bg_cryptolalia_tag_des = 0x7f0e0053;

  public static final int fjchangliao_app_bg_cryptolalia_tag_des_send = 0x7f0e0054;

  public static final int fjchangliao_app_bg_dating = 0x7f0e0055;

  public static final int fjchangliao_app_bg_dynamic_love = 0x7f0e0056;

  public static final int fjchangliao_app_bg_dynamic_story = 0x7f0e0057;

  public static final int fjchangliao_app_bg_dynamic_topic = 0x7f0e0058;

  public static final int fjchangliao_app_bg_family_task = 0x7f0e0059;

  public static final int fjchangliao_app_bg_family_tips = 0x7f0e005a;

  public static final int fjchangliao_app_bg_find_dynamic = 0x7f0e005b;

  public static final int fjchangliao_app_bg_goto_tv = 0x7f0e005c;

  /**
   * Index 93 (0x5d). The two top_menu names differ only in the digit, and menu_1 takes the lower
   * id, 0x5d, against 0x5e for menu_2.
   */
  public static final int fjchangliao_app_bg_home_top_menu_1_ui7 = 0x7f0e005d;

  public static final int fjchangliao_app_bg_home_top_menu_2_ui7 = 0x7f0e005e;

  public static final int fjchangliao_app_bg_level_up_charm = 0x7f0e005f;

  public static final int fjchangliao_app_bg_level_up_treasure = 0x7f0e0060;

  public static final int fjchangliao_app_bg_like_homepage = 0x7f0e0061;

  public static final int fjchangliao_app_bg_login_top = 0x7f0e0062;

  public static final int fjchangliao_app_bg_matchmaker_dialog = 0x7f0e0063;

  public static final int fjchangliao_app_bg_medal_details_top = 0x7f0e0064;

  public static final int fjchangliao_app_bg_medal_dialog_top = 0x7f0e0065;

  public static final int fjchangliao_app_bg_medal_icon = 0x7f0e0066;

  public static final int fjchangliao_app_bg_medal_top = 0x7f0e0067;

  public static final int fjchangliao_app_bg_memorial_wall = 0x7f0e0068;

  public static final int fjchangliao_app_bg_memorial_wall_we = 0x7f0e0069;

  public static final int fjchangliao_app_bg_message_filtrate = 0x7f0e006a;

  public static final int fjchangliao_app_bg_my_dress_top = 0x7f0e006b;

  public static final int fjchangliao_app_bg_recharge_ui_7 = 0x7f0e006c;

  public static final int fjchangliao_app_bg_remind_tv = 0x7f0e006d;

  public static final int fjchangliao_app_bg_screen_action = 0x7f0e006e;

  public static final int fjchangliao_app_bg_screen_gift = 0x7f0e006f;

  public static final int fjchangliao_app_bg_svip_top = 0x7f0e0070;

  public static final int fjchangliao_app_bg_tag_hometown = 0x7f0e0071;

  public static final int fjchangliao_app_bg_ui7_home_page_top_dynamic = 0x7f0e0072;

  /**
   * The ids 0x73, 0x74 and 0x75 (115 to 117) come from two rules. A name that ends sorts before a
   * longer one, and the digit '2' sorts before '_', so home_top precedes home_top2, which precedes
   * home_top_chat.
   */
  public static final int fjchangliao_app_bg_ui7_home_top = 0x7f0e0073;

  public static final int fjchangliao_app_bg_ui7_home_top2 = 0x7f0e0074;

  public static final int fjchangliao_app_bg_ui7_home_top_chat = 0x7f0e0075;

  public static final int fjchangliao_app_bg_user_info_shadow = 0x7f0e0076;

  public static final int fjchangliao_app_bg_vehicle_preview = 0x7f0e0077;

  public static final int fjchangliao_app_bg_verify = 0x7f0e0078;

  public static final int fjchangliao_app_bg_verify_tips = 0x7f0e0079;

  public static final int fjchangliao_app_bg_video_close = 0x7f0e007a;

  public static final int fjchangliao_app_bg_video_player = 0x7f0e007b;

  public static final int fjchangliao_app_bg_vip_member_tab_chat = 0x7f0e007c;

  public static final int fjchangliao_app_bg_vip_member_tab_chat_normal = 0x7f0e007d;

  public static final int fjchangliao_app_bg_vip_top = 0x7f0e007e;

  /**
   * The seven numbered cards take the consecutive ids 0x7f through 0x85 (127 to 133). In the
   * values here, card n is 0x7f0e007e + n; for card 4 that gives 0x7f0e0082.
   */
  public static final int fjchangliao_app_bg_voice_card_1 = 0x7f0e007f;

  public static final int fjchangliao_app_bg_voice_card_2 = 0x7f0e0080;

  public static final int fjchangliao_app_bg_voice_card_3 = 0x7f0e0081;

  public static final int fjchangliao_app_bg_voice_card_4 = 0x7f0e0082;

  public static final int fjchangliao_app_bg_voice_card_5 = 0x7f0e0083;

  public static final int fjchangliao_app_bg_voice_card_6 = 0x7f0e0084;

  public static final int fjchangliao_app_bg_voice_card_7 = 0x7f0e0085;

  public static final int fjchangliao_app_bg_voice_dating = 0x7f0e0086;

  public static final int fjchangliao_app_bg_voice_dating2 = 0x7f0e0087;

  /**
   * The sound_player family runs from 0x88 to 0x92 (136 to 146). Plain and "2" names come before
   * the underscore variants, and each "_no" name directly follows its base, for example like at
   * 0x8d and like_no at 0x8e.
   */
  public static final int fjchangliao_app_bg_voice_dating_sound_player = 0x7f0e0088;

  public static final int fjchangliao_app_bg_voice_dating_sound_player2 = 0x7f0e0089;

  public static final int fjchangliao_app_bg_voice_dating_sound_player_accost = 0x7f0e008a;

  public static final int fjchangliao_app_bg_voice_dating_sound_player_accost_no = 0x7f0e008b;

  public static final int fjchangliao_app_bg_voice_dating_sound_player_chat = 0x7f0e008c;

  public static final int fjchangliao_app_bg_voice_dating_sound_player_like = 0x7f0e008d;

  public static final int fjchangliao_app_bg_voice_dating_sound_player_like_no = 0x7f0e008e;

  public static final int fjchangliao_app_bg_voice_dating_sound_player_pause = 0x7f0e008f;

  public static final int fjchangliao_app_bg_voice_dating_sound_player_play = 0x7f0e0090;

  public static final int fjchangliao_app_bg_voice_dating_sound_player_sign = 0x7f0e0091;

  public static final int fjchangliao_app_bg_voice_dating_sound_player_sign_no = 0x7f0e0092;

  public static final int fjchangliao_app_bg_voice_home = 0x7f0e0093;

  public static final int fjchangliao_app_bg_voice_recommend_apply = 0x7f0e0094;

  public static final int fjchangliao_app_bg_voice_remind_text = 0x7f0e0095;

  public static final int fjchangliao_app_bg_voice_sign = 0x7f0e0096;

  public static final int fjchangliao_app_bg_voice_sign_play = 0x7f0e0097;

  /**
   * wx_check at 0x98 (152) and wx_uncheck at 0x99 (153) are adjacent for the same reason as the
   * ali pair: 'c' sorts before 'u'.
   */
  public static final int fjchangliao_app_bg_wx_check = 0x7f0e0098;

  public static final int fjchangliao_app_bg_wx_uncheck = 0x7f0e0099;

  public static final int fjchangliao_app_call_ickc = 0x7f0e009a;

  /**
   * call_mach_bg at 0x9b and call_match_bg at 0x9e differ by a single letter but are separate
   * constants. Passing the wrong one still compiles and selects the other image.
   */
  public static final int fjchangliao_app_call_mach_bg = 0x7f0e009b;

  public static final int fjchangliao_app_call_mach_jj_ic = 0x7f0e009c;

  public static final int fjchangliao_app_call_mach_jt_ic = 0x7f0e009d;

  public static final int fjchangliao_app_call_match_bg = 0x7f0e009e;

  public static final int fjchangliao_app_call_pay_icon = 0x7f0e009f;

  public static final int fjchangliao_app_call_records_missed_icon = 0x7f0e00a0;

  public static final int fjchangliao_app_call_records_missed_my_icon = 0x7f0e00a1;

  public static final int fjchangliao_app_call_records_video_icon = 0x7f0e00a2;

  public static final int fjchangliao_app_card_nickname_default_preview_bg = 0x7f0e00a3;

  public static final int fjchangliao_app_card_nickname_preview_bg = 0x7f0e00a4;

  public static final int fjchangliao_app_chat_call_records_icon = 0x7f0e00a5;

  public static final int fjchangliao_app_chat_check_icon = 0x7f0e00a6;

  public static final int fjchangliao_app_chat_gf_ic = 0x7f0e00a7;

  public static final int fjchangliao_app_chat_helloic = 0x7f0e00a8;

  public static final int fjchangliao_app_chat_ikonw = 0x7f0e00a9;

  public static final int fjchangliao_app_chat_intimacy_ic = 0x7f0e00aa;

  public static final int fjchangliao_app_chat_list_textbg = 0x7f0e00ab;

  public static final int fjchangliao_app_chat_nickname_preview_bg = 0x7f0e00ac;

  public static final int fjchangliao_app_chat_noreply_ic = 0x7f0e00ad;

  public static final int fjchangliao_app_chat_online_icon = 0x7f0e00ae;

  public static final int fjchangliao_app_chat_topbg = 0x7f0e00af;

  public static final int fjchangliao_app_chat_tsic = 0x7f0e00b0;

  public static final int fjchangliao_app_chat_tsic2 = 0x7f0e00b1;

  public static final int fjchangliao_app_chat_uncheck_icon = 0x7f0e00b2;

  public static final int fjchangliao_app_chat_up_close = 0x7f0e00b3;

  public static final int fjchangliao_app_chat_up_ic = 0x7f0e00b4;

  public static final int fjchangliao_app_chat_video_ic = 0x7f0e00b5;

  public static final int fjchangliao_app_check_in_sign_icon = 0x7f0e00b6;

  public static final int fjchangliao_app_click_refresh_icon = 0x7f0e00b7;

  public static final int fjchangliao_app_close_black_bt_bg = 0x7f0e00b8;

  public static final int fjchangliao_app_close_gery_bt_bg = 0x7f0e00b9;

  public static final int fjchangliao_app_close_gold_bt_bg = 0x7f0e00ba;

  public static final int fjchangliao_app_close_one = 0x7f0e00bb;

  public static final int fjchangliao_app_close_remind_tips_bg = 0x7f0e00bc;

  public static final int fjchangliao_app_close_video_bg_self = 0x7f0e00bd;

  public static final int fjchangliao_app_close_video_ic1 = 0x7f0e00be;

  public static final int fjchangliao_app_close_video_ic2 = 0x7f0e00bf;

  public static final int fjchangliao_app_close_white_bt_bg = 0x7f0e00c0;

  public static final int fjchangliao_app_conversation_manager_icon = 0x7f0e00c1;

  public static final int fjchangliao_app_conversation_manager_icon_check = 0x7f0e00c2;

  public static final int fjchangliao_app_conversation_manager_icon_un_check = 0x7f0e00c3;

  public static final int fjchangliao_app_cover_addbg = 0x7f0e00c4;

  /**
   * Index 197 (0xc5): 0xc0 is 192, and adding the 5 in the last hex digit gives 197.
   */
  public static final int fjchangliao_app_default_head = 0x7f0e00c5;

  public static final int fjchangliao_app_delete_icon = 0x7f0e00c6;

  public static final int fjchangliao_app_dialog_comment_img1 = 0x7f0e00c7;

  public static final int fjchangliao_app_dialog_comment_img2 = 0x7f0e00c8;

  public static final int fjchangliao_app_dialog_comment_select_ui12 = 0x7f0e00c9;

  public static final int fjchangliao_app_dialog_gift_icon_bottom = 0x7f0e00ca;

  public static final int fjchangliao_app_dropdown = 0x7f0e00cb;

  public static final int fjchangliao_app_dynamic_black_back_icon = 0x7f0e00cc;

  public static final int fjchangliao_app_edit_icon_bg = 0x7f0e00cd;

  public static final int fjchangliao_app_edtt_sign_clear_icon = 0x7f0e00ce;

  public static final int fjchangliao_app_find_hello_bg = 0x7f0e00cf;

  public static final int fjchangliao_app_find_hello_info = 0x7f0e00d0;

  public static final int fjchangliao_app_find_new_version_bg = 0x7f0e00d1;

  public static final int fjchangliao_app_fine_girl_icon = 0x7f0e00d2;

  public static final int fjchangliao_app_fjcl_close_white = 0x7f0e00d3;

  public static final int fjchangliao_app_fjya_close_white = 0x7f0e00d4;

  public static final int fjchangliao_app_friend_remind_msg_bg = 0x7f0e00d5;

  public static final int fjchangliao_app_friend_remind_msg_icon = 0x7f0e00d6;

  public static final int fjchangliao_app_friend_remind_online_bg = 0x7f0e00d7;

  public static final int fjchangliao_app_game_call_icon = 0x7f0e00d8;

  public static final int fjchangliao_app_game_close_icon = 0x7f0e00d9;

  public static final int fjchangliao_app_game_cut_icon = 0x7f0e00da;

  public static final int fjchangliao_app_game_hand_icon = 0x7f0e00db;

  /**
   * gift_icon_piont at 0xdc (220) is far from app_gift_icon_piont_normal at 0x41 (65). The extra
   * "app_" sorts that name under "app_a", well before "gift", so similar names need not have
   * nearby ids.
   */
  public static final int fjchangliao_app_gift_icon_piont = 0x7f0e00dc;

  public static final int fjchangliao_app_gift_new = 0x7f0e00dd;

  public static final int fjchangliao_app_guard_avatar_dialog = 0x7f0e00de;

  public static final int fjchangliao_app_hello_add_sound = 0x7f0e00df;

  public static final int fjchangliao_app_hello_add_text = 0x7f0e00e0;

  public static final int fjchangliao_app_hello_bianjiic = 0x7f0e00e1;

  public static final int fjchangliao_app_hello_dialog_close = 0x7f0e00e2;

  public static final int fjchangliao_app_hello_sound_delete = 0x7f0e00e3;

  public static final int fjchangliao_app_hello_sound_nextbg = 0x7f0e00e4;

  public static final int fjchangliao_app_home_call_matchbg = 0x7f0e00e5;

  public static final int fjchangliao_app_home_check_icon = 0x7f0e00e6;

  public static final int fjchangliao_app_home_dashan_icon = 0x7f0e00e7;

  public static final int fjchangliao_app_home_dynamic_dashan = 0x7f0e00e8;

  public static final int fjchangliao_app_home_dynamic_dianzan = 0x7f0e00e9;

  public static final int fjchangliao_app_home_dynamic_dianzan2 = 0x7f0e00ea;

  public static final int fjchangliao_app_home_dynamic_hdtz = 0x7f0e00eb;

  public static final int fjchangliao_app_home_dynamic_ic_2 = 0x7f0e00ec;

  public static final int fjchangliao_app_home_dynamic_msg = 0x7f0e00ed;

  public static final int fjchangliao_app_home_dynamic_paipai = 0x7f0e00ee;

  /**
   * The four location icon names run from 0xef to 0xf2 (239 to 242): plain, then _2 and _3, then
   * _ui12. Digits sort before 'u', so _ui12 comes last.
   */
  public static final int fjchangliao_app_home_fra_location_icon = 0x7f0e00ef;

  public static final int fjchangliao_app_home_fra_location_icon_2 = 0x7f0e00f0;

  public static final int fjchangliao_app_home_fra_location_icon_3 = 0x7f0e00f1;

  public static final int fjchangliao_app_home_fra_location_icon_ui12 = 0x7f0e00f2;

  public static final int fjchangliao_app_home_fra_user_tv_wall_icon_2 = 0x7f0e00f3;

  public static final int fjchangliao_app_home_fra_voice_icon = 0x7f0e00f4;

  public static final int fjchangliao_app_home_gold_backbg = 0x7f0e00f5;

  public static final int fjchangliao_app_home_gold_close = 0x7f0e00f6;

  public static final int fjchangliao_app_home_gold_ic = 0x7f0e00f7;

  public static final int fjchangliao_app_home_gold_nextic = 0x7f0e00f8;

  public static final int fjchangliao_app_home_helloic = 0x7f0e00f9;

  public static final int fjchangliao_app_home_icon_location = 0x7f0e00fa;

  public static final int fjchangliao_app_home_message_icon = 0x7f0e00fb;

  public static final int fjchangliao_app_home_nickname_preview_bg = 0x7f0e00fc;

  public static final int fjchangliao_app_home_online_notification = 0x7f0e00fd;

  public static final int fjchangliao_app_home_page_bg_top_chat = 0x7f0e00fe;

  public static final int fjchangliao_app_home_page_bg_top_dynamic = 0x7f0e00ff;

  public static final int fjchangliao_app_home_page_bg_top_found_boy = 0x7f0e0100;

  public static final int fjchangliao_app_home_page_bg_top_newcommer_girl = 0x7f0e0101;

  public static final int fjchangliao_app_home_page_bg_top_recommend = 0x7f0e0102;

  public static final int fjchangliao_app_home_page_bt_chat_uncheck = 0x7f0e0103;

  public static final int fjchangliao_app_home_page_bt_dynamic_uncheck = 0x7f0e0104;

  public static final int fjchangliao_app_home_page_bt_home_uncheck = 0x7f0e0105;

  /**
   * Each item's check and uncheck ids are adjacent, with check first. In the values here, item n's
   * check id is 0x7f0e0104 + 2n and its uncheck id is one more; for n = 3 that gives 0x10a and
   * 0x10b.
   */
  public static final int fjchangliao_app_home_page_bt_i1_check = 0x7f0e0106;

  public static final int fjchangliao_app_home_page_bt_i1_uncheck = 0x7f0e0107;

  public static final int fjchangliao_app_home_page_bt_i2_check = 0x7f0e0108;

  public static final int fjchangliao_app_home_page_bt_i2_uncheck = 0x7f0e0109;

  public static final int fjchangliao_app_home_page_bt_i3_check = 0x7f0e010a;

  public static final int fjchangliao_app_home_page_bt_i3_uncheck = 0x7f0e010b;

  public static final int fjchangliao_app_home_page_bt_i4_check = 0x7f0e010c;

  public static final int fjchangliao_app_home_page_bt_i4_uncheck = 0x7f0e010d;

  public static final int fjchangliao_app_home_page_bt_i5_check = 0x7f0e010e;

  public static final int fjchangliao_app_home_page_bt_i5_uncheck = 0x7f0e010f;

  /**
   * Index 272 (0x110): bt_mine_uncheck follows the bt_i5 pair because 'm' sorts after 'i'.
   */
  public static final int fjchangliao_app_home_page_bt_mine_uncheck = 0x7f0e0110;

  public static final int fjchangliao_app_home_page_un_read_small_bg = 0x7f0e0111;

  public static final int fjchangliao_app_home_senddynamic_ic2 = 0x7f0e0112;

  /**
   * home_check_icon is at 0xe6 (230) but this name is at 0x113 (275). With the "unchek" spelling,
   * every name starting between "home_c" and "home_u" sorts in between, so the pair is not
   * adjacent.
   */
  public static final int fjchangliao_app_home_unchek_icon = 0x7f0e0113;

  public static final int fjchangliao_app_ic_activity_helper_i1 = 0x7f0e0114;

  public static final int fjchangliao_app_ic_activity_helper_i2 = 0x7f0e0115;

  public static final int fjchangliao_app_ic_activity_helper_i3 = 0x7f0e0116;

  public static final int fjchangliao_app_ic_activity_more = 0x7f0e0117;

  /**
   * "activiy" sorts after "activity" because 'y' comes after 't' at the first differing character.
   * That places this name at 0x118 (280), after the activity_more entry at 0x117.
   */
  public static final int fjchangliao_app_ic_activiy_helper = 0x7f0e0118;

  public static final int fjchangliao_app_ic_add_grey = 0x7f0e0119;

  public static final int fjchangliao_app_ic_add_red = 0x7f0e011a;

  public static final int fjchangliao_app_ic_address_list = 0x7f0e011b;

  public static final int fjchangliao_app_ic_adventure_dice = 0x7f0e011c;

  /**
   * Index 285 (0x11d): 0x100 is 256, and adding 0x1d (29) gives 285.
   */
  public static final int fjchangliao_app_ic_adventure_msg_bg = 0x7f0e011d;

  public static final int fjchangliao_app_ic_album_add = 0x7f0e011e;

  public static final int fjchangliao_app_ic_all_mic_unselect_bg = 0x7f0e011f;

  public static final int fjchangliao_app_ic_anime_frame_heart_left_to_right = 0x7f0e0120;

  /**
   * The highest id in this table is 0x7f0e0121, entry 289, so the constants here cover indexes 0
   * through 289, that is 290 entries. Ids are plain ints, so two of them can be compared with ==.
   */
  public static final int fjchangliao_app_ic_anime_frame_heart_right_to_left = 0x7f0e0121;
}
