/*
 * Maps mipmap image names to the integer resource IDs the Android build assigned them, so other
 * code can pass an ID to loading calls such as ImageView.setImageResource or
 * ContextCompat.getDrawable instead of naming a file. Every field is a public static final int
 * with a constant initializer, so the Java compiler copies each value into the classes that
 * reference it rather than reading this class at run time. Each value follows the Android
 * 0xPPTTEEEE layout: package byte 0x7f, type byte 0x0e for every field here, and a 16-bit entry
 * index. The class has no methods, no mutable state and no required call order; it is only a
 * lookup table.
 */
package zyxd.fish.chat;

/**
 * The class holds only constants, so nothing needs an instance of it, and being final it cannot be
 * subclassed to add or shadow entries. Referencing classes keep their own inlined copies of these
 * numbers, so if a value changes here and those classes are not recompiled, they keep the old
 * number. This table and the code that uses it must therefore be built together.
 */
public final class R$mipmap {

    /**
     * Worked split of this value: 0x7f0e0000 is package 0x7f, type 0x0e and entry 0x0000, which is
     * 2131623936 in decimal. An entry index of 0 is valid. Only a whole ID of 0 means no resource,
     * and that is what Resources.getIdentifier returns when a lookup by name fails. Because every
     * value here is non-zero, a stored field is never mistaken for a failed lookup.
     */
    public static final int app_icon = 0x7f0e0000;
    /**
     * Every field in this class shares the type byte 0x0e. A drawable, string or layout ID from
     * the same package carries a different type byte. Comparing only the low 16 bits of IDs from
     * different resource kinds can therefore make unrelated resources look equal.
     */
    public static final int base_ic_back_white = 0x7f0e0001;
    /**
     * A mipmap ID is loaded through the drawable APIs, and the platform picks the density variant
     * that suits the current screen. So one integer here stands for every density version of a
     * single image, and callers never choose the bucket themselves.
     */
    public static final int bg_splash_top = 0x7f0e0002;
    /**
     * The entry index jumps here from 0x0002 to 0x001d (29). From this field to the last, it rises
     * by exactly one per field, through 0x0139 (313): 285 fields in a row, 288 fields in all.
     * Since the run does not start at zero, no ID can be worked out by counting declarations;
     * always refer to the named constant.
     */
    public static final int fjchangliao_add_wechat_giude_icon = 0x7f0e001d;
    public static final int fjchangliao_ai_ac = 0x7f0e001e;
    /**
     * In this table IDs rise in the same order as the names, so these three numbered names sit at
     * consecutive entries 0x001f, 0x0020 and 0x0021. Frame code written as base + i works only
     * while no other name sorts between them. The build can renumber entries when a resource is
     * added or removed, so an explicit array of the named constants keeps frame order stable.
     */
    public static final int fjchangliao_amin_space_voice_01 = 0x7f0e001f;
    public static final int fjchangliao_amin_space_voice_02 = 0x7f0e0020;
    public static final int fjchangliao_amin_space_voice_03 = 0x7f0e0021;
    /**
     * The white set repeats the numbered pattern at 0x0022 to 0x0024. Moving an animation from the
     * plain set to the white set happens to be an offset of 3 in this build. Code should still
     * swap each named constant rather than add that offset, because the offset is not a rule of
     * the table.
     */
    public static final int fjchangliao_amin_space_voice_white_1 = 0x7f0e0022;
    public static final int fjchangliao_amin_space_voice_white_2 = 0x7f0e0023;
    public static final int fjchangliao_amin_space_voice_white_3 = 0x7f0e0024;
    public static final int fjchangliao_anime_voice_pause = 0x7f0e0025;
    public static final int fjchangliao_anser_bg = 0x7f0e0026;
    public static final int fjchangliao_app_age_filter_icon = 0x7f0e0027;
    /**
     * The suffix _ui10 (0x0028) comes before _ui9 (0x0029) because names are ordered character by
     * character, not numerically. A numeric suffix therefore says nothing about the relative order
     * of the IDs.
     */
    public static final int fjchangliao_app_age_filter_icon_ui10 = 0x7f0e0028;
    public static final int fjchangliao_app_age_filter_icon_ui9 = 0x7f0e0029;
    /**
     * Check and uncheck forms of a name are unrelated numbers. This plain check constant is 0x002a
     * and its uncheck partner is 0x0036, twelve entries later, because other check suffixes sort
     * between them. A toggle must choose between the two named constants from its own state; no
     * arithmetic links the pair.
     */
    public static final int fjchangliao_app_agree_login_check = 0x7f0e002a;
    /**
     * The suffixes _bdxy, _fjcl, _ui12, _ui2 and _ui7 appear here only in the check form, with no
     * matching uncheck field in this class. Code that picks a check/uncheck pair by suffix must
     * handle a suffix whose uncheck partner does not exist.
     */
    public static final int fjchangliao_app_agree_login_check_bdxy = 0x7f0e002b;
    public static final int fjchangliao_app_agree_login_check_fjcl = 0x7f0e002c;
    public static final int fjchangliao_app_agree_login_check_tccl = 0x7f0e002d;
    public static final int fjchangliao_app_agree_login_check_ui10 = 0x7f0e002e;
    public static final int fjchangliao_app_agree_login_check_ui12 = 0x7f0e002f;
    public static final int fjchangliao_app_agree_login_check_ui2 = 0x7f0e0030;
    public static final int fjchangliao_app_agree_login_check_ui3 = 0x7f0e0031;
    public static final int fjchangliao_app_agree_login_check_ui4 = 0x7f0e0032;
    public static final int fjchangliao_app_agree_login_check_ui5 = 0x7f0e0033;
    public static final int fjchangliao_app_agree_login_check_ui6 = 0x7f0e0034;
    public static final int fjchangliao_app_agree_login_check_ui7 = 0x7f0e0035;
    public static final int fjchangliao_app_agree_login_uncheck = 0x7f0e0036;
    public static final int fjchangliao_app_agree_login_uncheck_tccl = 0x7f0e0037;
    public static final int fjchangliao_app_agree_login_uncheck_ui10 = 0x7f0e0038;
    public static final int fjchangliao_app_agree_login_uncheck_ui3 = 0x7f0e0039;
    public static final int fjchangliao_app_agree_login_uncheck_ui4 = 0x7f0e003a;
    public static final int fjchangliao_app_agree_login_uncheck_ui5 = 0x7f0e003b;
    public static final int fjchangliao_app_agree_login_uncheck_ui6 = 0x7f0e003c;
    public static final int fjchangliao_app_agree_verify_check = 0x7f0e003d;
    public static final int fjchangliao_app_ali_check_bg = 0x7f0e003e;
    public static final int fjchangliao_app_ali_uncheck_bg = 0x7f0e003f;
    public static final int fjchangliao_app_alipay_icon = 0x7f0e0040;
    /**
     * This field and fjchangliao_app_gift_icon_piont further down have similar names but sit far
     * apart, at 0x0041 and 0x00dc. The doubled app_app_ prefix sorts before app_g, which places
     * this entry much earlier.
     */
    public static final int fjchangliao_app_app_gift_icon_piont_normal = 0x7f0e0041;
    public static final int fjchangliao_app_back = 0x7f0e0042;
    public static final int fjchangliao_app_back_black_right_one = 0x7f0e0043;
    public static final int fjchangliao_app_back_black_right_one2 = 0x7f0e0044;
    public static final int fjchangliao_app_back_black_right_two = 0x7f0e0045;
    public static final int fjchangliao_app_back_gery_right = 0x7f0e0046;
    public static final int fjchangliao_app_back_white_right = 0x7f0e0047;
    public static final int fjchangliao_app_banner_normal = 0x7f0e0048;
    /**
     * Because these values are compile-time constants, they can be used as case labels in a switch
     * over a resource ID. No two fields in this class share a value, so such a switch never has
     * duplicate labels.
     */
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
     * The seven numbered card variants span 0x007f to 0x0085, so variant n sits at 0x007e + n in
     * this build. For example, n = 3 gives 0x0081, the _3 field. A picker indexing an array of
     * these fields by n − 1 must keep n in 1 to 7, or the array access throws
     * ArrayIndexOutOfBoundsException.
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
    public static final int fjchangliao_app_bg_voice_dating_sound_player = 0x7f0e0088;
    public static final int fjchangliao_app_bg_voice_dating_sound_player2 = 0x7f0e0089;
    /**
     * Each _no variant directly follows its base name and differs from it by one in this build:
     * 0x008a and 0x008b here, 0x008d and 0x008e for like, 0x0091 and 0x0092 for sign. That
     * adjacency comes only from name order.
     */
    public static final int fjchangliao_app_bg_voice_dating_sound_player_accost = 0x7f0e008a;
    public static final int fjchangliao_app_bg_voice_dating_sound_player_accost_no = 0x7f0e008b;
    public static final int fjchangliao_app_bg_voice_dating_sound_player_chat = 0x7f0e008c;
    public static final int fjchangliao_app_bg_voice_dating_sound_player_like = 0x7f0e008d;
    public static final int fjchangliao_app_bg_voice_dating_sound_player_like_no = 0x7f0e008e;
    /**
     * Pause and play are adjacent entries, 0x008f and 0x0090. A control that swaps between them
     * should still name both constants, since the gap of one can change when images are added.
     */
    public static final int fjchangliao_app_bg_voice_dating_sound_player_pause = 0x7f0e008f;
    public static final int fjchangliao_app_bg_voice_dating_sound_player_play = 0x7f0e0090;
    public static final int fjchangliao_app_bg_voice_dating_sound_player_sign = 0x7f0e0091;
    public static final int fjchangliao_app_bg_voice_dating_sound_player_sign_no = 0x7f0e0092;
    public static final int fjchangliao_app_bg_voice_home = 0x7f0e0093;
    public static final int fjchangliao_app_bg_voice_recommend_apply = 0x7f0e0094;
    public static final int fjchangliao_app_bg_voice_remind_text = 0x7f0e0095;
    public static final int fjchangliao_app_bg_voice_sign = 0x7f0e0096;
    public static final int fjchangliao_app_bg_voice_sign_play = 0x7f0e0097;
    public static final int fjchangliao_app_bg_wx_check = 0x7f0e0098;
    public static final int fjchangliao_app_bg_wx_uncheck = 0x7f0e0099;
    public static final int fjchangliao_app_call_ickc = 0x7f0e009a;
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
    /**
     * Because the build can change these numbers, an ID stored in preferences, a database or a
     * saved message may point to a different image, or to none, after an update. Storing the
     * resource name and resolving it with Resources.getIdentifier at read time avoids this, as
     * long as the name still exists; otherwise the call returns 0.
     */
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
     * Nothing in this class checks that a field has a matching image. An ID resolves only if the
     * packaged resources contain an entry with that number, and loading a missing number throws
     * Resources.NotFoundException.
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
     * Check and uncheck for each numbered item are adjacent here, because the number sorts before
     * the state. Item k's check is 0x0104 + 2k and its uncheck is 0x0105 + 2k. For example, k = 3
     * gives 0x010a and 0x010b, which are fields i3_check and i3_uncheck.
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
    public static final int fjchangliao_app_home_page_bt_mine_uncheck = 0x7f0e0110;
    public static final int fjchangliao_app_home_page_un_read_small_bg = 0x7f0e0111;
    public static final int fjchangliao_app_home_senddynamic_ic2 = 0x7f0e0112;
    public static final int fjchangliao_app_home_unchek_icon = 0x7f0e0113;
    /**
     * The three numbered helper fields run 0x0114 to 0x0116. The unnumbered
     * fjchangliao_app_ic_activiy_helper sits after them at 0x0118, because activiy sorts after
     * activity. Names are used exactly as written, so a lookup by name must match this spelling.
     */
    public static final int fjchangliao_app_ic_activity_helper_i1 = 0x7f0e0114;
    public static final int fjchangliao_app_ic_activity_helper_i2 = 0x7f0e0115;
    public static final int fjchangliao_app_ic_activity_helper_i3 = 0x7f0e0116;
    public static final int fjchangliao_app_ic_activity_more = 0x7f0e0117;
    public static final int fjchangliao_app_ic_activiy_helper = 0x7f0e0118;
    public static final int fjchangliao_app_ic_add_grey = 0x7f0e0119;
    public static final int fjchangliao_app_ic_add_red = 0x7f0e011a;
    public static final int fjchangliao_app_ic_address_list = 0x7f0e011b;
    public static final int fjchangliao_app_ic_adventure_dice = 0x7f0e011c;
    public static final int fjchangliao_app_ic_adventure_msg_bg = 0x7f0e011d;
    public static final int fjchangliao_app_ic_album_add = 0x7f0e011e;
    public static final int fjchangliao_app_ic_all_mic_unselect_bg = 0x7f0e011f;
    public static final int fjchangliao_app_ic_anime_frame_heart_left_to_right = 0x7f0e0120;
    public static final int fjchangliao_app_ic_anime_frame_heart_right_to_left = 0x7f0e0121;
    public static final int fjchangliao_app_ic_arrow_bottom = 0x7f0e0122;
    public static final int fjchangliao_app_ic_arrow_right_black = 0x7f0e0123;
    public static final int fjchangliao_app_ic_arrow_right_fe9319 = 0x7f0e0124;
    public static final int fjchangliao_app_ic_arrow_right_white = 0x7f0e0125;
    public static final int fjchangliao_app_ic_avatar_upload_camera = 0x7f0e0126;
    public static final int fjchangliao_app_ic_back_right_red = 0x7f0e0127;
    public static final int fjchangliao_app_ic_bag_hui = 0x7f0e0128;
    /**
     * Eleven suffixed variants share this prefix, from 0x0129 to 0x0133. Because ordering is by
     * characters, _ui10, _ui12 and _ui14 come before _ui6, _ui7 and _ui9. Mapping a numeric
     * variant to an ID needs an explicit table, not a sort.
     */
    public static final int fjchangliao_app_ic_box_sign_item_fjcl = 0x7f0e0129;
    public static final int fjchangliao_app_ic_box_sign_item_ui10 = 0x7f0e012a;
    public static final int fjchangliao_app_ic_box_sign_item_ui12 = 0x7f0e012b;
    public static final int fjchangliao_app_ic_box_sign_item_ui14 = 0x7f0e012c;
    public static final int fjchangliao_app_ic_box_sign_item_ui6 = 0x7f0e012d;
    public static final int fjchangliao_app_ic_box_sign_item_ui7 = 0x7f0e012e;
    public static final int fjchangliao_app_ic_box_sign_item_ui9 = 0x7f0e012f;
    public static final int fjchangliao_app_ic_box_sign_item_uifjya = 0x7f0e0130;
    public static final int fjchangliao_app_ic_box_sign_item_uilele = 0x7f0e0131;
    public static final int fjchangliao_app_ic_box_sign_item_uit = 0x7f0e0132;
    public static final int fjchangliao_app_ic_box_sign_item_uiu = 0x7f0e0133;
    public static final int fjchangliao_app_ic_boy_upload_avatar = 0x7f0e0134;
    /**
     * Colour-suffixed pairs such as these bubble fields are separate entries, 0x0135 and 0x0136.
     * Choosing one is up to the caller; this class gives no default.
     */
    public static final int fjchangliao_app_ic_bubble_blue = 0x7f0e0135;
    public static final int fjchangliao_app_ic_bubble_red = 0x7f0e0136;
    public static final int fjchangliao_app_ic_call_invite_icon = 0x7f0e0137;
    public static final int fjchangliao_app_ic_call_list_icon = 0x7f0e0138;
    /**
     * This is the highest entry in the table, index 0x0139 (313). Its full ID is 2131623936 + 313
     * = 2131624249, which is the largest value any field here holds.
     */
    public static final int fjchangliao_app_ic_call_video = 0x7f0e0139;
}
