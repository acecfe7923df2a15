/*
 * Holds integer IDs for mipmap image resources as named constants, so code can reference each
 * image by a field name instead of a raw number. The class has no methods or state; callers read a
 * field and pass its value wherever the Android API expects a resource ID, such as
 * setImageResource or getDrawable. Every value follows the Android resource ID layout 0xPPTTEEEE.
 * Here the package byte is 0x7f and the type byte is 0x0e for all entries, and only the low entry
 * index changes. Names are listed in lexicographic order, and the IDs rise along with that order.
 */
package zyxd.ycm.mine;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant. javac
 * copies the number itself into any class that reads it, rather than linking to this field. If a
 * value here changes, callers that were already compiled keep the old number until they are
 * recompiled too. Because the fields are constants, they can also serve as switch case labels.
 */
public final class R$mipmap {

    /**
     * Worked example: 0x7f0e0157 is 0x7f000000 (2130706432) plus 0x0e0000 (917504) plus 0x157
     * (343), which gives 2131624279. That decimal form is what appears when an ID is logged with
     * Integer.toString. The top bit is zero, so every value in this class is a positive int.
     */
    public static final int fjchangliao_app_ic_chat_people_white = 0x7f0e0157;

    public static final int fjchangliao_app_ic_chat_sort_up = 0x7f0e0158;

    public static final int fjchangliao_app_ic_clear_search = 0x7f0e0159;

    /**
     * The suffixed name sorts right after its base name, so its ID is one above: 0x7f0e0159
     * becomes 0x7f0e015a. A numeric suffix in a name does not mean the two images are related at
     * runtime.
     */
    public static final int fjchangliao_app_ic_clear_search2 = 0x7f0e015a;

    public static final int fjchangliao_app_ic_cohabi_result_light_bg1 = 0x7f0e015b;

    public static final int fjchangliao_app_ic_cohabi_result_light_bg2 = 0x7f0e015c;

    public static final int fjchangliao_app_ic_cohabitation_avatar_tag = 0x7f0e015d;

    public static final int fjchangliao_app_ic_cohabitation_avatar_tag2 = 0x7f0e015e;

    public static final int fjchangliao_app_ic_cohabitation_bg = 0x7f0e015f;

    public static final int fjchangliao_app_ic_cohabitation_bg1 = 0x7f0e0160;

    public static final int fjchangliao_app_ic_cohabitation_bg2 = 0x7f0e0161;

    /**
     * Names that share a prefix, such as the cohabitation_bg group, are ordered by the text after
     * the prefix. In that order bg, bg1 and bg2 come before bg_success, and the IDs run 0x15f
     * through 0x162 to match.
     */
    public static final int fjchangliao_app_ic_cohabitation_bg_success = 0x7f0e0162;

    public static final int fjchangliao_app_ic_cohabitation_heart = 0x7f0e0163;

    public static final int fjchangliao_app_ic_cohabitation_success = 0x7f0e0164;

    public static final int fjchangliao_app_ic_cohabitation_tips = 0x7f0e0165;

    public static final int fjchangliao_app_ic_cohaby_heart = 0x7f0e0166;

    public static final int fjchangliao_app_ic_cohaby_matches = 0x7f0e0167;

    public static final int fjchangliao_app_ic_complete_info_up = 0x7f0e0168;

    public static final int fjchangliao_app_ic_conversation_more_bottom = 0x7f0e0169;

    public static final int fjchangliao_app_ic_conversation_more_right = 0x7f0e016a;

    public static final int fjchangliao_app_ic_create_room_ay = 0x7f0e016b;

    public static final int fjchangliao_app_ic_cryptolalia_award = 0x7f0e016c;

    public static final int fjchangliao_app_ic_cryptolalia_msg = 0x7f0e016d;

    public static final int fjchangliao_app_ic_cryptolalia_right = 0x7f0e016e;

    public static final int fjchangliao_app_ic_cryptolalia_star = 0x7f0e016f;

    public static final int fjchangliao_app_ic_cryptolalia_star2 = 0x7f0e0170;

    public static final int fjchangliao_app_ic_cryptolalia_star_max = 0x7f0e0171;

    public static final int fjchangliao_app_ic_cryptolalia_tag_delete = 0x7f0e0172;

    public static final int fjchangliao_app_ic_cryptolalia_tag_i1 = 0x7f0e0173;

    public static final int fjchangliao_app_ic_cryptolalia_tag_i2 = 0x7f0e0174;

    public static final int fjchangliao_app_ic_cryptolalia_tag_i3 = 0x7f0e0175;

    public static final int fjchangliao_app_ic_cryptolalia_tag_i4 = 0x7f0e0176;

    public static final int fjchangliao_app_ic_cryptolalia_tag_i5 = 0x7f0e0177;

    public static final int fjchangliao_app_ic_cryptolalia_tag_i6 = 0x7f0e0178;

    public static final int fjchangliao_app_ic_cryptolalia_tag_i7 = 0x7f0e0179;

    public static final int fjchangliao_app_ic_cryptolalia_tag_i8 = 0x7f0e017a;

    public static final int fjchangliao_app_ic_cryptolalia_title = 0x7f0e017b;

    /**
     * The IDs are not a dense run. This field is 0x7f0e017c, and the next one is 0x7f0e017e, a
     * step of 2 rather than 1. Code must never compute a neighbouring image's ID by adding an
     * offset to this value.
     */
    public static final int fjchangliao_app_ic_cup = 0x7f0e017c;

    public static final int fjchangliao_app_ic_dating_bg_1 = 0x7f0e017e;

    public static final int fjchangliao_app_ic_dating_bg_2 = 0x7f0e017f;

    public static final int fjchangliao_app_ic_dating_icon_1 = 0x7f0e0180;

    public static final int fjchangliao_app_ic_dating_icon_2 = 0x7f0e0181;

    public static final int fjchangliao_app_ic_dating_icon_3 = 0x7f0e0182;

    public static final int fjchangliao_app_ic_dating_ing = 0x7f0e0183;

    public static final int fjchangliao_app_ic_dating_music = 0x7f0e0184;

    public static final int fjchangliao_app_ic_dating_music_close = 0x7f0e0185;

    public static final int fjchangliao_app_ic_dating_txt = 0x7f0e0186;

    /**
     * The boy and girl default avatars sit next to each other, at 0x187 and 0x188. Any choice
     * between them has to be made by code that names each field, not by adding a gender index to
     * the first ID, because of the gaps elsewhere in this table.
     */
    public static final int fjchangliao_app_ic_def_avatar_boy = 0x7f0e0187;

    public static final int fjchangliao_app_ic_def_avatar_girl = 0x7f0e0188;

    public static final int fjchangliao_app_ic_dialog_coin = 0x7f0e0189;

    public static final int fjchangliao_app_ic_dress_store_coin = 0x7f0e018a;

    public static final int fjchangliao_app_ic_dynamic_comment = 0x7f0e018b;

    public static final int fjchangliao_app_ic_dynamic_comment_more = 0x7f0e018c;

    public static final int fjchangliao_app_ic_dynamic_detail_like_normal = 0x7f0e018d;

    public static final int fjchangliao_app_ic_dynamic_detail_liked = 0x7f0e018e;

    public static final int fjchangliao_app_ic_dynamic_detail_location = 0x7f0e018f;

    public static final int fjchangliao_app_ic_dynamic_detail_tips_close = 0x7f0e0190;

    public static final int fjchangliao_app_ic_dynamic_gift = 0x7f0e0191;

    public static final int fjchangliao_app_ic_dynamic_like = 0x7f0e0192;

    public static final int fjchangliao_app_ic_dynamic_liked = 0x7f0e0193;

    public static final int fjchangliao_app_ic_dynamic_location = 0x7f0e0194;

    public static final int fjchangliao_app_ic_dynamic_more_white = 0x7f0e0195;

    public static final int fjchangliao_app_ic_dynamic_msg = 0x7f0e0196;

    public static final int fjchangliao_app_ic_dynamic_send = 0x7f0e0197;

    public static final int fjchangliao_app_ic_dynamic_topic_more = 0x7f0e0198;

    public static final int fjchangliao_app_ic_edit_info_camera = 0x7f0e0199;

    public static final int fjchangliao_app_ic_face = 0x7f0e019a;

    public static final int fjchangliao_app_ic_family_add = 0x7f0e019b;

    public static final int fjchangliao_app_ic_family_at_all = 0x7f0e019c;

    /**
     * The entry index jumps from 0x19c to 0x19f here. A loop that walks from family_add to
     * family_back_top by increments of one would reach IDs that no field in this class names.
     */
    public static final int fjchangliao_app_ic_family_back_top = 0x7f0e019f;

    public static final int fjchangliao_app_ic_family_create = 0x7f0e01a1;

    public static final int fjchangliao_app_ic_family_icon = 0x7f0e01a2;

    /**
     * Another jump, from 0x1a2 to 0x1a6. The family icon entries are therefore not contiguous,
     * even though their names are close.
     */
    public static final int fjchangliao_app_ic_family_icon_rect = 0x7f0e01a6;

    public static final int fjchangliao_app_ic_family_invite = 0x7f0e01a7;

    public static final int fjchangliao_app_ic_family_join_rem_icon = 0x7f0e01a8;

    public static final int fjchangliao_app_ic_family_join_rem_icon2 = 0x7f0e01a9;

    /**
     * The largest jump in this class is from 0x1a9 to 0x1b5, which is 12 steps. Only the exact
     * field values are valid handles.
     */
    public static final int fjchangliao_app_ic_family_search = 0x7f0e01b5;

    public static final int fjchangliao_app_ic_family_share_dynamic = 0x7f0e01b6;

    public static final int fjchangliao_app_ic_family_sign = 0x7f0e01b7;

    /**
     * This gap runs from 0x1b7 to 0x1be. The five female variants that follow are consecutive,
     * from 0x1be to 0x1c2, but that is a fact about this table, not a rule to rely on.
     */
    public static final int fjchangliao_app_ic_female = 0x7f0e01be;

    public static final int fjchangliao_app_ic_female_min = 0x7f0e01bf;

    public static final int fjchangliao_app_ic_female_new = 0x7f0e01c0;

    public static final int fjchangliao_app_ic_female_ui14 = 0x7f0e01c1;

    public static final int fjchangliao_app_ic_female_uncheck = 0x7f0e01c2;

    public static final int fjchangliao_app_ic_find_dynamic_release = 0x7f0e01c3;

    public static final int fjchangliao_app_ic_find_dynamic_release_more = 0x7f0e01c4;

    /**
     * The step here is from 0x1c4 to 0x1c7. The heart, hello and hobby entries that follow
     * continue one by one from 0x1c7.
     */
    public static final int fjchangliao_app_ic_heart_chat = 0x7f0e01c7;

    public static final int fjchangliao_app_ic_heart_like = 0x7f0e01c8;

    public static final int fjchangliao_app_ic_hello_cancel = 0x7f0e01c9;

    public static final int fjchangliao_app_ic_hello_save = 0x7f0e01ca;

    public static final int fjchangliao_app_ic_hobby_label = 0x7f0e01cb;

    public static final int fjchangliao_app_ic_home_edit_info_red = 0x7f0e01cc;

    public static final int fjchangliao_app_ic_home_fate = 0x7f0e01cd;

    public static final int fjchangliao_app_ic_home_list_pause = 0x7f0e01ce;

    public static final int fjchangliao_app_ic_home_list_play = 0x7f0e01cf;

    /**
     * The numbered home_menu icons 1 to 4 have consecutive IDs, 0x1d0 to 0x1d3. Code that picks
     * one of them by a position value still needs an explicit mapping from that value to a field.
     * An arithmetic form such as base + (n - 1) only holds while the table stays exactly as it is.
     */
    public static final int fjchangliao_app_ic_home_menu_1 = 0x7f0e01d0;

    public static final int fjchangliao_app_ic_home_menu_2 = 0x7f0e01d1;

    public static final int fjchangliao_app_ic_home_menu_3 = 0x7f0e01d2;

    public static final int fjchangliao_app_ic_home_menu_4 = 0x7f0e01d3;

    public static final int fjchangliao_app_ic_home_menu_filter_no = 0x7f0e01d4;

    public static final int fjchangliao_app_ic_home_menu_filter_no_fjcl = 0x7f0e01d5;

    public static final int fjchangliao_app_ic_home_menu_filter_no_ui11 = 0x7f0e01d6;

    public static final int fjchangliao_app_ic_home_menu_filter_no_ui12 = 0x7f0e01d7;

    public static final int fjchangliao_app_ic_home_menu_filter_no_uiu = 0x7f0e01d8;

    public static final int fjchangliao_app_ic_home_menu_filter_yes = 0x7f0e01d9;

    public static final int fjchangliao_app_ic_home_menu_filter_yes_fjcl = 0x7f0e01da;

    public static final int fjchangliao_app_ic_home_menu_filter_yes_ui11 = 0x7f0e01db;

    public static final int fjchangliao_app_ic_home_menu_filter_yes_ui12 = 0x7f0e01dc;

    /**
     * The fjcl_1 to fjcl_6 run is consecutive, 0x1dd to 0x1e2. That makes each one a single step
     * from its neighbour, but the same is not true across every group.
     */
    public static final int fjchangliao_app_ic_home_menu_fjcl_1 = 0x7f0e01dd;

    public static final int fjchangliao_app_ic_home_menu_fjcl_2 = 0x7f0e01de;

    public static final int fjchangliao_app_ic_home_menu_fjcl_3 = 0x7f0e01df;

    public static final int fjchangliao_app_ic_home_menu_fjcl_4 = 0x7f0e01e0;

    public static final int fjchangliao_app_ic_home_menu_fjcl_5 = 0x7f0e01e1;

    public static final int fjchangliao_app_ic_home_menu_fjcl_6 = 0x7f0e01e2;

    public static final int fjchangliao_app_ic_home_menu_fjya_1 = 0x7f0e01e3;

    /**
     * The name numbers skip from fjya_1 to fjya_3, yet the IDs 0x1e3 and 0x1e4 are adjacent. The
     * number in a name is not an index into the ID range. For example, fjya_9 is 0x1e6, not 0x1e3
     * + 8.
     */
    public static final int fjchangliao_app_ic_home_menu_fjya_3 = 0x7f0e01e4;

    public static final int fjchangliao_app_ic_home_menu_fjya_4 = 0x7f0e01e5;

    public static final int fjchangliao_app_ic_home_menu_fjya_9 = 0x7f0e01e6;

    public static final int fjchangliao_app_ic_home_menu_icon1 = 0x7f0e01e7;

    public static final int fjchangliao_app_ic_home_menu_icon2 = 0x7f0e01e8;

    public static final int fjchangliao_app_ic_home_menu_icon3 = 0x7f0e01e9;

    public static final int fjchangliao_app_ic_home_menu_icon4 = 0x7f0e01ea;

    public static final int fjchangliao_app_ic_home_menu_icon5 = 0x7f0e01eb;

    public static final int fjchangliao_app_ic_home_menu_icon6 = 0x7f0e01ec;

    public static final int fjchangliao_app_ic_home_menu_icon7 = 0x7f0e01ed;

    public static final int fjchangliao_app_ic_home_menu_icon8 = 0x7f0e01ee;

    public static final int fjchangliao_app_ic_home_menu_icon_cryptolalia = 0x7f0e01ef;

    public static final int fjchangliao_app_ic_home_menu_icon_honnor = 0x7f0e01f0;

    public static final int fjchangliao_app_ic_home_menu_icon_love = 0x7f0e01f1;

    public static final int fjchangliao_app_ic_home_menu_icon_one = 0x7f0e01f2;

    public static final int fjchangliao_app_ic_home_menu_icon_sound = 0x7f0e01f3;

    public static final int fjchangliao_app_ic_home_menu_icon_ui12_1 = 0x7f0e01f4;

    public static final int fjchangliao_app_ic_home_menu_icon_ui12_2 = 0x7f0e01f5;

    public static final int fjchangliao_app_ic_home_menu_icon_ui12_3 = 0x7f0e01f6;

    public static final int fjchangliao_app_ic_home_menu_icon_ui12_4 = 0x7f0e01f7;

    public static final int fjchangliao_app_ic_home_menu_icon_ui12_5 = 0x7f0e01f8;

    public static final int fjchangliao_app_ic_home_menu_icon_ui12_6 = 0x7f0e01f9;

    public static final int fjchangliao_app_ic_home_menu_icon_ui7_1 = 0x7f0e01fa;

    public static final int fjchangliao_app_ic_home_menu_icon_ui7_2 = 0x7f0e01fb;

    public static final int fjchangliao_app_ic_home_menu_icon_ui7_3 = 0x7f0e01fc;

    public static final int fjchangliao_app_ic_home_menu_icon_ui7_4 = 0x7f0e01fd;

    public static final int fjchangliao_app_ic_home_menu_icon_ui7_5 = 0x7f0e01fe;

    public static final int fjchangliao_app_ic_home_menu_icon_ui7_6 = 0x7f0e01ff;

    public static final int fjchangliao_app_ic_home_menu_icon_ui7_7 = 0x7f0e0200;

    public static final int fjchangliao_app_ic_home_menu_icon_ui7_8 = 0x7f0e0201;

    public static final int fjchangliao_app_ic_home_menu_icon_ui9_0 = 0x7f0e0202;

    public static final int fjchangliao_app_ic_home_menu_icon_ui9_1 = 0x7f0e0203;

    /**
     * Because the order is by text, ui9_10 sorts between ui9_1 and ui9_2, and its ID 0x204 falls
     * between theirs (0x203 and 0x205). A list built by sorting these names would put 10 before 2.
     */
    public static final int fjchangliao_app_ic_home_menu_icon_ui9_10 = 0x7f0e0204;

    public static final int fjchangliao_app_ic_home_menu_icon_ui9_2 = 0x7f0e0205;

    public static final int fjchangliao_app_ic_home_menu_icon_ui9_3 = 0x7f0e0206;

    public static final int fjchangliao_app_ic_home_menu_icon_ui9_4 = 0x7f0e0207;

    /**
     * ui9_4 is 0x207 and ui9_6 is 0x208, so two names whose numbers differ by 2 have IDs that
     * differ by 1. Map from name to ID only through the fields.
     */
    public static final int fjchangliao_app_ic_home_menu_icon_ui9_6 = 0x7f0e0208;

    public static final int fjchangliao_app_ic_home_menu_icon_ui9_8 = 0x7f0e0209;

    public static final int fjchangliao_app_ic_home_menu_icon_ui9_9 = 0x7f0e020a;

    public static final int fjchangliao_app_ic_home_menu_icon_ui_bdxy_1 = 0x7f0e020b;

    public static final int fjchangliao_app_ic_home_menu_icon_ui_bdxy_2 = 0x7f0e020c;

    public static final int fjchangliao_app_ic_home_menu_icon_ui_bdxy_3 = 0x7f0e020d;

    public static final int fjchangliao_app_ic_home_menu_icon_ui_bdxy_4 = 0x7f0e020e;

    public static final int fjchangliao_app_ic_home_menu_icon_uilxyh_1 = 0x7f0e020f;

    public static final int fjchangliao_app_ic_home_menu_icon_uilxyh_2 = 0x7f0e0210;

    public static final int fjchangliao_app_ic_home_menu_icon_uit_1 = 0x7f0e0211;

    public static final int fjchangliao_app_ic_home_menu_icon_uit_2 = 0x7f0e0212;

    public static final int fjchangliao_app_ic_home_menu_icon_uit_3 = 0x7f0e0213;

    public static final int fjchangliao_app_ic_home_menu_icon_uit_4 = 0x7f0e0214;

    public static final int fjchangliao_app_ic_home_menu_icon_uit_5 = 0x7f0e0215;

    public static final int fjchangliao_app_ic_home_menu_icon_uit_6 = 0x7f0e0216;

    public static final int fjchangliao_app_ic_home_menu_icon_uitccl_11 = 0x7f0e0217;

    public static final int fjchangliao_app_ic_home_menu_icon_uitccl_3 = 0x7f0e0218;

    public static final int fjchangliao_app_ic_home_menu_icon_uitccl_5 = 0x7f0e0219;

    public static final int fjchangliao_app_ic_home_menu_icon_uitccl_9 = 0x7f0e021a;

    public static final int fjchangliao_app_ic_home_menu_icon_uiv_i1 = 0x7f0e021b;

    public static final int fjchangliao_app_ic_home_menu_icon_uiv_i2 = 0x7f0e021c;

    public static final int fjchangliao_app_ic_home_menu_icon_uiw_1 = 0x7f0e021d;

    public static final int fjchangliao_app_ic_home_menu_icon_uiw_2 = 0x7f0e021e;

    public static final int fjchangliao_app_ic_home_menu_ui_bdxy_icon1 = 0x7f0e021f;

    public static final int fjchangliao_app_ic_home_menu_ui_bdxy_icon4 = 0x7f0e0220;

    public static final int fjchangliao_app_ic_home_menu_ui_bdxy_icon5 = 0x7f0e0221;

    public static final int fjchangliao_app_ic_home_menu_ui_lele_icon1 = 0x7f0e0222;

    /**
     * The same text ordering places lele_icon1001 and lele_icon1002 (0x223 and 0x224) between
     * lele_icon1 and lele_icon2. A name that looks numerically larger does not get a larger ID
     * than its shorter neighbours.
     */
    public static final int fjchangliao_app_ic_home_menu_ui_lele_icon1001 = 0x7f0e0223;

    public static final int fjchangliao_app_ic_home_menu_ui_lele_icon1002 = 0x7f0e0224;

    public static final int fjchangliao_app_ic_home_menu_ui_lele_icon2 = 0x7f0e0225;

    public static final int fjchangliao_app_ic_home_menu_ui_lele_icon3 = 0x7f0e0226;

    public static final int fjchangliao_app_ic_home_menu_ui_lele_icon4 = 0x7f0e0227;

    public static final int fjchangliao_app_ic_home_menu_ui_lele_icon6 = 0x7f0e0228;

    public static final int fjchangliao_app_ic_home_menu_ui_lele_icon7 = 0x7f0e0229;

    public static final int fjchangliao_app_ic_home_menu_ui_lele_icon8 = 0x7f0e022a;

    public static final int fjchangliao_app_ic_home_menu_ui_uiv_ic1 = 0x7f0e022b;

    public static final int fjchangliao_app_ic_home_menu_ui_uiv_ic2 = 0x7f0e022c;

    public static final int fjchangliao_app_ic_home_menu_ui_uiv_ic3 = 0x7f0e022d;

    public static final int fjchangliao_app_ic_home_menu_ui_uiv_ic4 = 0x7f0e022e;

    public static final int fjchangliao_app_ic_home_menu_ui_uiv_ic5 = 0x7f0e022f;

    public static final int fjchangliao_app_ic_home_menu_ui_uiv_ic6 = 0x7f0e0230;

    /**
     * The home_page group runs from 0x231 to 0x245 with no breaks. The alphabetical order puts
     * female (0x238) and male (0x23f) apart, with the other profile entries between them.
     */
    public static final int fjchangliao_app_ic_home_page_album = 0x7f0e0231;

    public static final int fjchangliao_app_ic_home_page_base = 0x7f0e0232;

    public static final int fjchangliao_app_ic_home_page_certify = 0x7f0e0233;

    public static final int fjchangliao_app_ic_home_page_character = 0x7f0e0234;

    public static final int fjchangliao_app_ic_home_page_copy = 0x7f0e0235;

    public static final int fjchangliao_app_ic_home_page_dynamic = 0x7f0e0236;

    public static final int fjchangliao_app_ic_home_page_family = 0x7f0e0237;

    /**
     * female and male have separate fields here and again under the shorter ic_female and ic_male
     * names. Each variant, such as min, new, ui14 and uncheck, has its own ID, so a caller has to
     * name the exact variant it wants to show.
     */
    public static final int fjchangliao_app_ic_home_page_female = 0x7f0e0238;

    public static final int fjchangliao_app_ic_home_page_gift = 0x7f0e0239;

    public static final int fjchangliao_app_ic_home_page_hobby = 0x7f0e023a;

    public static final int fjchangliao_app_ic_home_page_introduce = 0x7f0e023b;

    public static final int fjchangliao_app_ic_home_page_ipaddress = 0x7f0e023c;

    public static final int fjchangliao_app_ic_home_page_location = 0x7f0e023d;

    public static final int fjchangliao_app_ic_home_page_love_character = 0x7f0e023e;

    public static final int fjchangliao_app_ic_home_page_male = 0x7f0e023f;

    public static final int fjchangliao_app_ic_home_page_medal = 0x7f0e0240;

    public static final int fjchangliao_app_ic_home_page_more = 0x7f0e0241;

    public static final int fjchangliao_app_ic_home_page_music_off = 0x7f0e0242;

    public static final int fjchangliao_app_ic_home_page_music_on = 0x7f0e0243;

    public static final int fjchangliao_app_ic_home_page_true_love = 0x7f0e0244;

    public static final int fjchangliao_app_ic_home_page_userid = 0x7f0e0245;

    public static final int fjchangliao_app_ic_hometown = 0x7f0e0246;

    public static final int fjchangliao_app_ic_honor_rank = 0x7f0e0247;

    public static final int fjchangliao_app_ic_ic_play_voice = 0x7f0e0248;

    public static final int fjchangliao_app_ic_image_add = 0x7f0e0249;

    public static final int fjchangliao_app_ic_image_vip = 0x7f0e024a;

    public static final int fjchangliao_app_ic_info_down = 0x7f0e024b;

    public static final int fjchangliao_app_ic_info_up = 0x7f0e024c;

    public static final int fjchangliao_app_ic_info_video_show = 0x7f0e024d;

    public static final int fjchangliao_app_ic_info_voice_sign = 0x7f0e024e;

    public static final int fjchangliao_app_ic_intimacy_up = 0x7f0e024f;

    public static final int fjchangliao_app_ic_intimacy_up_hint = 0x7f0e0250;

    public static final int fjchangliao_app_ic_introduce_example = 0x7f0e0251;

    public static final int fjchangliao_app_ic_level_up_bg_1 = 0x7f0e0252;

    public static final int fjchangliao_app_ic_level_up_bg_2 = 0x7f0e0253;

    public static final int fjchangliao_app_ic_like = 0x7f0e0254;

    public static final int fjchangliao_app_ic_like_coin = 0x7f0e0255;

    public static final int fjchangliao_app_ic_like_diamond = 0x7f0e0256;

    /**
     * The mic and sound pairs each keep an on and off state as two separate IDs, such as mic_off
     * 0x258 and mic_on 0x259. Toggling the icon means choosing the other field, not flipping a bit
     * in the value.
     */
    public static final int fjchangliao_app_ic_live_mic_down = 0x7f0e0257;

    public static final int fjchangliao_app_ic_live_mic_off = 0x7f0e0258;

    public static final int fjchangliao_app_ic_live_mic_on = 0x7f0e0259;

    public static final int fjchangliao_app_ic_live_mic_up = 0x7f0e025a;

    public static final int fjchangliao_app_ic_live_sound_off = 0x7f0e025b;

    public static final int fjchangliao_app_ic_live_sound_on = 0x7f0e025c;

    public static final int fjchangliao_app_ic_loading_dot = 0x7f0e025d;

    public static final int fjchangliao_app_ic_location_arrow_down = 0x7f0e025e;

    public static final int fjchangliao_app_ic_login_bg_avatar = 0x7f0e025f;

    public static final int fjchangliao_app_ic_login_bg_ui12 = 0x7f0e0260;

    public static final int fjchangliao_app_ic_login_phone = 0x7f0e0261;

    public static final int fjchangliao_app_ic_login_phone_gray = 0x7f0e0262;

    public static final int fjchangliao_app_ic_login_slogan = 0x7f0e0263;

    public static final int fjchangliao_app_ic_login_top_logo = 0x7f0e0264;

    public static final int fjchangliao_app_ic_login_top_logo2 = 0x7f0e0265;

    public static final int fjchangliao_app_ic_login_wechat = 0x7f0e0266;

    public static final int fjchangliao_app_ic_love_story_icon_uiaxy = 0x7f0e0267;

    public static final int fjchangliao_app_ic_love_story_mask = 0x7f0e0268;

    public static final int fjchangliao_app_ic_love_story_txt_uiaxy = 0x7f0e0269;

    public static final int fjchangliao_app_ic_main_dating_bg = 0x7f0e026a;

    /**
     * ic_male at 0x26b falls far from ic_female at 0x1be, because sorting the names by text
     * separates them. Any pairing between the two has to be written out by hand.
     */
    public static final int fjchangliao_app_ic_male = 0x7f0e026b;

    public static final int fjchangliao_app_ic_male_min = 0x7f0e026c;

    public static final int fjchangliao_app_ic_male_new = 0x7f0e026d;

    public static final int fjchangliao_app_ic_male_ui14 = 0x7f0e026e;

    public static final int fjchangliao_app_ic_male_uncheck = 0x7f0e026f;

    public static final int fjchangliao_app_ic_match_result = 0x7f0e0270;

    public static final int fjchangliao_app_ic_matchmaker_server1 = 0x7f0e0271;

    public static final int fjchangliao_app_ic_matchmaker_server2 = 0x7f0e0272;

    public static final int fjchangliao_app_ic_medal_def_icon = 0x7f0e0273;

    public static final int fjchangliao_app_ic_medal_left_line = 0x7f0e0274;

    public static final int fjchangliao_app_ic_medal_left_line_yellow = 0x7f0e0275;

    public static final int fjchangliao_app_ic_medal_right_line = 0x7f0e0276;

    public static final int fjchangliao_app_ic_medal_right_line_yellow = 0x7f0e0277;

    public static final int fjchangliao_app_ic_medal_select = 0x7f0e0278;

    public static final int fjchangliao_app_ic_medal_select2 = 0x7f0e0279;

    /**
     * The memorial diary icons 1 and 2 are consecutive, at 0x27b and 0x27c. The entries that
     * follow continue the alphabetical order into the message group.
     */
    public static final int fjchangliao_app_ic_memorial_head_avatar_icon = 0x7f0e027a;

    public static final int fjchangliao_app_ic_memorial_wall_diary_icon_1 = 0x7f0e027b;

    public static final int fjchangliao_app_ic_memorial_wall_diary_icon_2 = 0x7f0e027c;

    public static final int fjchangliao_app_ic_message_address_list = 0x7f0e027d;

    public static final int fjchangliao_app_ic_message_axy_call_list = 0x7f0e027e;

    public static final int fjchangliao_app_ic_message_bottom = 0x7f0e027f;

    public static final int fjchangliao_app_ic_message_call_list = 0x7f0e0280;

    public static final int fjchangliao_app_ic_message_dynamic = 0x7f0e0281;

    public static final int fjchangliao_app_ic_message_filtrate_1_no = 0x7f0e0282;

    /**
     * The last field, filtrate_1_yes, is 0x7f0e0283, the highest ID in this class. Its no/yes pair
     * sits at 0x282 and 0x283, so the yes state is the one that sorts after the no state.
     */
    public static final int fjchangliao_app_ic_message_filtrate_1_yes = 0x7f0e0283;

}
