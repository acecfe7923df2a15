/*
 * Maps 281 image names to integer resource ids. Each name is one public static final int, and the
 * names cover chat, home-page tabs, intimacy levels, guard levels, beauty filters and sign-in
 * backgrounds. The ids run without gaps from 0x7f0e061e to 0x7f0e0736, rising by one per constant
 * in the character order of the names, so a digit or word inside a name does not tell where its id
 * falls. The class has no methods and no state. Each field is a compile-time constant, so javac
 * copies its value into every class that reads it, and a changed value only reaches callers that
 * are recompiled.
 */
package zyxd.fish.chat;

/**
 * Resource id constants for the chat mipmap drawables.
 */
public final class R$mipmap {

  // 召唤
  public static final int fjchangliao_chat_ic_summon_online = 0x7f0e061e;
  /**
   * A name that is a prefix of another sorts first, so the base summon_online (0x7f0e061e) comes
   * before _fail (0x061f) and _success (0x0620).
   */
  public static final int fjchangliao_chat_ic_summon_online_fail = 0x7f0e061f;
  public static final int fjchangliao_chat_ic_summon_online_success = 0x7f0e0620;
  /**
   * The sweet_space group fills 0x0621 to 0x0625 with the bare name first. award_dot_1 comes
   * before award_icon_1 because 'd' sorts before 'i'.
   */
  public static final int fjchangliao_chat_ic_sweet_space = 0x7f0e0621;
  public static final int fjchangliao_chat_ic_sweet_space_award_dot_1 = 0x7f0e0622;
  public static final int fjchangliao_chat_ic_sweet_space_award_icon_1 = 0x7f0e0623;
  public static final int fjchangliao_chat_ic_sweet_space_back = 0x7f0e0624;
  public static final int fjchangliao_chat_ic_sweet_space_q = 0x7f0e0625;
  /**
   * The eight tips icons take 0x0626 through 0x062d, so in this table icon n has id 0x7f0e0625 +
   * n; for example, n = 3 gives 0x7f0e0628. This holds only while no other name sorts between
   * them, so code should refer to the named constants rather than add to an id.
   */
  public static final int fjchangliao_chat_ic_tips_icon_1 = 0x7f0e0626;
  public static final int fjchangliao_chat_ic_tips_icon_2 = 0x7f0e0627;
  public static final int fjchangliao_chat_ic_tips_icon_3 = 0x7f0e0628;
  public static final int fjchangliao_chat_ic_tips_icon_4 = 0x7f0e0629;
  public static final int fjchangliao_chat_ic_tips_icon_5 = 0x7f0e062a;
  public static final int fjchangliao_chat_ic_tips_icon_6 = 0x7f0e062b;
  public static final int fjchangliao_chat_ic_tips_icon_7 = 0x7f0e062c;
  public static final int fjchangliao_chat_ic_tips_icon_8 = 0x7f0e062d;
  /**
   * treasure_box is 0x062e and treasure_box_center follows at 0x062f, again base name before its
   * longer variant.
   */
  public static final int fjchangliao_chat_ic_treasure_box = 0x7f0e062e;
  public static final int fjchangliao_chat_ic_treasure_box_center = 0x7f0e062f;
  /**
   * Each _more variant sits one above its base, gift 0x0630 and gift_more 0x0631, relation 0x0633
   * and relation_more 0x0634. The item entry between them breaks any fixed stride across the
   * group.
   */
  public static final int fjchangliao_chat_ic_user_info_gift = 0x7f0e0630;
  public static final int fjchangliao_chat_ic_user_info_gift_more = 0x7f0e0631;
  public static final int fjchangliao_chat_ic_user_info_item = 0x7f0e0632;
  public static final int fjchangliao_chat_ic_user_info_relation = 0x7f0e0633;
  public static final int fjchangliao_chat_ic_user_info_relation_more = 0x7f0e0634;
  /**
   * user_summon (0x0635) and user_summon_select (0x0636) are separate images, so a selected state
   * has to name the _select constant explicitly.
   */
  public static final int fjchangliao_chat_ic_user_summon = 0x7f0e0635;
  public static final int fjchangliao_chat_ic_user_summon_select = 0x7f0e0636;
  public static final int fjchangliao_chat_ic_voice_invite = 0x7f0e0637;
  /**
   * voice_invite2 (0x0638) sits before voice_invite_chat (0x0639) because the digit '2' sorts
   * before '_'. Appending a digit to a name moves it ahead of every underscore variant.
   */
  public static final int fjchangliao_chat_ic_voice_invite2 = 0x7f0e0638;
  public static final int fjchangliao_chat_ic_voice_invite_chat = 0x7f0e0639;
  public static final int fjchangliao_chat_ic_voice_invite_love = 0x7f0e063a;
  public static final int fjchangliao_chat_ic_voice_room_heart = 0x7f0e063b;

  // 许愿
  public static final int fjchangliao_chat_ic_wish_title = 0x7f0e063c;

  // 播放
  public static final int fjchangliao_chat_icon_play_voice_white = 0x7f0e063d;

  // 话题
  public static final int fjchangliao_chat_icon_tip_topic = 0x7f0e063e;

  // 亲密度
  public static final int fjchangliao_chat_intimacy_icon_black = 0x7f0e063f;
  /**
   * The red intimacy icon directly follows the black one, 0x063f then 0x0640.
   */
  public static final int fjchangliao_chat_intimacy_icon_red = 0x7f0e0640;
  /**
   * Level ids follow text order, not numeric order: lv_1 is 0x0641, lv_10 is 0x0642, and lv_2
   * through lv_9 are 0x0643 to 0x064a. For 2 ≤ n ≤ 9 the id is 0x7f0e0641 + n (n = 5 gives
   * 0x0646), but levels 1 and 10 break that rule. Any level-to-image lookup therefore has to list
   * each constant by name.
   */
  public static final int fjchangliao_chat_intimacy_lv_1 = 0x7f0e0641;
  public static final int fjchangliao_chat_intimacy_lv_10 = 0x7f0e0642;
  public static final int fjchangliao_chat_intimacy_lv_2 = 0x7f0e0643;
  public static final int fjchangliao_chat_intimacy_lv_3 = 0x7f0e0644;
  public static final int fjchangliao_chat_intimacy_lv_4 = 0x7f0e0645;
  public static final int fjchangliao_chat_intimacy_lv_5 = 0x7f0e0646;
  public static final int fjchangliao_chat_intimacy_lv_6 = 0x7f0e0647;
  public static final int fjchangliao_chat_intimacy_lv_7 = 0x7f0e0648;
  public static final int fjchangliao_chat_intimacy_lv_8 = 0x7f0e0649;
  public static final int fjchangliao_chat_intimacy_lv_9 = 0x7f0e064a;
  /**
   * same_city_tip (0x064b) lies between the intimacy levels and the page_ group, so the page_ ids
   * start at 0x064c with the black back icon.
   */
  public static final int fjchangliao_chat_list_same_city_tip = 0x7f0e064b;
  public static final int fjchangliao_chat_page_black_back_icon = 0x7f0e064c;
  /**
   * The bottom bar icons run 0x064d to 0x0653. smile_ic (0x0651) and smile_icon (0x0652) are two
   * different ids whose names differ only by the suffix, so the exact spelling decides which image
   * loads.
   */
  public static final int fjchangliao_chat_page_bottom_icon_gift = 0x7f0e064d;
  public static final int fjchangliao_chat_page_bottom_icon_image = 0x7f0e064e;
  public static final int fjchangliao_chat_page_bottom_icon_video = 0x7f0e064f;
  public static final int fjchangliao_chat_page_bottom_keyboard_icon = 0x7f0e0650;
  public static final int fjchangliao_chat_page_bottom_smile_ic = 0x7f0e0651;
  public static final int fjchangliao_chat_page_bottom_smile_icon = 0x7f0e0652;
  public static final int fjchangliao_chat_page_bottom_voice_icon = 0x7f0e0653;
  /**
   * The plain gift background comes first at 0x0654, followed by _left (0x0655) and _right
   * (0x0656), per the prefix rule.
   */
  public static final int fjchangliao_chat_page_gift_bg = 0x7f0e0654;
  public static final int fjchangliao_chat_page_gift_bg_left = 0x7f0e0655;
  public static final int fjchangliao_chat_page_gift_bg_right = 0x7f0e0656;
  public static final int fjchangliao_chat_page_gift_intimacy_icon = 0x7f0e0657;
  public static final int fjchangliao_chat_page_guard_gold_icon = 0x7f0e0658;
  /**
   * Guard levels are spelled as English words, so they sort alphabetically: eight 0x0659, five
   * 0x065a, four 0x065b, then lv_icon 0x065c, nine 0x065d, one 0x065e, seven 0x065f, six 0x0660,
   * three 0x0661, two 0x0662. Level one therefore has a larger id than level nine, and the
   * unrelated lv_icon falls in the middle, so mapping a level number to an image needs an explicit
   * table.
   */
  public static final int fjchangliao_chat_page_guard_lv_eight = 0x7f0e0659;
  public static final int fjchangliao_chat_page_guard_lv_five = 0x7f0e065a;
  public static final int fjchangliao_chat_page_guard_lv_four = 0x7f0e065b;
  public static final int fjchangliao_chat_page_guard_lv_icon = 0x7f0e065c;
  public static final int fjchangliao_chat_page_guard_lv_nine = 0x7f0e065d;
  public static final int fjchangliao_chat_page_guard_lv_one = 0x7f0e065e;
  public static final int fjchangliao_chat_page_guard_lv_seven = 0x7f0e065f;
  public static final int fjchangliao_chat_page_guard_lv_six = 0x7f0e0660;
  public static final int fjchangliao_chat_page_guard_lv_three = 0x7f0e0661;
  public static final int fjchangliao_chat_page_guard_lv_two = 0x7f0e0662;
  public static final int fjchangliao_chat_page_icon_family_task = 0x7f0e0663;
  /**
   * open_lock (0x0667) and open_un_lock (0x0668) are distinct images, and the _un_ form sorts
   * after the plain form.
   */
  public static final int fjchangliao_chat_page_intimacy_2_bg = 0x7f0e0664;
  public static final int fjchangliao_chat_page_intimacy_2_current = 0x7f0e0665;
  public static final int fjchangliao_chat_page_intimacy_2_love = 0x7f0e0666;
  public static final int fjchangliao_chat_page_intimacy_2_open_lock = 0x7f0e0667;
  public static final int fjchangliao_chat_page_intimacy_2_open_un_lock = 0x7f0e0668;
  public static final int fjchangliao_chat_page_msg_send_fail_icon = 0x7f0e0669;
  public static final int fjchangliao_chat_page_next_icon = 0x7f0e066a;
  /**
   * Playback frames alternate sides: 1_left 0x066b, 1_right 0x066c, 2_left 0x066d, and so on up to
   * 3_right 0x0670. Frames for one side are two ids apart, not one.
   */
  public static final int fjchangliao_chat_page_voice_play_1_left = 0x7f0e066b;
  public static final int fjchangliao_chat_page_voice_play_1_right = 0x7f0e066c;
  public static final int fjchangliao_chat_page_voice_play_2_left = 0x7f0e066d;
  public static final int fjchangliao_chat_page_voice_play_2_right = 0x7f0e066e;
  public static final int fjchangliao_chat_page_voice_play_3_left = 0x7f0e066f;
  public static final int fjchangliao_chat_page_voice_play_3_right = 0x7f0e0670;
  public static final int fjchangliao_chat_page_white_back_icon = 0x7f0e0671;
  /**
   * The truth, video and voice icons each come as a left/right pair on consecutive ids, left first
   * because 'l' sorts before 'r'.
   */
  public static final int fjchangliao_chat_truth_icon_left = 0x7f0e0672;
  public static final int fjchangliao_chat_truth_icon_right = 0x7f0e0673;
  /**
   * boy (0x0674) comes before girl (0x0675) only by alphabetical order; nothing in the values ties
   * either id to a gender code.
   */
  public static final int fjchangliao_chat_user_info_icon_boy = 0x7f0e0674;
  public static final int fjchangliao_chat_user_info_icon_girl = 0x7f0e0675;
  public static final int fjchangliao_chat_video_icon_left = 0x7f0e0676;
  public static final int fjchangliao_chat_video_icon_right = 0x7f0e0677;
  public static final int fjchangliao_chat_voice_icon_left = 0x7f0e0678;
  public static final int fjchangliao_chat_voice_icon_right = 0x7f0e0679;
  /**
   * From here on, names no longer contain the chat segment, yet their ids continue the same single
   * sequence at 0x067a. The numbering spans every entry in the table rather than restarting per
   * feature.
   */
  public static final int fjchangliao_dialog_bg_purchase_success = 0x7f0e067a;
  public static final int fjchangliao_dialog_bg_small_amount = 0x7f0e067b;
  public static final int fjchangliao_dialog_comment_select = 0x7f0e067c;
  public static final int fjchangliao_dynamic_fra_hello_boy = 0x7f0e067d;
  public static final int fjchangliao_dynamic_fra_hello_girl = 0x7f0e067e;
  public static final int fjchangliao_dynamic_fra_message = 0x7f0e067f;
  public static final int fjchangliao_excellent_icon = 0x7f0e0680;
  public static final int fjchangliao_face_delete = 0x7f0e0681;
  /**
   * The hello and message images each come in boy and girl forms, 0x0682 to 0x0685, with each boy
   * entry one below its girl entry.
   */
  public static final int fjchangliao_fjcl_home_fra_hello_boy = 0x7f0e0682;
  public static final int fjchangliao_fjcl_home_fra_hello_girl = 0x7f0e0683;
  public static final int fjchangliao_fjcl_home_fra_message_boy = 0x7f0e0684;
  public static final int fjchangliao_fjcl_home_fra_message_girl = 0x7f0e0685;
  /**
   * The five tabs each have a checked and an unchecked image. Home spells its unchecked form
   * home_un_check (0x068b) while the other tabs use uncheck, so code that builds the pair must use
   * each name exactly as written.
   */
  public static final int fjchangliao_fjcl_home_page_bt_chat_check = 0x7f0e0686;
  public static final int fjchangliao_fjcl_home_page_bt_chat_uncheck = 0x7f0e0687;
  public static final int fjchangliao_fjcl_home_page_bt_dynamic_check = 0x7f0e0688;
  public static final int fjchangliao_fjcl_home_page_bt_dynamic_uncheck = 0x7f0e0689;
  public static final int fjchangliao_fjcl_home_page_bt_home_check = 0x7f0e068a;
  public static final int fjchangliao_fjcl_home_page_bt_home_un_check = 0x7f0e068b;
  public static final int fjchangliao_fjcl_home_page_bt_mine_check = 0x7f0e068c;
  public static final int fjchangliao_fjcl_home_page_bt_mine_uncheck = 0x7f0e068d;
  public static final int fjchangliao_fjcl_home_page_bt_video_check = 0x7f0e068e;
  public static final int fjchangliao_fjcl_home_page_bt_video_uncheck = 0x7f0e068f;
  /**
   * The tab indicators are separate constants with different name segments, here 0x0690 and
   * 0x0691, with further ones at 0x06a1 and 0x06f4. Each is a distinct image.
   */
  public static final int fjchangliao_fjcl_x_tab_indicator = 0x7f0e0690;
  public static final int fjchangliao_fjmnyl_x_tab_indicator = 0x7f0e0691;
  public static final int fjchangliao_fjya_home_fra_hello = 0x7f0e0692;
  public static final int fjchangliao_fjya_home_fra_hello_boy = 0x7f0e0693;
  public static final int fjchangliao_fjya_home_fra_hello_girl = 0x7f0e0694;
  public static final int fjchangliao_fjya_home_fra_message = 0x7f0e0695;
  public static final int fjchangliao_fjya_home_fra_message_girl = 0x7f0e0696;
  /**
   * A second set of ten tab images uses the same tab and check names under another segment, 0x0697
   * to 0x06a0. The fjya hello and message entries separate it from the first set, so swapping sets
   * means choosing each constant by name.
   */
  public static final int fjchangliao_fjznya_home_page_bt_chat_check = 0x7f0e0697;
  public static final int fjchangliao_fjznya_home_page_bt_chat_uncheck = 0x7f0e0698;
  public static final int fjchangliao_fjznya_home_page_bt_dynamic_check = 0x7f0e0699;
  public static final int fjchangliao_fjznya_home_page_bt_dynamic_uncheck = 0x7f0e069a;
  public static final int fjchangliao_fjznya_home_page_bt_home_check = 0x7f0e069b;
  public static final int fjchangliao_fjznya_home_page_bt_home_un_check = 0x7f0e069c;
  public static final int fjchangliao_fjznya_home_page_bt_mine_check = 0x7f0e069d;
  public static final int fjchangliao_fjznya_home_page_bt_mine_uncheck = 0x7f0e069e;
  public static final int fjchangliao_fjznya_home_page_bt_video_check = 0x7f0e069f;
  public static final int fjchangliao_fjznya_home_page_bt_video_uncheck = 0x7f0e06a0;
  public static final int fjchangliao_fjznya_x_tab_indicator = 0x7f0e06a1;
  public static final int fjchangliao_gift_chat_icon = 0x7f0e06a2;
  public static final int fjchangliao_gift_gift_icon = 0x7f0e06a3;
  public static final int fjchangliao_gift_new = 0x7f0e06a4;
  /**
   * The base tv_wall icon at 0x06a5 is followed by its suffixed variants ui7, ui9, ui_bdxy,
   * ui_fjcl and ui_fjya in text order, ending at 0x06aa.
   */
  public static final int fjchangliao_home_fra_user_tv_wall_icon = 0x7f0e06a5;
  public static final int fjchangliao_home_fra_user_tv_wall_icon_ui7 = 0x7f0e06a6;
  public static final int fjchangliao_home_fra_user_tv_wall_icon_ui9 = 0x7f0e06a7;
  public static final int fjchangliao_home_fra_user_tv_wall_icon_ui_bdxy = 0x7f0e06a8;
  public static final int fjchangliao_home_fra_user_tv_wall_icon_ui_fjcl = 0x7f0e06a9;
  public static final int fjchangliao_home_fra_user_tv_wall_icon_ui_fjya = 0x7f0e06aa;
  public static final int fjchangliao_home_page_un_read_more_bg = 0x7f0e06ab;
  /**
   * The sign-in top backgrounds come as plain, svip and vip images for the ui8 and uiaxy suffixes.
   * The svip ones sort first, so the plain top_ui8 (0x06af) lands after svip_uiaxy.
   */
  public static final int fjchangliao_ic_bg_sign_confirm = 0x7f0e06ac;
  public static final int fjchangliao_ic_bg_sign_top_svip_ui8 = 0x7f0e06ad;
  public static final int fjchangliao_ic_bg_sign_top_svip_uiaxy = 0x7f0e06ae;
  public static final int fjchangliao_ic_bg_sign_top_ui8 = 0x7f0e06af;
  public static final int fjchangliao_ic_bg_sign_top_uiaxy = 0x7f0e06b0;
  public static final int fjchangliao_ic_bg_sign_top_vip_ui8 = 0x7f0e06b1;
  public static final int fjchangliao_ic_bg_sign_top_vip_uiaxy = 0x7f0e06b2;
  public static final int fjchangliao_ic_bg_today_fate_top = 0x7f0e06b3;
  public static final int fjchangliao_ic_chat_up_close = 0x7f0e06b4;
  public static final int fjchangliao_ic_close_rect = 0x7f0e06b5;
  public static final int fjchangliao_ic_comment_dynamic_icon = 0x7f0e06b6;
  public static final int fjchangliao_ic_comment_dynamic_icon_ui12 = 0x7f0e06b7;
  public static final int fjchangliao_ic_diamond_sign_confirm = 0x7f0e06b8;
  public static final int fjchangliao_ic_dynamic_topic_hot = 0x7f0e06b9;
  public static final int fjchangliao_ic_excellent_icon_ui8 = 0x7f0e06ba;
  /**
   * The down and up arrows for the gift count are adjacent, 0x06bb then 0x06bc.
   */
  public static final int fjchangliao_ic_gift_num_more_down = 0x7f0e06bb;
  public static final int fjchangliao_ic_gift_num_more_up = 0x7f0e06bc;
  public static final int fjchangliao_ic_home_young_open_more = 0x7f0e06bd;
  public static final int fjchangliao_ic_icon_boy = 0x7f0e06be;
  public static final int fjchangliao_ic_icon_close_recharge = 0x7f0e06bf;
  public static final int fjchangliao_ic_icon_coins_sign_item = 0x7f0e06c0;
  public static final int fjchangliao_ic_icon_girl = 0x7f0e06c1;
  public static final int fjchangliao_ic_icon_person_photo = 0x7f0e06c2;
  public static final int fjchangliao_ic_icon_sign_confirm = 0x7f0e06c3;
  public static final int fjchangliao_ic_today_fate_but_icon = 0x7f0e06c4;
  public static final int fjchangliao_ic_unlike_dynamic_icon_ui12 = 0x7f0e06c5;
  /**
   * The volume levels 1 to 8 take 0x06c6 to 0x06cd, so level n is 0x7f0e06c5 + n within this
   * table; for example, level 8 gives 0x06cd. The cancel image follows at 0x06ce.
   */
  public static final int fjchangliao_ic_volume_1 = 0x7f0e06c6;
  public static final int fjchangliao_ic_volume_2 = 0x7f0e06c7;
  public static final int fjchangliao_ic_volume_3 = 0x7f0e06c8;
  public static final int fjchangliao_ic_volume_4 = 0x7f0e06c9;
  public static final int fjchangliao_ic_volume_5 = 0x7f0e06ca;
  public static final int fjchangliao_ic_volume_6 = 0x7f0e06cb;
  public static final int fjchangliao_ic_volume_7 = 0x7f0e06cc;
  public static final int fjchangliao_ic_volume_8 = 0x7f0e06cd;
  public static final int fjchangliao_ic_volume_dialog_cancel = 0x7f0e06ce;
  public static final int fjchangliao_icon_bag = 0x7f0e06cf;
  public static final int fjchangliao_icon_dynamic_other_chat = 0x7f0e06d0;
  public static final int fjchangliao_icon_female = 0x7f0e06d1;
  /**
   * The image, text and voice hello sets each run 1, 2, 3, with a _ui12 variant placed directly
   * after entry 3 (for example image_3 0x06d4, image_3_ui12 0x06d5) because the longer name sorts
   * after its prefix.
   */
  public static final int fjchangliao_icon_hello_image_1 = 0x7f0e06d2;
  public static final int fjchangliao_icon_hello_image_2 = 0x7f0e06d3;
  public static final int fjchangliao_icon_hello_image_3 = 0x7f0e06d4;
  public static final int fjchangliao_icon_hello_image_3_ui12 = 0x7f0e06d5;
  public static final int fjchangliao_icon_hello_next = 0x7f0e06d6;
  public static final int fjchangliao_icon_hello_photo_delete = 0x7f0e06d7;
  /**
   * The hello_right base is at 0x06d8 and its five suffixed variants follow through 0x06dd, in the
   * order ui12, ui9, uiaxy, uilele, uit. Text order puts ui12 before ui9.
   */
  public static final int fjchangliao_icon_hello_right = 0x7f0e06d8;
  public static final int fjchangliao_icon_hello_right_ui12 = 0x7f0e06d9;
  public static final int fjchangliao_icon_hello_right_ui9 = 0x7f0e06da;
  public static final int fjchangliao_icon_hello_right_uiaxy = 0x7f0e06db;
  public static final int fjchangliao_icon_hello_right_uilele = 0x7f0e06dc;
  public static final int fjchangliao_icon_hello_right_uit = 0x7f0e06dd;
  public static final int fjchangliao_icon_hello_text_1 = 0x7f0e06de;
  public static final int fjchangliao_icon_hello_text_2 = 0x7f0e06df;
  public static final int fjchangliao_icon_hello_text_3 = 0x7f0e06e0;
  public static final int fjchangliao_icon_hello_text_3_ui12 = 0x7f0e06e1;
  public static final int fjchangliao_icon_hello_up = 0x7f0e06e2;
  public static final int fjchangliao_icon_hello_voice_1 = 0x7f0e06e3;
  public static final int fjchangliao_icon_hello_voice_2 = 0x7f0e06e4;
  public static final int fjchangliao_icon_hello_voice_3 = 0x7f0e06e5;
  public static final int fjchangliao_icon_hello_voice_3_ui12 = 0x7f0e06e6;
  public static final int fjchangliao_icon_prop_used = 0x7f0e06e7;
  public static final int fjchangliao_icon_question = 0x7f0e06e8;
  /**
   * The intimacy dialog icons come in red/white pairs for gift, honour, image, msg and phone. Each
   * red id is one below its white partner, for example gift red 0x06e9 and white 0x06ea.
   */
  public static final int fjchangliao_intimacy_dialog_icon_gift_red = 0x7f0e06e9;
  public static final int fjchangliao_intimacy_dialog_icon_gift_white = 0x7f0e06ea;
  public static final int fjchangliao_intimacy_dialog_icon_honour_red = 0x7f0e06eb;
  public static final int fjchangliao_intimacy_dialog_icon_honour_white = 0x7f0e06ec;
  public static final int fjchangliao_intimacy_dialog_icon_image_red = 0x7f0e06ed;
  public static final int fjchangliao_intimacy_dialog_icon_image_white = 0x7f0e06ee;
  public static final int fjchangliao_intimacy_dialog_icon_msg_red = 0x7f0e06ef;
  public static final int fjchangliao_intimacy_dialog_icon_msg_white = 0x7f0e06f0;
  public static final int fjchangliao_intimacy_dialog_icon_phone_red = 0x7f0e06f1;
  public static final int fjchangliao_intimacy_dialog_icon_phone_white = 0x7f0e06f2;
  public static final int fjchangliao_intimacy_raise_level_tips_icon = 0x7f0e06f3;
  public static final int fjchangliao_lele_x_tab_indicator = 0x7f0e06f4;
  public static final int fjchangliao_lib_accost_video_icon = 0x7f0e06f5;
  public static final int fjchangliao_lib_anchor_sex_man = 0x7f0e06f6;
  public static final int fjchangliao_lib_anchor_sex_woman = 0x7f0e06f7;
  public static final int fjchangliao_lib_back_icon_right_white = 0x7f0e06f8;
  public static final int fjchangliao_lib_bag_bg = 0x7f0e06f9;
  public static final int fjchangliao_lib_bag_gold_icon = 0x7f0e06fa;
  /**
   * The beauty filter icons pair each short code with a 2-suffixed form one id higher, as with dy
   * 0x06fb and dy2 0x06fc. That gives twelve pairs through zx2 at 0x0712.
   */
  public static final int fjchangliao_lib_beauty_ic_dy = 0x7f0e06fb;
  public static final int fjchangliao_lib_beauty_ic_dy2 = 0x7f0e06fc;
  public static final int fjchangliao_lib_beauty_ic_et = 0x7f0e06fd;
  public static final int fjchangliao_lib_beauty_ic_et2 = 0x7f0e06fe;
  public static final int fjchangliao_lib_beauty_ic_mb = 0x7f0e06ff;
  public static final int fjchangliao_lib_beauty_ic_mb2 = 0x7f0e0700;
  public static final int fjchangliao_lib_beauty_ic_mp = 0x7f0e0701;
  public static final int fjchangliao_lib_beauty_ic_mp2 = 0x7f0e0702;
  public static final int fjchangliao_lib_beauty_ic_sb = 0x7f0e0703;
  public static final int fjchangliao_lib_beauty_ic_sb2 = 0x7f0e0704;
  public static final int fjchangliao_lib_beauty_ic_seg = 0x7f0e0705;
  public static final int fjchangliao_lib_beauty_ic_seg2 = 0x7f0e0706;
  public static final int fjchangliao_lib_beauty_ic_sl = 0x7f0e0707;
  public static final int fjchangliao_lib_beauty_ic_sl2 = 0x7f0e0708;
  public static final int fjchangliao_lib_beauty_ic_sxeg = 0x7f0e0709;
  public static final int fjchangliao_lib_beauty_ic_sxeg2 = 0x7f0e070a;
  public static final int fjchangliao_lib_beauty_ic_xb = 0x7f0e070b;
  public static final int fjchangliao_lib_beauty_ic_xb2 = 0x7f0e070c;
  public static final int fjchangliao_lib_beauty_ic_xl = 0x7f0e070d;
  public static final int fjchangliao_lib_beauty_ic_xl2 = 0x7f0e070e;
  public static final int fjchangliao_lib_beauty_ic_zl = 0x7f0e070f;
  public static final int fjchangliao_lib_beauty_ic_zl2 = 0x7f0e0710;
  public static final int fjchangliao_lib_beauty_ic_zx = 0x7f0e0711;
  public static final int fjchangliao_lib_beauty_ic_zx2 = 0x7f0e0712;
  public static final int fjchangliao_lib_bg_hello_chat_dialog = 0x7f0e0713;
  public static final int fjchangliao_lib_bg_person_bottom = 0x7f0e0714;
  public static final int fjchangliao_lib_bg_sign = 0x7f0e0715;
  public static final int fjchangliao_lib_bg_sign_confirm = 0x7f0e0716;
  public static final int fjchangliao_lib_bg_sign_confirm1 = 0x7f0e0717;
  /**
   * The top_fjcl background (0x0718) sorts before the whole svip_ group because 'f' sorts before
   * 's'. The svip_ group then runs from svip_fjcl (0x0719) to svip_uiu (0x0724).
   */
  public static final int fjchangliao_lib_bg_sign_top_fjcl = 0x7f0e0718;
  public static final int fjchangliao_lib_bg_sign_top_svip_fjcl = 0x7f0e0719;
  /**
   * Within each sign-top group, ui10, ui11, ui12 and ui14 come before ui6, ui7 and ui9 because the
   * suffixes sort as text. So svip_ui10 is 0x071a while svip_ui6 is 0x071e.
   */
  public static final int fjchangliao_lib_bg_sign_top_svip_ui10 = 0x7f0e071a;
  public static final int fjchangliao_lib_bg_sign_top_svip_ui11 = 0x7f0e071b;
  public static final int fjchangliao_lib_bg_sign_top_svip_ui12 = 0x7f0e071c;
  public static final int fjchangliao_lib_bg_sign_top_svip_ui14 = 0x7f0e071d;
  public static final int fjchangliao_lib_bg_sign_top_svip_ui6 = 0x7f0e071e;
  public static final int fjchangliao_lib_bg_sign_top_svip_ui7 = 0x7f0e071f;
  public static final int fjchangliao_lib_bg_sign_top_svip_ui9 = 0x7f0e0720;
  public static final int fjchangliao_lib_bg_sign_top_svip_uifjya = 0x7f0e0721;
  public static final int fjchangliao_lib_bg_sign_top_svip_uilele = 0x7f0e0722;
  public static final int fjchangliao_lib_bg_sign_top_svip_uit = 0x7f0e0723;
  public static final int fjchangliao_lib_bg_sign_top_svip_uiu = 0x7f0e0724;
  /**
   * The plain sign-top group runs 0x0725 to 0x072f in the same suffix order, from ui10 through
   * uiu, between the svip and vip groups.
   */
  public static final int fjchangliao_lib_bg_sign_top_ui10 = 0x7f0e0725;
  public static final int fjchangliao_lib_bg_sign_top_ui11 = 0x7f0e0726;
  public static final int fjchangliao_lib_bg_sign_top_ui12 = 0x7f0e0727;
  public static final int fjchangliao_lib_bg_sign_top_ui14 = 0x7f0e0728;
  public static final int fjchangliao_lib_bg_sign_top_ui6 = 0x7f0e0729;
  public static final int fjchangliao_lib_bg_sign_top_ui7 = 0x7f0e072a;
  public static final int fjchangliao_lib_bg_sign_top_ui9 = 0x7f0e072b;
  public static final int fjchangliao_lib_bg_sign_top_uifjya = 0x7f0e072c;
  public static final int fjchangliao_lib_bg_sign_top_uilele = 0x7f0e072d;
  public static final int fjchangliao_lib_bg_sign_top_uit = 0x7f0e072e;
  public static final int fjchangliao_lib_bg_sign_top_uiu = 0x7f0e072f;
  /**
   * The vip group begins at 0x0730 with vip_fjcl. The last constant, vip_ui7, holds 0x7f0e0736,
   * the highest id in the table.
   */
  public static final int fjchangliao_lib_bg_sign_top_vip_fjcl = 0x7f0e0730;
  public static final int fjchangliao_lib_bg_sign_top_vip_ui10 = 0x7f0e0731;
  public static final int fjchangliao_lib_bg_sign_top_vip_ui11 = 0x7f0e0732;
  public static final int fjchangliao_lib_bg_sign_top_vip_ui12 = 0x7f0e0733;
  public static final int fjchangliao_lib_bg_sign_top_vip_ui14 = 0x7f0e0734;
  public static final int fjchangliao_lib_bg_sign_top_vip_ui6 = 0x7f0e0735;
  public static final int fjchangliao_lib_bg_sign_top_vip_ui7 = 0x7f0e0736;
}
