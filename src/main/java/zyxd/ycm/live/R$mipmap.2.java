/*
 * Holds integer identifiers for image resources of the Android mipmap type, one public static
 * final int per image, named after that image. The class has no methods and no mutable state;
 * every field is a compile-time constant, so Java copies the number into any code that reads the
 * field when that code is compiled. The values rise by exactly one from 0x7f0e0122 to 0x7f0e0227,
 * following the lexical order of the field names, so the 262 fields fill that range with no gaps.
 * Because ids track name order rather than any number inside a name, code should look images up by
 * field name and not by arithmetic on ids.
 */
package zyxd.ycm.live;

/**
 * Declared final and holding only static constants, so nothing extends it and nothing needs an
 * instance; every use is a plain static field read.
 */
public final class R$mipmap {
	/**
	 * Under the Android resource id layout, 0x7f0e0122 splits into package byte 0x7f, type byte
	 * 0x0e and entry index 0x0122. Every field here shares the 0x7f0e prefix, so only the low 16
	 * bits tell entries apart, and this first field holds the lowest index. Since the value is a
	 * constant variable, editing it changes only code compiled afterwards, while already-compiled
	 * readers keep the old number.
	 */
	public static final int fjchangliao_app_ic_arrow_bottom=0x7f0e0122;
	public static final int fjchangliao_app_ic_arrow_right_black=0x7f0e0123;
	public static final int fjchangliao_app_ic_arrow_right_fe9319=0x7f0e0124;
	public static final int fjchangliao_app_ic_arrow_right_white=0x7f0e0125;
	public static final int fjchangliao_app_ic_avatar_upload_camera=0x7f0e0126;
	public static final int fjchangliao_app_ic_back_right_red=0x7f0e0127;
	public static final int fjchangliao_app_ic_bag_hui=0x7f0e0128;
	public static final int fjchangliao_app_ic_box_sign_item_fjcl=0x7f0e0129;
	/**
	 * Lexical order puts ui10, ui12 and ui14 ahead of ui6, so those three take 0x7f0e012a to
	 * 0x7f0e012c and ui6 follows at 0x7f0e012d. The number inside a name therefore says nothing
	 * about where its id falls.
	 */
	public static final int fjchangliao_app_ic_box_sign_item_ui10=0x7f0e012a;
	public static final int fjchangliao_app_ic_box_sign_item_ui12=0x7f0e012b;
	public static final int fjchangliao_app_ic_box_sign_item_ui14=0x7f0e012c;
	public static final int fjchangliao_app_ic_box_sign_item_ui6=0x7f0e012d;
	public static final int fjchangliao_app_ic_box_sign_item_ui7=0x7f0e012e;
	public static final int fjchangliao_app_ic_box_sign_item_ui9=0x7f0e012f;
	public static final int fjchangliao_app_ic_box_sign_item_uifjya=0x7f0e0130;
	public static final int fjchangliao_app_ic_box_sign_item_uilele=0x7f0e0131;
	public static final int fjchangliao_app_ic_box_sign_item_uit=0x7f0e0132;
	public static final int fjchangliao_app_ic_box_sign_item_uiu=0x7f0e0133;
	public static final int fjchangliao_app_ic_boy_upload_avatar=0x7f0e0134;
	public static final int fjchangliao_app_ic_bubble_blue=0x7f0e0135;
	public static final int fjchangliao_app_ic_bubble_red=0x7f0e0136;
	public static final int fjchangliao_app_ic_call_invite_icon=0x7f0e0137;
	public static final int fjchangliao_app_ic_call_list_icon=0x7f0e0138;
	public static final int fjchangliao_app_ic_call_video=0x7f0e0139;
	public static final int fjchangliao_app_ic_change_camera=0x7f0e013a;
	public static final int fjchangliao_app_ic_character_label=0x7f0e013b;
	public static final int fjchangliao_app_ic_character_non=0x7f0e013c;
	public static final int fjchangliao_app_ic_character_test=0x7f0e013d;
	public static final int fjchangliao_app_ic_charge_first_tag=0x7f0e013e;
	/**
	 * The eight max entries take 0x7f0e013f through 0x7f0e0146, and the eight min entries follow
	 * at 0x7f0e0147 through 0x7f0e014e. Within each run, suffix n sits at the run's base plus n;
	 * for example, max_5 is 0x7f0e013f + 5 = 0x7f0e0144. This holds only while no other name sorts
	 * inside the run.
	 */
	public static final int fjchangliao_app_ic_charm_max_0=0x7f0e013f;
	public static final int fjchangliao_app_ic_charm_max_1=0x7f0e0140;
	public static final int fjchangliao_app_ic_charm_max_2=0x7f0e0141;
	public static final int fjchangliao_app_ic_charm_max_3=0x7f0e0142;
	public static final int fjchangliao_app_ic_charm_max_4=0x7f0e0143;
	public static final int fjchangliao_app_ic_charm_max_5=0x7f0e0144;
	public static final int fjchangliao_app_ic_charm_max_6=0x7f0e0145;
	public static final int fjchangliao_app_ic_charm_max_7=0x7f0e0146;
	public static final int fjchangliao_app_ic_charm_min_0=0x7f0e0147;
	public static final int fjchangliao_app_ic_charm_min_1=0x7f0e0148;
	public static final int fjchangliao_app_ic_charm_min_2=0x7f0e0149;
	public static final int fjchangliao_app_ic_charm_min_3=0x7f0e014a;
	public static final int fjchangliao_app_ic_charm_min_4=0x7f0e014b;
	public static final int fjchangliao_app_ic_charm_min_5=0x7f0e014c;
	public static final int fjchangliao_app_ic_charm_min_6=0x7f0e014d;
	public static final int fjchangliao_app_ic_charm_min_7=0x7f0e014e;
	public static final int fjchangliao_app_ic_charm_privilege_bdxy=0x7f0e014f;
	public static final int fjchangliao_app_ic_charm_privilege_fjcl=0x7f0e0150;
	public static final int fjchangliao_app_ic_charm_privilege_more=0x7f0e0151;
	/**
	 * Digits sort before the underscore, so hot2 and hot3 take 0x7f0e0153 and 0x7f0e0154, ahead of
	 * hot_gery at 0x7f0e0155.
	 */
	public static final int fjchangliao_app_ic_chat_live_hot=0x7f0e0152;
	public static final int fjchangliao_app_ic_chat_live_hot2=0x7f0e0153;
	public static final int fjchangliao_app_ic_chat_live_hot3=0x7f0e0154;
	public static final int fjchangliao_app_ic_chat_live_hot_gery=0x7f0e0155;
	public static final int fjchangliao_app_ic_chat_people=0x7f0e0156;
	public static final int fjchangliao_app_ic_chat_people_white=0x7f0e0157;
	public static final int fjchangliao_app_ic_chat_sort_up=0x7f0e0158;
	/**
	 * The plain name sorts before its suffixed form, so clear_search is 0x7f0e0159 and
	 * clear_search2 is one higher at 0x7f0e015a.
	 */
	public static final int fjchangliao_app_ic_clear_search=0x7f0e0159;
	public static final int fjchangliao_app_ic_clear_search2=0x7f0e015a;
	public static final int fjchangliao_app_ic_cohabi_result_light_bg1=0x7f0e015b;
	public static final int fjchangliao_app_ic_cohabi_result_light_bg2=0x7f0e015c;
	public static final int fjchangliao_app_ic_cohabitation_avatar_tag=0x7f0e015d;
	public static final int fjchangliao_app_ic_cohabitation_avatar_tag2=0x7f0e015e;
	public static final int fjchangliao_app_ic_cohabitation_bg=0x7f0e015f;
	public static final int fjchangliao_app_ic_cohabitation_bg1=0x7f0e0160;
	public static final int fjchangliao_app_ic_cohabitation_bg2=0x7f0e0161;
	public static final int fjchangliao_app_ic_cohabitation_bg_success=0x7f0e0162;
	public static final int fjchangliao_app_ic_cohabitation_heart=0x7f0e0163;
	public static final int fjchangliao_app_ic_cohabitation_success=0x7f0e0164;
	public static final int fjchangliao_app_ic_cohabitation_tips=0x7f0e0165;
	public static final int fjchangliao_app_ic_cohaby_heart=0x7f0e0166;
	public static final int fjchangliao_app_ic_cohaby_matches=0x7f0e0167;
	public static final int fjchangliao_app_ic_complete_info_up=0x7f0e0168;
	public static final int fjchangliao_app_ic_conversation_more_bottom=0x7f0e0169;
	public static final int fjchangliao_app_ic_conversation_more_right=0x7f0e016a;
	public static final int fjchangliao_app_ic_create_room_ay=0x7f0e016b;
	public static final int fjchangliao_app_ic_cryptolalia_award=0x7f0e016c;
	public static final int fjchangliao_app_ic_cryptolalia_msg=0x7f0e016d;
	public static final int fjchangliao_app_ic_cryptolalia_right=0x7f0e016e;
	public static final int fjchangliao_app_ic_cryptolalia_star=0x7f0e016f;
	public static final int fjchangliao_app_ic_cryptolalia_star2=0x7f0e0170;
	public static final int fjchangliao_app_ic_cryptolalia_star_max=0x7f0e0171;
	public static final int fjchangliao_app_ic_cryptolalia_tag_delete=0x7f0e0172;
	/**
	 * The eight tag entries i1 to i8 are consecutive at 0x7f0e0173 to 0x7f0e017a, because no other
	 * name falls between them in lexical order.
	 */
	public static final int fjchangliao_app_ic_cryptolalia_tag_i1=0x7f0e0173;
	public static final int fjchangliao_app_ic_cryptolalia_tag_i2=0x7f0e0174;
	public static final int fjchangliao_app_ic_cryptolalia_tag_i3=0x7f0e0175;
	public static final int fjchangliao_app_ic_cryptolalia_tag_i4=0x7f0e0176;
	public static final int fjchangliao_app_ic_cryptolalia_tag_i5=0x7f0e0177;
	public static final int fjchangliao_app_ic_cryptolalia_tag_i6=0x7f0e0178;
	public static final int fjchangliao_app_ic_cryptolalia_tag_i7=0x7f0e0179;
	public static final int fjchangliao_app_ic_cryptolalia_tag_i8=0x7f0e017a;
	public static final int fjchangliao_app_ic_cryptolalia_title=0x7f0e017b;
	public static final int fjchangliao_app_ic_cup=0x7f0e017c;
	public static final int fjchangliao_app_ic_daily_prestige=0x7f0e017d;
	public static final int fjchangliao_app_ic_dating_bg_1=0x7f0e017e;
	public static final int fjchangliao_app_ic_dating_bg_2=0x7f0e017f;
	public static final int fjchangliao_app_ic_dating_icon_1=0x7f0e0180;
	public static final int fjchangliao_app_ic_dating_icon_2=0x7f0e0181;
	public static final int fjchangliao_app_ic_dating_icon_3=0x7f0e0182;
	public static final int fjchangliao_app_ic_dating_ing=0x7f0e0183;
	public static final int fjchangliao_app_ic_dating_music=0x7f0e0184;
	public static final int fjchangliao_app_ic_dating_music_close=0x7f0e0185;
	public static final int fjchangliao_app_ic_dating_txt=0x7f0e0186;
	/**
	 * The boy and girl default avatars are adjacent ids, 0x7f0e0187 and 0x7f0e0188, because only
	 * their last word differs and boy sorts first.
	 */
	public static final int fjchangliao_app_ic_def_avatar_boy=0x7f0e0187;
	public static final int fjchangliao_app_ic_def_avatar_girl=0x7f0e0188;
	public static final int fjchangliao_app_ic_dialog_coin=0x7f0e0189;
	public static final int fjchangliao_app_ic_dress_store_coin=0x7f0e018a;
	public static final int fjchangliao_app_ic_dynamic_comment=0x7f0e018b;
	public static final int fjchangliao_app_ic_dynamic_comment_more=0x7f0e018c;
	public static final int fjchangliao_app_ic_dynamic_detail_like_normal=0x7f0e018d;
	public static final int fjchangliao_app_ic_dynamic_detail_liked=0x7f0e018e;
	public static final int fjchangliao_app_ic_dynamic_detail_location=0x7f0e018f;
	public static final int fjchangliao_app_ic_dynamic_detail_tips_close=0x7f0e0190;
	public static final int fjchangliao_app_ic_dynamic_gift=0x7f0e0191;
	public static final int fjchangliao_app_ic_dynamic_like=0x7f0e0192;
	public static final int fjchangliao_app_ic_dynamic_liked=0x7f0e0193;
	public static final int fjchangliao_app_ic_dynamic_location=0x7f0e0194;
	public static final int fjchangliao_app_ic_dynamic_more_white=0x7f0e0195;
	public static final int fjchangliao_app_ic_dynamic_msg=0x7f0e0196;
	public static final int fjchangliao_app_ic_dynamic_send=0x7f0e0197;
	public static final int fjchangliao_app_ic_dynamic_topic_more=0x7f0e0198;
	public static final int fjchangliao_app_ic_edit_info_camera=0x7f0e0199;
	public static final int fjchangliao_app_ic_face=0x7f0e019a;
	public static final int fjchangliao_app_ic_family_add=0x7f0e019b;
	public static final int fjchangliao_app_ic_family_at_all=0x7f0e019c;
	public static final int fjchangliao_app_ic_family_auction_mic_empty=0x7f0e019d;
	public static final int fjchangliao_app_ic_family_authentication_logo=0x7f0e019e;
	public static final int fjchangliao_app_ic_family_back_top=0x7f0e019f;
	public static final int fjchangliao_app_ic_family_be_like=0x7f0e01a0;
	public static final int fjchangliao_app_ic_family_create=0x7f0e01a1;
	public static final int fjchangliao_app_ic_family_icon=0x7f0e01a2;
	public static final int fjchangliao_app_ic_family_icon_1=0x7f0e01a3;
	public static final int fjchangliao_app_ic_family_icon_2=0x7f0e01a4;
	public static final int fjchangliao_app_ic_family_icon_3=0x7f0e01a5;
	public static final int fjchangliao_app_ic_family_icon_rect=0x7f0e01a6;
	public static final int fjchangliao_app_ic_family_invite=0x7f0e01a7;
	public static final int fjchangliao_app_ic_family_join_rem_icon=0x7f0e01a8;
	public static final int fjchangliao_app_ic_family_join_rem_icon2=0x7f0e01a9;
	public static final int fjchangliao_app_ic_family_logo=0x7f0e01aa;
	/**
	 * Lexical order puts lv10 right after lv1: lv1 is 0x7f0e01ab, lv10 is 0x7f0e01ac and lv2 is
	 * 0x7f0e01ad. Adding a level number to lv1's id therefore gives the wrong image; for level 2,
	 * 0x7f0e01ab + 1 lands on lv10.
	 */
	public static final int fjchangliao_app_ic_family_lv1=0x7f0e01ab;
	public static final int fjchangliao_app_ic_family_lv10=0x7f0e01ac;
	public static final int fjchangliao_app_ic_family_lv2=0x7f0e01ad;
	public static final int fjchangliao_app_ic_family_lv3=0x7f0e01ae;
	public static final int fjchangliao_app_ic_family_lv4=0x7f0e01af;
	public static final int fjchangliao_app_ic_family_lv5=0x7f0e01b0;
	public static final int fjchangliao_app_ic_family_lv6=0x7f0e01b1;
	public static final int fjchangliao_app_ic_family_lv7=0x7f0e01b2;
	public static final int fjchangliao_app_ic_family_lv8=0x7f0e01b3;
	public static final int fjchangliao_app_ic_family_lv9=0x7f0e01b4;
	public static final int fjchangliao_app_ic_family_search=0x7f0e01b5;
	public static final int fjchangliao_app_ic_family_share_dynamic=0x7f0e01b6;
	public static final int fjchangliao_app_ic_family_sign=0x7f0e01b7;
	public static final int fjchangliao_app_ic_family_status_chat=0x7f0e01b8;
	public static final int fjchangliao_app_ic_family_status_hot=0x7f0e01b9;
	public static final int fjchangliao_app_ic_family_task_more=0x7f0e01ba;
	public static final int fjchangliao_app_ic_family_voice_mic_empty=0x7f0e01bb;
	public static final int fjchangliao_app_ic_family_voice_mic_guest_empty=0x7f0e01bc;
	public static final int fjchangliao_app_ic_family_voice_room_msg_system=0x7f0e01bd;
	/**
	 * The five female entries run from 0x7f0e01be to 0x7f0e01c2. The bare name sorts first, and
	 * the suffixed forms follow in letter order.
	 */
	public static final int fjchangliao_app_ic_female=0x7f0e01be;
	public static final int fjchangliao_app_ic_female_min=0x7f0e01bf;
	public static final int fjchangliao_app_ic_female_new=0x7f0e01c0;
	public static final int fjchangliao_app_ic_female_ui14=0x7f0e01c1;
	public static final int fjchangliao_app_ic_female_uncheck=0x7f0e01c2;
	public static final int fjchangliao_app_ic_find_dynamic_release=0x7f0e01c3;
	public static final int fjchangliao_app_ic_find_dynamic_release_more=0x7f0e01c4;
	public static final int fjchangliao_app_ic_fresh_man_auth=0x7f0e01c5;
	public static final int fjchangliao_app_ic_fresh_man_unauth=0x7f0e01c6;
	public static final int fjchangliao_app_ic_heart_chat=0x7f0e01c7;
	public static final int fjchangliao_app_ic_heart_like=0x7f0e01c8;
	public static final int fjchangliao_app_ic_hello_cancel=0x7f0e01c9;
	public static final int fjchangliao_app_ic_hello_save=0x7f0e01ca;
	public static final int fjchangliao_app_ic_hobby_label=0x7f0e01cb;
	public static final int fjchangliao_app_ic_home_edit_info_red=0x7f0e01cc;
	public static final int fjchangliao_app_ic_home_fate=0x7f0e01cd;
	public static final int fjchangliao_app_ic_home_list_pause=0x7f0e01ce;
	public static final int fjchangliao_app_ic_home_list_play=0x7f0e01cf;
	public static final int fjchangliao_app_ic_home_menu_1=0x7f0e01d0;
	public static final int fjchangliao_app_ic_home_menu_2=0x7f0e01d1;
	public static final int fjchangliao_app_ic_home_menu_3=0x7f0e01d2;
	public static final int fjchangliao_app_ic_home_menu_4=0x7f0e01d3;
	/**
	 * The five filter_no entries occupy 0x7f0e01d4 to 0x7f0e01d8, and the four filter_yes entries
	 * follow at 0x7f0e01d9 to 0x7f0e01dc. For the four suffixes present in both sets, the yes id
	 * is the no id plus 5; for example, fjcl goes from 0x7f0e01d5 to 0x7f0e01da.
	 */
	public static final int fjchangliao_app_ic_home_menu_filter_no=0x7f0e01d4;
	public static final int fjchangliao_app_ic_home_menu_filter_no_fjcl=0x7f0e01d5;
	public static final int fjchangliao_app_ic_home_menu_filter_no_ui11=0x7f0e01d6;
	public static final int fjchangliao_app_ic_home_menu_filter_no_ui12=0x7f0e01d7;
	public static final int fjchangliao_app_ic_home_menu_filter_no_uiu=0x7f0e01d8;
	public static final int fjchangliao_app_ic_home_menu_filter_yes=0x7f0e01d9;
	public static final int fjchangliao_app_ic_home_menu_filter_yes_fjcl=0x7f0e01da;
	public static final int fjchangliao_app_ic_home_menu_filter_yes_ui11=0x7f0e01db;
	public static final int fjchangliao_app_ic_home_menu_filter_yes_ui12=0x7f0e01dc;
	/**
	 * The six fjcl menu entries are consecutive at 0x7f0e01dd to 0x7f0e01e2, so suffix n maps to
	 * 0x7f0e01dc + n across this run.
	 */
	public static final int fjchangliao_app_ic_home_menu_fjcl_1=0x7f0e01dd;
	public static final int fjchangliao_app_ic_home_menu_fjcl_2=0x7f0e01de;
	public static final int fjchangliao_app_ic_home_menu_fjcl_3=0x7f0e01df;
	public static final int fjchangliao_app_ic_home_menu_fjcl_4=0x7f0e01e0;
	public static final int fjchangliao_app_ic_home_menu_fjcl_5=0x7f0e01e1;
	public static final int fjchangliao_app_ic_home_menu_fjcl_6=0x7f0e01e2;
	/**
	 * The names skip numbers (1, 3, 4, 9) but the ids do not: they take 0x7f0e01e3 to 0x7f0e01e6
	 * in turn. So fjya_9 is 0x7f0e01e6, not 0x7f0e01e3 + 8.
	 */
	public static final int fjchangliao_app_ic_home_menu_fjya_1=0x7f0e01e3;
	public static final int fjchangliao_app_ic_home_menu_fjya_3=0x7f0e01e4;
	public static final int fjchangliao_app_ic_home_menu_fjya_4=0x7f0e01e5;
	public static final int fjchangliao_app_ic_home_menu_fjya_9=0x7f0e01e6;
	public static final int fjchangliao_app_ic_home_menu_icon1=0x7f0e01e7;
	public static final int fjchangliao_app_ic_home_menu_icon2=0x7f0e01e8;
	public static final int fjchangliao_app_ic_home_menu_icon3=0x7f0e01e9;
	public static final int fjchangliao_app_ic_home_menu_icon4=0x7f0e01ea;
	public static final int fjchangliao_app_ic_home_menu_icon5=0x7f0e01eb;
	public static final int fjchangliao_app_ic_home_menu_icon6=0x7f0e01ec;
	public static final int fjchangliao_app_ic_home_menu_icon7=0x7f0e01ed;
	public static final int fjchangliao_app_ic_home_menu_icon8=0x7f0e01ee;
	public static final int fjchangliao_app_ic_home_menu_icon_cryptolalia=0x7f0e01ef;
	public static final int fjchangliao_app_ic_home_menu_icon_honnor=0x7f0e01f0;
	public static final int fjchangliao_app_ic_home_menu_icon_love=0x7f0e01f1;
	public static final int fjchangliao_app_ic_home_menu_icon_one=0x7f0e01f2;
	public static final int fjchangliao_app_ic_home_menu_icon_sound=0x7f0e01f3;
	/**
	 * The ui12 run holds suffixes 1 to 6 at 0x7f0e01f4 to 0x7f0e01f9; the ui7 run that follows
	 * starts at 0x7f0e01fa.
	 */
	public static final int fjchangliao_app_ic_home_menu_icon_ui12_1=0x7f0e01f4;
	public static final int fjchangliao_app_ic_home_menu_icon_ui12_2=0x7f0e01f5;
	public static final int fjchangliao_app_ic_home_menu_icon_ui12_3=0x7f0e01f6;
	public static final int fjchangliao_app_ic_home_menu_icon_ui12_4=0x7f0e01f7;
	public static final int fjchangliao_app_ic_home_menu_icon_ui12_5=0x7f0e01f8;
	public static final int fjchangliao_app_ic_home_menu_icon_ui12_6=0x7f0e01f9;
	/**
	 * The eight ui7 entries span 0x7f0e01fa to 0x7f0e0201. They cross from index 0x01ff to 0x0200
	 * without a break, because the index is a plain 16-bit count.
	 */
	public static final int fjchangliao_app_ic_home_menu_icon_ui7_1=0x7f0e01fa;
	public static final int fjchangliao_app_ic_home_menu_icon_ui7_2=0x7f0e01fb;
	public static final int fjchangliao_app_ic_home_menu_icon_ui7_3=0x7f0e01fc;
	public static final int fjchangliao_app_ic_home_menu_icon_ui7_4=0x7f0e01fd;
	public static final int fjchangliao_app_ic_home_menu_icon_ui7_5=0x7f0e01fe;
	public static final int fjchangliao_app_ic_home_menu_icon_ui7_6=0x7f0e01ff;
	public static final int fjchangliao_app_ic_home_menu_icon_ui7_7=0x7f0e0200;
	public static final int fjchangliao_app_ic_home_menu_icon_ui7_8=0x7f0e0201;
	/**
	 * The ui9 run puts _10 between _1 and _2 and skips suffixes 5 and 7. So _0 is 0x7f0e0202, _1
	 * is 0x7f0e0203, _10 is 0x7f0e0204 and _2 is 0x7f0e0205, and no fixed offset turns a suffix
	 * into an id.
	 */
	public static final int fjchangliao_app_ic_home_menu_icon_ui9_0=0x7f0e0202;
	public static final int fjchangliao_app_ic_home_menu_icon_ui9_1=0x7f0e0203;
	public static final int fjchangliao_app_ic_home_menu_icon_ui9_10=0x7f0e0204;
	public static final int fjchangliao_app_ic_home_menu_icon_ui9_2=0x7f0e0205;
	public static final int fjchangliao_app_ic_home_menu_icon_ui9_3=0x7f0e0206;
	public static final int fjchangliao_app_ic_home_menu_icon_ui9_4=0x7f0e0207;
	public static final int fjchangliao_app_ic_home_menu_icon_ui9_6=0x7f0e0208;
	public static final int fjchangliao_app_ic_home_menu_icon_ui9_8=0x7f0e0209;
	public static final int fjchangliao_app_ic_home_menu_icon_ui9_9=0x7f0e020a;
	public static final int fjchangliao_app_ic_home_menu_icon_ui_bdxy_1=0x7f0e020b;
	public static final int fjchangliao_app_ic_home_menu_icon_ui_bdxy_2=0x7f0e020c;
	public static final int fjchangliao_app_ic_home_menu_icon_ui_bdxy_3=0x7f0e020d;
	public static final int fjchangliao_app_ic_home_menu_icon_ui_bdxy_4=0x7f0e020e;
	public static final int fjchangliao_app_ic_home_menu_icon_uilxyh_1=0x7f0e020f;
	public static final int fjchangliao_app_ic_home_menu_icon_uilxyh_2=0x7f0e0210;
	public static final int fjchangliao_app_ic_home_menu_icon_uit_1=0x7f0e0211;
	public static final int fjchangliao_app_ic_home_menu_icon_uit_2=0x7f0e0212;
	public static final int fjchangliao_app_ic_home_menu_icon_uit_3=0x7f0e0213;
	public static final int fjchangliao_app_ic_home_menu_icon_uit_4=0x7f0e0214;
	public static final int fjchangliao_app_ic_home_menu_icon_uit_5=0x7f0e0215;
	public static final int fjchangliao_app_ic_home_menu_icon_uit_6=0x7f0e0216;
	/**
	 * String order puts 11 before 3, 5 and 9, so uitccl_11 is 0x7f0e0217 and the others follow at
	 * 0x7f0e0218 to 0x7f0e021a.
	 */
	public static final int fjchangliao_app_ic_home_menu_icon_uitccl_11=0x7f0e0217;
	public static final int fjchangliao_app_ic_home_menu_icon_uitccl_3=0x7f0e0218;
	public static final int fjchangliao_app_ic_home_menu_icon_uitccl_5=0x7f0e0219;
	public static final int fjchangliao_app_ic_home_menu_icon_uitccl_9=0x7f0e021a;
	public static final int fjchangliao_app_ic_home_menu_icon_uiv_i1=0x7f0e021b;
	public static final int fjchangliao_app_ic_home_menu_icon_uiv_i2=0x7f0e021c;
	public static final int fjchangliao_app_ic_home_menu_icon_uiw_1=0x7f0e021d;
	public static final int fjchangliao_app_ic_home_menu_icon_uiw_2=0x7f0e021e;
	public static final int fjchangliao_app_ic_home_menu_ui_bdxy_icon1=0x7f0e021f;
	public static final int fjchangliao_app_ic_home_menu_ui_bdxy_icon4=0x7f0e0220;
	public static final int fjchangliao_app_ic_home_menu_ui_bdxy_icon5=0x7f0e0221;
	public static final int fjchangliao_app_ic_home_menu_ui_lele_icon1=0x7f0e0222;
	/**
	 * The longer suffixes 1001 and 1002 sort between icon1 and icon2. That puts icon1 at
	 * 0x7f0e0222, icon1001 at 0x7f0e0223, icon1002 at 0x7f0e0224 and icon2 at 0x7f0e0225.
	 */
	public static final int fjchangliao_app_ic_home_menu_ui_lele_icon1001=0x7f0e0223;
	public static final int fjchangliao_app_ic_home_menu_ui_lele_icon1002=0x7f0e0224;
	public static final int fjchangliao_app_ic_home_menu_ui_lele_icon2=0x7f0e0225;
	public static final int fjchangliao_app_ic_home_menu_ui_lele_icon3=0x7f0e0226;
	/**
	 * Last and highest id in the class, 0x7f0e0227. Subtracting the first id gives 0x0105 = 261,
	 * and adding one gives the 262 fields declared, which confirms the run has no gaps or repeats.
	 */
	public static final int fjchangliao_app_ic_home_menu_ui_lele_icon4=0x7f0e0227;
}
