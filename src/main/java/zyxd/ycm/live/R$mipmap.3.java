/*
 * Gives each mipmap image resource a fixed integer id, held as a public static final int named
 * after the image, so other code can hand a name to Android resource calls instead of a raw
 * number. There are no methods and no mutable state, so nothing needs setup or a call order; code
 * only reads these constants. The 265 values rise by exactly one in the order the fields are
 * listed, from 0x7f0e0683 to 0x7f0e078b, and every one shares the high half 0x7f0e.
 */
package zyxd.ycm.live;

/**
 * Being final, the class cannot be subclassed. With no constructor declared, Java supplies a
 * public no-argument one, but an instance holds nothing because every member is static.
 */
public final class R$mipmap {

    /**
     * Under the usual Android id layout, the top byte holds the package, the next byte the
     * resource type and the low 16 bits the entry. In decimal, 0x7f0e0683 is 2131625603
     * (0x7f0e0000 = 2131623936, plus 0x683 = 1667). Since the top byte 0x7f is below 0x80, each
     * value here is a positive int.
     */
    public static final int fjchangliao_fjcl_home_fra_hello_girl=0x7f0e0683;

    /**
     * Each field is static final and set from a constant expression, so javac copies the number
     * into every class that reads it. A changed value reaches those classes only when they are
     * recompiled; until then they keep the old number.
     */
    public static final int fjchangliao_fjcl_home_fra_message_boy=0x7f0e0684;

    public static final int fjchangliao_fjcl_home_fra_message_girl=0x7f0e0685;

    /**
     * The checked and unchecked forms get consecutive ids, 0x7f0e0686 and 0x7f0e0687, but nothing
     * in this class links them. Code that swaps between the two states has to name both fields.
     */
    public static final int fjchangliao_fjcl_home_page_bt_chat_check=0x7f0e0686;

    public static final int fjchangliao_fjcl_home_page_bt_chat_uncheck=0x7f0e0687;

    public static final int fjchangliao_fjcl_home_page_bt_dynamic_check=0x7f0e0688;

    public static final int fjchangliao_fjcl_home_page_bt_dynamic_uncheck=0x7f0e0689;

    /**
     * The hex step from 0x7f0e0689 to 0x7f0e068a adds one, as nine plus one gives a in the low
     * digit. In decimal that is 2131625609 to 2131625610.
     */
    public static final int fjchangliao_fjcl_home_page_bt_home_check=0x7f0e068a;

    public static final int fjchangliao_fjcl_home_page_bt_home_un_check=0x7f0e068b;

    public static final int fjchangliao_fjcl_home_page_bt_mine_check=0x7f0e068c;

    public static final int fjchangliao_fjcl_home_page_bt_mine_uncheck=0x7f0e068d;

    public static final int fjchangliao_fjcl_home_page_bt_video_check=0x7f0e068e;

    public static final int fjchangliao_fjcl_home_page_bt_video_uncheck=0x7f0e068f;

    /**
     * Fields are compile-time constants, so they may be used as switch case labels. No two values
     * here are equal, so a switch over any of these ids compiles without duplicate-label errors.
     */
    public static final int fjchangliao_fjcl_x_tab_indicator=0x7f0e0690;

    public static final int fjchangliao_fjmnyl_x_tab_indicator=0x7f0e0691;

    public static final int fjchangliao_fjya_home_fra_hello=0x7f0e0692;

    public static final int fjchangliao_fjya_home_fra_hello_boy=0x7f0e0693;

    public static final int fjchangliao_fjya_home_fra_hello_girl=0x7f0e0694;

    public static final int fjchangliao_fjya_home_fra_message=0x7f0e0695;

    public static final int fjchangliao_fjya_home_fra_message_girl=0x7f0e0696;

    /**
     * This block repeats the ten home-page button names from the block above under a different
     * prefix. Each id sits 0x11 (17) above its partner. For example, 0x7f0e0686 + 0x11 =
     * 0x7f0e0697 for the chat check image.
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

    public static final int fjchangliao_fjznya_x_tab_indicator=0x7f0e06a1;

    public static final int fjchangliao_gift_chat_icon=0x7f0e06a2;

    public static final int fjchangliao_gift_gift_icon=0x7f0e06a3;

    public static final int fjchangliao_gift_new=0x7f0e06a4;

    /**
     * The base name and its suffixed forms each get their own id, 0x7f0e06a5 through 0x7f0e06aa.
     * Picking a variant by suffix at run time needs an explicit mapping from suffix to field,
     * because no lookup by string exists in this class.
     */
    public static final int fjchangliao_home_fra_user_tv_wall_icon=0x7f0e06a5;

    public static final int fjchangliao_home_fra_user_tv_wall_icon_ui7=0x7f0e06a6;

    public static final int fjchangliao_home_fra_user_tv_wall_icon_ui9=0x7f0e06a7;

    public static final int fjchangliao_home_fra_user_tv_wall_icon_ui_bdxy=0x7f0e06a8;

    public static final int fjchangliao_home_fra_user_tv_wall_icon_ui_fjcl=0x7f0e06a9;

    public static final int fjchangliao_home_fra_user_tv_wall_icon_ui_fjya=0x7f0e06aa;

    public static final int fjchangliao_home_page_un_read_more_bg=0x7f0e06ab;

    public static final int fjchangliao_ic_bg_sign_confirm=0x7f0e06ac;

    public static final int fjchangliao_ic_bg_sign_top_svip_ui8=0x7f0e06ad;

    public static final int fjchangliao_ic_bg_sign_top_svip_uiaxy=0x7f0e06ae;

    public static final int fjchangliao_ic_bg_sign_top_ui8=0x7f0e06af;

    public static final int fjchangliao_ic_bg_sign_top_uiaxy=0x7f0e06b0;

    public static final int fjchangliao_ic_bg_sign_top_vip_ui8=0x7f0e06b1;

    public static final int fjchangliao_ic_bg_sign_top_vip_uiaxy=0x7f0e06b2;

    public static final int fjchangliao_ic_bg_today_fate_top=0x7f0e06b3;

    public static final int fjchangliao_ic_chat_up_close=0x7f0e06b4;

    public static final int fjchangliao_ic_close_rect=0x7f0e06b5;

    public static final int fjchangliao_ic_comment_dynamic_icon=0x7f0e06b6;

    public static final int fjchangliao_ic_comment_dynamic_icon_ui12=0x7f0e06b7;

    public static final int fjchangliao_ic_diamond_sign_confirm=0x7f0e06b8;

    public static final int fjchangliao_ic_dynamic_topic_hot=0x7f0e06b9;

    public static final int fjchangliao_ic_excellent_icon_ui8=0x7f0e06ba;

    public static final int fjchangliao_ic_gift_num_more_down=0x7f0e06bb;

    public static final int fjchangliao_ic_gift_num_more_up=0x7f0e06bc;

    public static final int fjchangliao_ic_home_young_open_more=0x7f0e06bd;

    /**
     * The two gender icons are not adjacent: 0x7f0e06be and 0x7f0e06c1 have two other ids between
     * them. Neither can be derived from the other by adding one.
     */
    public static final int fjchangliao_ic_icon_boy=0x7f0e06be;

    public static final int fjchangliao_ic_icon_close_recharge=0x7f0e06bf;

    public static final int fjchangliao_ic_icon_coins_sign_item=0x7f0e06c0;

    public static final int fjchangliao_ic_icon_girl=0x7f0e06c1;

    public static final int fjchangliao_ic_icon_person_photo=0x7f0e06c2;

    public static final int fjchangliao_ic_icon_sign_confirm=0x7f0e06c3;

    public static final int fjchangliao_ic_today_fate_but_icon=0x7f0e06c4;

    public static final int fjchangliao_ic_unlike_dynamic_icon_ui12=0x7f0e06c5;

    /**
     * The eight numbered volume frames run from 0x7f0e06c6 to 0x7f0e06cd in steps of one, so the
     * first plus 7 equals the eighth. Arithmetic like that holds only while these exact values
     * stand, whereas an array built from the fields stays correct.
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
     * The cancel image that follows the volume frames takes the next id, 0x7f0e06ce. Any loop that
     * walks the frame ids by adding one must stop after eight steps, or it will run into this
     * unrelated image.
     */
    public static final int fjchangliao_ic_volume_dialog_cancel=0x7f0e06ce;

    public static final int fjchangliao_icon_bag=0x7f0e06cf;

    public static final int fjchangliao_icon_dynamic_other_chat=0x7f0e06d0;

    public static final int fjchangliao_icon_female=0x7f0e06d1;

    public static final int fjchangliao_icon_hello_image_1=0x7f0e06d2;

    public static final int fjchangliao_icon_hello_image_2=0x7f0e06d3;

    public static final int fjchangliao_icon_hello_image_3=0x7f0e06d4;

    public static final int fjchangliao_icon_hello_image_3_ui12=0x7f0e06d5;

    public static final int fjchangliao_icon_hello_next=0x7f0e06d6;

    public static final int fjchangliao_icon_hello_photo_delete=0x7f0e06d7;

    public static final int fjchangliao_icon_hello_right=0x7f0e06d8;

    /**
     * These five hello_right variants take 0x7f0e06d9 to 0x7f0e06dd, ordered by the characters of
     * their suffixes rather than by any numeric value. That is why ui12 comes before ui9.
     */
    public static final int fjchangliao_icon_hello_right_ui12=0x7f0e06d9;

    public static final int fjchangliao_icon_hello_right_ui9=0x7f0e06da;

    public static final int fjchangliao_icon_hello_right_uiaxy=0x7f0e06db;

    public static final int fjchangliao_icon_hello_right_uilele=0x7f0e06dc;

    public static final int fjchangliao_icon_hello_right_uit=0x7f0e06dd;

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
     * The intimacy dialog icons come in red and white pairs on consecutive ids, red first. For
     * example, gift_red is 0x7f0e06e9 and gift_white is 0x7f0e06ea. Across the five pairs the
     * range runs to 0x7f0e06f2.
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

    public static final int fjchangliao_lele_x_tab_indicator=0x7f0e06f4;

    public static final int fjchangliao_lib_accost_video_icon=0x7f0e06f5;

    public static final int fjchangliao_lib_anchor_sex_man=0x7f0e06f6;

    public static final int fjchangliao_lib_anchor_sex_woman=0x7f0e06f7;

    public static final int fjchangliao_lib_back_icon_right_white=0x7f0e06f8;

    public static final int fjchangliao_lib_bag_bg=0x7f0e06f9;

    public static final int fjchangliao_lib_bag_gold_icon=0x7f0e06fa;

    /**
     * Each beauty icon and its "2" form sit on consecutive ids, for example 0x7f0e06fb and
     * 0x7f0e06fc. The twelve pairs fill 0x7f0e06fb to 0x7f0e0712.
     */
    public static final int fjchangliao_lib_beauty_ic_dy=0x7f0e06fb;

    public static final int fjchangliao_lib_beauty_ic_dy2=0x7f0e06fc;

    public static final int fjchangliao_lib_beauty_ic_et=0x7f0e06fd;

    public static final int fjchangliao_lib_beauty_ic_et2=0x7f0e06fe;

    public static final int fjchangliao_lib_beauty_ic_mb=0x7f0e06ff;

    /**
     * Here the low bits carry from 0x06ff to 0x0700, so the entry part grows by one even though
     * two hex digits change. Decimal 2131625727 becomes 2131625728.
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

    public static final int fjchangliao_lib_bg_hello_chat_dialog=0x7f0e0713;

    public static final int fjchangliao_lib_bg_person_bottom=0x7f0e0714;

    /**
     * In the sign-background series below, the svip, plain and vip groups are each sorted by
     * suffix text. Their ids are therefore not lined up group against group.
     */
    public static final int fjchangliao_lib_bg_sign=0x7f0e0715;

    public static final int fjchangliao_lib_bg_sign_confirm=0x7f0e0716;

    public static final int fjchangliao_lib_bg_sign_confirm1=0x7f0e0717;

    public static final int fjchangliao_lib_bg_sign_top_fjcl=0x7f0e0718;

    /**
     * Suffixes sort as text, so ui10, ui11, ui12 and ui14 come before ui6. As a result, ui14 has
     * 0x7f0e071d while ui6 has the higher 0x7f0e071e. The twelve svip ids end at 0x7f0e0724.
     */
    public static final int fjchangliao_lib_bg_sign_top_svip_fjcl=0x7f0e0719;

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
     * This plain group has eleven ids and no fjcl entry, so offsets between groups differ. Plain
     * ui10 (0x7f0e0725) is 11 above svip ui10 (0x7f0e071a), but vip ui10 (0x7f0e0731) is 12 above
     * plain ui10. Converting between groups by adding a fixed number does not work.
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
     * The vip group again starts with its fjcl entry and has twelve ids, 0x7f0e0730 to 0x7f0e073b,
     * matching the svip group's size. Each vip id is 0x17 (23) above its svip partner, for example
     * 0x7f0e0719 + 0x17 = 0x7f0e0730.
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
     * Five today-fate backgrounds take 0x7f0e073c to 0x7f0e0740. The suffixed forms follow the
     * base names in text order.
     */
    public static final int fjchangliao_lib_bg_today_fate=0x7f0e073c;

    public static final int fjchangliao_lib_bg_today_fate_top=0x7f0e073d;

    public static final int fjchangliao_lib_bg_today_fate_top_ui11=0x7f0e073e;

    public static final int fjchangliao_lib_bg_today_fate_top_ui12=0x7f0e073f;

    public static final int fjchangliao_lib_bg_today_fate_top_uilele=0x7f0e0740;

    public static final int fjchangliao_lib_black_white_icon=0x7f0e0741;

    /**
     * The boy check images, 0x7f0e0742 to 0x7f0e0745, mirror the girl set further down. Each girl
     * id is 0x40 (64) higher, for example 0x7f0e0742 + 0x40 = 0x7f0e0782.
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
     * The three-verify images form colour groups of four: blue at 0x7f0e075d to 0x7f0e0760, red at
     * 0x7f0e076a to 0x7f0e076d, and yellow at 0x7f0e076e to 0x7f0e0771. The unprefixed icons and
     * three other images sit between blue and red.
     */
    public static final int fjchangliao_lib_dialog_three_verify_blue_icon1=0x7f0e075d;

    public static final int fjchangliao_lib_dialog_three_verify_blue_icon2=0x7f0e075e;

    public static final int fjchangliao_lib_dialog_three_verify_blue_icon3=0x7f0e075f;

    public static final int fjchangliao_lib_dialog_three_verify_blue_icon4=0x7f0e0760;

    public static final int fjchangliao_lib_dialog_three_verify_icon1=0x7f0e0761;

    /**
     * Because names sort as text, icon12 (0x7f0e0762) falls between icon1 (0x7f0e0761) and icon2
     * (0x7f0e0763). A number in a name therefore does not give its id's position.
     */
    public static final int fjchangliao_lib_dialog_three_verify_icon12=0x7f0e0762;

    public static final int fjchangliao_lib_dialog_three_verify_icon2=0x7f0e0763;

    public static final int fjchangliao_lib_dialog_three_verify_icon3=0x7f0e0764;

    public static final int fjchangliao_lib_dialog_three_verify_icon4=0x7f0e0765;

    public static final int fjchangliao_lib_dialog_three_verify_icon5=0x7f0e0766;

    public static final int fjchangliao_lib_dialog_three_verify_man=0x7f0e0767;

    public static final int fjchangliao_lib_dialog_three_verify_name=0x7f0e0768;

    public static final int fjchangliao_lib_dialog_three_verify_phone=0x7f0e0769;

    /**
     * The red group starts 0x0d (13) after the blue group, at 0x7f0e076a against 0x7f0e075d. The
     * yellow group then follows directly from the red one, four ids on.
     */
    public static final int fjchangliao_lib_dialog_three_verify_red_icon1=0x7f0e076a;

    public static final int fjchangliao_lib_dialog_three_verify_red_icon2=0x7f0e076b;

    public static final int fjchangliao_lib_dialog_three_verify_red_icon3=0x7f0e076c;

    public static final int fjchangliao_lib_dialog_three_verify_red_icon4=0x7f0e076d;

    public static final int fjchangliao_lib_dialog_three_verify_yellow_icon1=0x7f0e076e;

    public static final int fjchangliao_lib_dialog_three_verify_yellow_icon2=0x7f0e076f;

    public static final int fjchangliao_lib_dialog_three_verify_yellow_icon3=0x7f0e0770;

    public static final int fjchangliao_lib_dialog_three_verify_yellow_icon4=0x7f0e0771;

    public static final int fjchangliao_lib_diamond_icon_small=0x7f0e0772;

    public static final int fjchangliao_lib_dress_show_message_bg_icon_default=0x7f0e0773;

    public static final int fjchangliao_lib_dress_show_message_bg_icon_guard=0x7f0e0774;

    /**
     * Text order places vip_1 and vip_2 (0x7f0e0775, 0x7f0e0776) before vip_s_1 and vip_s_2
     * (0x7f0e0777, 0x7f0e0778). This holds because '1' and '2' sort before 's'.
     */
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

    public static final int fjchangliao_lib_fate_item_chose_icon=0x7f0e077f;

    public static final int fjchangliao_lib_fate_item_chose_normal_icon=0x7f0e0780;

    public static final int fjchangliao_lib_fate_item_location_icon=0x7f0e0781;

    /**
     * The girl set keeps the same order as the boy set: check, check_photo, uncheck,
     * uncheck_photo. The ids run from 0x7f0e0782 to 0x7f0e0785.
     */
    public static final int fjchangliao_lib_girl_check_icon=0x7f0e0782;

    public static final int fjchangliao_lib_girl_check_photo_icon=0x7f0e0783;

    public static final int fjchangliao_lib_girl_uncheck_icon=0x7f0e0784;

    public static final int fjchangliao_lib_girl_uncheck_photo_icon=0x7f0e0785;

    public static final int fjchangliao_lib_guard_avatar_bg=0x7f0e0786;

    public static final int fjchangliao_lib_guard_chat_extend_icon=0x7f0e0787;

    public static final int fjchangliao_lib_guard_chat_icon=0x7f0e0788;

    public static final int fjchangliao_lib_guard_chat_refuse_btn=0x7f0e0789;

    public static final int fjchangliao_lib_guard_chat_sure_btn=0x7f0e078a;

    /**
     * This last value closes the run. 0x78b − 0x683 = 0x108 = 264 steps, so the class holds 265
     * ids, none repeated and none skipped.
     */
    public static final int fjchangliao_lib_guard_chat_tip_bg=0x7f0e078b;

}
