package zyxd.ycm.basic;

/**
 * Holds only compile-time int constants, one per mipmap resource, each read through its field
 * name. Every value shares the high bytes 0x7f0e, and the low half grows with the field order but
 * has gaps. For example, bg_splash_top is 0x7f0e0002 while the next field is 0x7f0e001e, so an id
 * must never be derived from a neighbour by adding or subtracting. Because the fields are static
 * final primitives with constant initialisers, javac copies the values into every class that reads
 * them. If a value here changes, those classes have to be recompiled, or they keep the old number.
 * An id is fixed when the build is made, so a stored id is only meaningful to that same build.
 * Persist or send the field name instead.
 */
public final class R$mipmap
{
	/**
	 * Follows the usual Android id layout: 0x7f is the package byte, 0x0e is the type byte shared
	 * by every field in this class, and 0x0001 is the entry. A value without 0x7f0e in front would
	 * not belong to this group.
	 */
	public static final int base_ic_back_white = 0x7f0e0001;
	
	// aapt resource value: 0x7f0e0002
	public static final int bg_splash_top = 0x7f0e0002;
	
	// aapt resource value: 0x7f0e001e
	public static final int fjchangliao_ai_ac = 0x7f0e001e;
	
	// aapt resource value: 0x7f0e001f
	public static final int fjchangliao_amin_space_voice_01 = 0x7f0e001f;
	
	// aapt resource value: 0x7f0e0020
	public static final int fjchangliao_amin_space_voice_02 = 0x7f0e0020;
	
	// aapt resource value: 0x7f0e0021
	public static final int fjchangliao_amin_space_voice_03 = 0x7f0e0021;
	
	// aapt resource value: 0x7f0e0025
	public static final int fjchangliao_anime_voice_pause = 0x7f0e0025;
	
	// aapt resource value: 0x7f0e0061
	public static final int fjchangliao_app_bg_like_homepage = 0x7f0e0061;
	
	// aapt resource value: 0x7f0e0114
	public static final int fjchangliao_app_ic_activity_helper_i1 = 0x7f0e0114;
	
	// aapt resource value: 0x7f0e0115
	public static final int fjchangliao_app_ic_activity_helper_i2 = 0x7f0e0115;
	
	// aapt resource value: 0x7f0e0116
	public static final int fjchangliao_app_ic_activity_helper_i3 = 0x7f0e0116;
	
	// aapt resource value: 0x7f0e0119
	public static final int fjchangliao_app_ic_add_grey = 0x7f0e0119;
	
	// aapt resource value: 0x7f0e011f
	public static final int fjchangliao_app_ic_all_mic_unselect_bg = 0x7f0e011f;
	
	// aapt resource value: 0x7f0e012c
	public static final int fjchangliao_app_ic_box_sign_item_ui14 = 0x7f0e012c;
	
	// aapt resource value: 0x7f0e012d
	public static final int fjchangliao_app_ic_box_sign_item_ui6 = 0x7f0e012d;
	
	// aapt resource value: 0x7f0e0130
	public static final int fjchangliao_app_ic_box_sign_item_uifjya = 0x7f0e0130;
	
	// aapt resource value: 0x7f0e017c
	public static final int fjchangliao_app_ic_cup = 0x7f0e017c;
	
	// aapt resource value: 0x7f0e0187
	public static final int fjchangliao_app_ic_def_avatar_boy = 0x7f0e0187;
	
	// aapt resource value: 0x7f0e0188
	public static final int fjchangliao_app_ic_def_avatar_girl = 0x7f0e0188;
	
	// aapt resource value: 0x7f0e0189
	public static final int fjchangliao_app_ic_dialog_coin = 0x7f0e0189;
	
	// aapt resource value: 0x7f0e01a1
	public static final int fjchangliao_app_ic_family_create = 0x7f0e01a1;
	
	// aapt resource value: 0x7f0e01a2
	public static final int fjchangliao_app_ic_family_icon = 0x7f0e01a2;
	
	// aapt resource value: 0x7f0e01a6
	public static final int fjchangliao_app_ic_family_icon_rect = 0x7f0e01a6;
	
	// aapt resource value: 0x7f0e024d
	public static final int fjchangliao_app_ic_info_video_show = 0x7f0e024d;
	
	// aapt resource value: 0x7f0e024e
	public static final int fjchangliao_app_ic_info_voice_sign = 0x7f0e024e;
	
	// aapt resource value: 0x7f0e0255
	public static final int fjchangliao_app_ic_like_coin = 0x7f0e0255;
	
	// aapt resource value: 0x7f0e0256
	public static final int fjchangliao_app_ic_like_diamond = 0x7f0e0256;
	
	// aapt resource value: 0x7f0e0257
	public static final int fjchangliao_app_ic_live_mic_down = 0x7f0e0257;
	
	// aapt resource value: 0x7f0e0258
	public static final int fjchangliao_app_ic_live_mic_off = 0x7f0e0258;
	
	// aapt resource value: 0x7f0e0259
	public static final int fjchangliao_app_ic_live_mic_on = 0x7f0e0259;
	
	// aapt resource value: 0x7f0e025a
	public static final int fjchangliao_app_ic_live_mic_up = 0x7f0e025a;
	
	// aapt resource value: 0x7f0e025b
	public static final int fjchangliao_app_ic_live_sound_off = 0x7f0e025b;
	
	// aapt resource value: 0x7f0e025c
	public static final int fjchangliao_app_ic_live_sound_on = 0x7f0e025c;
	
	// aapt resource value: 0x7f0e027f
	public static final int fjchangliao_app_ic_message_bottom = 0x7f0e027f;
	
	// aapt resource value: 0x7f0e029a
	public static final int fjchangliao_app_ic_mic_seat_muted = 0x7f0e029a;
	
	// aapt resource value: 0x7f0e0307
	public static final int fjchangliao_app_ic_more_bottom_white = 0x7f0e0307;
	
	// aapt resource value: 0x7f0e0316
	public static final int fjchangliao_app_ic_nearby_link = 0x7f0e0316;
	
	// aapt resource value: 0x7f0e031b
	public static final int fjchangliao_app_ic_nearby_swipe = 0x7f0e031b;
	
	// aapt resource value: 0x7f0e0325
	public static final int fjchangliao_app_ic_pause_voice_sign = 0x7f0e0325;
	
	// aapt resource value: 0x7f0e0326
	public static final int fjchangliao_app_ic_pay_ali = 0x7f0e0326;
	
	// aapt resource value: 0x7f0e0329
	public static final int fjchangliao_app_ic_pay_wchat = 0x7f0e0329;
	
	// aapt resource value: 0x7f0e0331
	public static final int fjchangliao_app_ic_play_voice = 0x7f0e0331;
	
	// aapt resource value: 0x7f0e0332
	public static final int fjchangliao_app_ic_play_voice_sign = 0x7f0e0332;
	
	// aapt resource value: 0x7f0e0333
	public static final int fjchangliao_app_ic_play_voice_sign2 = 0x7f0e0333;
	
	// aapt resource value: 0x7f0e0334
	public static final int fjchangliao_app_ic_play_voice_sign3 = 0x7f0e0334;
	
	// aapt resource value: 0x7f0e0335
	public static final int fjchangliao_app_ic_play_voice_sign4 = 0x7f0e0335;
	
	// aapt resource value: 0x7f0e0336
	public static final int fjchangliao_app_ic_play_voice_sign5 = 0x7f0e0336;
	
	// aapt resource value: 0x7f0e0337
	public static final int fjchangliao_app_ic_play_voice_white = 0x7f0e0337;
	
	// aapt resource value: 0x7f0e033e
	public static final int fjchangliao_app_ic_question_mark_black = 0x7f0e033e;
	
	// aapt resource value: 0x7f0e0355
	public static final int fjchangliao_app_ic_relation_backer_dialog = 0x7f0e0355;
	
	// aapt resource value: 0x7f0e0357
	public static final int fjchangliao_app_ic_relation_brother_dialog = 0x7f0e0357;
	
	// aapt resource value: 0x7f0e0358
	public static final int fjchangliao_app_ic_relation_default_dialog = 0x7f0e0358;
	
	// aapt resource value: 0x7f0e035a
	public static final int fjchangliao_app_ic_relation_girlfriend_dialog = 0x7f0e035a;
	
	// aapt resource value: 0x7f0e035d
	public static final int fjchangliao_app_ic_relation_only_love_dialog = 0x7f0e035d;
	
	// aapt resource value: 0x7f0e035f
	public static final int fjchangliao_app_ic_relation_piggy_dialog = 0x7f0e035f;
	
	// aapt resource value: 0x7f0e0360
	public static final int fjchangliao_app_ic_relation_star_dialog = 0x7f0e0360;
	
	// aapt resource value: 0x7f0e0364
	public static final int fjchangliao_app_ic_reward_empty = 0x7f0e0364;
	
	// aapt resource value: 0x7f0e036a
	public static final int fjchangliao_app_ic_seekbar_bg = 0x7f0e036a;
	
	// aapt resource value: 0x7f0e036b
	public static final int fjchangliao_app_ic_select_icon_blue = 0x7f0e036b;
	
	// aapt resource value: 0x7f0e036c
	public static final int fjchangliao_app_ic_select_icon_red = 0x7f0e036c;
	
	// aapt resource value: 0x7f0e03a4
	public static final int fjchangliao_app_ic_system_info_daily = 0x7f0e03a4;
	
	// aapt resource value: 0x7f0e03a5
	public static final int fjchangliao_app_ic_system_info_daily_1 = 0x7f0e03a5;
	
	// aapt resource value: 0x7f0e03a6
	public static final int fjchangliao_app_ic_system_info_daily_2 = 0x7f0e03a6;
	
	// aapt resource value: 0x7f0e03a7
	public static final int fjchangliao_app_ic_system_info_daily_6 = 0x7f0e03a7;
	
	// aapt resource value: 0x7f0e03a8
	public static final int fjchangliao_app_ic_system_info_up_q = 0x7f0e03a8;
	
	// aapt resource value: 0x7f0e03ab
	public static final int fjchangliao_app_ic_toast_error = 0x7f0e03ab;
	
	// aapt resource value: 0x7f0e03ac
	public static final int fjchangliao_app_ic_toast_loading = 0x7f0e03ac;
	
	// aapt resource value: 0x7f0e03ad
	public static final int fjchangliao_app_ic_toast_success = 0x7f0e03ad;
	
	// aapt resource value: 0x7f0e041d
	public static final int fjchangliao_app_ic_voice_live_list_black_sign1 = 0x7f0e041d;
	
	// aapt resource value: 0x7f0e041e
	public static final int fjchangliao_app_ic_voice_live_list_black_sign2 = 0x7f0e041e;
	
	// aapt resource value: 0x7f0e041f
	public static final int fjchangliao_app_ic_voice_live_list_black_sign3 = 0x7f0e041f;
	
	// aapt resource value: 0x7f0e0420
	public static final int fjchangliao_app_ic_voice_live_list_black_sign4 = 0x7f0e0420;
	
	// aapt resource value: 0x7f0e0421
	public static final int fjchangliao_app_ic_voice_live_list_white_sign1 = 0x7f0e0421;
	
	// aapt resource value: 0x7f0e0422
	public static final int fjchangliao_app_ic_voice_live_list_white_sign2 = 0x7f0e0422;
	
	// aapt resource value: 0x7f0e0423
	public static final int fjchangliao_app_ic_voice_live_list_white_sign3 = 0x7f0e0423;
	
	// aapt resource value: 0x7f0e0424
	public static final int fjchangliao_app_ic_voice_live_list_white_sign4 = 0x7f0e0424;
	
	// aapt resource value: 0x7f0e0429
	public static final int fjchangliao_app_ic_voice_live_sign = 0x7f0e0429;
	
	// aapt resource value: 0x7f0e042a
	public static final int fjchangliao_app_ic_voice_live_sign2 = 0x7f0e042a;
	
	// aapt resource value: 0x7f0e042b
	public static final int fjchangliao_app_ic_voice_live_sign3 = 0x7f0e042b;
	
	// aapt resource value: 0x7f0e042c
	public static final int fjchangliao_app_ic_voice_live_sign4 = 0x7f0e042c;
	
	// aapt resource value: 0x7f0e042d
	public static final int fjchangliao_app_ic_voice_live_sign5 = 0x7f0e042d;
	
	// aapt resource value: 0x7f0e045c
	public static final int fjchangliao_app_login_foreground_bdxy = 0x7f0e045c;
	
	// aapt resource value: 0x7f0e045d
	public static final int fjchangliao_app_login_foreground_bdxy2 = 0x7f0e045d;
	
	// aapt resource value: 0x7f0e04aa
	public static final int fjchangliao_app_voice_like_bg = 0x7f0e04aa;
	
	// aapt resource value: 0x7f0e051e
	public static final int fjchangliao_base_fate_boy_entrance_icon = 0x7f0e051e;
	
	// aapt resource value: 0x7f0e0520
	public static final int fjchangliao_base_ic_back_golden = 0x7f0e0520;
	
	// aapt resource value: 0x7f0e0521
	public static final int fjchangliao_base_ic_check = 0x7f0e0521;
	
	// aapt resource value: 0x7f0e0522
	public static final int fjchangliao_base_ic_close_black = 0x7f0e0522;
	
	// aapt resource value: 0x7f0e0524
	public static final int fjchangliao_base_ic_close_gery = 0x7f0e0524;
	
	// aapt resource value: 0x7f0e0526
	public static final int fjchangliao_base_ic_close_main_color_ui10 = 0x7f0e0526;
	
	// aapt resource value: 0x7f0e0527
	public static final int fjchangliao_base_ic_close_main_color_ui12 = 0x7f0e0527;
	
	// aapt resource value: 0x7f0e0528
	public static final int fjchangliao_base_ic_close_main_color_ui7 = 0x7f0e0528;
	
	// aapt resource value: 0x7f0e0529
	public static final int fjchangliao_base_ic_close_main_color_ui9 = 0x7f0e0529;
	
	// aapt resource value: 0x7f0e052a
	public static final int fjchangliao_base_ic_close_main_color_ui_bdxy = 0x7f0e052a;
	
	// aapt resource value: 0x7f0e052d
	public static final int fjchangliao_base_ic_close_min = 0x7f0e052d;
	
	// aapt resource value: 0x7f0e052e
	public static final int fjchangliao_base_ic_close_min2 = 0x7f0e052e;
	
	// aapt resource value: 0x7f0e052f
	public static final int fjchangliao_base_ic_close_min3 = 0x7f0e052f;
	
	// aapt resource value: 0x7f0e0530
	public static final int fjchangliao_base_ic_close_min4 = 0x7f0e0530;
	
	// aapt resource value: 0x7f0e0531
	public static final int fjchangliao_base_ic_family_voice_live_black = 0x7f0e0531;
	
	// aapt resource value: 0x7f0e0532
	public static final int fjchangliao_base_ic_family_voice_live_white = 0x7f0e0532;
	
	// aapt resource value: 0x7f0e0533
	public static final int fjchangliao_base_ic_female_min = 0x7f0e0533;
	
	// aapt resource value: 0x7f0e0534
	public static final int fjchangliao_base_ic_gift_num_more_down = 0x7f0e0534;
	
	// aapt resource value: 0x7f0e0535
	public static final int fjchangliao_base_ic_gift_num_more_up = 0x7f0e0535;
	
	// aapt resource value: 0x7f0e0536
	public static final int fjchangliao_base_ic_heart_liked = 0x7f0e0536;
	
	// aapt resource value: 0x7f0e0537
	public static final int fjchangliao_base_ic_heart_liked_small = 0x7f0e0537;
	
	// aapt resource value: 0x7f0e0538
	public static final int fjchangliao_base_ic_heart_unlike = 0x7f0e0538;
	
	// aapt resource value: 0x7f0e0539
	public static final int fjchangliao_base_ic_heart_unlike_small = 0x7f0e0539;
	
	// aapt resource value: 0x7f0e053a
	public static final int fjchangliao_base_ic_info_more = 0x7f0e053a;
	
	// aapt resource value: 0x7f0e053c
	public static final int fjchangliao_base_ic_male_min = 0x7f0e053c;
	
	// aapt resource value: 0x7f0e053d
	public static final int fjchangliao_base_ic_stranger_msg = 0x7f0e053d;
	
	// aapt resource value: 0x7f0e053e
	public static final int fjchangliao_base_lib_ic_more_pink = 0x7f0e053e;
	
	// aapt resource value: 0x7f0e053f
	public static final int fjchangliao_base_lib_ic_more_red = 0x7f0e053f;
	
	// aapt resource value: 0x7f0e0544
	public static final int fjchangliao_bg_chat_fjznya = 0x7f0e0544;
	
	// aapt resource value: 0x7f0e0545
	public static final int fjchangliao_bg_chat_lele = 0x7f0e0545;
	
	// aapt resource value: 0x7f0e0546
	public static final int fjchangliao_bg_common_bdxy = 0x7f0e0546;
	
	// aapt resource value: 0x7f0e0547
	public static final int fjchangliao_bg_common_daily_reward = 0x7f0e0547;
	
	// aapt resource value: 0x7f0e0549
	public static final int fjchangliao_bg_common_edit_label = 0x7f0e0549;
	
	// aapt resource value: 0x7f0e054a
	public static final int fjchangliao_bg_common_fjcl = 0x7f0e054a;
	
	// aapt resource value: 0x7f0e054c
	public static final int fjchangliao_bg_common_fjsl = 0x7f0e054c;
	
	// aapt resource value: 0x7f0e054d
	public static final int fjchangliao_bg_common_fjya = 0x7f0e054d;
	
	// aapt resource value: 0x7f0e054e
	public static final int fjchangliao_bg_common_hxl = 0x7f0e054e;
	
	// aapt resource value: 0x7f0e054f
	public static final int fjchangliao_bg_common_lele = 0x7f0e054f;
	
	// aapt resource value: 0x7f0e0553
	public static final int fjchangliao_bg_common_my = 0x7f0e0553;
	
	// aapt resource value: 0x7f0e0555
	public static final int fjchangliao_bg_common_tccl2 = 0x7f0e0555;
	
	// aapt resource value: 0x7f0e0556
	public static final int fjchangliao_bg_common_uiu = 0x7f0e0556;
	
	// aapt resource value: 0x7f0e0557
	public static final int fjchangliao_bg_common_uiv = 0x7f0e0557;
	
	// aapt resource value: 0x7f0e055a
	public static final int fjchangliao_bg_dynamic_fjcl = 0x7f0e055a;
	
	// aapt resource value: 0x7f0e055b
	public static final int fjchangliao_bg_dynamic_fjznya = 0x7f0e055b;
	
	// aapt resource value: 0x7f0e055f
	public static final int fjchangliao_bg_family_float_live = 0x7f0e055f;
	
	// aapt resource value: 0x7f0e0560
	public static final int fjchangliao_bg_family_float_live_small = 0x7f0e0560;
	
	// aapt resource value: 0x7f0e0569
	public static final int fjchangliao_bg_fjcl_home_top = 0x7f0e0569;
	
	// aapt resource value: 0x7f0e056a
	public static final int fjchangliao_bg_fjmnyl_entertainment_top = 0x7f0e056a;
	
	// aapt resource value: 0x7f0e056b
	public static final int fjchangliao_bg_fjmnyl_home_top = 0x7f0e056b;
	
	// aapt resource value: 0x7f0e056c
	public static final int fjchangliao_bg_fjznya_entertainment_top = 0x7f0e056c;
	
	// aapt resource value: 0x7f0e056d
	public static final int fjchangliao_bg_fjznya_home_top = 0x7f0e056d;
	
	// aapt resource value: 0x7f0e0572
	public static final int fjchangliao_bg_lele_dynamic_top = 0x7f0e0572;
	
	// aapt resource value: 0x7f0e0573
	public static final int fjchangliao_bg_lele_entertainment_top = 0x7f0e0573;
	
	// aapt resource value: 0x7f0e0574
	public static final int fjchangliao_bg_lele_home_top = 0x7f0e0574;
	
	// aapt resource value: 0x7f0e0577
	public static final int fjchangliao_bg_login_top_fjsl = 0x7f0e0577;
	
	// aapt resource value: 0x7f0e0585
	public static final int fjchangliao_bg_ui11_home_top = 0x7f0e0585;
	
	// aapt resource value: 0x7f0e0586
	public static final int fjchangliao_bg_ui12_dynamic_top = 0x7f0e0586;
	
	// aapt resource value: 0x7f0e0587
	public static final int fjchangliao_bg_ui12_home_top = 0x7f0e0587;
	
	// aapt resource value: 0x7f0e0588
	public static final int fjchangliao_bg_ui12_mine_top = 0x7f0e0588;
	
	// aapt resource value: 0x7f0e0589
	public static final int fjchangliao_bg_ui6_home_top = 0x7f0e0589;
	
	// aapt resource value: 0x7f0e058a
	public static final int fjchangliao_bg_ui7_home_top = 0x7f0e058a;
	
	// aapt resource value: 0x7f0e058b
	public static final int fjchangliao_bg_ui9_home_top = 0x7f0e058b;
	
	// aapt resource value: 0x7f0e058c
	public static final int fjchangliao_bg_ui_chat_top = 0x7f0e058c;
	
	// aapt resource value: 0x7f0e0597
	public static final int fjchangliao_call_records_missed_icon = 0x7f0e0597;
	
	// aapt resource value: 0x7f0e0598
	public static final int fjchangliao_call_records_missed_my_icon = 0x7f0e0598;
	
	// aapt resource value: 0x7f0e0599
	public static final int fjchangliao_call_records_pass_icon = 0x7f0e0599;
	
	// aapt resource value: 0x7f0e060d
	public static final int fjchangliao_chat_ic_option_down = 0x7f0e060d;
	
	// aapt resource value: 0x7f0e066b
	public static final int fjchangliao_chat_page_voice_play_1_left = 0x7f0e066b;
	
	// aapt resource value: 0x7f0e066c
	public static final int fjchangliao_chat_page_voice_play_1_right = 0x7f0e066c;
	
	// aapt resource value: 0x7f0e066d
	public static final int fjchangliao_chat_page_voice_play_2_left = 0x7f0e066d;
	
	// aapt resource value: 0x7f0e066e
	public static final int fjchangliao_chat_page_voice_play_2_right = 0x7f0e066e;
	
	// aapt resource value: 0x7f0e066f
	public static final int fjchangliao_chat_page_voice_play_3_left = 0x7f0e066f;
	
	// aapt resource value: 0x7f0e0670
	public static final int fjchangliao_chat_page_voice_play_3_right = 0x7f0e0670;
	
	// aapt resource value: 0x7f0e06ba
	public static final int fjchangliao_ic_excellent_icon_ui8 = 0x7f0e06ba;
	
	// aapt resource value: 0x7f0e06bb
	public static final int fjchangliao_ic_gift_num_more_down = 0x7f0e06bb;
	
	// aapt resource value: 0x7f0e06bc
	public static final int fjchangliao_ic_gift_num_more_up = 0x7f0e06bc;
	
	// aapt resource value: 0x7f0e06f5
	public static final int fjchangliao_lib_accost_video_icon = 0x7f0e06f5;
	
	// aapt resource value: 0x7f0e06f6
	public static final int fjchangliao_lib_anchor_sex_man = 0x7f0e06f6;
	
	// aapt resource value: 0x7f0e06f7
	public static final int fjchangliao_lib_anchor_sex_woman = 0x7f0e06f7;
	
	// aapt resource value: 0x7f0e06f8
	public static final int fjchangliao_lib_back_icon_right_white = 0x7f0e06f8;
	
	// aapt resource value: 0x7f0e06f9
	public static final int fjchangliao_lib_bag_bg = 0x7f0e06f9;
	
	// aapt resource value: 0x7f0e06fa
	public static final int fjchangliao_lib_bag_gold_icon = 0x7f0e06fa;
	
	// aapt resource value: 0x7f0e06fb
	public static final int fjchangliao_lib_beauty_ic_dy = 0x7f0e06fb;
	
	// aapt resource value: 0x7f0e06fc
	public static final int fjchangliao_lib_beauty_ic_dy2 = 0x7f0e06fc;
	
	// aapt resource value: 0x7f0e06fd
	public static final int fjchangliao_lib_beauty_ic_et = 0x7f0e06fd;
	
	// aapt resource value: 0x7f0e06fe
	public static final int fjchangliao_lib_beauty_ic_et2 = 0x7f0e06fe;
	
	// aapt resource value: 0x7f0e06ff
	public static final int fjchangliao_lib_beauty_ic_mb = 0x7f0e06ff;
	
	// aapt resource value: 0x7f0e0700
	public static final int fjchangliao_lib_beauty_ic_mb2 = 0x7f0e0700;
	
	// aapt resource value: 0x7f0e0701
	public static final int fjchangliao_lib_beauty_ic_mp = 0x7f0e0701;
	
	// aapt resource value: 0x7f0e0702
	public static final int fjchangliao_lib_beauty_ic_mp2 = 0x7f0e0702;
	
	// aapt resource value: 0x7f0e0703
	public static final int fjchangliao_lib_beauty_ic_sb = 0x7f0e0703;
	
	// aapt resource value: 0x7f0e0704
	public static final int fjchangliao_lib_beauty_ic_sb2 = 0x7f0e0704;
	
	// aapt resource value: 0x7f0e0705
	public static final int fjchangliao_lib_beauty_ic_seg = 0x7f0e0705;
	
	// aapt resource value: 0x7f0e0706
	public static final int fjchangliao_lib_beauty_ic_seg2 = 0x7f0e0706;
	
	// aapt resource value: 0x7f0e0707
	public static final int fjchangliao_lib_beauty_ic_sl = 0x7f0e0707;
	
	// aapt resource value: 0x7f0e0708
	public static final int fjchangliao_lib_beauty_ic_sl2 = 0x7f0e0708;
	
	// aapt resource value: 0x7f0e0709
	public static final int fjchangliao_lib_beauty_ic_sxeg = 0x7f0e0709;
	
	// aapt resource value: 0x7f0e070a
	public static final int fjchangliao_lib_beauty_ic_sxeg2 = 0x7f0e070a;
	
	// aapt resource value: 0x7f0e070b
	public static final int fjchangliao_lib_beauty_ic_xb = 0x7f0e070b;
	
	// aapt resource value: 0x7f0e070c
	public static final int fjchangliao_lib_beauty_ic_xb2 = 0x7f0e070c;
	
	// aapt resource value: 0x7f0e070d
	public static final int fjchangliao_lib_beauty_ic_xl = 0x7f0e070d;
	
	// aapt resource value: 0x7f0e070e
	public static final int fjchangliao_lib_beauty_ic_xl2 = 0x7f0e070e;
	
	// aapt resource value: 0x7f0e070f
	public static final int fjchangliao_lib_beauty_ic_zl = 0x7f0e070f;
	
	// aapt resource value: 0x7f0e0710
	public static final int fjchangliao_lib_beauty_ic_zl2 = 0x7f0e0710;
	
	// aapt resource value: 0x7f0e0711
	public static final int fjchangliao_lib_beauty_ic_zx = 0x7f0e0711;
	
	// aapt resource value: 0x7f0e0712
	public static final int fjchangliao_lib_beauty_ic_zx2 = 0x7f0e0712;
	
	// aapt resource value: 0x7f0e0713
	public static final int fjchangliao_lib_bg_hello_chat_dialog = 0x7f0e0713;
	
	// aapt resource value: 0x7f0e0714
	public static final int fjchangliao_lib_bg_person_bottom = 0x7f0e0714;
	
	// aapt resource value: 0x7f0e0715
	public static final int fjchangliao_lib_bg_sign = 0x7f0e0715;
	
	// aapt resource value: 0x7f0e0716
	public static final int fjchangliao_lib_bg_sign_confirm = 0x7f0e0716;
	
	// aapt resource value: 0x7f0e0717
	public static final int fjchangliao_lib_bg_sign_confirm1 = 0x7f0e0717;
	
	// aapt resource value: 0x7f0e0718
	public static final int fjchangliao_lib_bg_sign_top_fjcl = 0x7f0e0718;
	
	// aapt resource value: 0x7f0e0719
	public static final int fjchangliao_lib_bg_sign_top_svip_fjcl = 0x7f0e0719;
	
	// aapt resource value: 0x7f0e071a
	public static final int fjchangliao_lib_bg_sign_top_svip_ui10 = 0x7f0e071a;
	
	// aapt resource value: 0x7f0e071b
	public static final int fjchangliao_lib_bg_sign_top_svip_ui11 = 0x7f0e071b;
	
	// aapt resource value: 0x7f0e071c
	public static final int fjchangliao_lib_bg_sign_top_svip_ui12 = 0x7f0e071c;
	
	// aapt resource value: 0x7f0e071d
	public static final int fjchangliao_lib_bg_sign_top_svip_ui14 = 0x7f0e071d;
	
	// aapt resource value: 0x7f0e071e
	public static final int fjchangliao_lib_bg_sign_top_svip_ui6 = 0x7f0e071e;
	
	// aapt resource value: 0x7f0e071f
	public static final int fjchangliao_lib_bg_sign_top_svip_ui7 = 0x7f0e071f;
	
	// aapt resource value: 0x7f0e0720
	public static final int fjchangliao_lib_bg_sign_top_svip_ui9 = 0x7f0e0720;
	
	// aapt resource value: 0x7f0e0725
	public static final int fjchangliao_lib_bg_sign_top_ui10 = 0x7f0e0725;
	
	// aapt resource value: 0x7f0e0726
	public static final int fjchangliao_lib_bg_sign_top_ui11 = 0x7f0e0726;
	
	// aapt resource value: 0x7f0e0727
	public static final int fjchangliao_lib_bg_sign_top_ui12 = 0x7f0e0727;
	
	// aapt resource value: 0x7f0e0728
	public static final int fjchangliao_lib_bg_sign_top_ui14 = 0x7f0e0728;
	
	// aapt resource value: 0x7f0e0729
	public static final int fjchangliao_lib_bg_sign_top_ui6 = 0x7f0e0729;
	
	// aapt resource value: 0x7f0e072a
	public static final int fjchangliao_lib_bg_sign_top_ui7 = 0x7f0e072a;
	
	// aapt resource value: 0x7f0e072b
	public static final int fjchangliao_lib_bg_sign_top_ui9 = 0x7f0e072b;
	
	// aapt resource value: 0x7f0e0730
	public static final int fjchangliao_lib_bg_sign_top_vip_fjcl = 0x7f0e0730;
	
	// aapt resource value: 0x7f0e0731
	public static final int fjchangliao_lib_bg_sign_top_vip_ui10 = 0x7f0e0731;
	
	// aapt resource value: 0x7f0e0732
	public static final int fjchangliao_lib_bg_sign_top_vip_ui11 = 0x7f0e0732;
	
	// aapt resource value: 0x7f0e0733
	public static final int fjchangliao_lib_bg_sign_top_vip_ui12 = 0x7f0e0733;
	
	// aapt resource value: 0x7f0e0734
	public static final int fjchangliao_lib_bg_sign_top_vip_ui14 = 0x7f0e0734;
	
	// aapt resource value: 0x7f0e0735
	public static final int fjchangliao_lib_bg_sign_top_vip_ui6 = 0x7f0e0735;
	
	// aapt resource value: 0x7f0e0736
	public static final int fjchangliao_lib_bg_sign_top_vip_ui7 = 0x7f0e0736;
	
	// aapt resource value: 0x7f0e0737
	public static final int fjchangliao_lib_bg_sign_top_vip_ui9 = 0x7f0e0737;
	
	// aapt resource value: 0x7f0e073c
	public static final int fjchangliao_lib_bg_today_fate = 0x7f0e073c;
	
	// aapt resource value: 0x7f0e073d
	public static final int fjchangliao_lib_bg_today_fate_top = 0x7f0e073d;
	
	// aapt resource value: 0x7f0e073e
	public static final int fjchangliao_lib_bg_today_fate_top_ui11 = 0x7f0e073e;
	
	// aapt resource value: 0x7f0e073f
	public static final int fjchangliao_lib_bg_today_fate_top_ui12 = 0x7f0e073f;
	
	// aapt resource value: 0x7f0e0741
	public static final int fjchangliao_lib_black_white_icon = 0x7f0e0741;
	
	// aapt resource value: 0x7f0e0742
	public static final int fjchangliao_lib_boy_check_icon = 0x7f0e0742;
	
	// aapt resource value: 0x7f0e0743
	public static final int fjchangliao_lib_boy_check_photo_icon = 0x7f0e0743;
	
	// aapt resource value: 0x7f0e0744
	public static final int fjchangliao_lib_boy_uncheck_icon = 0x7f0e0744;
	
	// aapt resource value: 0x7f0e0745
	public static final int fjchangliao_lib_boy_uncheck_photo_icon = 0x7f0e0745;
	
	// aapt resource value: 0x7f0e0746
	public static final int fjchangliao_lib_camera_icon_share_love = 0x7f0e0746;
	
	// aapt resource value: 0x7f0e0747
	public static final int fjchangliao_lib_card_example = 0x7f0e0747;
	
	// aapt resource value: 0x7f0e0748
	public static final int fjchangliao_lib_card_national_emblem = 0x7f0e0748;
	
	// aapt resource value: 0x7f0e0749
	public static final int fjchangliao_lib_card_person = 0x7f0e0749;
	
	// aapt resource value: 0x7f0e074a
	public static final int fjchangliao_lib_carton_icon = 0x7f0e074a;
	
	// aapt resource value: 0x7f0e074b
	public static final int fjchangliao_lib_charge_first_bag1_bg = 0x7f0e074b;
	
	// aapt resource value: 0x7f0e074c
	public static final int fjchangliao_lib_charge_first_bag2_bg = 0x7f0e074c;
	
	// aapt resource value: 0x7f0e074d
	public static final int fjchangliao_lib_charge_first_top_bg = 0x7f0e074d;
	
	// aapt resource value: 0x7f0e074e
	public static final int fjchangliao_lib_charge_more_icon = 0x7f0e074e;
	
	// aapt resource value: 0x7f0e074f
	public static final int fjchangliao_lib_charge_top_bg = 0x7f0e074f;
	
	// aapt resource value: 0x7f0e0750
	public static final int fjchangliao_lib_chat_icon_video = 0x7f0e0750;
	
	// aapt resource value: 0x7f0e0751
	public static final int fjchangliao_lib_chat_online_icon_ui1 = 0x7f0e0751;
	
	// aapt resource value: 0x7f0e0752
	public static final int fjchangliao_lib_chat_page_black_back_icon3 = 0x7f0e0752;
	
	// aapt resource value: 0x7f0e0753
	public static final int fjchangliao_lib_chat_page_more_icon3 = 0x7f0e0753;
	
	// aapt resource value: 0x7f0e0754
	public static final int fjchangliao_lib_chat_up_close = 0x7f0e0754;
	
	// aapt resource value: 0x7f0e0755
	public static final int fjchangliao_lib_chat_up_close2 = 0x7f0e0755;
	
	// aapt resource value: 0x7f0e0756
	public static final int fjchangliao_lib_comment_dynamic_icon = 0x7f0e0756;
	
	// aapt resource value: 0x7f0e0757
	public static final int fjchangliao_lib_common_dialog_bg = 0x7f0e0757;
	
	// aapt resource value: 0x7f0e0758
	public static final int fjchangliao_lib_common_dialog_bg2 = 0x7f0e0758;
	
	// aapt resource value: 0x7f0e0759
	public static final int fjchangliao_lib_default_error = 0x7f0e0759;
	
	// aapt resource value: 0x7f0e075a
	public static final int fjchangliao_lib_default_girl_icon = 0x7f0e075a;
	
	// aapt resource value: 0x7f0e075b
	public static final int fjchangliao_lib_default_girl_icon2 = 0x7f0e075b;
	
	// aapt resource value: 0x7f0e075c
	public static final int fjchangliao_lib_dialog_gift_icon_right = 0x7f0e075c;
	
	// aapt resource value: 0x7f0e075d
	public static final int fjchangliao_lib_dialog_three_verify_blue_icon1 = 0x7f0e075d;
	
	// aapt resource value: 0x7f0e075e
	public static final int fjchangliao_lib_dialog_three_verify_blue_icon2 = 0x7f0e075e;
	
	// aapt resource value: 0x7f0e075f
	public static final int fjchangliao_lib_dialog_three_verify_blue_icon3 = 0x7f0e075f;
	
	// aapt resource value: 0x7f0e0760
	public static final int fjchangliao_lib_dialog_three_verify_blue_icon4 = 0x7f0e0760;
	
	// aapt resource value: 0x7f0e0761
	public static final int fjchangliao_lib_dialog_three_verify_icon1 = 0x7f0e0761;
	
	// aapt resource value: 0x7f0e0762
	public static final int fjchangliao_lib_dialog_three_verify_icon12 = 0x7f0e0762;
	
	// aapt resource value: 0x7f0e0763
	public static final int fjchangliao_lib_dialog_three_verify_icon2 = 0x7f0e0763;
	
	// aapt resource value: 0x7f0e0764
	public static final int fjchangliao_lib_dialog_three_verify_icon3 = 0x7f0e0764;
	
	// aapt resource value: 0x7f0e0765
	public static final int fjchangliao_lib_dialog_three_verify_icon4 = 0x7f0e0765;
	
	// aapt resource value: 0x7f0e0766
	public static final int fjchangliao_lib_dialog_three_verify_icon5 = 0x7f0e0766;
	
	// aapt resource value: 0x7f0e0767
	public static final int fjchangliao_lib_dialog_three_verify_man = 0x7f0e0767;
	
	// aapt resource value: 0x7f0e0768
	public static final int fjchangliao_lib_dialog_three_verify_name = 0x7f0e0768;
	
	// aapt resource value: 0x7f0e0769
	public static final int fjchangliao_lib_dialog_three_verify_phone = 0x7f0e0769;
	
	// aapt resource value: 0x7f0e076a
	public static final int fjchangliao_lib_dialog_three_verify_red_icon1 = 0x7f0e076a;
	
	// aapt resource value: 0x7f0e076b
	public static final int fjchangliao_lib_dialog_three_verify_red_icon2 = 0x7f0e076b;
	
	// aapt resource value: 0x7f0e076c
	public static final int fjchangliao_lib_dialog_three_verify_red_icon3 = 0x7f0e076c;
	
	// aapt resource value: 0x7f0e076d
	public static final int fjchangliao_lib_dialog_three_verify_red_icon4 = 0x7f0e076d;
	
	// aapt resource value: 0x7f0e076e
	public static final int fjchangliao_lib_dialog_three_verify_yellow_icon1 = 0x7f0e076e;
	
	// aapt resource value: 0x7f0e076f
	public static final int fjchangliao_lib_dialog_three_verify_yellow_icon2 = 0x7f0e076f;
	
	// aapt resource value: 0x7f0e0770
	public static final int fjchangliao_lib_dialog_three_verify_yellow_icon3 = 0x7f0e0770;
	
	// aapt resource value: 0x7f0e0771
	public static final int fjchangliao_lib_dialog_three_verify_yellow_icon4 = 0x7f0e0771;
	
	// aapt resource value: 0x7f0e0772
	public static final int fjchangliao_lib_diamond_icon_small = 0x7f0e0772;
	
	// aapt resource value: 0x7f0e0773
	public static final int fjchangliao_lib_dress_show_message_bg_icon_default = 0x7f0e0773;
	
	// aapt resource value: 0x7f0e0774
	public static final int fjchangliao_lib_dress_show_message_bg_icon_guard = 0x7f0e0774;
	
	// aapt resource value: 0x7f0e0775
	public static final int fjchangliao_lib_dress_show_message_bg_icon_vip_1 = 0x7f0e0775;
	
	// aapt resource value: 0x7f0e0776
	public static final int fjchangliao_lib_dress_show_message_bg_icon_vip_2 = 0x7f0e0776;
	
	// aapt resource value: 0x7f0e0777
	public static final int fjchangliao_lib_dress_show_message_bg_icon_vip_s_1 = 0x7f0e0777;
	
	// aapt resource value: 0x7f0e0778
	public static final int fjchangliao_lib_dress_show_message_bg_icon_vip_s_2 = 0x7f0e0778;
	
	// aapt resource value: 0x7f0e0779
	public static final int fjchangliao_lib_dynamic_delete_icon = 0x7f0e0779;
	
	// aapt resource value: 0x7f0e077a
	public static final int fjchangliao_lib_dynamic_publish_bt = 0x7f0e077a;
	
	// aapt resource value: 0x7f0e077b
	public static final int fjchangliao_lib_edit_info_tip_corner = 0x7f0e077b;
	
	// aapt resource value: 0x7f0e077c
	public static final int fjchangliao_lib_empty_round_corner_bg = 0x7f0e077c;
	
	// aapt resource value: 0x7f0e077d
	public static final int fjchangliao_lib_excellent_icon2 = 0x7f0e077d;
	
	// aapt resource value: 0x7f0e077e
	public static final int fjchangliao_lib_fate_boy_entrance_icon = 0x7f0e077e;
	
	// aapt resource value: 0x7f0e077f
	public static final int fjchangliao_lib_fate_item_chose_icon = 0x7f0e077f;
	
	// aapt resource value: 0x7f0e0780
	public static final int fjchangliao_lib_fate_item_chose_normal_icon = 0x7f0e0780;
	
	// aapt resource value: 0x7f0e0781
	public static final int fjchangliao_lib_fate_item_location_icon = 0x7f0e0781;
	
	// aapt resource value: 0x7f0e0782
	public static final int fjchangliao_lib_girl_check_icon = 0x7f0e0782;
	
	// aapt resource value: 0x7f0e0783
	public static final int fjchangliao_lib_girl_check_photo_icon = 0x7f0e0783;
	
	// aapt resource value: 0x7f0e0784
	public static final int fjchangliao_lib_girl_uncheck_icon = 0x7f0e0784;
	
	// aapt resource value: 0x7f0e0785
	public static final int fjchangliao_lib_girl_uncheck_photo_icon = 0x7f0e0785;
	
	// aapt resource value: 0x7f0e0786
	public static final int fjchangliao_lib_guard_avatar_bg = 0x7f0e0786;
	
	// aapt resource value: 0x7f0e0787
	public static final int fjchangliao_lib_guard_chat_extend_icon = 0x7f0e0787;
	
	// aapt resource value: 0x7f0e0788
	public static final int fjchangliao_lib_guard_chat_icon = 0x7f0e0788;
	
	// aapt resource value: 0x7f0e0789
	public static final int fjchangliao_lib_guard_chat_refuse_btn = 0x7f0e0789;
	
	// aapt resource value: 0x7f0e078a
	public static final int fjchangliao_lib_guard_chat_sure_btn = 0x7f0e078a;
	
	// aapt resource value: 0x7f0e078b
	public static final int fjchangliao_lib_guard_chat_tip_bg = 0x7f0e078b;
	
	// aapt resource value: 0x7f0e078c
	public static final int fjchangliao_lib_guard_chat_woman_icon = 0x7f0e078c;
	
	// aapt resource value: 0x7f0e078d
	public static final int fjchangliao_lib_guard_chat_woman_icon1 = 0x7f0e078d;
	
	// aapt resource value: 0x7f0e078e
	public static final int fjchangliao_lib_guard_gold_big_icon = 0x7f0e078e;
	
	// aapt resource value: 0x7f0e078f
	public static final int fjchangliao_lib_guard_gold_big_icon_fjcl = 0x7f0e078f;
	
	// aapt resource value: 0x7f0e0790
	public static final int fjchangliao_lib_guard_info_icon = 0x7f0e0790;
	
	// aapt resource value: 0x7f0e0791
	public static final int fjchangliao_lib_guard_null_icon = 0x7f0e0791;
	
	// aapt resource value: 0x7f0e0792
	public static final int fjchangliao_lib_head_upload_camera_icon = 0x7f0e0792;
	
	// aapt resource value: 0x7f0e0793
	public static final int fjchangliao_lib_hello_icon_right = 0x7f0e0793;
	
	// aapt resource value: 0x7f0e0794
	public static final int fjchangliao_lib_home_new_daily_icon = 0x7f0e0794;
	
	// aapt resource value: 0x7f0e0795
	public static final int fjchangliao_lib_home_stay_dialog_bg = 0x7f0e0795;
	
	// aapt resource value: 0x7f0e0796
	public static final int fjchangliao_lib_ic_daily_sign_bg_ui12 = 0x7f0e0796;
	
	// aapt resource value: 0x7f0e0797
	public static final int fjchangliao_lib_ic_live_role_admin = 0x7f0e0797;
	
	// aapt resource value: 0x7f0e0798
	public static final int fjchangliao_lib_ic_live_role_owner = 0x7f0e0798;
	
	// aapt resource value: 0x7f0e0799
	public static final int fjchangliao_lib_icon_approve_fail = 0x7f0e0799;
	
	// aapt resource value: 0x7f0e079a
	public static final int fjchangliao_lib_icon_approve_success = 0x7f0e079a;
	
	// aapt resource value: 0x7f0e079b
	public static final int fjchangliao_lib_icon_approving = 0x7f0e079b;
	
	// aapt resource value: 0x7f0e079c
	public static final int fjchangliao_lib_icon_close = 0x7f0e079c;
	
	// aapt resource value: 0x7f0e079d
	public static final int fjchangliao_lib_icon_close_recharge = 0x7f0e079d;
	
	// aapt resource value: 0x7f0e079e
	public static final int fjchangliao_lib_icon_coins2_sign_item = 0x7f0e079e;
	
	// aapt resource value: 0x7f0e079f
	public static final int fjchangliao_lib_icon_coins_sign_item = 0x7f0e079f;
	
	// aapt resource value: 0x7f0e07a0
	public static final int fjchangliao_lib_icon_cover_guard_boy = 0x7f0e07a0;
	
	// aapt resource value: 0x7f0e07a1
	public static final int fjchangliao_lib_icon_cover_guard_girl = 0x7f0e07a1;
	
	// aapt resource value: 0x7f0e07a2
	public static final int fjchangliao_lib_icon_cover_vip_1 = 0x7f0e07a2;
	
	// aapt resource value: 0x7f0e07a3
	public static final int fjchangliao_lib_icon_cover_vip_2 = 0x7f0e07a3;
	
	// aapt resource value: 0x7f0e07a4
	public static final int fjchangliao_lib_icon_cover_vip_s_1 = 0x7f0e07a4;
	
	// aapt resource value: 0x7f0e07a5
	public static final int fjchangliao_lib_icon_cover_vip_s_2 = 0x7f0e07a5;
	
	// aapt resource value: 0x7f0e07a6
	public static final int fjchangliao_lib_icon_customer_service_online = 0x7f0e07a6;
	
	// aapt resource value: 0x7f0e07a7
	public static final int fjchangliao_lib_icon_empty_dress = 0x7f0e07a7;
	
	// aapt resource value: 0x7f0e07a8
	public static final int fjchangliao_lib_icon_gold = 0x7f0e07a8;
	
	// aapt resource value: 0x7f0e07a9
	public static final int fjchangliao_lib_icon_gold2 = 0x7f0e07a9;
	
	// aapt resource value: 0x7f0e07aa
	public static final int fjchangliao_lib_icon_gold_pay = 0x7f0e07aa;
	
	// aapt resource value: 0x7f0e07ab
	public static final int fjchangliao_lib_icon_hello_chose = 0x7f0e07ab;
	
	// aapt resource value: 0x7f0e07ac
	public static final int fjchangliao_lib_icon_hello_delete = 0x7f0e07ac;
	
	// aapt resource value: 0x7f0e07ad
	public static final int fjchangliao_lib_icon_hello_hand = 0x7f0e07ad;
	
	// aapt resource value: 0x7f0e07ae
	public static final int fjchangliao_lib_icon_hello_hi = 0x7f0e07ae;
	
	// aapt resource value: 0x7f0e07af
	public static final int fjchangliao_lib_icon_hello_photo = 0x7f0e07af;
	
	// aapt resource value: 0x7f0e07b0
	public static final int fjchangliao_lib_icon_hello_photo1_null = 0x7f0e07b0;
	
	// aapt resource value: 0x7f0e07b1
	public static final int fjchangliao_lib_icon_hello_photo2_null = 0x7f0e07b1;
	
	// aapt resource value: 0x7f0e07b2
	public static final int fjchangliao_lib_icon_hello_play = 0x7f0e07b2;
	
	// aapt resource value: 0x7f0e07b4
	public static final int fjchangliao_lib_icon_hello_stop = 0x7f0e07b4;
	
	// aapt resource value: 0x7f0e07b6
	public static final int fjchangliao_lib_icon_hello_unchose = 0x7f0e07b6;
	
	// aapt resource value: 0x7f0e07b7
	public static final int fjchangliao_lib_icon_hello_voice = 0x7f0e07b7;
	
	// aapt resource value: 0x7f0e07b8
	public static final int fjchangliao_lib_icon_hello_voice_gif = 0x7f0e07b8;
	
	// aapt resource value: 0x7f0e07b9
	public static final int fjchangliao_lib_icon_hello_voice_normal = 0x7f0e07b9;
	
	// aapt resource value: 0x7f0e07ba
	public static final int fjchangliao_lib_icon_hello_voice_play = 0x7f0e07ba;
	
	// aapt resource value: 0x7f0e07bb
	public static final int fjchangliao_lib_icon_hello_voice_play_icon_ui12 = 0x7f0e07bb;
	
	// aapt resource value: 0x7f0e07bc
	public static final int fjchangliao_lib_icon_love_coins_sign_item = 0x7f0e07bc;
	
	// aapt resource value: 0x7f0e07bd
	public static final int fjchangliao_lib_icon_null_call_records = 0x7f0e07bd;
	
	// aapt resource value: 0x7f0e07be
	public static final int fjchangliao_lib_icon_null_chat_call = 0x7f0e07be;
	
	// aapt resource value: 0x7f0e07bf
	public static final int fjchangliao_lib_icon_null_chat_close = 0x7f0e07bf;
	
	// aapt resource value: 0x7f0e07c0
	public static final int fjchangliao_lib_icon_null_chat_friend = 0x7f0e07c0;
	
	// aapt resource value: 0x7f0e07c1
	public static final int fjchangliao_lib_icon_null_chat_love = 0x7f0e07c1;
	
	// aapt resource value: 0x7f0e07c2
	public static final int fjchangliao_lib_icon_null_chat_love_me = 0x7f0e07c2;
	
	// aapt resource value: 0x7f0e07c3
	public static final int fjchangliao_lib_icon_null_common = 0x7f0e07c3;
	
	// aapt resource value: 0x7f0e07c4
	public static final int fjchangliao_lib_icon_null_common_bdxy_photo = 0x7f0e07c4;
	
	// aapt resource value: 0x7f0e07c5
	public static final int fjchangliao_lib_icon_null_common_bdxy_txt = 0x7f0e07c5;
	
	// aapt resource value: 0x7f0e07c6
	public static final int fjchangliao_lib_icon_null_common_bdxy_voice = 0x7f0e07c6;
	
	// aapt resource value: 0x7f0e07c7
	public static final int fjchangliao_lib_icon_null_common_ui12 = 0x7f0e07c7;
	
	// aapt resource value: 0x7f0e07c8
	public static final int fjchangliao_lib_icon_null_hello_hi = 0x7f0e07c8;
	
	// aapt resource value: 0x7f0e07c9
	public static final int fjchangliao_lib_icon_null_hello_voice = 0x7f0e07c9;
	
	// aapt resource value: 0x7f0e07ca
	public static final int fjchangliao_lib_icon_null_home_empty = 0x7f0e07ca;
	
	// aapt resource value: 0x7f0e07cb
	public static final int fjchangliao_lib_icon_null_home_location = 0x7f0e07cb;
	
	// aapt resource value: 0x7f0e07cc
	public static final int fjchangliao_lib_icon_person_next = 0x7f0e07cc;
	
	// aapt resource value: 0x7f0e07cd
	public static final int fjchangliao_lib_icon_person_up = 0x7f0e07cd;
	
	// aapt resource value: 0x7f0e07ce
	public static final int fjchangliao_lib_icon_person_voice = 0x7f0e07ce;
	
	// aapt resource value: 0x7f0e07cf
	public static final int fjchangliao_lib_icon_send_dynamic_null1 = 0x7f0e07cf;
	
	// aapt resource value: 0x7f0e07d0
	public static final int fjchangliao_lib_icon_send_remind_intimacy = 0x7f0e07d0;
	
	// aapt resource value: 0x7f0e07d1
	public static final int fjchangliao_lib_icon_send_remind_normal = 0x7f0e07d1;
	
	// aapt resource value: 0x7f0e07d2
	public static final int fjchangliao_lib_icon_send_remind_select = 0x7f0e07d2;
	
	// aapt resource value: 0x7f0e07d3
	public static final int fjchangliao_lib_icon_sign_confirm1 = 0x7f0e07d3;
	
	// aapt resource value: 0x7f0e07d4
	public static final int fjchangliao_lib_icon_sign_confirm2 = 0x7f0e07d4;
	
	// aapt resource value: 0x7f0e07d5
	public static final int fjchangliao_lib_icon_sign_confirm_diamond1 = 0x7f0e07d5;
	
	// aapt resource value: 0x7f0e07d6
	public static final int fjchangliao_lib_icon_sign_confirm_diamond2 = 0x7f0e07d6;
	
	// aapt resource value: 0x7f0e07d7
	public static final int fjchangliao_lib_icon_stranger_msg_ui1 = 0x7f0e07d7;
	
	// aapt resource value: 0x7f0e07d9
	public static final int fjchangliao_lib_icon_topic_details = 0x7f0e07d9;
	
	// aapt resource value: 0x7f0e07da
	public static final int fjchangliao_lib_icon_topic_right = 0x7f0e07da;
	
	// aapt resource value: 0x7f0e07db
	public static final int fjchangliao_lib_icon_topic_right2 = 0x7f0e07db;
	
	// aapt resource value: 0x7f0e07dc
	public static final int fjchangliao_lib_icon_topic_square = 0x7f0e07dc;
	
	// aapt resource value: 0x7f0e07dd
	public static final int fjchangliao_lib_icon_topic_square_white = 0x7f0e07dd;
	
	// aapt resource value: 0x7f0e07de
	public static final int fjchangliao_lib_icon_video_show_head = 0x7f0e07de;
	
	// aapt resource value: 0x7f0e07df
	public static final int fjchangliao_lib_icon_yuanfen_right_check = 0x7f0e07df;
	
	// aapt resource value: 0x7f0e07e0
	public static final int fjchangliao_lib_icon_yuanfen_right_uncheck = 0x7f0e07e0;
	
	// aapt resource value: 0x7f0e07e1
	public static final int fjchangliao_lib_intimacy_icon_guard = 0x7f0e07e1;
	
	// aapt resource value: 0x7f0e07e2
	public static final int fjchangliao_lib_intimacy_icon_level_6_7 = 0x7f0e07e2;
	
	// aapt resource value: 0x7f0e07e3
	public static final int fjchangliao_lib_intimacy_icon_level_8 = 0x7f0e07e3;
	
	// aapt resource value: 0x7f0e07e4
	public static final int fjchangliao_lib_intimacy_icon_level_9 = 0x7f0e07e4;
	
	// aapt resource value: 0x7f0e07e5
	public static final int fjchangliao_lib_iv_bg_circle_boy = 0x7f0e07e5;
	
	// aapt resource value: 0x7f0e07e6
	public static final int fjchangliao_lib_iv_bg_circle_boy_old = 0x7f0e07e6;
	
	// aapt resource value: 0x7f0e07e7
	public static final int fjchangliao_lib_iv_bg_circle_default = 0x7f0e07e7;
	
	// aapt resource value: 0x7f0e07e8
	public static final int fjchangliao_lib_iv_bg_circle_girl = 0x7f0e07e8;
	
	// aapt resource value: 0x7f0e07e9
	public static final int fjchangliao_lib_iv_bg_circle_girl_old = 0x7f0e07e9;
	
	// aapt resource value: 0x7f0e07ea
	public static final int fjchangliao_lib_iv_bg_gift = 0x7f0e07ea;
	
	// aapt resource value: 0x7f0e07eb
	public static final int fjchangliao_lib_iv_bg_loading_avatar = 0x7f0e07eb;
	
	// aapt resource value: 0x7f0e07ec
	public static final int fjchangliao_lib_iv_bg_rect_boy = 0x7f0e07ec;
	
	// aapt resource value: 0x7f0e07ed
	public static final int fjchangliao_lib_iv_bg_rect_boy_old = 0x7f0e07ed;
	
	// aapt resource value: 0x7f0e07ee
	public static final int fjchangliao_lib_iv_bg_rect_default = 0x7f0e07ee;
	
	// aapt resource value: 0x7f0e07ef
	public static final int fjchangliao_lib_iv_bg_rect_girl = 0x7f0e07ef;
	
	// aapt resource value: 0x7f0e07f0
	public static final int fjchangliao_lib_iv_bg_rect_girl_old = 0x7f0e07f0;
	
	// aapt resource value: 0x7f0e07f1
	public static final int fjchangliao_lib_iv_bg_round_default = 0x7f0e07f1;
	
	// aapt resource value: 0x7f0e07f2
	public static final int fjchangliao_lib_iv_bg_tv_gift_default = 0x7f0e07f2;
	
	// aapt resource value: 0x7f0e07f3
	public static final int fjchangliao_lib_like_dynamic_icon_new = 0x7f0e07f3;
	
	// aapt resource value: 0x7f0e07f4
	public static final int fjchangliao_lib_live_icon_close = 0x7f0e07f4;
	
	// aapt resource value: 0x7f0e07f5
	public static final int fjchangliao_lib_login_bg = 0x7f0e07f5;
	
	// aapt resource value: 0x7f0e07f6
	public static final int fjchangliao_lib_login_bg_ui14 = 0x7f0e07f6;
	
	// aapt resource value: 0x7f0e07f7
	public static final int fjchangliao_lib_login_icon_phone = 0x7f0e07f7;
	
	// aapt resource value: 0x7f0e07f8
	public static final int fjchangliao_lib_login_icon_phone_ui10 = 0x7f0e07f8;
	
	// aapt resource value: 0x7f0e07f9
	public static final int fjchangliao_lib_login_icon_phone_ui11 = 0x7f0e07f9;
	
	// aapt resource value: 0x7f0e07fa
	public static final int fjchangliao_lib_login_icon_wx = 0x7f0e07fa;
	
	// aapt resource value: 0x7f0e07fb
	public static final int fjchangliao_lib_login_icon_wx_ui10 = 0x7f0e07fb;
	
	// aapt resource value: 0x7f0e07fc
	public static final int fjchangliao_lib_login_icon_wx_uibdxy = 0x7f0e07fc;
	
	// aapt resource value: 0x7f0e07fd
	public static final int fjchangliao_lib_login_icon_wx_uitccl = 0x7f0e07fd;
	
	// aapt resource value: 0x7f0e07fe
	public static final int fjchangliao_lib_login_quick_button_tag_ui5_bg = 0x7f0e07fe;
	
	// aapt resource value: 0x7f0e07ff
	public static final int fjchangliao_lib_love_story_enter_icon = 0x7f0e07ff;
	
	// aapt resource value: 0x7f0e0800
	public static final int fjchangliao_lib_man_check_icon = 0x7f0e0800;
	
	// aapt resource value: 0x7f0e0801
	public static final int fjchangliao_lib_man_uncheck_icon = 0x7f0e0801;
	
	// aapt resource value: 0x7f0e0802
	public static final int fjchangliao_lib_message_icon_hello = 0x7f0e0802;
	
	// aapt resource value: 0x7f0e0803
	public static final int fjchangliao_lib_message_icon_hide = 0x7f0e0803;
	
	// aapt resource value: 0x7f0e0804
	public static final int fjchangliao_lib_message_icon_open_hide = 0x7f0e0804;
	
	// aapt resource value: 0x7f0e0805
	public static final int fjchangliao_lib_message_icon_scan = 0x7f0e0805;
	
	// aapt resource value: 0x7f0e0806
	public static final int fjchangliao_lib_message_icon_scan_big = 0x7f0e0806;
	
	// aapt resource value: 0x7f0e0807
	public static final int fjchangliao_lib_message_icon_server = 0x7f0e0807;
	
	// aapt resource value: 0x7f0e0808
	public static final int fjchangliao_lib_message_icon_server_big = 0x7f0e0808;
	
	// aapt resource value: 0x7f0e0809
	public static final int fjchangliao_lib_my_bg_daily = 0x7f0e0809;
	
	// aapt resource value: 0x7f0e080a
	public static final int fjchangliao_lib_my_bg_gold = 0x7f0e080a;
	
	// aapt resource value: 0x7f0e080b
	public static final int fjchangliao_lib_my_bg_invite = 0x7f0e080b;
	
	// aapt resource value: 0x7f0e080c
	public static final int fjchangliao_lib_my_bg_pay = 0x7f0e080c;
	
	// aapt resource value: 0x7f0e080d
	public static final int fjchangliao_lib_my_bg_pay_man = 0x7f0e080d;
	
	// aapt resource value: 0x7f0e080e
	public static final int fjchangliao_lib_my_bg_top_view = 0x7f0e080e;
	
	// aapt resource value: 0x7f0e080f
	public static final int fjchangliao_lib_my_bg_vip = 0x7f0e080f;
	
	// aapt resource value: 0x7f0e0810
	public static final int fjchangliao_lib_my_icon_copy = 0x7f0e0810;
	
	// aapt resource value: 0x7f0e0811
	public static final int fjchangliao_lib_my_icon_goddess_tag_ui1 = 0x7f0e0811;
	
	// aapt resource value: 0x7f0e0812
	public static final int fjchangliao_lib_my_icon_right = 0x7f0e0812;
	
	// aapt resource value: 0x7f0e0813
	public static final int fjchangliao_lib_my_icon_vip_tag_ui1 = 0x7f0e0813;
	
	// aapt resource value: 0x7f0e0814
	public static final int fjchangliao_lib_new_gift_pack_gold = 0x7f0e0814;
	
	// aapt resource value: 0x7f0e0815
	public static final int fjchangliao_lib_other_icon = 0x7f0e0815;
	
	// aapt resource value: 0x7f0e0816
	public static final int fjchangliao_lib_person_antifraud_icon = 0x7f0e0816;
	
	// aapt resource value: 0x7f0e0817
	public static final int fjchangliao_lib_person_antifraud_icon_normal = 0x7f0e0817;
	
	// aapt resource value: 0x7f0e0818
	public static final int fjchangliao_lib_person_bag_tip = 0x7f0e0818;
	
	// aapt resource value: 0x7f0e0819
	public static final int fjchangliao_lib_person_home_edit = 0x7f0e0819;
	
	// aapt resource value: 0x7f0e081a
	public static final int fjchangliao_lib_person_home_edit_black = 0x7f0e081a;
	
	// aapt resource value: 0x7f0e081b
	public static final int fjchangliao_lib_person_icon_right = 0x7f0e081b;
	
	// aapt resource value: 0x7f0e081c
	public static final int fjchangliao_lib_persona_home_back = 0x7f0e081c;
	
	// aapt resource value: 0x7f0e081d
	public static final int fjchangliao_lib_persona_home_back_black = 0x7f0e081d;
	
	// aapt resource value: 0x7f0e081e
	public static final int fjchangliao_lib_persona_home_more = 0x7f0e081e;
	
	// aapt resource value: 0x7f0e081f
	public static final int fjchangliao_lib_persona_home_more_black = 0x7f0e081f;
	
	// aapt resource value: 0x7f0e0820
	public static final int fjchangliao_lib_persona_home_more_circle = 0x7f0e0820;
	
	// aapt resource value: 0x7f0e0821
	public static final int fjchangliao_lib_personal_button_gift = 0x7f0e0821;
	
	// aapt resource value: 0x7f0e0822
	public static final int fjchangliao_lib_personal_button_like = 0x7f0e0822;
	
	// aapt resource value: 0x7f0e0823
	public static final int fjchangliao_lib_personal_button_message = 0x7f0e0823;
	
	// aapt resource value: 0x7f0e0824
	public static final int fjchangliao_lib_personal_button_video = 0x7f0e0824;
	
	// aapt resource value: 0x7f0e0825
	public static final int fjchangliao_lib_personal_icon_copy = 0x7f0e0825;
	
	// aapt resource value: 0x7f0e0826
	public static final int fjchangliao_lib_personal_icon_copy2 = 0x7f0e0826;
	
	// aapt resource value: 0x7f0e0827
	public static final int fjchangliao_lib_personal_icon_pai = 0x7f0e0827;
	
	// aapt resource value: 0x7f0e0828
	public static final int fjchangliao_lib_personal_official_tip_icon = 0x7f0e0828;
	
	// aapt resource value: 0x7f0e0829
	public static final int fjchangliao_lib_personal_phone = 0x7f0e0829;
	
	// aapt resource value: 0x7f0e082a
	public static final int fjchangliao_lib_personal_phone_normal = 0x7f0e082a;
	
	// aapt resource value: 0x7f0e082b
	public static final int fjchangliao_lib_personal_phone_small = 0x7f0e082b;
	
	// aapt resource value: 0x7f0e082c
	public static final int fjchangliao_lib_personal_phone_small_normal = 0x7f0e082c;
	
	// aapt resource value: 0x7f0e082d
	public static final int fjchangliao_lib_personal_real_man = 0x7f0e082d;
	
	// aapt resource value: 0x7f0e082e
	public static final int fjchangliao_lib_personal_real_man_normal = 0x7f0e082e;
	
	// aapt resource value: 0x7f0e082f
	public static final int fjchangliao_lib_personal_real_man_small = 0x7f0e082f;
	
	// aapt resource value: 0x7f0e0830
	public static final int fjchangliao_lib_personal_real_man_small_normal = 0x7f0e0830;
	
	// aapt resource value: 0x7f0e0831
	public static final int fjchangliao_lib_personal_real_name = 0x7f0e0831;
	
	// aapt resource value: 0x7f0e0832
	public static final int fjchangliao_lib_personal_real_name_normal = 0x7f0e0832;
	
	// aapt resource value: 0x7f0e0833
	public static final int fjchangliao_lib_personal_real_name_small = 0x7f0e0833;
	
	// aapt resource value: 0x7f0e0834
	public static final int fjchangliao_lib_personal_real_name_small_normal = 0x7f0e0834;
	
	// aapt resource value: 0x7f0e0835
	public static final int fjchangliao_lib_prestige_reward_title = 0x7f0e0835;
	
	// aapt resource value: 0x7f0e0836
	public static final int fjchangliao_lib_push_inner_app_bg = 0x7f0e0836;
	
	// aapt resource value: 0x7f0e0837
	public static final int fjchangliao_lib_real_person_icon = 0x7f0e0837;
	
	// aapt resource value: 0x7f0e0838
	public static final int fjchangliao_lib_recharge_first_tag_icon = 0x7f0e0838;
	
	// aapt resource value: 0x7f0e0839
	public static final int fjchangliao_lib_recharge_last_tag_icon = 0x7f0e0839;
	
	// aapt resource value: 0x7f0e083a
	public static final int fjchangliao_lib_recharge_question_bg = 0x7f0e083a;
	
	// aapt resource value: 0x7f0e083c
	public static final int fjchangliao_lib_recharge_top_bg = 0x7f0e083c;
	
	// aapt resource value: 0x7f0e083d
	public static final int fjchangliao_lib_red_pkg_icon = 0x7f0e083d;
	
	// aapt resource value: 0x7f0e083e
	public static final int fjchangliao_lib_register_stay_dialog_icon1 = 0x7f0e083e;
	
	// aapt resource value: 0x7f0e083f
	public static final int fjchangliao_lib_register_stay_dialog_icon2 = 0x7f0e083f;
	
	// aapt resource value: 0x7f0e0840
	public static final int fjchangliao_lib_reward_bag_bg = 0x7f0e0840;
	
	// aapt resource value: 0x7f0e0841
	public static final int fjchangliao_lib_reward_bag_bg2 = 0x7f0e0841;
	
	// aapt resource value: 0x7f0e0842
	public static final int fjchangliao_lib_reward_bag_close = 0x7f0e0842;
	
	// aapt resource value: 0x7f0e0843
	public static final int fjchangliao_lib_reward_bag_kai = 0x7f0e0843;
	
	// aapt resource value: 0x7f0e0844
	public static final int fjchangliao_lib_serch_no_user_icon = 0x7f0e0844;
	
	// aapt resource value: 0x7f0e0845
	public static final int fjchangliao_lib_share_love_button = 0x7f0e0845;
	
	// aapt resource value: 0x7f0e0846
	public static final int fjchangliao_lib_share_love_button_2 = 0x7f0e0846;
	
	// aapt resource value: 0x7f0e0847
	public static final int fjchangliao_lib_share_love_camera = 0x7f0e0847;
	
	// aapt resource value: 0x7f0e0848
	public static final int fjchangliao_lib_share_love_close = 0x7f0e0848;
	
	// aapt resource value: 0x7f0e0849
	public static final int fjchangliao_lib_share_love_marry_icon = 0x7f0e0849;
	
	// aapt resource value: 0x7f0e084a
	public static final int fjchangliao_lib_share_love_success_icon = 0x7f0e084a;
	
	// aapt resource value: 0x7f0e084b
	public static final int fjchangliao_lib_share_story_love_icon = 0x7f0e084b;
	
	// aapt resource value: 0x7f0e084c
	public static final int fjchangliao_lib_sign_coin_confirm = 0x7f0e084c;
	
	// aapt resource value: 0x7f0e084d
	public static final int fjchangliao_lib_sign_coin_confirm_small = 0x7f0e084d;
	
	// aapt resource value: 0x7f0e0850
	public static final int fjchangliao_lib_sign_sure_coin = 0x7f0e0850;
	
	// aapt resource value: 0x7f0e0851
	public static final int fjchangliao_lib_sign_wallet_confirm = 0x7f0e0851;
	
	// aapt resource value: 0x7f0e0852
	public static final int fjchangliao_lib_svip_small_icon = 0x7f0e0852;
	
	// aapt resource value: 0x7f0e0853
	public static final int fjchangliao_lib_svip_small_normal_icon = 0x7f0e0853;
	
	// aapt resource value: 0x7f0e0854
	public static final int fjchangliao_lib_talk_icon_add_white = 0x7f0e0854;
	
	// aapt resource value: 0x7f0e0855
	public static final int fjchangliao_lib_talk_icon_unlock_video = 0x7f0e0855;
	
	// aapt resource value: 0x7f0e0856
	public static final int fjchangliao_lib_talk_intimate_bg = 0x7f0e0856;
	
	// aapt resource value: 0x7f0e0857
	public static final int fjchangliao_lib_today_fate_but_icon = 0x7f0e0857;
	
	// aapt resource value: 0x7f0e0858
	public static final int fjchangliao_lib_topic_btn = 0x7f0e0858;
	
	// aapt resource value: 0x7f0e0859
	public static final int fjchangliao_lib_topic_chaeck_select = 0x7f0e0859;
	
	// aapt resource value: 0x7f0e085a
	public static final int fjchangliao_lib_topic_check_normal = 0x7f0e085a;
	
	// aapt resource value: 0x7f0e085b
	public static final int fjchangliao_lib_ui3_report_dealing = 0x7f0e085b;
	
	// aapt resource value: 0x7f0e085c
	public static final int fjchangliao_lib_ui3_report_detail = 0x7f0e085c;
	
	// aapt resource value: 0x7f0e085d
	public static final int fjchangliao_lib_ui3_report_detail_old = 0x7f0e085d;
	
	// aapt resource value: 0x7f0e085e
	public static final int fjchangliao_lib_ui3_report_finish = 0x7f0e085e;
	
	// aapt resource value: 0x7f0e085f
	public static final int fjchangliao_lib_ui_four_top_back_icon_left = 0x7f0e085f;
	
	// aapt resource value: 0x7f0e0860
	public static final int fjchangliao_lib_unlike_dynamic_icon = 0x7f0e0860;
	
	// aapt resource value: 0x7f0e0861
	public static final int fjchangliao_lib_update_version_bg_fjcl = 0x7f0e0861;
	
	// aapt resource value: 0x7f0e0862
	public static final int fjchangliao_lib_update_version_bg_ui10 = 0x7f0e0862;
	
	// aapt resource value: 0x7f0e0863
	public static final int fjchangliao_lib_update_version_bg_ui11 = 0x7f0e0863;
	
	// aapt resource value: 0x7f0e0864
	public static final int fjchangliao_lib_update_version_bg_ui12 = 0x7f0e0864;
	
	// aapt resource value: 0x7f0e0865
	public static final int fjchangliao_lib_update_version_bg_ui14 = 0x7f0e0865;
	
	// aapt resource value: 0x7f0e0866
	public static final int fjchangliao_lib_update_version_bg_uit = 0x7f0e0866;
	
	// aapt resource value: 0x7f0e0867
	public static final int fjchangliao_lib_update_version_bg_uiu = 0x7f0e0867;
	
	// aapt resource value: 0x7f0e0868
	public static final int fjchangliao_lib_verify_icon_over = 0x7f0e0868;
	
	// aapt resource value: 0x7f0e0869
	public static final int fjchangliao_lib_verify_icon_right = 0x7f0e0869;
	
	// aapt resource value: 0x7f0e086a
	public static final int fjchangliao_lib_verify_icon_right_2 = 0x7f0e086a;
	
	// aapt resource value: 0x7f0e086b
	public static final int fjchangliao_lib_verify_icon_tips = 0x7f0e086b;
	
	// aapt resource value: 0x7f0e086c
	public static final int fjchangliao_lib_video_icon_love2 = 0x7f0e086c;
	
	// aapt resource value: 0x7f0e086d
	public static final int fjchangliao_lib_video_icon_share_love = 0x7f0e086d;
	
	// aapt resource value: 0x7f0e086e
	public static final int fjchangliao_lib_vip_member_tab_hide = 0x7f0e086e;
	
	// aapt resource value: 0x7f0e086f
	public static final int fjchangliao_lib_vip_small_icon = 0x7f0e086f;
	
	// aapt resource value: 0x7f0e0870
	public static final int fjchangliao_lib_vip_small_normal_icon = 0x7f0e0870;
	
	// aapt resource value: 0x7f0e0871
	public static final int fjchangliao_lib_women_check_icon = 0x7f0e0871;
	
	// aapt resource value: 0x7f0e0872
	public static final int fjchangliao_lib_women_uncheck_icon = 0x7f0e0872;
	
	// aapt resource value: 0x7f0e0873
	public static final int fjchangliao_lib_young_dialog_top = 0x7f0e0873;
	
	// aapt resource value: 0x7f0e0874
	public static final int fjchangliao_lib_young_dialog_top_ui10 = 0x7f0e0874;
	
	// aapt resource value: 0x7f0e0875
	public static final int fjchangliao_lib_young_dialog_top_ui11 = 0x7f0e0875;
	
	// aapt resource value: 0x7f0e0876
	public static final int fjchangliao_lib_young_dialog_top_ui12 = 0x7f0e0876;
	
	// aapt resource value: 0x7f0e0877
	public static final int fjchangliao_lib_young_dialog_top_ui14 = 0x7f0e0877;
	
	// aapt resource value: 0x7f0e0878
	public static final int fjchangliao_like_dynamic_icon = 0x7f0e0878;
	
	// aapt resource value: 0x7f0e0879
	public static final int fjchangliao_like_dynamic_icon_ui7 = 0x7f0e0879;
	
	// aapt resource value: 0x7f0e08e6
	public static final int fjchangliao_my_icon_true_ui11 = 0x7f0e08e6;
	
	// aapt resource value: 0x7f0e08fe
	public static final int fjchangliao_ps_ic_normal = 0x7f0e08fe;
	
	// aapt resource value: 0x7f0e08ff
	public static final int fjchangliao_ps_ic_selected = 0x7f0e08ff;
	
	// aapt resource value: 0x7f0e0906
	public static final int fjchangliao_t_update_version_bg = 0x7f0e0906;
	
	// aapt resource value: 0x7f0e090c
	public static final int fjchangliao_tccl_lib_icon_null_home = 0x7f0e090c;
	
	// aapt resource value: 0x7f0e099f
	public static final int lib_beauty_cz = 0x7f0e099f;
	
	// aapt resource value: 0x7f0e09a6
	public static final int system_icon = 0x7f0e09a6;
	
	// aapt resource value: 0x7f0e09a7
	public static final int system_icon_hongniang = 0x7f0e09a7;
	
	/**
	 * Private and empty so the final class can never be instantiated. It exists only as a
	 * namespace for the constants above.
	 */
	private R$mipmap ()
	{
	}
}
