/*
 * Gives each named mipmap image a fixed int identifier that Android calls such as setImageResource
 * or getDrawable accept, and that the platform resolves to the image at run time. There are no
 * methods and no mutable state, so callers only read these fields. Every value is a compile-time
 * constant: javac copies it into each class that reads it, and any field can serve as a switch
 * case label. Values rise strictly with the lexical order of the field names, but the sequence has
 * gaps, so adjacent fields are not always one apart.
 */
package zyxd.ycm.main;

// Integer resource constants for drawable images in the mipmap group.
public final class R$mipmap {
        /**
         * At 0x7f0e044e this is the smallest value in the class, and each later field is strictly
         * larger. Comparing two of these constants as ints therefore gives the same order as
         * comparing their names as strings.
         */
        public static final int fjchangliao_app_info_my_label=0x7f0e044e;
        public static final int fjchangliao_app_info_real_love=0x7f0e044f;
        public static final int fjchangliao_app_info_voice_hint=0x7f0e0450;
        public static final int fjchangliao_app_info_voice_sign=0x7f0e0451;
        public static final int fjchangliao_app_large_gift_bg=0x7f0e0452;
        public static final int fjchangliao_app_layer_anchor_icon_no_follow=0x7f0e0453;
        public static final int fjchangliao_app_layer_icon_gift=0x7f0e0454;
        public static final int fjchangliao_app_live_changkong=0x7f0e0455;
        public static final int fjchangliao_app_live_chat_ic=0x7f0e0456;
        public static final int fjchangliao_app_live_numbg=0x7f0e0457;
        public static final int fjchangliao_app_live_userdinwei=0x7f0e0458;
        public static final int fjchangliao_app_login_btn_ic=0x7f0e0459;
        /**
         * The checked image is 0x7f0e045a and its unchecked partner, login_uncheck_icon, is
         * 0x7f0e045e, four apart. A toggle between the two states must name both fields, because
         * adding one to either value reaches a different image.
         */
        public static final int fjchangliao_app_login_check_icon=0x7f0e045a;
        public static final int fjchangliao_app_login_close=0x7f0e045b;
        /**
         * The bdxy and bdxy2 variants are adjacent, at 0x7f0e045c and 0x7f0e045d, because the
         * digit-suffixed name sorts directly after its unsuffixed stem.
         */
        public static final int fjchangliao_app_login_foreground_bdxy=0x7f0e045c;
        public static final int fjchangliao_app_login_foreground_bdxy2=0x7f0e045d;
        public static final int fjchangliao_app_login_uncheck_icon=0x7f0e045e;
        public static final int fjchangliao_app_login_upbg=0x7f0e045f;
        /**
         * This is the only lv_ entry in the class. An index other than 0 has no matching constant
         * here.
         */
        public static final int fjchangliao_app_lv_0=0x7f0e0460;
        public static final int fjchangliao_app_match_maker_bg=0x7f0e0461;
        public static final int fjchangliao_app_match_maker_consulting=0x7f0e0462;
        public static final int fjchangliao_app_messages_online_notice=0x7f0e0463;
        /**
         * This field is spelled chek, and its unchecked counterpart mine_uncheck_icon is
         * 0x7f0e046e, ten above this 0x7f0e0464. Code that pairs the two must refer to both names
         * exactly as declared.
         */
        public static final int fjchangliao_app_mine_chek_icon=0x7f0e0464;
        public static final int fjchangliao_app_mine_dress_show_icon=0x7f0e0465;
        public static final int fjchangliao_app_mine_guard_icon=0x7f0e0466;
        public static final int fjchangliao_app_mine_head_under_review=0x7f0e0467;
        public static final int fjchangliao_app_mine_help_icon=0x7f0e0468;
        public static final int fjchangliao_app_mine_icon_right=0x7f0e0469;
        public static final int fjchangliao_app_mine_icon_setting=0x7f0e046a;
        public static final int fjchangliao_app_mine_invite_icon=0x7f0e046b;
        public static final int fjchangliao_app_mine_rewards_icon=0x7f0e046c;
        public static final int fjchangliao_app_mine_setting_icon=0x7f0e046d;
        public static final int fjchangliao_app_mine_uncheck_icon=0x7f0e046e;
        public static final int fjchangliao_app_mine_video_page=0x7f0e046f;
        public static final int fjchangliao_app_mine_vip_page=0x7f0e0470;
        public static final int fjchangliao_app_my_add_invite_code=0x7f0e0471;
        public static final int fjchangliao_app_my_bg_award=0x7f0e0472;
        public static final int fjchangliao_app_my_bg_daily_ui7=0x7f0e0473;
        public static final int fjchangliao_app_my_bg_dynamic=0x7f0e0474;
        /**
         * The girl variant, 0x7f0e0475, comes before gold_ui7 at 0x7f0e0476 because after the
         * shared stem "gold_" the letter g sorts before u. Suffix order, not meaning, decides
         * which value is lower.
         */
        public static final int fjchangliao_app_my_bg_gold_girl_ui7=0x7f0e0475;
        public static final int fjchangliao_app_my_bg_gold_ui7=0x7f0e0476;
        public static final int fjchangliao_app_my_bg_invite=0x7f0e0477;
        public static final int fjchangliao_app_my_bg_invite_girl_ui7=0x7f0e0478;
        public static final int fjchangliao_app_my_bg_invite_ui7=0x7f0e0479;
        /**
         * The pay group follows the same rule: plain pay is 0x7f0e047a, pay_man_ui7 is 0x7f0e047b
         * and pay_ui7 is 0x7f0e047c, ordered by the characters after "pay".
         */
        public static final int fjchangliao_app_my_bg_pay=0x7f0e047a;
        public static final int fjchangliao_app_my_bg_pay_man_ui7=0x7f0e047b;
        public static final int fjchangliao_app_my_bg_pay_ui7=0x7f0e047c;
        public static final int fjchangliao_app_my_bg_task=0x7f0e047d;
        public static final int fjchangliao_app_my_bg_vip_ui7=0x7f0e047e;
        public static final int fjchangliao_app_my_close_white=0x7f0e047f;
        public static final int fjchangliao_app_my_icon_dress=0x7f0e0480;
        public static final int fjchangliao_app_my_icon_dynamic=0x7f0e0481;
        public static final int fjchangliao_app_my_icon_eidt=0x7f0e0482;
        public static final int fjchangliao_app_my_icon_feedback=0x7f0e0483;
        public static final int fjchangliao_app_my_icon_goddess=0x7f0e0484;
        public static final int fjchangliao_app_my_icon_gold=0x7f0e0485;
        public static final int fjchangliao_app_my_icon_guard=0x7f0e0486;
        public static final int fjchangliao_app_my_icon_help=0x7f0e0487;
        public static final int fjchangliao_app_my_icon_hi=0x7f0e0488;
        public static final int fjchangliao_app_my_icon_love=0x7f0e0489;
        public static final int fjchangliao_app_my_icon_prop=0x7f0e048a;
        public static final int fjchangliao_app_my_icon_report=0x7f0e048b;
        public static final int fjchangliao_app_my_icon_rich=0x7f0e048c;
        public static final int fjchangliao_app_my_icon_setting=0x7f0e048d;
        public static final int fjchangliao_app_my_icon_video_cover=0x7f0e048e;
        public static final int fjchangliao_app_my_icon_vip=0x7f0e048f;
        public static final int fjchangliao_app_my_setting_tips=0x7f0e0490;
        public static final int fjchangliao_app_new_gift_pack_sure=0x7f0e0491;
        public static final int fjchangliao_app_new_gift_pack_view_bg=0x7f0e0492;
        public static final int fjchangliao_app_new_person_icon=0x7f0e0493;
        public static final int fjchangliao_app_no_logger_pop_chose=0x7f0e0494;
        /**
         * The six result images img1 to img6 occupy 0x7f0e0495 to 0x7f0e049a in order. Picking
         * image n as 0x7f0e0494 + n works only for n from 1 to 6, because n = 7 gives 0x7f0e049b,
         * which is img_chat.
         */
        public static final int fjchangliao_app_only_one_your_matches_result_img1=0x7f0e0495;
        public static final int fjchangliao_app_only_one_your_matches_result_img2=0x7f0e0496;
        public static final int fjchangliao_app_only_one_your_matches_result_img3=0x7f0e0497;
        public static final int fjchangliao_app_only_one_your_matches_result_img4=0x7f0e0498;
        public static final int fjchangliao_app_only_one_your_matches_result_img5=0x7f0e0499;
        public static final int fjchangliao_app_only_one_your_matches_result_img6=0x7f0e049a;
        public static final int fjchangliao_app_only_one_your_matches_result_img_chat=0x7f0e049b;
        /**
         * The numbered images img_num_1 to img_num_5 run from 0x7f0e049c to 0x7f0e04a0. An index
         * of 6 would give 0x7f0e04a1, which belongs to app_page_icon_video, so lookups by number
         * should pick from these five named fields.
         */
        public static final int fjchangliao_app_only_one_your_matches_result_img_num_1=0x7f0e049c;
        public static final int fjchangliao_app_only_one_your_matches_result_img_num_2=0x7f0e049d;
        public static final int fjchangliao_app_only_one_your_matches_result_img_num_3=0x7f0e049e;
        public static final int fjchangliao_app_only_one_your_matches_result_img_num_4=0x7f0e049f;
        public static final int fjchangliao_app_only_one_your_matches_result_img_num_5=0x7f0e04a0;
        public static final int fjchangliao_app_page_icon_video=0x7f0e04a1;
        public static final int fjchangliao_app_sign_success_title=0x7f0e04a2;
        public static final int fjchangliao_app_sign_success_top=0x7f0e04a3;
        public static final int fjchangliao_app_ttcl_black_back_icon=0x7f0e04a4;
        public static final int fjchangliao_app_ttcl_home_gold_close=0x7f0e04a5;
        public static final int fjchangliao_app_ttcl_ic_dynamic_comment=0x7f0e04a6;
        public static final int fjchangliao_app_ttcl_ic_video_chat=0x7f0e04a7;
        /**
         * Here like and liked are adjacent, 0x7f0e04a8 and 0x7f0e04a9, unlike the login and mine
         * check pairs, which are several values apart.
         */
        public static final int fjchangliao_app_ttcl_ic_video_like=0x7f0e04a8;
        public static final int fjchangliao_app_ttcl_ic_video_liked=0x7f0e04a9;
        public static final int fjchangliao_app_voice_like_bg=0x7f0e04aa;
        public static final int fjchangliao_app_x_tab_indicator=0x7f0e04ab;
        /**
         * The value jumps from the previous field's 0x7f0e04ab to 0x7f0e051d, a difference of 114.
         * No field here holds any of the 113 values between them, so offset arithmetic across this
         * boundary lands on values this class does not define.
         */
        public static final int fjchangliao_base_bg_small_amount_btn=0x7f0e051d;
        public static final int fjchangliao_base_fate_boy_entrance_icon=0x7f0e051e;
        public static final int fjchangliao_base_ic_arrow_right_circle=0x7f0e051f;
        public static final int fjchangliao_base_ic_back_golden=0x7f0e0520;
        public static final int fjchangliao_base_ic_check=0x7f0e0521;
        public static final int fjchangliao_base_ic_close_black=0x7f0e0522;
        public static final int fjchangliao_base_ic_close_circle=0x7f0e0523;
        public static final int fjchangliao_base_ic_close_gery=0x7f0e0524;
        public static final int fjchangliao_base_ic_close_main_color=0x7f0e0525;
        /**
         * The close_main_color variants are ordered by string comparison of their suffixes. ui10
         * (0x7f0e0526) and ui12 (0x7f0e0527) come before ui7 (0x7f0e0528) and ui9 (0x7f0e0529),
         * because the character 1 sorts before 7. The underscore forms ui_bdxy and ui_fjcl follow,
         * since digits sort before the underscore.
         */
        public static final int fjchangliao_base_ic_close_main_color_ui10=0x7f0e0526;
        public static final int fjchangliao_base_ic_close_main_color_ui12=0x7f0e0527;
        public static final int fjchangliao_base_ic_close_main_color_ui7=0x7f0e0528;
        public static final int fjchangliao_base_ic_close_main_color_ui9=0x7f0e0529;
        public static final int fjchangliao_base_ic_close_main_color_ui_bdxy=0x7f0e052a;
        public static final int fjchangliao_base_ic_close_main_color_ui_fjcl=0x7f0e052b;
        public static final int fjchangliao_base_ic_close_main_color_uiv=0x7f0e052c;
        /**
         * The four close_min images run consecutively from 0x7f0e052d to 0x7f0e0530, with the
         * unsuffixed name as the first and min2 to min4 after it.
         */
        public static final int fjchangliao_base_ic_close_min=0x7f0e052d;
        public static final int fjchangliao_base_ic_close_min2=0x7f0e052e;
        public static final int fjchangliao_base_ic_close_min3=0x7f0e052f;
        public static final int fjchangliao_base_ic_close_min4=0x7f0e0530;
        public static final int fjchangliao_base_ic_family_voice_live_black=0x7f0e0531;
        public static final int fjchangliao_base_ic_family_voice_live_white=0x7f0e0532;
        public static final int fjchangliao_base_ic_female_min=0x7f0e0533;
        public static final int fjchangliao_base_ic_gift_num_more_down=0x7f0e0534;
        public static final int fjchangliao_base_ic_gift_num_more_up=0x7f0e0535;
        /**
         * The heart images come in a liked group followed by an unlike group, each with a small
         * variant: 0x7f0e0536, 0x7f0e0537, 0x7f0e0538 and 0x7f0e0539. The unlike counterpart of
         * each liked image is therefore two above it, not one.
         */
        public static final int fjchangliao_base_ic_heart_liked=0x7f0e0536;
        public static final int fjchangliao_base_ic_heart_liked_small=0x7f0e0537;
        public static final int fjchangliao_base_ic_heart_unlike=0x7f0e0538;
        public static final int fjchangliao_base_ic_heart_unlike_small=0x7f0e0539;
        public static final int fjchangliao_base_ic_info_more=0x7f0e053a;
        public static final int fjchangliao_base_ic_limit_time_discount=0x7f0e053b;
        public static final int fjchangliao_base_ic_male_min=0x7f0e053c;
        public static final int fjchangliao_base_ic_stranger_msg=0x7f0e053d;
        public static final int fjchangliao_base_lib_ic_more_pink=0x7f0e053e;
        public static final int fjchangliao_base_lib_ic_more_red=0x7f0e053f;
        public static final int fjchangliao_beauty_icon_buffing=0x7f0e0540;
        public static final int fjchangliao_beauty_soft=0x7f0e0541;
        public static final int fjchangliao_bg_app_dynamic_toppic=0x7f0e0542;
        public static final int fjchangliao_bg_app_recharge_uit=0x7f0e0543;
        public static final int fjchangliao_bg_chat_fjznya=0x7f0e0544;
        public static final int fjchangliao_bg_chat_lele=0x7f0e0545;
        public static final int fjchangliao_bg_common_bdxy=0x7f0e0546;
        public static final int fjchangliao_bg_common_daily_reward=0x7f0e0547;
        public static final int fjchangliao_bg_common_daily_reward_title=0x7f0e0548;
        public static final int fjchangliao_bg_common_edit_label=0x7f0e0549;
        public static final int fjchangliao_bg_common_fjcl=0x7f0e054a;
        public static final int fjchangliao_bg_common_fjjy=0x7f0e054b;
        public static final int fjchangliao_bg_common_fjsl=0x7f0e054c;
        public static final int fjchangliao_bg_common_fjya=0x7f0e054d;
        public static final int fjchangliao_bg_common_hxl=0x7f0e054e;
        public static final int fjchangliao_bg_common_lele=0x7f0e054f;
        public static final int fjchangliao_bg_common_login_top=0x7f0e0550;
        public static final int fjchangliao_bg_common_lxlla=0x7f0e0551;
        public static final int fjchangliao_bg_common_meiai=0x7f0e0552;
        public static final int fjchangliao_bg_common_my=0x7f0e0553;
        public static final int fjchangliao_bg_common_spyl=0x7f0e0554;
        public static final int fjchangliao_bg_common_tccl2=0x7f0e0555;
        /**
         * The uiu, uiv and uiw backgrounds are consecutive, at 0x7f0e0556 to 0x7f0e0558, ordered
         * by their last letter.
         */
        public static final int fjchangliao_bg_common_uiu=0x7f0e0556;
        public static final int fjchangliao_bg_common_uiv=0x7f0e0557;
        public static final int fjchangliao_bg_common_uiw=0x7f0e0558;
        public static final int fjchangliao_bg_conversation_user_info=0x7f0e0559;
        public static final int fjchangliao_bg_dynamic_fjcl=0x7f0e055a;
        public static final int fjchangliao_bg_dynamic_fjznya=0x7f0e055b;
        public static final int fjchangliao_bg_dynamic_top=0x7f0e055c;
        public static final int fjchangliao_bg_dynamic_tv_wall=0x7f0e055d;
        /**
         * After dynamic_tv_wall at 0x7f0e055d this field is 0x7f0e055f. No field in this class
         * uses 0x7f0e055e.
         */
        public static final int fjchangliao_bg_family_float_live=0x7f0e055f;
        public static final int fjchangliao_bg_family_float_live_small=0x7f0e0560;
        public static final int fjchangliao_bg_family_gift_wall=0x7f0e0561;
        public static final int fjchangliao_bg_family_gift_wall2=0x7f0e0562;
        public static final int fjchangliao_bg_family_gift_wall_item_c1=0x7f0e0563;
        public static final int fjchangliao_bg_family_gift_wall_item_c2=0x7f0e0564;
        public static final int fjchangliao_bg_family_gift_wall_top=0x7f0e0565;
        /**
         * This field is 0x7f0e0569, four above gift_wall_top at 0x7f0e0565. The three values
         * between them belong to no field here.
         */
        public static final int fjchangliao_bg_fjcl_home_top=0x7f0e0569;
        public static final int fjchangliao_bg_fjmnyl_entertainment_top=0x7f0e056a;
        public static final int fjchangliao_bg_fjmnyl_home_top=0x7f0e056b;
        public static final int fjchangliao_bg_fjznya_entertainment_top=0x7f0e056c;
        public static final int fjchangliao_bg_fjznya_home_top=0x7f0e056d;
        public static final int fjchangliao_bg_full_screen_window=0x7f0e056e;
        public static final int fjchangliao_bg_full_screen_window2=0x7f0e056f;
        /**
         * This field is 0x7f0e0571, two above full_screen_window2 at 0x7f0e056f. No field uses
         * 0x7f0e0570.
         */
        public static final int fjchangliao_bg_ic_charm_privilege_bdxy=0x7f0e0571;
        public static final int fjchangliao_bg_lele_dynamic_top=0x7f0e0572;
        public static final int fjchangliao_bg_lele_entertainment_top=0x7f0e0573;
        public static final int fjchangliao_bg_lele_home_top=0x7f0e0574;
        public static final int fjchangliao_bg_login_image=0x7f0e0575;
        public static final int fjchangliao_bg_login_masking=0x7f0e0576;
        public static final int fjchangliao_bg_login_top_fjsl=0x7f0e0577;
        public static final int fjchangliao_bg_main_color_top=0x7f0e0578;
        public static final int fjchangliao_bg_main_entertainment=0x7f0e0579;
        public static final int fjchangliao_bg_mine_boy=0x7f0e057a;
        public static final int fjchangliao_bg_mine_boy_fjya=0x7f0e057b;
        public static final int fjchangliao_bg_mine_girl=0x7f0e057c;
        public static final int fjchangliao_bg_mine_girl_fjya=0x7f0e057d;
        public static final int fjchangliao_bg_mine_top=0x7f0e057e;
        public static final int fjchangliao_bg_mine_uiv=0x7f0e057f;
        public static final int fjchangliao_bg_mine_vip=0x7f0e0580;
        public static final int fjchangliao_bg_only_one_most_compatible=0x7f0e0581;
        public static final int fjchangliao_bg_only_one_your_matches=0x7f0e0582;
        public static final int fjchangliao_bg_only_one_your_matches2=0x7f0e0583;
        public static final int fjchangliao_bg_only_one_your_matches_result=0x7f0e0584;
        /**
         * ui11 (0x7f0e0585) and the three ui12 images sort before ui6 (0x7f0e0589), ui7 and ui9
         * because comparison is character by character. The ui_ forms that follow come after all
         * of the digit forms.
         */
        public static final int fjchangliao_bg_ui11_home_top=0x7f0e0585;
        public static final int fjchangliao_bg_ui12_dynamic_top=0x7f0e0586;
        public static final int fjchangliao_bg_ui12_home_top=0x7f0e0587;
        public static final int fjchangliao_bg_ui12_mine_top=0x7f0e0588;
        public static final int fjchangliao_bg_ui6_home_top=0x7f0e0589;
        public static final int fjchangliao_bg_ui7_home_top=0x7f0e058a;
        public static final int fjchangliao_bg_ui9_home_top=0x7f0e058b;
        public static final int fjchangliao_bg_ui_chat_top=0x7f0e058c;
        public static final int fjchangliao_bg_ui_min_top=0x7f0e058d;
        /**
         * The four popularity backgrounds run from 0x7f0e058e to 0x7f0e0591. A fifth index would
         * give 0x7f0e0592, which is box_check_1, so the valid index range is 1 to 4.
         */
        public static final int fjchangliao_bg_video_popularity_1=0x7f0e058e;
        public static final int fjchangliao_bg_video_popularity_2=0x7f0e058f;
        public static final int fjchangliao_bg_video_popularity_3=0x7f0e0590;
        public static final int fjchangliao_bg_video_popularity_4=0x7f0e0591;
        /**
         * This checked box and its unchecked partner are adjacent, at 0x7f0e0592 and 0x7f0e0593.
         */
        public static final int fjchangliao_box_check_1=0x7f0e0592;
        public static final int fjchangliao_box_uncheck_1=0x7f0e0593;
        public static final int fjchangliao_business_dynamic_empty_coment=0x7f0e0594;
        public static final int fjchangliao_business_ic_personal_anti_fraud=0x7f0e0595;
        public static final int fjchangliao_business_ic_personal_anti_fraud_grey=0x7f0e0596;
        public static final int fjchangliao_call_records_missed_icon=0x7f0e0597;
        public static final int fjchangliao_call_records_missed_my_icon=0x7f0e0598;
        public static final int fjchangliao_call_records_pass_icon=0x7f0e0599;
        /**
         * Here the value jumps by 116, from 0x7f0e0599 to 0x7f0e060d. The chat fields that follow
         * also sit far apart: 0x7f0e0638 is 43 further on, 0x7f0e064b is 19 further, and
         * 0x7f0e066b is 32 further.
         */
        public static final int fjchangliao_chat_ic_option_down=0x7f0e060d;
        public static final int fjchangliao_chat_ic_voice_invite2=0x7f0e0638;
        public static final int fjchangliao_chat_list_same_city_tip=0x7f0e064b;
        /**
         * The voice-play images form three left and right pairs. The left image for step n is
         * 0x7f0e066b + 2 × (n − 1) and its right image is one higher, so step 2 gives 0x7f0e066d
         * and 0x7f0e066e. This holds only for n from 1 to 3.
         */
        public static final int fjchangliao_chat_page_voice_play_1_left=0x7f0e066b;
        public static final int fjchangliao_chat_page_voice_play_1_right=0x7f0e066c;
        public static final int fjchangliao_chat_page_voice_play_2_left=0x7f0e066d;
        public static final int fjchangliao_chat_page_voice_play_2_right=0x7f0e066e;
        public static final int fjchangliao_chat_page_voice_play_3_left=0x7f0e066f;
        public static final int fjchangliao_chat_page_voice_play_3_right=0x7f0e0670;
        /**
         * The value rises by ten from 0x7f0e0670 to 0x7f0e067a. None of the nine values in between
         * belongs to a field here.
         */
        public static final int fjchangliao_dialog_bg_purchase_success=0x7f0e067a;
        public static final int fjchangliao_dialog_bg_small_amount=0x7f0e067b;
        public static final int fjchangliao_dialog_comment_select=0x7f0e067c;
        public static final int fjchangliao_dynamic_fra_hello_boy=0x7f0e067d;
        public static final int fjchangliao_dynamic_fra_hello_girl=0x7f0e067e;
        public static final int fjchangliao_dynamic_fra_message=0x7f0e067f;
        public static final int fjchangliao_excellent_icon=0x7f0e0680;
        /**
         * This field is 0x7f0e0682, two above excellent_icon at 0x7f0e0680. No field uses
         * 0x7f0e0681.
         */
        public static final int fjchangliao_fjcl_home_fra_hello_boy=0x7f0e0682;
        public static final int fjchangliao_fjcl_home_fra_hello_girl=0x7f0e0683;
        public static final int fjchangliao_fjcl_home_fra_message_boy=0x7f0e0684;
        public static final int fjchangliao_fjcl_home_fra_message_girl=0x7f0e0685;
        /**
         * The five fjcl bottom-tab pairs run from 0x7f0e0686 to 0x7f0e068f, each checked image
         * directly followed by its unchecked one. For example, home is 0x7f0e068a and 0x7f0e068b.
         * The home unchecked field is spelled un_check while the other four use uncheck, so code
         * that builds names as strings must match each spelling.
         */
        public static final int fjchangliao_fjcl_home_page_bt_chat_check=0x7f0e0686;
        public static final int fjchangliao_fjcl_home_page_bt_chat_uncheck=0x7f0e0687;
        public static final int fjchangliao_fjcl_home_page_bt_dynamic_check=0x7f0e0688;
        public static final int fjchangliao_fjcl_home_page_bt_dynamic_uncheck=0x7f0e0689;
        public static final int fjchangliao_fjcl_home_page_bt_home_check=0x7f0e068a;
        public static final int fjchangliao_fjcl_home_page_bt_home_un_check=0x7f0e068b;
        public static final int fjchangliao_fjcl_home_page_bt_mine_check=0x7f0e068c;
        public static final int fjchangliao_fjcl_home_page_bt_mine_uncheck=0x7f0e068d;
        public static final int fjchangliao_fjcl_home_page_bt_video_check=0x7f0e068e;
        public static final int fjchangliao_fjcl_home_page_bt_video_uncheck=0x7f0e068f;
        public static final int fjchangliao_fjcl_x_tab_indicator=0x7f0e0690;
        public static final int fjchangliao_fjmnyl_x_tab_indicator=0x7f0e0691;
        /**
         * The fjya set has hello, hello_boy and hello_girl, but only message and message_girl,
         * with no message_boy field. A choice by gender suffix therefore finds no boy variant for
         * message in this group.
         */
        public static final int fjchangliao_fjya_home_fra_hello=0x7f0e0692;
        public static final int fjchangliao_fjya_home_fra_hello_boy=0x7f0e0693;
        public static final int fjchangliao_fjya_home_fra_hello_girl=0x7f0e0694;
        public static final int fjchangliao_fjya_home_fra_message=0x7f0e0695;
        public static final int fjchangliao_fjya_home_fra_message_girl=0x7f0e0696;
        /**
         * These ten tab images repeat the fjcl layout at 0x7f0e0686 to 0x7f0e068f, each value 17
         * higher. For example, chat checked is 0x7f0e0686 there and 0x7f0e0697 here. Home again
         * uses the un_check spelling.
         */
        public static final int fjchangliao_fjznya_home_page_bt_chat_check=0x7f0e0697;
        public static final int fjchangliao_fjznya_home_page_bt_chat_uncheck=0x7f0e0698;
        public static final int fjchangliao_fjznya_home_page_bt_dynamic_check=0x7f0e0699;
        public static final int fjchangliao_fjznya_home_page_bt_dynamic_uncheck=0x7f0e069a;
        public static final int fjchangliao_fjznya_home_page_bt_home_check=0x7f0e069b;
        public static final int fjchangliao_fjznya_home_page_bt_home_un_check=0x7f0e069c;
        public static final int fjchangliao_fjznya_home_page_bt_mine_check=0x7f0e069d;
        public static final int fjchangliao_fjznya_home_page_bt_mine_uncheck=0x7f0e069e;
        public static final int fjchangliao_fjznya_home_page_bt_video_check=0x7f0e069f;
        public static final int fjchangliao_fjznya_home_page_bt_video_uncheck=0x7f0e06a0;
        /**
         * This is one of four x_tab_indicator fields, at 0x7f0e04ab, 0x7f0e0690, 0x7f0e0691 and
         * 0x7f0e06a1. Their values are unrelated by any fixed step.
         */
        public static final int fjchangliao_fjznya_x_tab_indicator=0x7f0e06a1;
        /**
         * At 0x7f0e06a5 this is the largest value in the class. It is four above the previous
         * field, leaving 0x7f0e06a2 to 0x7f0e06a4 unused by any field here.
         */
        public static final int fjchangliao_home_fra_user_tv_wall_icon=0x7f0e06a5;
}
