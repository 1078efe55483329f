/*
 * Holds Android drawable resource ids, all sharing the 0x7f08 prefix. ImageView.setImageResource,
 * View.setBackgroundResource or ContextCompat.getDrawable turn them into drawables. Only keys live
 * here, with no state, no methods and no required order of calls. Each static final int is a
 * compile-time constant that Java copies into the classes reading it. Names fall into prefix
 * groups (ai_measure_, bg_, ic_, mp_), and in this file the ids rise in the same order as the
 * names.
 */
package com.cyvatro.pay;

/**
 * Final with a private constructor; fields are read statically.
 */
public final class R$drawable {
    /**
     * Short letter-group names such as this one must be written exactly as declared. An unknown
     * name fails to build, but a wrong name that exists builds and shows a different image.
     */
    public static final int ai_measure_a_i_l = 0x7f080183;
    public static final int ai_measure_about_us_back = 0x7f08019f;
    public static final int ai_measure_about_us_right_allow = 0x7f0801a0;
    public static final int ai_measure_b_c_c = 0x7f0801a3;
    public static final int ai_measure_b_c_o = 0x7f0801a4;
    public static final int ai_measure_b_c_s = 0x7f0801a5;
    public static final int ai_measure_b_h = 0x7f0801a6;
    public static final int ai_measure_b_l_b = 0x7f0801a7;
    public static final int ai_measure_b_p_b = 0x7f0801a8;
    public static final int ai_measure_b_p_p_c = 0x7f0801a9;
    public static final int ai_measure_b_p_p_n = 0x7f0801aa;
    public static final int ai_measure_b_p_p_s = 0x7f0801ab;
    public static final int ai_measure_b_t_f = 0x7f0801ac;
    public static final int ai_measure_bg_black_16 = 0x7f0801ae;
    public static final int ai_measure_bg_dialog_auto_renewal_notice = 0x7f0801b1;
    public static final int ai_measure_bg_pay_area = 0x7f0801cd;
    public static final int ai_measure_bg_pay_dialog_renewal = 0x7f0801ce;
    public static final int ai_measure_bg_pay_product_item = 0x7f0801cf;
    /**
     * The three bottom_area entries (normal, selected, selector) hold consecutive ids 0x7f0801d0
     * to 0x7f0801d2 but are separate resources, so referring to one does not bring in the others.
     */
    public static final int ai_measure_bg_pay_product_item_bottom_area_normal = 0x7f0801d0;
    public static final int ai_measure_bg_pay_product_item_bottom_area_selected = 0x7f0801d1;
    public static final int ai_measure_bg_pay_product_item_bottom_area_selector = 0x7f0801d2;
    public static final int ai_measure_bg_pay_product_item_bottom_bg = 0x7f0801d3;
    public static final int ai_measure_bg_pay_product_item_bottom_normal = 0x7f0801d4;
    public static final int ai_measure_bg_pay_product_item_bottom_selected = 0x7f0801d5;
    public static final int ai_measure_bg_pay_product_item_normal = 0x7f0801d6;
    public static final int ai_measure_bg_pay_product_item_selected = 0x7f0801d7;
    public static final int ai_measure_bg_pay_retry = 0x7f0801d8;
    public static final int ai_measure_bg_pay_white_10 = 0x7f0801d9;
    public static final int ai_measure_bg_personal_info = 0x7f0801da;
    public static final int ai_measure_bg_renewal_area_normal = 0x7f0801db;
    public static final int ai_measure_bg_renewal_area_selected = 0x7f0801dc;
    public static final int ai_measure_bg_renewal_area_selector = 0x7f0801dd;
    public static final int ai_measure_bg_sub_bt_script = 0x7f0801e5;
    public static final int ai_measure_bg_sub_count_down = 0x7f0801e6;
    public static final int ai_measure_bg_sub_page_content = 0x7f0801e7;
    public static final int ai_measure_bg_sub_prodcut_top_script = 0x7f0801e8;
    public static final int ai_measure_bg_sub_renewal_item = 0x7f0801e9;
    public static final int ai_measure_bg_sub_renewal_top = 0x7f0801ea;
    public static final int ai_measure_bg_tag_left_blue = 0x7f0801eb;
    public static final int ai_measure_bg_top_radius_white_12 = 0x7f0801ec;
    public static final int ai_measure_bg_top_radius_white_20 = 0x7f0801ed;
    public static final int ai_measure_bg_user_reviews = 0x7f0801f0;
    public static final int ai_measure_bg_vip_info_content = 0x7f0801f1;
    public static final int ai_measure_c = 0x7f0801f3;
    public static final int ai_measure_g_c_b_b = 0x7f0801f5;
    public static final int ai_measure_i_a_r_c = 0x7f0801fd;
    public static final int ai_measure_i_b_b = 0x7f0801fe;
    public static final int ai_measure_i_c = 0x7f0801ff;
    public static final int ai_measure_i_c_c = 0x7f080200;
    public static final int ai_measure_i_c_d = 0x7f080201;
    public static final int ai_measure_i_c_h = 0x7f080202;
    public static final int ai_measure_i_c_i = 0x7f080203;
    public static final int ai_measure_i_c_u = 0x7f080204;
    public static final int ai_measure_i_d_c = 0x7f080205;
    public static final int ai_measure_i_l_b = 0x7f080207;
    public static final int ai_measure_i_n = 0x7f080208;
    public static final int ai_measure_i_p = 0x7f080209;
    public static final int ai_measure_i_p_l = 0x7f08020a;
    public static final int ai_measure_i_p_m = 0x7f08020b;
    public static final int ai_measure_i_p_s_c = 0x7f08020c;
    public static final int ai_measure_i_s = 0x7f08020d;
    public static final int ai_measure_i_u_h_i = 0x7f08020e;
    /**
     * The five banner ids are ordered by their word names (five, four, one, three, two), so
     * 0x7f080215 is ai_measure_ic_banner_five, not _one. A list of banners in display order has to
     * name each field rather than count up from the first value.
     */
    public static final int ai_measure_ic_banner_five = 0x7f080215;
    public static final int ai_measure_ic_banner_four = 0x7f080216;
    public static final int ai_measure_ic_banner_one = 0x7f080217;
    public static final int ai_measure_ic_banner_three = 0x7f080218;
    public static final int ai_measure_ic_banner_two = 0x7f080219;
    public static final int ai_measure_ic_bottom_protocol_normal = 0x7f080221;
    public static final int ai_measure_ic_bottom_protocol_selected = 0x7f080222;
    public static final int ai_measure_ic_customer_service = 0x7f08022e;
    public static final int ai_measure_ic_home_retain_dialog_bg = 0x7f080265;
    public static final int ai_measure_ic_pay_alipay = 0x7f08027f;
    public static final int ai_measure_ic_pay_arrow_right = 0x7f080280;
    public static final int ai_measure_ic_pay_close = 0x7f080281;
    public static final int ai_measure_ic_pay_help = 0x7f080282;
    public static final int ai_measure_ic_pay_img_top_bg = 0x7f080283;
    public static final int ai_measure_ic_pay_msg_empty = 0x7f080284;
    public static final int ai_measure_ic_pay_msg_next_grey = 0x7f080285;
    public static final int ai_measure_ic_pay_msg_ring = 0x7f080286;
    public static final int ai_measure_ic_pay_no_network = 0x7f080287;
    public static final int ai_measure_ic_pay_user_head_img = 0x7f080288;
    /**
     * The twelve feature icons follow text order (1, 10, 11, 12, then 2 to 9). So 0x7f080289 + 1
     * gives 0x7f08028a, which is feature_10, while feature_2 is 0x7f08028d. Code that picks icon n
     * should index an array of field references. The matching-numbered names in R$string use the
     * same text order.
     */
    public static final int ai_measure_ic_pay_vip_feature_1 = 0x7f080289;
    public static final int ai_measure_ic_pay_vip_feature_10 = 0x7f08028a;
    public static final int ai_measure_ic_pay_vip_feature_11 = 0x7f08028b;
    public static final int ai_measure_ic_pay_vip_feature_12 = 0x7f08028c;
    public static final int ai_measure_ic_pay_vip_feature_2 = 0x7f08028d;
    public static final int ai_measure_ic_pay_vip_feature_3 = 0x7f08028e;
    public static final int ai_measure_ic_pay_vip_feature_4 = 0x7f08028f;
    public static final int ai_measure_ic_pay_vip_feature_5 = 0x7f080290;
    public static final int ai_measure_ic_pay_vip_feature_6 = 0x7f080291;
    public static final int ai_measure_ic_pay_vip_feature_7 = 0x7f080292;
    public static final int ai_measure_ic_pay_vip_feature_8 = 0x7f080293;
    public static final int ai_measure_ic_pay_vip_feature_9 = 0x7f080294;
    public static final int ai_measure_ic_pay_wx = 0x7f080295;
    public static final int ai_measure_ic_sub_bt_script_image = 0x7f0802d0;
    public static final int ai_measure_ic_sub_exit_detainment_bg = 0x7f0802d1;
    public static final int ai_measure_ic_sub_exit_dialog_close = 0x7f0802d2;
    public static final int ai_measure_ic_sub_exit_dialog_count = 0x7f0802d3;
    public static final int ai_measure_ic_sub_exit_dialog_health = 0x7f0802d4;
    public static final int ai_measure_ic_sub_exit_dialog_pay_btn = 0x7f0802d5;
    public static final int ai_measure_ic_sub_exit_dialog_pdf = 0x7f0802d6;
    public static final int ai_measure_ic_sub_exit_dialog_text = 0x7f0802d7;
    public static final int ai_measure_ic_sub_pay_fail_emoji = 0x7f0802d8;
    public static final int ai_measure_ic_sub_pay_way_normal = 0x7f0802d9;
    public static final int ai_measure_ic_sub_pay_way_selected = 0x7f0802da;
    /**
     * The four user_good ids run 0 to 3 at the adjacent values 0x7f0802db to 0x7f0802de. That
     * adjacency is only how this listing stands, so computing an id as the first value plus n
     * would silently break if an entry were added or removed.
     */
    public static final int ai_measure_ic_sub_user_good_0 = 0x7f0802db;
    public static final int ai_measure_ic_sub_user_good_1 = 0x7f0802dc;
    public static final int ai_measure_ic_sub_user_good_2 = 0x7f0802dd;
    public static final int ai_measure_ic_sub_user_good_3 = 0x7f0802de;
    public static final int ai_measure_ic_vip_banner_cover = 0x7f0802ee;
    public static final int ai_measure_ic_vip_compare_left = 0x7f0802ef;
    public static final int ai_measure_ic_vip_info_right_arrow = 0x7f0802f0;
    public static final int ai_measure_ic_vip_info_right_arrow_white = 0x7f0802f1;
    public static final int ai_measure_icon_close_circle = 0x7f0802fe;
    public static final int ai_measure_icon_pay_dialog_bg_10 = 0x7f08030c;
    public static final int ai_measure_icon_pay_vip_flag = 0x7f08030d;
    public static final int ai_measure_icon_pulse_report_exit_dialog_bg = 0x7f080312;
    public static final int ai_measure_img_pay_success = 0x7f08031d;
    public static final int ai_measure_img_sub_page_top_bg = 0x7f08031e;
    /**
     * A distinct id from ai_measure_img_sub_page_top_bg (0x7f08031e); choosing between the two is
     * done by which field the caller names.
     */
    public static final int ai_measure_img_sub_page_top_bg_old = 0x7f08031f;
    public static final int ai_measure_img_sub_vip_compare = 0x7f080320;
    public static final int ai_measure_img_sub_vip_compare_with_health = 0x7f080321;
    public static final int ai_measure_p_c_b_b = 0x7f080323;
    public static final int ai_measure_p_d_a_r_b = 0x7f080324;
    public static final int ai_measure_p_i_b_b = 0x7f080325;
    public static final int ai_measure_p_i_n_e = 0x7f080326;
    public static final int ai_measure_pay_btn_bg = 0x7f080327;
    public static final int ai_measure_pay_btn_image = 0x7f080328;
    public static final int ai_measure_selector_sub_pay_way_check_bg = 0x7f08033d;
    public static final int ai_measure_shape_bg_msg_item = 0x7f080340;
    public static final int ai_measure_shape_exit_pulse_report_dialog_banner = 0x7f08034a;
    public static final int ai_measure_shape_exit_pulse_report_dialog_content_bg = 0x7f08034b;
    public static final int ai_measure_shape_exit_report_dialog_buy_btn = 0x7f08034c;
    public static final int ai_measure_shape_home_retain_dialog_buy_btn = 0x7f08035f;
    public static final int ai_measure_shape_sub_content_bg = 0x7f080396;
    public static final int ai_measure_shape_sub_discount_count_down_container_bg = 0x7f080397;
    public static final int ai_measure_shape_sub_discount_count_down_time_bg = 0x7f080398;
    public static final int ai_measure_shape_sub_exit_detainment_limit_price_gradient_bg = 0x7f080399;
    public static final int ai_measure_shape_sub_exit_detainment_limit_price_triangle = 0x7f08039a;
    public static final int ai_measure_shape_sub_pay_fail_dialog_bg = 0x7f08039b;
    public static final int ai_measure_shape_sub_top_comments_bg = 0x7f08039c;
    public static final int ai_measure_shape_sub_welfare_benefit_tag_bg = 0x7f08039d;
    public static final int ai_measure_shape_sub_welfare_countdown_bar_bg = 0x7f08039e;
    public static final int ai_measure_shape_sub_welfare_coupon_tag_bg = 0x7f08039f;
    public static final int ai_measure_shape_sub_welfare_dialog_bg = 0x7f0803a0;
    public static final int ai_measure_shape_subscribe_purchase_btn = 0x7f0803a1;
    public static final int ai_measure_shape_subscribe_top_comment_bg = 0x7f0803a2;
    public static final int ai_measure_sub_bottom_protocol_selector = 0x7f0803a8;
    public static final int ai_measure_sub_scan_good_comments_bg = 0x7f0803a9;
    /**
     * The avatar ids are ordered one, three, two by name (0x7f0803aa, 0x7f0803ab, 0x7f0803ac), so
     * an avatar list in numeric order has to name each field explicitly.
     */
    public static final int ai_measure_user_avatar_one = 0x7f0803aa;
    public static final int ai_measure_user_avatar_three = 0x7f0803ab;
    public static final int ai_measure_user_avatar_two = 0x7f0803ac;
    public static final int ai_measure_v_s_b = 0x7f0803ad;
    public static final int ai_measure_v_u_d = 0x7f0803ae;
    /**
     * From here down the names lack the ai_measure_ prefix. bg_pay_product_item (0x7f0803d3) and
     * ai_measure_bg_pay_product_item (0x7f0801cf) are separate resources, so editing one leaves
     * screens that use the other unchanged; the same holds for the other prefixed and unprefixed
     * pairs below.
     */
    public static final int bg_pay_product_item = 0x7f0803d3;
    public static final int bg_pay_product_item_bottom_area_normal = 0x7f0803d4;
    public static final int bg_pay_product_item_bottom_area_selected = 0x7f0803d5;
    public static final int bg_pay_product_item_bottom_area_selector = 0x7f0803d6;
    public static final int bg_pay_product_item_normal = 0x7f0803d7;
    public static final int bg_pay_product_item_selected = 0x7f0803d8;
    public static final int bg_sub_bt_script = 0x7f0803e0;
    public static final int bg_sub_count_down = 0x7f0803e1;
    public static final int bg_sub_page_content = 0x7f0803e3;
    public static final int bg_sub_product_top_script = 0x7f0803e4;
    public static final int bg_tag_left_blue = 0x7f0803e5;
    /**
     * The ic_ entries here are separate from the ai_measure_ic_ set above; ic_sub_page_close
     * (0x7f0804bf) is not the same resource as ai_measure_ic_pay_close (0x7f080281).
     */
    public static final int ic_sub_page_close = 0x7f0804bf;
    public static final int ic_sub_page_star = 0x7f0804c0;
    public static final int ic_vip_compare_left_blue = 0x7f0804c7;
    public static final int ic_vip_good_left_blue = 0x7f0804c8;
    /**
     * The highest drawable id in this file; its mp_ prefix sets it apart from the other groups.
     */
    public static final int mp_ic_white_back = 0x7f08050c;

    /**
     * Prevents instances; all fields are static.
     */
    private R$drawable() {}
}
