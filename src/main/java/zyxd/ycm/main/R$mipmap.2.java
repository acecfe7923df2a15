/*
 * Maps image asset names to fixed int resource IDs for the Android resource system, and holds
 * nothing else: every member is a public static final int, with no methods or state. Callers pass
 * these values wherever a mipmap resource ID is expected. The values rise in the same order as the
 * field names, mostly by exactly one per field. Since each field is a compile-time constant, it
 * can serve as a switch case label. Changing a value here points every caller at a different asset
 * unless the packaged resources change with it.
 */
package zyxd.ycm.main;

// Resource-ID constants for image assets.
public final class R$mipmap {
  /**
   * The IDs follow sorted name order, so this field gets 0x7f0e07b2 and the next,
   * fjchangliao_lib_icon_hello_recode, gets 0x7f0e07b3; a field placed between two names needs a
   * value between theirs.
   */
  public static final int fjchangliao_lib_icon_hello_play=0x7f0e07b2;

  public static final int fjchangliao_lib_icon_hello_recode=0x7f0e07b3;

  public static final int fjchangliao_lib_icon_hello_stop=0x7f0e07b4;

  public static final int fjchangliao_lib_icon_hello_tovoice=0x7f0e07b5;

  public static final int fjchangliao_lib_icon_hello_unchose=0x7f0e07b6;

  public static final int fjchangliao_lib_icon_hello_voice=0x7f0e07b7;

  public static final int fjchangliao_lib_icon_hello_voice_gif=0x7f0e07b8;

  public static final int fjchangliao_lib_icon_hello_voice_normal=0x7f0e07b9;

  public static final int fjchangliao_lib_icon_hello_voice_play=0x7f0e07ba;

  public static final int fjchangliao_lib_icon_hello_voice_play_icon_ui12=0x7f0e07bb;

  public static final int fjchangliao_lib_icon_love_coins_sign_item=0x7f0e07bc;

  public static final int fjchangliao_lib_icon_null_call_records=0x7f0e07bd;

  public static final int fjchangliao_lib_icon_null_chat_call=0x7f0e07be;

  public static final int fjchangliao_lib_icon_null_chat_close=0x7f0e07bf;

  public static final int fjchangliao_lib_icon_null_chat_friend=0x7f0e07c0;

  public static final int fjchangliao_lib_icon_null_chat_love=0x7f0e07c1;

  public static final int fjchangliao_lib_icon_null_chat_love_me=0x7f0e07c2;

  public static final int fjchangliao_lib_icon_null_common=0x7f0e07c3;

  public static final int fjchangliao_lib_icon_null_common_bdxy_photo=0x7f0e07c4;

  public static final int fjchangliao_lib_icon_null_common_bdxy_txt=0x7f0e07c5;

  public static final int fjchangliao_lib_icon_null_common_bdxy_voice=0x7f0e07c6;

  public static final int fjchangliao_lib_icon_null_common_ui12=0x7f0e07c7;

  public static final int fjchangliao_lib_icon_null_hello_hi=0x7f0e07c8;

  public static final int fjchangliao_lib_icon_null_hello_voice=0x7f0e07c9;

  public static final int fjchangliao_lib_icon_null_home_empty=0x7f0e07ca;

  public static final int fjchangliao_lib_icon_null_home_location=0x7f0e07cb;

  public static final int fjchangliao_lib_icon_person_next=0x7f0e07cc;

  public static final int fjchangliao_lib_icon_person_up=0x7f0e07cd;

  public static final int fjchangliao_lib_icon_person_voice=0x7f0e07ce;

  public static final int fjchangliao_lib_icon_send_dynamic_null1=0x7f0e07cf;

  public static final int fjchangliao_lib_icon_send_remind_intimacy=0x7f0e07d0;

  public static final int fjchangliao_lib_icon_send_remind_normal=0x7f0e07d1;

  public static final int fjchangliao_lib_icon_send_remind_select=0x7f0e07d2;

  public static final int fjchangliao_lib_icon_sign_confirm1=0x7f0e07d3;

  public static final int fjchangliao_lib_icon_sign_confirm2=0x7f0e07d4;

  public static final int fjchangliao_lib_icon_sign_confirm_diamond1=0x7f0e07d5;

  public static final int fjchangliao_lib_icon_sign_confirm_diamond2=0x7f0e07d6;

  public static final int fjchangliao_lib_icon_stranger_msg_ui1=0x7f0e07d7;

  public static final int fjchangliao_lib_icon_time=0x7f0e07d8;

  public static final int fjchangliao_lib_icon_topic_details=0x7f0e07d9;

  public static final int fjchangliao_lib_icon_topic_right=0x7f0e07da;

  public static final int fjchangliao_lib_icon_topic_right2=0x7f0e07db;

  public static final int fjchangliao_lib_icon_topic_square=0x7f0e07dc;

  public static final int fjchangliao_lib_icon_topic_square_white=0x7f0e07dd;

  public static final int fjchangliao_lib_icon_video_show_head=0x7f0e07de;

  /**
   * This check/uncheck pair sits on neighbouring IDs, 0x7f0e07df and 0x7f0e07e0, only because the
   * names sort next to each other; code should still pick between them by name, not by adding one.
   */
  public static final int fjchangliao_lib_icon_yuanfen_right_check=0x7f0e07df;

  public static final int fjchangliao_lib_icon_yuanfen_right_uncheck=0x7f0e07e0;

  public static final int fjchangliao_lib_intimacy_icon_guard=0x7f0e07e1;

  /**
   * The intimacy icons are separate constants rather than a range keyed by level, so a caller that
   * maps a level number to an icon has to branch on each named field.
   */
  public static final int fjchangliao_lib_intimacy_icon_level_6_7=0x7f0e07e2;

  public static final int fjchangliao_lib_intimacy_icon_level_8=0x7f0e07e3;

  public static final int fjchangliao_lib_intimacy_icon_level_9=0x7f0e07e4;

  /**
   * Each _old variant follows its plain counterpart only because of sort order: boy is 0x7f0e07e5
   * and boy_old is 0x7f0e07e6, and girl is 0x7f0e07e8 and girl_old is 0x7f0e07e9.
   */
  public static final int fjchangliao_lib_iv_bg_circle_boy=0x7f0e07e5;

  public static final int fjchangliao_lib_iv_bg_circle_boy_old=0x7f0e07e6;

  public static final int fjchangliao_lib_iv_bg_circle_default=0x7f0e07e7;

  public static final int fjchangliao_lib_iv_bg_circle_girl=0x7f0e07e8;

  public static final int fjchangliao_lib_iv_bg_circle_girl_old=0x7f0e07e9;

  public static final int fjchangliao_lib_iv_bg_gift=0x7f0e07ea;

  /**
   * 默认头像背景占位图
   */
  public static final int fjchangliao_lib_iv_bg_loading_avatar=0x7f0e07eb;

  public static final int fjchangliao_lib_iv_bg_rect_boy=0x7f0e07ec;

  public static final int fjchangliao_lib_iv_bg_rect_boy_old=0x7f0e07ed;

  public static final int fjchangliao_lib_iv_bg_rect_default=0x7f0e07ee;

  public static final int fjchangliao_lib_iv_bg_rect_girl=0x7f0e07ef;

  public static final int fjchangliao_lib_iv_bg_rect_girl_old=0x7f0e07f0;

  public static final int fjchangliao_lib_iv_bg_round_default=0x7f0e07f1;

  public static final int fjchangliao_lib_iv_bg_tv_gift_default=0x7f0e07f2;

  public static final int fjchangliao_lib_like_dynamic_icon_new=0x7f0e07f3;

  public static final int fjchangliao_lib_live_icon_close=0x7f0e07f4;

  public static final int fjchangliao_lib_login_bg=0x7f0e07f5;

  public static final int fjchangliao_lib_login_bg_ui14=0x7f0e07f6;

  public static final int fjchangliao_lib_login_icon_phone=0x7f0e07f7;

  public static final int fjchangliao_lib_login_icon_phone_ui10=0x7f0e07f8;

  public static final int fjchangliao_lib_login_icon_phone_ui11=0x7f0e07f9;

  public static final int fjchangliao_lib_login_icon_wx=0x7f0e07fa;

  public static final int fjchangliao_lib_login_icon_wx_ui10=0x7f0e07fb;

  public static final int fjchangliao_lib_login_icon_wx_uibdxy=0x7f0e07fc;

  public static final int fjchangliao_lib_login_icon_wx_uitccl=0x7f0e07fd;

  public static final int fjchangliao_lib_login_quick_button_tag_ui5_bg=0x7f0e07fe;

  public static final int fjchangliao_lib_love_story_enter_icon=0x7f0e07ff;

  /**
   * The man check/uncheck icons are 0x7f0e0800 and 0x7f0e0801, while the women pair sits much
   * further down at 0x7f0e0871 and 0x7f0e0872, because the names sort apart rather than by
   * meaning.
   */
  public static final int fjchangliao_lib_man_check_icon=0x7f0e0800;

  public static final int fjchangliao_lib_man_uncheck_icon=0x7f0e0801;

  public static final int fjchangliao_lib_message_icon_hello=0x7f0e0802;

  public static final int fjchangliao_lib_message_icon_hide=0x7f0e0803;

  public static final int fjchangliao_lib_message_icon_open_hide=0x7f0e0804;

  public static final int fjchangliao_lib_message_icon_scan=0x7f0e0805;

  public static final int fjchangliao_lib_message_icon_scan_big=0x7f0e0806;

  public static final int fjchangliao_lib_message_icon_server=0x7f0e0807;

  public static final int fjchangliao_lib_message_icon_server_big=0x7f0e0808;

  public static final int fjchangliao_lib_my_bg_daily=0x7f0e0809;

  public static final int fjchangliao_lib_my_bg_gold=0x7f0e080a;

  public static final int fjchangliao_lib_my_bg_invite=0x7f0e080b;

  public static final int fjchangliao_lib_my_bg_pay=0x7f0e080c;

  public static final int fjchangliao_lib_my_bg_pay_man=0x7f0e080d;

  public static final int fjchangliao_lib_my_bg_top_view=0x7f0e080e;

  public static final int fjchangliao_lib_my_bg_vip=0x7f0e080f;

  public static final int fjchangliao_lib_my_icon_copy=0x7f0e0810;

  public static final int fjchangliao_lib_my_icon_goddess_tag_ui1=0x7f0e0811;

  public static final int fjchangliao_lib_my_icon_right=0x7f0e0812;

  public static final int fjchangliao_lib_my_icon_vip_tag_ui1=0x7f0e0813;

  /**
   * 新人礼包
   */
  public static final int fjchangliao_lib_new_gift_pack_gold=0x7f0e0814;

  public static final int fjchangliao_lib_other_icon=0x7f0e0815;

  public static final int fjchangliao_lib_person_antifraud_icon=0x7f0e0816;

  public static final int fjchangliao_lib_person_antifraud_icon_normal=0x7f0e0817;

  public static final int fjchangliao_lib_person_bag_tip=0x7f0e0818;

  public static final int fjchangliao_lib_person_home_edit=0x7f0e0819;

  public static final int fjchangliao_lib_person_home_edit_black=0x7f0e081a;

  public static final int fjchangliao_lib_person_icon_right=0x7f0e081b;

  public static final int fjchangliao_lib_persona_home_back=0x7f0e081c;

  public static final int fjchangliao_lib_persona_home_back_black=0x7f0e081d;

  public static final int fjchangliao_lib_persona_home_more=0x7f0e081e;

  public static final int fjchangliao_lib_persona_home_more_black=0x7f0e081f;

  public static final int fjchangliao_lib_persona_home_more_circle=0x7f0e0820;

  public static final int fjchangliao_lib_personal_button_gift=0x7f0e0821;

  public static final int fjchangliao_lib_personal_button_like=0x7f0e0822;

  public static final int fjchangliao_lib_personal_button_message=0x7f0e0823;

  public static final int fjchangliao_lib_personal_button_video=0x7f0e0824;

  public static final int fjchangliao_lib_personal_icon_copy=0x7f0e0825;

  public static final int fjchangliao_lib_personal_icon_copy2=0x7f0e0826;

  public static final int fjchangliao_lib_personal_icon_pai=0x7f0e0827;

  public static final int fjchangliao_lib_personal_official_tip_icon=0x7f0e0828;

  public static final int fjchangliao_lib_personal_phone=0x7f0e0829;

  public static final int fjchangliao_lib_personal_phone_normal=0x7f0e082a;

  public static final int fjchangliao_lib_personal_phone_small=0x7f0e082b;

  public static final int fjchangliao_lib_personal_phone_small_normal=0x7f0e082c;

  /**
   * Each badge here comes in four related constants (plain, _normal, _small, _small_normal), and
   * they follow one another in sort order; a caller toggling state or size has to name each
   * variant explicitly.
   */
  public static final int fjchangliao_lib_personal_real_man=0x7f0e082d;

  public static final int fjchangliao_lib_personal_real_man_normal=0x7f0e082e;

  public static final int fjchangliao_lib_personal_real_man_small=0x7f0e082f;

  public static final int fjchangliao_lib_personal_real_man_small_normal=0x7f0e0830;

  public static final int fjchangliao_lib_personal_real_name=0x7f0e0831;

  public static final int fjchangliao_lib_personal_real_name_normal=0x7f0e0832;

  public static final int fjchangliao_lib_personal_real_name_small=0x7f0e0833;

  public static final int fjchangliao_lib_personal_real_name_small_normal=0x7f0e0834;

  public static final int fjchangliao_lib_prestige_reward_title=0x7f0e0835;

  public static final int fjchangliao_lib_push_inner_app_bg=0x7f0e0836;

  public static final int fjchangliao_lib_real_person_icon=0x7f0e0837;

  public static final int fjchangliao_lib_recharge_first_tag_icon=0x7f0e0838;

  public static final int fjchangliao_lib_recharge_last_tag_icon=0x7f0e0839;

  public static final int fjchangliao_lib_recharge_question_bg=0x7f0e083a;

  public static final int fjchangliao_lib_recharge_question_bg_white=0x7f0e083b;

  public static final int fjchangliao_lib_recharge_top_bg=0x7f0e083c;

  public static final int fjchangliao_lib_red_pkg_icon=0x7f0e083d;

  public static final int fjchangliao_lib_register_stay_dialog_icon1=0x7f0e083e;

  public static final int fjchangliao_lib_register_stay_dialog_icon2=0x7f0e083f;

  public static final int fjchangliao_lib_reward_bag_bg=0x7f0e0840;

  public static final int fjchangliao_lib_reward_bag_bg2=0x7f0e0841;

  public static final int fjchangliao_lib_reward_bag_close=0x7f0e0842;

  public static final int fjchangliao_lib_reward_bag_kai=0x7f0e0843;

  public static final int fjchangliao_lib_serch_no_user_icon=0x7f0e0844;

  public static final int fjchangliao_lib_share_love_button=0x7f0e0845;

  public static final int fjchangliao_lib_share_love_button_2=0x7f0e0846;

  public static final int fjchangliao_lib_share_love_camera=0x7f0e0847;

  public static final int fjchangliao_lib_share_love_close=0x7f0e0848;

  public static final int fjchangliao_lib_share_love_marry_icon=0x7f0e0849;

  public static final int fjchangliao_lib_share_love_success_icon=0x7f0e084a;

  public static final int fjchangliao_lib_share_story_love_icon=0x7f0e084b;

  public static final int fjchangliao_lib_sign_coin_confirm=0x7f0e084c;

  public static final int fjchangliao_lib_sign_coin_confirm_small=0x7f0e084d;

  public static final int fjchangliao_lib_sign_day_bg_uifiya=0x7f0e084e;

  public static final int fjchangliao_lib_sign_day_bg_uit=0x7f0e084f;

  public static final int fjchangliao_lib_sign_sure_coin=0x7f0e0850;

  public static final int fjchangliao_lib_sign_wallet_confirm=0x7f0e0851;

  public static final int fjchangliao_lib_svip_small_icon=0x7f0e0852;

  public static final int fjchangliao_lib_svip_small_normal_icon=0x7f0e0853;

  public static final int fjchangliao_lib_talk_icon_add_white=0x7f0e0854;

  public static final int fjchangliao_lib_talk_icon_unlock_video=0x7f0e0855;

  public static final int fjchangliao_lib_talk_intimate_bg=0x7f0e0856;

  public static final int fjchangliao_lib_today_fate_but_icon=0x7f0e0857;

  public static final int fjchangliao_lib_topic_btn=0x7f0e0858;

  public static final int fjchangliao_lib_topic_chaeck_select=0x7f0e0859;

  public static final int fjchangliao_lib_topic_check_normal=0x7f0e085a;

  public static final int fjchangliao_lib_ui3_report_dealing=0x7f0e085b;

  public static final int fjchangliao_lib_ui3_report_detail=0x7f0e085c;

  public static final int fjchangliao_lib_ui3_report_detail_old=0x7f0e085d;

  public static final int fjchangliao_lib_ui3_report_finish=0x7f0e085e;

  public static final int fjchangliao_lib_ui_four_top_back_icon_left=0x7f0e085f;

  public static final int fjchangliao_lib_unlike_dynamic_icon=0x7f0e0860;

  /**
   * The update-dialog backgrounds sort by suffix, so ui10, ui11, ui12 and ui14 come before uit and
   * uiu, running from 0x7f0e0861 through 0x7f0e0867.
   */
  public static final int fjchangliao_lib_update_version_bg_fjcl=0x7f0e0861;

  public static final int fjchangliao_lib_update_version_bg_ui10=0x7f0e0862;

  public static final int fjchangliao_lib_update_version_bg_ui11=0x7f0e0863;

  public static final int fjchangliao_lib_update_version_bg_ui12=0x7f0e0864;

  public static final int fjchangliao_lib_update_version_bg_ui14=0x7f0e0865;

  public static final int fjchangliao_lib_update_version_bg_uit=0x7f0e0866;

  /**
   * 更新弹窗背景
   */
  public static final int fjchangliao_lib_update_version_bg_uiu=0x7f0e0867;

  public static final int fjchangliao_lib_verify_icon_over=0x7f0e0868;

  public static final int fjchangliao_lib_verify_icon_right=0x7f0e0869;

  public static final int fjchangliao_lib_verify_icon_right_2=0x7f0e086a;

  public static final int fjchangliao_lib_verify_icon_tips=0x7f0e086b;

  public static final int fjchangliao_lib_video_icon_love2=0x7f0e086c;

  public static final int fjchangliao_lib_video_icon_share_love=0x7f0e086d;

  /**
   * 隐藏
   */
  public static final int fjchangliao_lib_vip_member_tab_hide=0x7f0e086e;

  public static final int fjchangliao_lib_vip_small_icon=0x7f0e086f;

  public static final int fjchangliao_lib_vip_small_normal_icon=0x7f0e0870;

  public static final int fjchangliao_lib_women_check_icon=0x7f0e0871;

  public static final int fjchangliao_lib_women_uncheck_icon=0x7f0e0872;

  /**
   * In these suffixed sets, the unsuffixed name sorts first (0x7f0e0873), ahead of the ui10
   * through ui14 variants at 0x7f0e0874 through 0x7f0e0877.
   */
  public static final int fjchangliao_lib_young_dialog_top=0x7f0e0873;

  public static final int fjchangliao_lib_young_dialog_top_ui10=0x7f0e0874;

  public static final int fjchangliao_lib_young_dialog_top_ui11=0x7f0e0875;

  public static final int fjchangliao_lib_young_dialog_top_ui12=0x7f0e0876;

  public static final int fjchangliao_lib_young_dialog_top_ui14=0x7f0e0877;

  /**
   * This name sorts after every fjchangliao_lib_ field because its sixth letter after the prefix
   * comparison, k in like, comes after b in lib; that puts it at 0x7f0e0878, far from
   * fjchangliao_lib_like_dynamic_icon_new at 0x7f0e07f3.
   */
  public static final int fjchangliao_like_dynamic_icon=0x7f0e0878;

  public static final int fjchangliao_like_dynamic_icon_ui7=0x7f0e0879;

  /**
   * The ll_ names follow the like names because l sorts after i, so 0x7f0e087a starts this block
   * of four consecutive icons ending at 0x7f0e087d.
   */
  public static final int fjchangliao_ll_ic_mine_middle_ic1=0x7f0e087a;

  public static final int fjchangliao_ll_ic_mine_middle_ic2=0x7f0e087b;

  public static final int fjchangliao_ll_ic_mine_middle_ic3=0x7f0e087c;

  public static final int fjchangliao_ll_ic_mine_middle_ic4=0x7f0e087d;

  /**
   * ui7首页
   */
  public static final int fjchangliao_ll_ui7_home_page_bt_chat_check=0x7f0e087e;

  /**
   * The ui7 home tab icons come as check/uncheck pairs for chat, dynamic, home, mine and video, so
   * each tab's two states sit on adjacent IDs, such as 0x7f0e087e and 0x7f0e087f for chat.
   */
  public static final int fjchangliao_ll_ui7_home_page_bt_chat_uncheck=0x7f0e087f;

  public static final int fjchangliao_ll_ui7_home_page_bt_dynamic_check=0x7f0e0880;

  public static final int fjchangliao_ll_ui7_home_page_bt_dynamic_uncheck=0x7f0e0881;

  public static final int fjchangliao_ll_ui7_home_page_bt_home_check=0x7f0e0882;

  public static final int fjchangliao_ll_ui7_home_page_bt_home_uncheck=0x7f0e0883;

  public static final int fjchangliao_ll_ui7_home_page_bt_mine_check=0x7f0e0884;

  public static final int fjchangliao_ll_ui7_home_page_bt_mine_uncheck=0x7f0e0885;

  public static final int fjchangliao_ll_ui7_home_page_bt_video_check=0x7f0e0886;

  public static final int fjchangliao_ll_ui7_home_page_bt_video_uncheck=0x7f0e0887;

  /**
   * 手机登录tip
   */
  public static final int fjchangliao_login_by_phone_tip=0x7f0e0888;

  public static final int fjchangliao_login_by_phone_tip_bdxy=0x7f0e0889;

  public static final int fjchangliao_login_by_phone_tip_lele=0x7f0e088a;

  /**
   * The value jumps from 0x7f0e088a on the previous field to 0x7f0e088e here, a step of four
   * instead of one, so the IDs are not dense and one ID must never be derived from another by
   * arithmetic.
   */
  public static final int fjchangliao_my_add_invite_code_ui6=0x7f0e088e;

  /**
   * "填写邀请码"
   */
  public static final int fjchangliao_my_add_invite_code_ui7=0x7f0e088f;

  /**
   * The invite-code variants resume single steps after the jump: ui6 is 0x7f0e088e, ui7 is
   * 0x7f0e088f and ui8 is 0x7f0e0890.
   */
  public static final int fjchangliao_my_add_invite_code_ui8=0x7f0e0890;

  public static final int fjchangliao_my_bg_protect_ui7=0x7f0e0891;

  public static final int fjchangliao_my_ic_award=0x7f0e0892;

  public static final int fjchangliao_my_ic_award_my=0x7f0e0893;

  public static final int fjchangliao_my_ic_gold=0x7f0e0894;

  public static final int fjchangliao_my_ic_invite=0x7f0e0895;

  public static final int fjchangliao_my_ic_privilege=0x7f0e0896;

  /**
   * 实名认证
   */
  public static final int fjchangliao_my_icon_authentication=0x7f0e0897;

  public static final int fjchangliao_my_icon_authentication_ui6=0x7f0e0898;

  public static final int fjchangliao_my_icon_authentication_ui8=0x7f0e0899;

  /**
   * 背包
   */
  public static final int fjchangliao_my_icon_bag=0x7f0e089a;

  /**
   * The sort is by character rather than by number, so ui11 (0x7f0e089b) comes before ui7
   * (0x7f0e089c), ui8 and ui9, and after them the ui_ names follow because the underscore sorts
   * after digits.
   */
  public static final int fjchangliao_my_icon_bag_ui11=0x7f0e089b;

  public static final int fjchangliao_my_icon_bag_ui7=0x7f0e089c;

  public static final int fjchangliao_my_icon_bag_ui8=0x7f0e089d;

  public static final int fjchangliao_my_icon_bag_ui9=0x7f0e089e;

  public static final int fjchangliao_my_icon_bag_ui_bdxy=0x7f0e089f;

  public static final int fjchangliao_my_icon_bag_ui_fjcl=0x7f0e08a0;

  public static final int fjchangliao_my_icon_bag_ui_lele=0x7f0e08a1;

  /**
   * 化妆间
   */
  public static final int fjchangliao_my_icon_dress_ui6=0x7f0e08a2;

  public static final int fjchangliao_my_icon_dress_ui7=0x7f0e08a3;

  public static final int fjchangliao_my_icon_dress_ui8=0x7f0e08a4;

  /**
   * 动态
   */
  public static final int fjchangliao_my_icon_dynamic_ui6=0x7f0e08a5;

  public static final int fjchangliao_my_icon_dynamic_ui7=0x7f0e08a6;

  public static final int fjchangliao_my_icon_dynamic_ui8=0x7f0e08a7;

  /**
   * 投诉、反馈
   */
  public static final int fjchangliao_my_icon_feedback_ui10=0x7f0e08a8;

  /**
   * The same character-by-character order holds here: ui10, ui11 and ui12 come before ui7 and ui8,
   * and ui_bdxy and ui_fjcl close the set at 0x7f0e08ad and 0x7f0e08ae.
   */
  public static final int fjchangliao_my_icon_feedback_ui11=0x7f0e08a9;

  public static final int fjchangliao_my_icon_feedback_ui12=0x7f0e08aa;

  public static final int fjchangliao_my_icon_feedback_ui7=0x7f0e08ab;

  public static final int fjchangliao_my_icon_feedback_ui8=0x7f0e08ac;

  public static final int fjchangliao_my_icon_feedback_ui_bdxy=0x7f0e08ad;

  public static final int fjchangliao_my_icon_feedback_ui_fjcl=0x7f0e08ae;

  /**
   * 女神认证
   */
  public static final int fjchangliao_my_icon_goddess_ui12=0x7f0e08af;

  /**
   * ui12 takes 0x7f0e08af, ahead of ui6 at 0x7f0e08b0, because 1 sorts before 6; the set ends with
   * ui8 at 0x7f0e08b2, the highest value in the class.
   */
  public static final int fjchangliao_my_icon_goddess_ui6=0x7f0e08b0;

  public static final int fjchangliao_my_icon_goddess_ui7=0x7f0e08b1;

  public static final int fjchangliao_my_icon_goddess_ui8=0x7f0e08b2;
}
