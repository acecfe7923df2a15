/*
 * Maps mipmap image names to the int resource IDs that Android code passes to calls such as
 * setImageResource or getDrawable, so each name can be turned into an image at run time. The class
 * holds no state and has no methods; each member is a compile-time constant. The constants are
 * declared in ascending byte order of their names, and their values rise by one per declaration
 * without a gap, from 0x7f0e06b1 to 0x7f0e07c2, which is 274 IDs for 274 names. All values share
 * the upper half 0x7f0e, following the Android layout of a package byte, a type byte and a 16-bit
 * entry index.
 */
package zyxd.ycm.av;

/**
 * Declared final with only static constants, so there is nothing to instantiate or subclass.
 * Callers use the fields purely as static int constants.
 */
public final class R$mipmap {
  /**
   * Because every field is public static final and set from a literal, javac inlines the number
   * into every class that reads it. If an ID here changes, callers compiled earlier keep the old
   * number until they are recompiled. In Android builds these R classes are normally produced by
   * the resource compiler, so hand edits do not survive a rebuild.
   */
  public static final int fjchangliao_ic_bg_sign_top_vip_ui8=0x7f0e06b1;

  /**
   * The suffix after the shared stem is kept as written. A digit suffix sorts before a letter
   * suffix, so "ui8" gets 0x06b1 and "uiaxy" the next entry, 0x06b2.
   */
  public static final int fjchangliao_ic_bg_sign_top_vip_uiaxy=0x7f0e06b2;

  public static final int fjchangliao_ic_bg_today_fate_top=0x7f0e06b3;

  /**
   * Names beginning "ic_" all come before those beginning "icon_", because '_' (0x5F) is lower
   * than 'o' (0x6F) in byte order. That is why the "ic_" block runs up to 0x06ce and "icon_bag"
   * starts at 0x06cf.
   */
  public static final int fjchangliao_ic_chat_up_close=0x7f0e06b4;

  public static final int fjchangliao_ic_close_rect=0x7f0e06b5;

  public static final int fjchangliao_ic_comment_dynamic_icon=0x7f0e06b6;

  public static final int fjchangliao_ic_comment_dynamic_icon_ui12=0x7f0e06b7;

  public static final int fjchangliao_ic_diamond_sign_confirm=0x7f0e06b8;

  public static final int fjchangliao_ic_dynamic_topic_hot=0x7f0e06b9;

  public static final int fjchangliao_ic_excellent_icon_ui8=0x7f0e06ba;

  /**
   * The "down" and "up" variants are separate images with adjacent IDs; code that switches between
   * them must pick the constant explicitly, since the two values differ by one only through name
   * order.
   */
  public static final int fjchangliao_ic_gift_num_more_down=0x7f0e06bb;

  public static final int fjchangliao_ic_gift_num_more_up=0x7f0e06bc;

  public static final int fjchangliao_ic_home_young_open_more=0x7f0e06bd;

  public static final int fjchangliao_ic_icon_boy=0x7f0e06be;

  public static final int fjchangliao_ic_icon_close_recharge=0x7f0e06bf;

  public static final int fjchangliao_ic_icon_coins_sign_item=0x7f0e06c0;

  public static final int fjchangliao_ic_icon_girl=0x7f0e06c1;

  public static final int fjchangliao_ic_icon_person_photo=0x7f0e06c2;

  public static final int fjchangliao_ic_icon_sign_confirm=0x7f0e06c3;

  public static final int fjchangliao_ic_today_fate_but_icon=0x7f0e06c4;

  public static final int fjchangliao_ic_unlike_dynamic_icon_ui12=0x7f0e06c5;

  /**
   * The eight numbered volume images have consecutive IDs, 0x06c6 through 0x06cd. A caller may
   * index them by step, but only because no other name falls between them in sort order. A new
   * name such as "ic_volume_10" would sort between "_1" and "_2" and shift every later value.
   */
  public static final int fjchangliao_ic_volume_1=0x7f0e06c6;

  public static final int fjchangliao_ic_volume_2=0x7f0e06c7;

  public static final int fjchangliao_ic_volume_3=0x7f0e06c8;

  public static final int fjchangliao_ic_volume_4=0x7f0e06c9;

  public static final int fjchangliao_ic_volume_5=0x7f0e06ca;

  public static final int fjchangliao_ic_volume_6=0x7f0e06cb;

  public static final int fjchangliao_ic_volume_7=0x7f0e06cc;

  public static final int fjchangliao_ic_volume_8=0x7f0e06cd;

  /**
   * The "dialog_cancel" entry follows "_8" because '8' (0x38) sorts before 'd' (0x64).
   */
  public static final int fjchangliao_ic_volume_dialog_cancel=0x7f0e06ce;

  public static final int fjchangliao_icon_bag=0x7f0e06cf;

  public static final int fjchangliao_icon_dynamic_other_chat=0x7f0e06d0;

  public static final int fjchangliao_icon_female=0x7f0e06d1;

  /**
   * The three numbered "hello_image" images are followed by a "_ui12" variant. It sorts after "_3"
   * because a name that is a prefix of a longer one always comes first: "…_3" gets 0x06d4 and
   * "…_3_ui12" gets 0x06d5.
   */
  public static final int fjchangliao_icon_hello_image_1=0x7f0e06d2;

  public static final int fjchangliao_icon_hello_image_2=0x7f0e06d3;

  public static final int fjchangliao_icon_hello_image_3=0x7f0e06d4;

  public static final int fjchangliao_icon_hello_image_3_ui12=0x7f0e06d5;

  public static final int fjchangliao_icon_hello_next=0x7f0e06d6;

  public static final int fjchangliao_icon_hello_photo_delete=0x7f0e06d7;

  /**
   * Six variants of one image share the stem "icon_hello_right". Each has its own ID, so the
   * variant to show has to be chosen in code; nothing here links them.
   */
  public static final int fjchangliao_icon_hello_right=0x7f0e06d8;

  public static final int fjchangliao_icon_hello_right_ui12=0x7f0e06d9;

  public static final int fjchangliao_icon_hello_right_ui9=0x7f0e06da;

  public static final int fjchangliao_icon_hello_right_uiaxy=0x7f0e06db;

  public static final int fjchangliao_icon_hello_right_uilele=0x7f0e06dc;

  public static final int fjchangliao_icon_hello_right_uit=0x7f0e06dd;

  /**
   * The text, and later the voice, series repeat the numbering pattern of the image series:
   * entries 1 to 3, then a "_3_ui12" variant directly after "_3".
   */
  public static final int fjchangliao_icon_hello_text_1=0x7f0e06de;

  public static final int fjchangliao_icon_hello_text_2=0x7f0e06df;

  public static final int fjchangliao_icon_hello_text_3=0x7f0e06e0;

  public static final int fjchangliao_icon_hello_text_3_ui12=0x7f0e06e1;

  public static final int fjchangliao_icon_hello_up=0x7f0e06e2;

  public static final int fjchangliao_icon_hello_voice_1=0x7f0e06e3;

  public static final int fjchangliao_icon_hello_voice_2=0x7f0e06e4;

  public static final int fjchangliao_icon_hello_voice_3=0x7f0e06e5;

  public static final int fjchangliao_icon_hello_voice_3_ui12=0x7f0e06e6;

  public static final int fjchangliao_icon_prop_used=0x7f0e06e7;

  public static final int fjchangliao_icon_question=0x7f0e06e8;

  /**
   * The intimacy dialog icons come in red and white pairs. Within each pair "red" sorts before
   * "white", so the red ID is always the lower one, for example 0x06e9 and 0x06ea for the gift
   * pair.
   */
  public static final int fjchangliao_intimacy_dialog_icon_gift_red=0x7f0e06e9;

  public static final int fjchangliao_intimacy_dialog_icon_gift_white=0x7f0e06ea;

  public static final int fjchangliao_intimacy_dialog_icon_honour_red=0x7f0e06eb;

  public static final int fjchangliao_intimacy_dialog_icon_honour_white=0x7f0e06ec;

  public static final int fjchangliao_intimacy_dialog_icon_image_red=0x7f0e06ed;

  public static final int fjchangliao_intimacy_dialog_icon_image_white=0x7f0e06ee;

  public static final int fjchangliao_intimacy_dialog_icon_msg_red=0x7f0e06ef;

  public static final int fjchangliao_intimacy_dialog_icon_msg_white=0x7f0e06f0;

  public static final int fjchangliao_intimacy_dialog_icon_phone_red=0x7f0e06f1;

  public static final int fjchangliao_intimacy_dialog_icon_phone_white=0x7f0e06f2;

  public static final int fjchangliao_intimacy_raise_level_tips_icon=0x7f0e06f3;

  /**
   * Names with the stem "lele" precede those with "lib" because 'e' is lower than 'i'. The single
   * "lele" entry therefore sits just before the long "lib" block, which starts at 0x06f5.
   */
  public static final int fjchangliao_lele_x_tab_indicator=0x7f0e06f4;

  public static final int fjchangliao_lib_accost_video_icon=0x7f0e06f5;

  public static final int fjchangliao_lib_anchor_sex_man=0x7f0e06f6;

  public static final int fjchangliao_lib_anchor_sex_woman=0x7f0e06f7;

  public static final int fjchangliao_lib_back_icon_right_white=0x7f0e06f8;

  public static final int fjchangliao_lib_bag_bg=0x7f0e06f9;

  public static final int fjchangliao_lib_bag_gold_icon=0x7f0e06fa;

  /**
   * Beauty icons come in pairs: a base name and the same name with a trailing "2". Each pair takes
   * two adjacent IDs with the base first, so within this block the base ID is always odd and its
   * partner even.
   */
  public static final int fjchangliao_lib_beauty_ic_dy=0x7f0e06fb;

  public static final int fjchangliao_lib_beauty_ic_dy2=0x7f0e06fc;

  public static final int fjchangliao_lib_beauty_ic_et=0x7f0e06fd;

  public static final int fjchangliao_lib_beauty_ic_et2=0x7f0e06fe;

  public static final int fjchangliao_lib_beauty_ic_mb=0x7f0e06ff;

  /**
   * Here the entry index carries from 0x06ff to 0x0700. The values stay plain ints one apart
   * (0x7f0e06ff + 1 = 0x7f0e0700), so arithmetic across the carry still works.
   */
  public static final int fjchangliao_lib_beauty_ic_mb2=0x7f0e0700;

  public static final int fjchangliao_lib_beauty_ic_mp=0x7f0e0701;

  public static final int fjchangliao_lib_beauty_ic_mp2=0x7f0e0702;

  public static final int fjchangliao_lib_beauty_ic_sb=0x7f0e0703;

  public static final int fjchangliao_lib_beauty_ic_sb2=0x7f0e0704;

  public static final int fjchangliao_lib_beauty_ic_seg=0x7f0e0705;

  public static final int fjchangliao_lib_beauty_ic_seg2=0x7f0e0706;

  public static final int fjchangliao_lib_beauty_ic_sl=0x7f0e0707;

  public static final int fjchangliao_lib_beauty_ic_sl2=0x7f0e0708;

  /**
   * "sxeg" sorts after "sl" and before "xb", so its pair lands at 0x0709 and 0x070a, between the
   * "sl" and "xb" pairs rather than next to "seg".
   */
  public static final int fjchangliao_lib_beauty_ic_sxeg=0x7f0e0709;

  public static final int fjchangliao_lib_beauty_ic_sxeg2=0x7f0e070a;

  public static final int fjchangliao_lib_beauty_ic_xb=0x7f0e070b;

  public static final int fjchangliao_lib_beauty_ic_xb2=0x7f0e070c;

  public static final int fjchangliao_lib_beauty_ic_xl=0x7f0e070d;

  public static final int fjchangliao_lib_beauty_ic_xl2=0x7f0e070e;

  public static final int fjchangliao_lib_beauty_ic_zl=0x7f0e070f;

  public static final int fjchangliao_lib_beauty_ic_zl2=0x7f0e0710;

  public static final int fjchangliao_lib_beauty_ic_zx=0x7f0e0711;

  public static final int fjchangliao_lib_beauty_ic_zx2=0x7f0e0712;

  /**
   * Background images start here. "bg_hello…" and "bg_person…" come before "bg_sign" in name
   * order, which is why the sign backgrounds start at 0x0715.
   */
  public static final int fjchangliao_lib_bg_hello_chat_dialog=0x7f0e0713;

  public static final int fjchangliao_lib_bg_person_bottom=0x7f0e0714;

  /**
   * The bare "bg_sign" comes before "bg_sign_confirm", and that before "bg_sign_confirm1", because
   * each name is a prefix of the next.
   */
  public static final int fjchangliao_lib_bg_sign=0x7f0e0715;

  public static final int fjchangliao_lib_bg_sign_confirm=0x7f0e0716;

  public static final int fjchangliao_lib_bg_sign_confirm1=0x7f0e0717;

  /**
   * The top sign backgrounds form three families by stem: "top_svip", "top" and "top_vip". Since
   * '_' follows 'f' and 'u' but precedes 'v', the plain "top_fjcl" entry sorts first (0x0718),
   * then every "top_svip_…" entry, then the plain "top_ui…" entries, and the "top_vip_…" family
   * comes last.
   */
  public static final int fjchangliao_lib_bg_sign_top_fjcl=0x7f0e0718;

  public static final int fjchangliao_lib_bg_sign_top_svip_fjcl=0x7f0e0719;

  /**
   * Suffixes with digits sort as text, not as numbers. "ui10", "ui11", "ui12" and "ui14" come
   * before "ui6", "ui7" and "ui9", so "ui10" is 0x071a while "ui6" is 0x071e. Code must not assume
   * the IDs run in the numeric order of the suffix.
   */
  public static final int fjchangliao_lib_bg_sign_top_svip_ui10=0x7f0e071a;

  public static final int fjchangliao_lib_bg_sign_top_svip_ui11=0x7f0e071b;

  public static final int fjchangliao_lib_bg_sign_top_svip_ui12=0x7f0e071c;

  public static final int fjchangliao_lib_bg_sign_top_svip_ui14=0x7f0e071d;

  public static final int fjchangliao_lib_bg_sign_top_svip_ui6=0x7f0e071e;

  public static final int fjchangliao_lib_bg_sign_top_svip_ui7=0x7f0e071f;

  public static final int fjchangliao_lib_bg_sign_top_svip_ui9=0x7f0e0720;

  public static final int fjchangliao_lib_bg_sign_top_svip_uifjya=0x7f0e0721;

  public static final int fjchangliao_lib_bg_sign_top_svip_uilele=0x7f0e0722;

  public static final int fjchangliao_lib_bg_sign_top_svip_uit=0x7f0e0723;

  public static final int fjchangliao_lib_bg_sign_top_svip_uiu=0x7f0e0724;

  /**
   * The plain "top_ui…" family, 0x0725 to 0x072f, repeats the suffix order used by "top_svip":
   * digits before letters, and then "fjya", "lele", "t", "u" in letter order.
   */
  public static final int fjchangliao_lib_bg_sign_top_ui10=0x7f0e0725;

  public static final int fjchangliao_lib_bg_sign_top_ui11=0x7f0e0726;

  public static final int fjchangliao_lib_bg_sign_top_ui12=0x7f0e0727;

  public static final int fjchangliao_lib_bg_sign_top_ui14=0x7f0e0728;

  public static final int fjchangliao_lib_bg_sign_top_ui6=0x7f0e0729;

  public static final int fjchangliao_lib_bg_sign_top_ui7=0x7f0e072a;

  public static final int fjchangliao_lib_bg_sign_top_ui9=0x7f0e072b;

  public static final int fjchangliao_lib_bg_sign_top_uifjya=0x7f0e072c;

  public static final int fjchangliao_lib_bg_sign_top_uilele=0x7f0e072d;

  public static final int fjchangliao_lib_bg_sign_top_uit=0x7f0e072e;

  public static final int fjchangliao_lib_bg_sign_top_uiu=0x7f0e072f;

  /**
   * The "top_vip" family, 0x0730 to 0x073b, holds the same suffix set as "top_svip" in the same
   * order. A given suffix is therefore 0x16 entries higher here than in the svip family: "ui10" is
   * 0x071a there and 0x0731 here.
   */
  public static final int fjchangliao_lib_bg_sign_top_vip_fjcl=0x7f0e0730;

  public static final int fjchangliao_lib_bg_sign_top_vip_ui10=0x7f0e0731;

  public static final int fjchangliao_lib_bg_sign_top_vip_ui11=0x7f0e0732;

  public static final int fjchangliao_lib_bg_sign_top_vip_ui12=0x7f0e0733;

  public static final int fjchangliao_lib_bg_sign_top_vip_ui14=0x7f0e0734;

  public static final int fjchangliao_lib_bg_sign_top_vip_ui6=0x7f0e0735;

  public static final int fjchangliao_lib_bg_sign_top_vip_ui7=0x7f0e0736;

  public static final int fjchangliao_lib_bg_sign_top_vip_ui9=0x7f0e0737;

  public static final int fjchangliao_lib_bg_sign_top_vip_uifjya=0x7f0e0738;

  public static final int fjchangliao_lib_bg_sign_top_vip_uilele=0x7f0e0739;

  public static final int fjchangliao_lib_bg_sign_top_vip_uit=0x7f0e073a;

  public static final int fjchangliao_lib_bg_sign_top_vip_uiu=0x7f0e073b;

  /**
   * "bg_today_fate" precedes "bg_today_fate_top", and that precedes its "_ui11", "_ui12" and
   * "_uilele" variants, again because a prefix sorts first.
   */
  public static final int fjchangliao_lib_bg_today_fate=0x7f0e073c;

  public static final int fjchangliao_lib_bg_today_fate_top=0x7f0e073d;

  public static final int fjchangliao_lib_bg_today_fate_top_ui11=0x7f0e073e;

  public static final int fjchangliao_lib_bg_today_fate_top_ui12=0x7f0e073f;

  public static final int fjchangliao_lib_bg_today_fate_top_uilele=0x7f0e0740;

  public static final int fjchangliao_lib_black_white_icon=0x7f0e0741;

  /**
   * Check and uncheck icons come in pairs for each sex, each with a plain and a "photo" form.
   * "check_icon" precedes "check_photo_icon" because 'i' is lower than 'p'.
   */
  public static final int fjchangliao_lib_boy_check_icon=0x7f0e0742;

  public static final int fjchangliao_lib_boy_check_photo_icon=0x7f0e0743;

  public static final int fjchangliao_lib_boy_uncheck_icon=0x7f0e0744;

  public static final int fjchangliao_lib_boy_uncheck_photo_icon=0x7f0e0745;

  public static final int fjchangliao_lib_camera_icon_share_love=0x7f0e0746;

  public static final int fjchangliao_lib_card_example=0x7f0e0747;

  public static final int fjchangliao_lib_card_national_emblem=0x7f0e0748;

  public static final int fjchangliao_lib_card_person=0x7f0e0749;

  public static final int fjchangliao_lib_carton_icon=0x7f0e074a;

  /**
   * The charge images are ordered by byte value: "bag1" and "bag2" precede "top" inside
   * "charge_first", and "charge_first…" precedes "charge_more" and "charge_top".
   */
  public static final int fjchangliao_lib_charge_first_bag1_bg=0x7f0e074b;

  public static final int fjchangliao_lib_charge_first_bag2_bg=0x7f0e074c;

  public static final int fjchangliao_lib_charge_first_top_bg=0x7f0e074d;

  public static final int fjchangliao_lib_charge_more_icon=0x7f0e074e;

  public static final int fjchangliao_lib_charge_top_bg=0x7f0e074f;

  public static final int fjchangliao_lib_chat_icon_video=0x7f0e0750;

  public static final int fjchangliao_lib_chat_online_icon_ui1=0x7f0e0751;

  public static final int fjchangliao_lib_chat_page_black_back_icon3=0x7f0e0752;

  public static final int fjchangliao_lib_chat_page_more_icon3=0x7f0e0753;

  public static final int fjchangliao_lib_chat_up_close=0x7f0e0754;

  public static final int fjchangliao_lib_chat_up_close2=0x7f0e0755;

  public static final int fjchangliao_lib_comment_dynamic_icon=0x7f0e0756;

  public static final int fjchangliao_lib_common_dialog_bg=0x7f0e0757;

  public static final int fjchangliao_lib_common_dialog_bg2=0x7f0e0758;

  public static final int fjchangliao_lib_default_error=0x7f0e0759;

  public static final int fjchangliao_lib_default_girl_icon=0x7f0e075a;

  public static final int fjchangliao_lib_default_girl_icon2=0x7f0e075b;

  public static final int fjchangliao_lib_dialog_gift_icon_right=0x7f0e075c;

  /**
   * The verify icons are grouped by colour word, so blue entries sit together at 0x075d to 0x0760
   * before the uncoloured "icon" series.
   */
  public static final int fjchangliao_lib_dialog_three_verify_blue_icon1=0x7f0e075d;

  public static final int fjchangliao_lib_dialog_three_verify_blue_icon2=0x7f0e075e;

  public static final int fjchangliao_lib_dialog_three_verify_blue_icon3=0x7f0e075f;

  public static final int fjchangliao_lib_dialog_three_verify_blue_icon4=0x7f0e0760;

  public static final int fjchangliao_lib_dialog_three_verify_icon1=0x7f0e0761;

  /**
   * "icon12" sorts between "icon1" and "icon2": "icon1" is a prefix of it, and its fifth character
   * '1' is lower than '2'. That gives 0x0761, 0x0762 and 0x0763 for "icon1", "icon12" and "icon2".
   */
  public static final int fjchangliao_lib_dialog_three_verify_icon12=0x7f0e0762;

  public static final int fjchangliao_lib_dialog_three_verify_icon2=0x7f0e0763;

  public static final int fjchangliao_lib_dialog_three_verify_icon3=0x7f0e0764;

  public static final int fjchangliao_lib_dialog_three_verify_icon4=0x7f0e0765;

  public static final int fjchangliao_lib_dialog_three_verify_icon5=0x7f0e0766;

  public static final int fjchangliao_lib_dialog_three_verify_man=0x7f0e0767;

  public static final int fjchangliao_lib_dialog_three_verify_name=0x7f0e0768;

  public static final int fjchangliao_lib_dialog_three_verify_phone=0x7f0e0769;

  public static final int fjchangliao_lib_dialog_three_verify_red_icon1=0x7f0e076a;

  public static final int fjchangliao_lib_dialog_three_verify_red_icon2=0x7f0e076b;

  public static final int fjchangliao_lib_dialog_three_verify_red_icon3=0x7f0e076c;

  public static final int fjchangliao_lib_dialog_three_verify_red_icon4=0x7f0e076d;

  /**
   * After the name, phone and red entries, the yellow series closes the verify block at 0x076e to
   * 0x0771.
   */
  public static final int fjchangliao_lib_dialog_three_verify_yellow_icon1=0x7f0e076e;

  public static final int fjchangliao_lib_dialog_three_verify_yellow_icon2=0x7f0e076f;

  public static final int fjchangliao_lib_dialog_three_verify_yellow_icon3=0x7f0e0770;

  public static final int fjchangliao_lib_dialog_three_verify_yellow_icon4=0x7f0e0771;

  public static final int fjchangliao_lib_diamond_icon_small=0x7f0e0772;

  /**
   * The message background icons have a default, a guard and four vip variants. "vip_1" and
   * "vip_2" precede "vip_s_1", since digits sort before 's'.
   */
  public static final int fjchangliao_lib_dress_show_message_bg_icon_default=0x7f0e0773;

  public static final int fjchangliao_lib_dress_show_message_bg_icon_guard=0x7f0e0774;

  public static final int fjchangliao_lib_dress_show_message_bg_icon_vip_1=0x7f0e0775;

  public static final int fjchangliao_lib_dress_show_message_bg_icon_vip_2=0x7f0e0776;

  public static final int fjchangliao_lib_dress_show_message_bg_icon_vip_s_1=0x7f0e0777;

  public static final int fjchangliao_lib_dress_show_message_bg_icon_vip_s_2=0x7f0e0778;

  public static final int fjchangliao_lib_dynamic_delete_icon=0x7f0e0779;

  public static final int fjchangliao_lib_dynamic_publish_bt=0x7f0e077a;

  public static final int fjchangliao_lib_edit_info_tip_corner=0x7f0e077b;

  public static final int fjchangliao_lib_empty_round_corner_bg=0x7f0e077c;

  public static final int fjchangliao_lib_excellent_icon2=0x7f0e077d;

  public static final int fjchangliao_lib_fate_boy_entrance_icon=0x7f0e077e;

  /**
   * "chose_icon" precedes "chose_normal_icon" because 'i' is lower than 'n', so the two
   * chosen-state images are adjacent at 0x077f and 0x0780.
   */
  public static final int fjchangliao_lib_fate_item_chose_icon=0x7f0e077f;

  public static final int fjchangliao_lib_fate_item_chose_normal_icon=0x7f0e0780;

  public static final int fjchangliao_lib_fate_item_location_icon=0x7f0e0781;

  public static final int fjchangliao_lib_girl_check_icon=0x7f0e0782;

  public static final int fjchangliao_lib_girl_check_photo_icon=0x7f0e0783;

  public static final int fjchangliao_lib_girl_uncheck_icon=0x7f0e0784;

  public static final int fjchangliao_lib_girl_uncheck_photo_icon=0x7f0e0785;

  public static final int fjchangliao_lib_guard_avatar_bg=0x7f0e0786;

  public static final int fjchangliao_lib_guard_chat_extend_icon=0x7f0e0787;

  public static final int fjchangliao_lib_guard_chat_icon=0x7f0e0788;

  public static final int fjchangliao_lib_guard_chat_refuse_btn=0x7f0e0789;

  public static final int fjchangliao_lib_guard_chat_sure_btn=0x7f0e078a;

  public static final int fjchangliao_lib_guard_chat_tip_bg=0x7f0e078b;

  /**
   * "woman_icon" precedes "woman_icon1" as its prefix. The same rule places "gold_big_icon" just
   * before "gold_big_icon_fjcl".
   */
  public static final int fjchangliao_lib_guard_chat_woman_icon=0x7f0e078c;

  public static final int fjchangliao_lib_guard_chat_woman_icon1=0x7f0e078d;

  public static final int fjchangliao_lib_guard_gold_big_icon=0x7f0e078e;

  public static final int fjchangliao_lib_guard_gold_big_icon_fjcl=0x7f0e078f;

  public static final int fjchangliao_lib_guard_info_icon=0x7f0e0790;

  public static final int fjchangliao_lib_guard_null_icon=0x7f0e0791;

  public static final int fjchangliao_lib_head_upload_camera_icon=0x7f0e0792;

  public static final int fjchangliao_lib_hello_icon_right=0x7f0e0793;

  public static final int fjchangliao_lib_home_new_daily_icon=0x7f0e0794;

  public static final int fjchangliao_lib_home_stay_dialog_bg=0x7f0e0795;

  public static final int fjchangliao_lib_ic_daily_sign_bg_ui12=0x7f0e0796;

  public static final int fjchangliao_lib_ic_live_role_admin=0x7f0e0797;

  public static final int fjchangliao_lib_ic_live_role_owner=0x7f0e0798;

  /**
   * "approve_fail" and "approve_success" precede "approving" because 'e' is lower than 'i' at the
   * seventh letter of the word.
   */
  public static final int fjchangliao_lib_icon_approve_fail=0x7f0e0799;

  public static final int fjchangliao_lib_icon_approve_success=0x7f0e079a;

  public static final int fjchangliao_lib_icon_approving=0x7f0e079b;

  public static final int fjchangliao_lib_icon_close=0x7f0e079c;

  public static final int fjchangliao_lib_icon_close_recharge=0x7f0e079d;

  /**
   * "coins2_sign_item" is declared before "coins_sign_item" because '2' (0x32) is lower than '_'
   * (0x5F), giving 0x079e and 0x079f.
   */
  public static final int fjchangliao_lib_icon_coins2_sign_item=0x7f0e079e;

  public static final int fjchangliao_lib_icon_coins_sign_item=0x7f0e079f;

  public static final int fjchangliao_lib_icon_cover_guard_boy=0x7f0e07a0;

  public static final int fjchangliao_lib_icon_cover_guard_girl=0x7f0e07a1;

  /**
   * Cover icons follow the pattern of the message backgrounds: guard for each sex, then "vip_1",
   * "vip_2", "vip_s_1" and "vip_s_2".
   */
  public static final int fjchangliao_lib_icon_cover_vip_1=0x7f0e07a2;

  public static final int fjchangliao_lib_icon_cover_vip_2=0x7f0e07a3;

  public static final int fjchangliao_lib_icon_cover_vip_s_1=0x7f0e07a4;

  public static final int fjchangliao_lib_icon_cover_vip_s_2=0x7f0e07a5;

  public static final int fjchangliao_lib_icon_customer_service_online=0x7f0e07a6;

  public static final int fjchangliao_lib_icon_empty_dress=0x7f0e07a7;

  /**
   * "gold" precedes "gold2", which precedes "gold_pay", because '2' sorts before '_'.
   */
  public static final int fjchangliao_lib_icon_gold=0x7f0e07a8;

  public static final int fjchangliao_lib_icon_gold2=0x7f0e07a9;

  public static final int fjchangliao_lib_icon_gold_pay=0x7f0e07aa;

  public static final int fjchangliao_lib_icon_hello_chose=0x7f0e07ab;

  public static final int fjchangliao_lib_icon_hello_delete=0x7f0e07ac;

  public static final int fjchangliao_lib_icon_hello_hand=0x7f0e07ad;

  public static final int fjchangliao_lib_icon_hello_hi=0x7f0e07ae;

  public static final int fjchangliao_lib_icon_hello_photo=0x7f0e07af;

  /**
   * "photo" precedes "photo1_null" and "photo2_null", as a prefix first and then by digit.
   */
  public static final int fjchangliao_lib_icon_hello_photo1_null=0x7f0e07b0;

  public static final int fjchangliao_lib_icon_hello_photo2_null=0x7f0e07b1;

  public static final int fjchangliao_lib_icon_hello_play=0x7f0e07b2;

  public static final int fjchangliao_lib_icon_hello_recode=0x7f0e07b3;

  public static final int fjchangliao_lib_icon_hello_stop=0x7f0e07b4;

  public static final int fjchangliao_lib_icon_hello_tovoice=0x7f0e07b5;

  public static final int fjchangliao_lib_icon_hello_unchose=0x7f0e07b6;

  /**
   * Five voice entries follow in a row: the plain name, then "_gif", "_normal" and "_play", then
   * "_play_icon_ui12", from 0x07b7 to 0x07bb.
   */
  public static final int fjchangliao_lib_icon_hello_voice=0x7f0e07b7;

  public static final int fjchangliao_lib_icon_hello_voice_gif=0x7f0e07b8;

  public static final int fjchangliao_lib_icon_hello_voice_normal=0x7f0e07b9;

  public static final int fjchangliao_lib_icon_hello_voice_play=0x7f0e07ba;

  public static final int fjchangliao_lib_icon_hello_voice_play_icon_ui12=0x7f0e07bb;

  public static final int fjchangliao_lib_icon_love_coins_sign_item=0x7f0e07bc;

  /**
   * The null-state icons are in byte order of the words after "null_": "call_records", then the
   * "chat_" entries "call", "close", "friend", "love" and "love_me".
   */
  public static final int fjchangliao_lib_icon_null_call_records=0x7f0e07bd;

  public static final int fjchangliao_lib_icon_null_chat_call=0x7f0e07be;

  public static final int fjchangliao_lib_icon_null_chat_close=0x7f0e07bf;

  public static final int fjchangliao_lib_icon_null_chat_friend=0x7f0e07c0;

  public static final int fjchangliao_lib_icon_null_chat_love=0x7f0e07c1;

  /**
   * Last constant, at 0x7f0e07c2. Any name added to this group that sorts before it shifts the IDs
   * of all later names by one, so stored or logged IDs cannot be matched across builds; lookups
   * should go through the field names.
   */
  public static final int fjchangliao_lib_icon_null_chat_love_me=0x7f0e07c2;
}
