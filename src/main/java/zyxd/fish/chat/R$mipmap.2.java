/*
 * Holds a table of int constants that bind resource names to fixed 32-bit IDs, spanning 0x7f0e035a
 * to 0x7f0e047b, each in the Android packed resource-ID form where the top byte is the package,
 * the next byte the type and the low 16 bits the entry. Nothing is computed and no state changes:
 * callers only read the public static final fields. Because the fields are compile-time constants,
 * javac copies each value into every class that uses it, so a changed number takes effect in a
 * caller only after that caller is recompiled. The same inlining lets these names serve as switch
 * case labels. Names run in lexicographic order and the IDs rise with them, so sorting by name or
 * by value gives the same sequence.
 */
package zyxd.fish.chat;

/**
 * The class has no methods and only a default constructor, so it acts purely as a holder for the
 * fields below. Every value shares the high half 0x7f0e, so only the low 16 bits tell two entries
 * apart; the first and last fields, for example, differ only in 0x035a versus 0x047b.
 */
public final class R$mipmap {

    /**
     * First entry at 0x7f0e035a; from here each following name takes the next low-half value
     * except where a hole is noted further down, so little_star on the next field is 0x035b.
     */
    public static final int fjchangliao_app_ic_relation_girlfriend_dialog = 0x7f0e035a;

    public static final int fjchangliao_app_ic_relation_little_star = 0x7f0e035b;

    public static final int fjchangliao_app_ic_relation_only_love = 0x7f0e035c;

    /**
     * A name and its _dialog variant stay adjacent because a name always sorts before any longer
     * name it is a prefix of: only_love is 0x035c and only_love_dialog 0x035d, and the same holds
     * for piggy at 0x035e and 0x035f.
     */
    public static final int fjchangliao_app_ic_relation_only_love_dialog = 0x7f0e035d;

    public static final int fjchangliao_app_ic_relation_piggy = 0x7f0e035e;

    public static final int fjchangliao_app_ic_relation_piggy_dialog = 0x7f0e035f;

    /**
     * star_dialog has no unsuffixed partner in this table, so it takes the next slot, 0x0360,
     * directly after piggy_dialog rather than after a star entry.
     */
    public static final int fjchangliao_app_ic_relation_star_dialog = 0x7f0e0360;

    public static final int fjchangliao_app_ic_remark_close = 0x7f0e0361;

    public static final int fjchangliao_app_ic_remove_black_list = 0x7f0e0362;

    public static final int fjchangliao_app_ic_reservation_more = 0x7f0e0363;

    public static final int fjchangliao_app_ic_reward_empty = 0x7f0e0364;

    public static final int fjchangliao_app_ic_say_hello_auto = 0x7f0e0365;

    public static final int fjchangliao_app_ic_search = 0x7f0e0366;

    public static final int fjchangliao_app_ic_search_bg = 0x7f0e0367;

    public static final int fjchangliao_app_ic_search_black = 0x7f0e0368;

    public static final int fjchangliao_app_ic_secretary = 0x7f0e0369;

    public static final int fjchangliao_app_ic_seekbar_bg = 0x7f0e036a;

    public static final int fjchangliao_app_ic_select_icon_blue = 0x7f0e036b;

    public static final int fjchangliao_app_ic_select_icon_red = 0x7f0e036c;

    public static final int fjchangliao_app_ic_send_dynamic_pen = 0x7f0e036d;

    /**
     * The five numbered send_img fields are contiguous, so send_imgN equals 0x7f0e036d plus N;
     * send_img4, for example, gives 0x036d + 4 = 0x0371.
     */
    public static final int fjchangliao_app_ic_send_img1 = 0x7f0e036e;

    public static final int fjchangliao_app_ic_send_img2 = 0x7f0e036f;

    public static final int fjchangliao_app_ic_send_img3 = 0x7f0e0370;

    public static final int fjchangliao_app_ic_send_img4 = 0x7f0e0371;

    public static final int fjchangliao_app_ic_send_img5 = 0x7f0e0372;

    /**
     * send_img_add follows send_img5 rather than preceding it because the digit '1' (0x31) orders
     * below the underscore (0x5F), so all digit-suffixed names come first and this one lands at
     * 0x0373.
     */
    public static final int fjchangliao_app_ic_send_img_add = 0x7f0e0373;

    public static final int fjchangliao_app_ic_send_img_ic = 0x7f0e0374;

    public static final int fjchangliao_app_ic_send_img_red4 = 0x7f0e0375;

    public static final int fjchangliao_app_ic_send_img_red_ui7 = 0x7f0e0376;

    public static final int fjchangliao_app_ic_send_imgx_ic = 0x7f0e0377;

    public static final int fjchangliao_app_ic_send_load_bg = 0x7f0e0378;

    public static final int fjchangliao_app_ic_send_load_gif = 0x7f0e0379;

    /**
     * The numeric suffixes of set_icon sort as text, not as numbers, so 10, 11 and 12 fall between
     * 1 and 2; set_icon_2 is therefore 0x037e, while 0x037b belongs to set_icon_10, and the suffix
     * cannot be used as an offset from set_icon_1.
     */
    public static final int fjchangliao_app_ic_set_icon_1 = 0x7f0e037a;

    public static final int fjchangliao_app_ic_set_icon_10 = 0x7f0e037b;

    public static final int fjchangliao_app_ic_set_icon_11 = 0x7f0e037c;

    public static final int fjchangliao_app_ic_set_icon_12 = 0x7f0e037d;

    public static final int fjchangliao_app_ic_set_icon_2 = 0x7f0e037e;

    public static final int fjchangliao_app_ic_set_icon_3 = 0x7f0e037f;

    public static final int fjchangliao_app_ic_set_icon_4 = 0x7f0e0380;

    public static final int fjchangliao_app_ic_set_icon_5 = 0x7f0e0381;

    public static final int fjchangliao_app_ic_set_icon_6 = 0x7f0e0382;

    public static final int fjchangliao_app_ic_set_icon_7 = 0x7f0e0383;

    public static final int fjchangliao_app_ic_set_icon_8 = 0x7f0e0384;

    public static final int fjchangliao_app_ic_set_icon_9 = 0x7f0e0385;

    /**
     * The low half jumps from 0x0385 on set_icon_9 to 0x0387 here, so 0x7f0e0386 is bound to no
     * name in this table; code that walks IDs by adding one would step onto a value none of these
     * fields hold.
     */
    public static final int fjchangliao_app_ic_sex_icon_0 = 0x7f0e0387;

    public static final int fjchangliao_app_ic_sex_icon_1 = 0x7f0e0388;

    public static final int fjchangliao_app_ic_show = 0x7f0e0389;

    public static final int fjchangliao_app_ic_sign_top_uiaxy = 0x7f0e038a;

    /**
     * signed and signed2 occupy 0x038b and 0x038c; the unsuffixed name takes the lower value
     * because it is a prefix of the other.
     */
    public static final int fjchangliao_app_ic_signed = 0x7f0e038b;

    public static final int fjchangliao_app_ic_signed2 = 0x7f0e038c;

    public static final int fjchangliao_app_ic_sound_hello_gif = 0x7f0e038d;

    public static final int fjchangliao_app_ic_sound_hello_img = 0x7f0e038e;

    public static final int fjchangliao_app_ic_sound_hf = 0x7f0e038f;

    public static final int fjchangliao_app_ic_sound_hf2 = 0x7f0e0390;

    public static final int fjchangliao_app_ic_sound_huangup_ic = 0x7f0e0391;

    public static final int fjchangliao_app_ic_sound_play_bg = 0x7f0e0392;

    public static final int fjchangliao_app_ic_sound_play_cancel = 0x7f0e0393;

    public static final int fjchangliao_app_ic_sound_play_gif = 0x7f0e0394;

    public static final int fjchangliao_app_ic_sound_play_ic = 0x7f0e0395;

    public static final int fjchangliao_app_ic_sound_play_save = 0x7f0e0396;

    /**
     * sound_playic sorts after sound_play_save because the underscore (0x5F) orders below the
     * letter 'i' (0x69), which is why 0x0397 follows 0x0396 here despite the visually shorter
     * name.
     */
    public static final int fjchangliao_app_ic_sound_playic = 0x7f0e0397;

    public static final int fjchangliao_app_ic_sound_stopic = 0x7f0e0398;

    public static final int fjchangliao_app_ic_stop_call = 0x7f0e0399;

    public static final int fjchangliao_app_ic_story_bg = 0x7f0e039a;

    public static final int fjchangliao_app_ic_story_txt = 0x7f0e039b;

    public static final int fjchangliao_app_ic_stranger_msg = 0x7f0e039c;

    public static final int fjchangliao_app_ic_stranger_msg_b = 0x7f0e039d;

    public static final int fjchangliao_app_ic_svip_banner = 0x7f0e039e;

    public static final int fjchangliao_app_ic_svip_end = 0x7f0e039f;

    public static final int fjchangliao_app_ic_svip_head = 0x7f0e03a0;

    public static final int fjchangliao_app_ic_svip_pay_success = 0x7f0e03a1;

    public static final int fjchangliao_app_ic_svip_start = 0x7f0e03a2;

    public static final int fjchangliao_app_ic_sweet_space_guidance = 0x7f0e03a3;

    /**
     * The system_info_daily group runs unsuffixed, _1, _2, _6 at 0x03a4 to 0x03a7; the suffix
     * jumps from 2 to 6 while the ID rises by one, so a suffix does not predict its value.
     */
    public static final int fjchangliao_app_ic_system_info_daily = 0x7f0e03a4;

    public static final int fjchangliao_app_ic_system_info_daily_1 = 0x7f0e03a5;

    public static final int fjchangliao_app_ic_system_info_daily_2 = 0x7f0e03a6;

    public static final int fjchangliao_app_ic_system_info_daily_6 = 0x7f0e03a7;

    public static final int fjchangliao_app_ic_system_info_up_q = 0x7f0e03a8;

    public static final int fjchangliao_app_ic_take = 0x7f0e03a9;

    public static final int fjchangliao_app_ic_to_video = 0x7f0e03aa;

    /**
     * The three toast fields error, loading and success are adjacent at 0x03ab, 0x03ac and 0x03ad,
     * in alphabetical rather than any workflow order.
     */
    public static final int fjchangliao_app_ic_toast_error = 0x7f0e03ab;

    public static final int fjchangliao_app_ic_toast_loading = 0x7f0e03ac;

    public static final int fjchangliao_app_ic_toast_success = 0x7f0e03ad;

    public static final int fjchangliao_app_ic_today_lot_girl = 0x7f0e03ae;

    public static final int fjchangliao_app_ic_today_s_affinity = 0x7f0e03af;

    public static final int fjchangliao_app_ic_topic_icon = 0x7f0e03b0;

    public static final int fjchangliao_app_ic_topic_icon_more = 0x7f0e03b1;

    public static final int fjchangliao_app_ic_topic_max = 0x7f0e03b2;

    public static final int fjchangliao_app_ic_topic_more = 0x7f0e03b3;

    public static final int fjchangliao_app_ic_topic_title = 0x7f0e03b4;

    public static final int fjchangliao_app_ic_topic_title_min = 0x7f0e03b5;

    public static final int fjchangliao_app_ic_topic_title_new = 0x7f0e03b6;

    public static final int fjchangliao_app_ic_topic_white = 0x7f0e03b7;

    public static final int fjchangliao_app_ic_topic_write = 0x7f0e03b8;

    /**
     * treasure_max_0 through treasure_max_7 are contiguous, so treasure_max_k equals 0x7f0e03b9
     * plus k; treasure_max_5, for example, is 0x03b9 + 5 = 0x03be.
     */
    public static final int fjchangliao_app_ic_treasure_max_0 = 0x7f0e03b9;

    public static final int fjchangliao_app_ic_treasure_max_1 = 0x7f0e03ba;

    public static final int fjchangliao_app_ic_treasure_max_2 = 0x7f0e03bb;

    public static final int fjchangliao_app_ic_treasure_max_3 = 0x7f0e03bc;

    public static final int fjchangliao_app_ic_treasure_max_4 = 0x7f0e03bd;

    public static final int fjchangliao_app_ic_treasure_max_5 = 0x7f0e03be;

    public static final int fjchangliao_app_ic_treasure_max_6 = 0x7f0e03bf;

    public static final int fjchangliao_app_ic_treasure_max_7 = 0x7f0e03c0;

    /**
     * The min series starts right after treasure_max_7 at 0x03c0, so treasure_min_k equals
     * 0x7f0e03c1 plus k and each min value is its max counterpart plus 8; treasure_min_3 is 0x03bc
     * + 8 = 0x03c4.
     */
    public static final int fjchangliao_app_ic_treasure_min_0 = 0x7f0e03c1;

    public static final int fjchangliao_app_ic_treasure_min_1 = 0x7f0e03c2;

    public static final int fjchangliao_app_ic_treasure_min_2 = 0x7f0e03c3;

    public static final int fjchangliao_app_ic_treasure_min_3 = 0x7f0e03c4;

    public static final int fjchangliao_app_ic_treasure_min_4 = 0x7f0e03c5;

    public static final int fjchangliao_app_ic_treasure_min_5 = 0x7f0e03c6;

    public static final int fjchangliao_app_ic_treasure_min_6 = 0x7f0e03c7;

    public static final int fjchangliao_app_ic_treasure_min_7 = 0x7f0e03c8;

    public static final int fjchangliao_app_ic_trophy = 0x7f0e03c9;

    public static final int fjchangliao_app_ic_true_love_start = 0x7f0e03ca;

    public static final int fjchangliao_app_ic_tv_wall = 0x7f0e03cb;

    public static final int fjchangliao_app_ic_tv_wall_go_on_tv_bg_2 = 0x7f0e03cc;

    public static final int fjchangliao_app_ic_tv_wall_txt = 0x7f0e03cd;

    public static final int fjchangliao_app_ic_two_bar_codes_bg = 0x7f0e03ce;

    /**
     * ui_4_home_dynamic_msg precedes the uihxl entries because the underscore after "ui" orders
     * below the letter 'h', giving it 0x03cf ahead of 0x03d0.
     */
    public static final int fjchangliao_app_ic_ui_4_home_dynamic_msg = 0x7f0e03cf;

    public static final int fjchangliao_app_ic_uihxl_home_fra_hello_boy = 0x7f0e03d0;

    public static final int fjchangliao_app_ic_uihxl_home_fra_hello_girl = 0x7f0e03d1;

    public static final int fjchangliao_app_ic_uihxl_home_fra_message = 0x7f0e03d2;

    public static final int fjchangliao_app_ic_upload_add = 0x7f0e03d3;

    public static final int fjchangliao_app_ic_upload_err = 0x7f0e03d4;

    public static final int fjchangliao_app_ic_upload_fail_close = 0x7f0e03d5;

    public static final int fjchangliao_app_ic_upload_ic = 0x7f0e03d6;

    public static final int fjchangliao_app_ic_upload_success = 0x7f0e03d7;

    public static final int fjchangliao_app_ic_upload_success_ic = 0x7f0e03d8;

    public static final int fjchangliao_app_ic_user_info_love_txt = 0x7f0e03d9;

    public static final int fjchangliao_app_ic_user_info_relation_empty = 0x7f0e03da;

    public static final int fjchangliao_app_ic_user_info_relation_icon = 0x7f0e03db;

    public static final int fjchangliao_app_ic_user_info_tips = 0x7f0e03dc;

    /**
     * user_state2 has no unsuffixed partner here and simply takes 0x03dd after user_info_tips.
     */
    public static final int fjchangliao_app_ic_user_state2 = 0x7f0e03dd;

    public static final int fjchangliao_app_ic_vehicle_preview = 0x7f0e03de;

    public static final int fjchangliao_app_ic_verify_bg1 = 0x7f0e03df;

    public static final int fjchangliao_app_ic_verify_bg2 = 0x7f0e03e0;

    public static final int fjchangliao_app_ic_verify_bg3 = 0x7f0e03e1;

    /**
     * The three gesture images are contiguous, so verify_gesture_imgN equals 0x7f0e03e1 plus N;
     * img2 is 0x03e3.
     */
    public static final int fjchangliao_app_ic_verify_gesture_img1 = 0x7f0e03e2;

    public static final int fjchangliao_app_ic_verify_gesture_img2 = 0x7f0e03e3;

    public static final int fjchangliao_app_ic_verify_gesture_img3 = 0x7f0e03e4;

    public static final int fjchangliao_app_ic_verify_name = 0x7f0e03e5;

    public static final int fjchangliao_app_ic_verify_person = 0x7f0e03e6;

    public static final int fjchangliao_app_ic_verify_phone = 0x7f0e03e7;

    public static final int fjchangliao_app_ic_verify_video = 0x7f0e03e8;

    public static final int fjchangliao_app_ic_video_back = 0x7f0e03e9;

    public static final int fjchangliao_app_ic_video_chat = 0x7f0e03ea;

    public static final int fjchangliao_app_ic_video_close_ic = 0x7f0e03eb;

    public static final int fjchangliao_app_ic_video_dating_home_bg = 0x7f0e03ec;

    public static final int fjchangliao_app_ic_video_dating_home_txt = 0x7f0e03ed;

    public static final int fjchangliao_app_ic_video_del = 0x7f0e03ee;

    public static final int fjchangliao_app_ic_video_fh_img = 0x7f0e03ef;

    public static final int fjchangliao_app_ic_video_fmtop = 0x7f0e03f0;

    public static final int fjchangliao_app_ic_video_free = 0x7f0e03f1;

    public static final int fjchangliao_app_ic_video_hf = 0x7f0e03f2;

    public static final int fjchangliao_app_ic_video_like = 0x7f0e03f3;

    public static final int fjchangliao_app_ic_video_liked = 0x7f0e03f4;

    public static final int fjchangliao_app_ic_video_pause = 0x7f0e03f5;

    public static final int fjchangliao_app_ic_video_pause_small = 0x7f0e03f6;

    public static final int fjchangliao_app_ic_video_set1 = 0x7f0e03f7;

    public static final int fjchangliao_app_ic_video_set2 = 0x7f0e03f8;

    public static final int fjchangliao_app_ic_video_show_add_icon = 0x7f0e03f9;

    public static final int fjchangliao_app_ic_video_show_delete = 0x7f0e03fa;

    public static final int fjchangliao_app_ic_video_show_hint = 0x7f0e03fb;

    public static final int fjchangliao_app_ic_video_show_play = 0x7f0e03fc;

    public static final int fjchangliao_app_ic_video_show_play2 = 0x7f0e03fd;

    public static final int fjchangliao_app_ic_video_show_preview_icon1 = 0x7f0e03fe;

    /**
     * The _fjcl variant sits between preview_icon1 and preview_icon2 because it extends the icon1
     * name, so icon2 is pushed to 0x0400 instead of 0x03ff.
     */
    public static final int fjchangliao_app_ic_video_show_preview_icon1_fjcl = 0x7f0e03ff;

    public static final int fjchangliao_app_ic_video_show_preview_icon2 = 0x7f0e0400;

    public static final int fjchangliao_app_ic_video_verify = 0x7f0e0401;

    public static final int fjchangliao_app_ic_video_xfk_ic = 0x7f0e0402;

    public static final int fjchangliao_app_ic_videoplay_ic = 0x7f0e0403;

    public static final int fjchangliao_app_ic_vip_banner = 0x7f0e0404;

    public static final int fjchangliao_app_ic_vip_end = 0x7f0e0405;

    public static final int fjchangliao_app_ic_vip_head_icons = 0x7f0e0406;

    public static final int fjchangliao_app_ic_vip_member_head_bg = 0x7f0e0407;

    public static final int fjchangliao_app_ic_vip_member_open_price_sub = 0x7f0e0408;

    public static final int fjchangliao_app_ic_vip_member_open_success_bg = 0x7f0e0409;

    /**
     * Each vip_member_tab name with a _normal partner keeps that partner in the next slot, as with
     * tab_change at 0x040a and tab_change_normal at 0x040b.
     */
    public static final int fjchangliao_app_ic_vip_member_tab_change = 0x7f0e040a;

    public static final int fjchangliao_app_ic_vip_member_tab_change_normal = 0x7f0e040b;

    public static final int fjchangliao_app_ic_vip_member_tab_chat = 0x7f0e040c;

    public static final int fjchangliao_app_ic_vip_member_tab_crown = 0x7f0e040d;

    public static final int fjchangliao_app_ic_vip_member_tab_disturb = 0x7f0e040e;

    public static final int fjchangliao_app_ic_vip_member_tab_disturb_normal = 0x7f0e040f;

    public static final int fjchangliao_app_ic_vip_member_tab_gold = 0x7f0e0410;

    public static final int fjchangliao_app_ic_vip_member_tab_head = 0x7f0e0411;

    public static final int fjchangliao_app_ic_vip_member_tab_nickname = 0x7f0e0412;

    public static final int fjchangliao_app_ic_vip_member_tab_sign = 0x7f0e0413;

    public static final int fjchangliao_app_ic_vip_member_tab_video = 0x7f0e0414;

    public static final int fjchangliao_app_ic_vip_member_tab_video_normal = 0x7f0e0415;

    public static final int fjchangliao_app_ic_vip_member_tab_wechat = 0x7f0e0416;

    public static final int fjchangliao_app_ic_vip_pay_success = 0x7f0e0417;

    public static final int fjchangliao_app_ic_vip_start = 0x7f0e0418;

    public static final int fjchangliao_app_ic_voice_dating_check_no = 0x7f0e0419;

    public static final int fjchangliao_app_ic_voice_dating_check_yes = 0x7f0e041a;

    public static final int fjchangliao_app_ic_voice_dating_ranking = 0x7f0e041b;

    public static final int fjchangliao_app_ic_voice_dating_send = 0x7f0e041c;

    /**
     * The black and white sign series each hold four contiguous values: black_signN equals
     * 0x7f0e041c plus N and white_signN equals 0x7f0e0420 plus N, so a white ID is always its
     * black counterpart plus 4, e.g. sign3 gives 0x041f and 0x0423.
     */
    public static final int fjchangliao_app_ic_voice_live_list_black_sign1 = 0x7f0e041d;

    public static final int fjchangliao_app_ic_voice_live_list_black_sign2 = 0x7f0e041e;

    public static final int fjchangliao_app_ic_voice_live_list_black_sign3 = 0x7f0e041f;

    public static final int fjchangliao_app_ic_voice_live_list_black_sign4 = 0x7f0e0420;

    public static final int fjchangliao_app_ic_voice_live_list_white_sign1 = 0x7f0e0421;

    public static final int fjchangliao_app_ic_voice_live_list_white_sign2 = 0x7f0e0422;

    public static final int fjchangliao_app_ic_voice_live_list_white_sign3 = 0x7f0e0423;

    public static final int fjchangliao_app_ic_voice_live_list_white_sign4 = 0x7f0e0424;

    /**
     * music_white_N equals 0x7f0e0424 plus N for N from 1 to 4, so music_white_1 starts directly
     * after white_sign4 at 0x0425.
     */
    public static final int fjchangliao_app_ic_voice_live_music_white_1 = 0x7f0e0425;

    public static final int fjchangliao_app_ic_voice_live_music_white_2 = 0x7f0e0426;

    public static final int fjchangliao_app_ic_voice_live_music_white_3 = 0x7f0e0427;

    public static final int fjchangliao_app_ic_voice_live_music_white_4 = 0x7f0e0428;

    /**
     * The unsuffixed voice_live_sign fills 0x0429, the slot a sign1 would take, and sign2 to sign5
     * follow as 0x7f0e0428 plus the suffix, so sign4 is 0x042c.
     */
    public static final int fjchangliao_app_ic_voice_live_sign = 0x7f0e0429;

    public static final int fjchangliao_app_ic_voice_live_sign2 = 0x7f0e042a;

    public static final int fjchangliao_app_ic_voice_live_sign3 = 0x7f0e042b;

    public static final int fjchangliao_app_ic_voice_live_sign4 = 0x7f0e042c;

    public static final int fjchangliao_app_ic_voice_live_sign5 = 0x7f0e042d;

    /**
     * A second hole appears here: voice_live_sign5 is 0x042d and voice_play_1 is 0x042f, so
     * 0x7f0e042e is unused in this table. Within the series voice_play_N equals 0x7f0e042e plus N,
     * giving 0x0431 for voice_play_3.
     */
    public static final int fjchangliao_app_ic_voice_play_1 = 0x7f0e042f;

    public static final int fjchangliao_app_ic_voice_play_2 = 0x7f0e0430;

    public static final int fjchangliao_app_ic_voice_play_3 = 0x7f0e0431;

    public static final int fjchangliao_app_ic_voice_play_4 = 0x7f0e0432;

    public static final int fjchangliao_app_ic_voice_play_5 = 0x7f0e0433;

    public static final int fjchangliao_app_ic_voice_recommend_apply_i1 = 0x7f0e0434;

    public static final int fjchangliao_app_ic_voice_recommend_apply_i2 = 0x7f0e0435;

    public static final int fjchangliao_app_ic_voice_release = 0x7f0e0436;

    public static final int fjchangliao_app_ic_voice_remind_mine = 0x7f0e0437;

    public static final int fjchangliao_app_ic_voice_room_share_family = 0x7f0e0438;

    public static final int fjchangliao_app_ic_voice_sign = 0x7f0e0439;

    public static final int fjchangliao_app_ic_we_chat_login = 0x7f0e043a;

    public static final int fjchangliao_app_ic_we_medal_line = 0x7f0e043b;

    public static final int fjchangliao_app_ic_wechat = 0x7f0e043c;

    public static final int fjchangliao_app_ic_white_pointer = 0x7f0e043d;

    public static final int fjchangliao_app_ic_wish_gift = 0x7f0e043e;

    public static final int fjchangliao_app_ic_wish_num_select = 0x7f0e043f;

    public static final int fjchangliao_app_ic_wish_position = 0x7f0e0440;

    public static final int fjchangliao_app_ic_yes_accept_video = 0x7f0e0441;

    public static final int fjchangliao_app_ic_yes_accept_video2 = 0x7f0e0442;

    /**
     * your_matches_ with its trailing underscore sorts before the numbered forms because it is
     * their prefix, so the five fields run 0x0443 to 0x0447 and your_matches_N equals 0x7f0e0443
     * plus N for N from 1 to 4.
     */
    public static final int fjchangliao_app_ic_your_matches_ = 0x7f0e0443;

    public static final int fjchangliao_app_ic_your_matches_1 = 0x7f0e0444;

    public static final int fjchangliao_app_ic_your_matches_2 = 0x7f0e0445;

    public static final int fjchangliao_app_ic_your_matches_3 = 0x7f0e0446;

    public static final int fjchangliao_app_ic_your_matches_4 = 0x7f0e0447;

    /**
     * The change from the ic_ names to the info_ names does not restart or skip the numbering:
     * info_avatar takes 0x0448 right after your_matches_4 at 0x0447, since "ic" orders below
     * "info".
     */
    public static final int fjchangliao_app_info_avatar = 0x7f0e0448;

    public static final int fjchangliao_app_info_basic_data = 0x7f0e0449;

    public static final int fjchangliao_app_info_dynamic = 0x7f0e044a;

    public static final int fjchangliao_app_info_galley = 0x7f0e044b;

    public static final int fjchangliao_app_info_introduce = 0x7f0e044c;

    public static final int fjchangliao_app_info_more = 0x7f0e044d;

    public static final int fjchangliao_app_info_my_label = 0x7f0e044e;

    public static final int fjchangliao_app_info_real_love = 0x7f0e044f;

    public static final int fjchangliao_app_info_voice_hint = 0x7f0e0450;

    public static final int fjchangliao_app_info_voice_sign = 0x7f0e0451;

    public static final int fjchangliao_app_large_gift_bg = 0x7f0e0452;

    public static final int fjchangliao_app_layer_anchor_icon_no_follow = 0x7f0e0453;

    public static final int fjchangliao_app_layer_icon_gift = 0x7f0e0454;

    public static final int fjchangliao_app_live_changkong = 0x7f0e0455;

    public static final int fjchangliao_app_live_chat_ic = 0x7f0e0456;

    public static final int fjchangliao_app_live_numbg = 0x7f0e0457;

    public static final int fjchangliao_app_live_userdinwei = 0x7f0e0458;

    public static final int fjchangliao_app_login_btn_ic = 0x7f0e0459;

    /**
     * The login check and uncheck icons are not adjacent, 0x045a and 0x045e, because close and the
     * two foreground fields sort between them; pairing them by ID arithmetic would not work.
     */
    public static final int fjchangliao_app_login_check_icon = 0x7f0e045a;

    public static final int fjchangliao_app_login_close = 0x7f0e045b;

    public static final int fjchangliao_app_login_foreground_bdxy = 0x7f0e045c;

    public static final int fjchangliao_app_login_foreground_bdxy2 = 0x7f0e045d;

    public static final int fjchangliao_app_login_uncheck_icon = 0x7f0e045e;

    public static final int fjchangliao_app_login_upbg = 0x7f0e045f;

    /**
     * lv_0 is the only level-style field here, at 0x0460, and sorts between login_upbg and
     * match_maker_bg.
     */
    public static final int fjchangliao_app_lv_0 = 0x7f0e0460;

    public static final int fjchangliao_app_match_maker_bg = 0x7f0e0461;

    public static final int fjchangliao_app_match_maker_consulting = 0x7f0e0462;

    public static final int fjchangliao_app_messages_online_notice = 0x7f0e0463;

    /**
     * The mine_ check and uncheck icons are likewise split, at 0x0464 and 0x046e, by the nine
     * mine_ fields whose names sort between them.
     */
    public static final int fjchangliao_app_mine_chek_icon = 0x7f0e0464;

    public static final int fjchangliao_app_mine_dress_show_icon = 0x7f0e0465;

    public static final int fjchangliao_app_mine_guard_icon = 0x7f0e0466;

    public static final int fjchangliao_app_mine_head_under_review = 0x7f0e0467;

    public static final int fjchangliao_app_mine_help_icon = 0x7f0e0468;

    public static final int fjchangliao_app_mine_icon_right = 0x7f0e0469;

    public static final int fjchangliao_app_mine_icon_setting = 0x7f0e046a;

    public static final int fjchangliao_app_mine_invite_icon = 0x7f0e046b;

    public static final int fjchangliao_app_mine_rewards_icon = 0x7f0e046c;

    public static final int fjchangliao_app_mine_setting_icon = 0x7f0e046d;

    public static final int fjchangliao_app_mine_uncheck_icon = 0x7f0e046e;

    public static final int fjchangliao_app_mine_video_page = 0x7f0e046f;

    public static final int fjchangliao_app_mine_vip_page = 0x7f0e0470;

    public static final int fjchangliao_app_my_add_invite_code = 0x7f0e0471;

    public static final int fjchangliao_app_my_bg_award = 0x7f0e0472;

    /**
     * Fields with a _ui7 or _girl_ui7 suffix sit beside their base names, so my_bg_invite,
     * my_bg_invite_girl_ui7 and my_bg_invite_ui7 are 0x0477, 0x0478 and 0x0479.
     */
    public static final int fjchangliao_app_my_bg_daily_ui7 = 0x7f0e0473;

    public static final int fjchangliao_app_my_bg_dynamic = 0x7f0e0474;

    public static final int fjchangliao_app_my_bg_gold_girl_ui7 = 0x7f0e0475;

    public static final int fjchangliao_app_my_bg_gold_ui7 = 0x7f0e0476;

    public static final int fjchangliao_app_my_bg_invite = 0x7f0e0477;

    public static final int fjchangliao_app_my_bg_invite_girl_ui7 = 0x7f0e0478;

    public static final int fjchangliao_app_my_bg_invite_ui7 = 0x7f0e0479;

    public static final int fjchangliao_app_my_bg_pay = 0x7f0e047a;

    /**
     * Last entry at 0x7f0e047b. The range from 0x035a to 0x047b covers 0x121 + 1 = 290 values, and
     * the 288 fields here fill every one of them except the two holes at 0x0386 and 0x042e, so no
     * two fields share a value.
     */
    public static final int fjchangliao_app_my_bg_pay_man_ui7 = 0x7f0e047b;
}
