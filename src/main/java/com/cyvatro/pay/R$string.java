/*
 * Holds Android string resource ids, all sharing the 0x7f13 prefix. Code turns them into text with
 * Context.getString or Resources.getString, or hands them to setters such as
 * TextView.setText(int), which resolve them for the current locale. Whether a string takes format
 * arguments is decided by the resource itself, so a caller using getString(id, args) must match
 * its placeholders. The class keeps no state, and every field is a compile-time constant that Java
 * copies into the classes reading it.
 */
package com.cyvatro.pay;

/**
 * Final with a private constructor; fields are read statically.
 */
public final class R$string {
    /**
     * Many names are short letter groups (a_n, b_f, v_s_u_m). Keep them exactly as written,
     * because neighbours differ by one letter and are different strings; ai_measure_v_s_u_m is
     * 0x7f13053c and ai_measure_v_s_u_m_j is 0x7f13053d.
     */
    public static final int ai_measure_a_n = 0x7f13011d;
    public static final int ai_measure_b_f = 0x7f130136;
    public static final int ai_measure_b_v_f = 0x7f130137;
    public static final int ai_measure_b_v_s = 0x7f130138;
    public static final int ai_measure_c_c_s = 0x7f130139;
    public static final int ai_measure_customer_service = 0x7f13014f;
    /**
     * ai_measure_day, ai_measure_hour and ai_measure_minute are three unrelated ids (0x7f130150,
     * 0x7f130253, 0x7f13028f), so code that picks a time-unit label must map each unit to its own
     * field.
     */
    public static final int ai_measure_day = 0x7f130150;
    public static final int ai_measure_f_d = 0x7f130153;
    public static final int ai_measure_f_m = 0x7f130154;
    public static final int ai_measure_f_t = 0x7f130155;
    public static final int ai_measure_f_t_d = 0x7f130156;
    public static final int ai_measure_h_l_b_t = 0x7f13016d;
    /**
     * The values jump here from 0x7f13016d to 0x7f130253, which is one more sign that string ids
     * can't be computed from their neighbours.
     */
    public static final int ai_measure_hour = 0x7f130253;
    public static final int ai_measure_l_c = 0x7f130254;
    public static final int ai_measure_l_f = 0x7f130255;
    public static final int ai_measure_l_f_k = 0x7f130256;
    public static final int ai_measure_l_i = 0x7f130257;
    public static final int ai_measure_l_p_f = 0x7f130258;
    public static final int ai_measure_l_s = 0x7f130259;
    public static final int ai_measure_l_s_o = 0x7f13025a;
    public static final int ai_measure_m_v = 0x7f13025e;
    public static final int ai_measure_main_pay_ali = 0x7f13025f;
    public static final int ai_measure_main_pay_honor = 0x7f130260;
    public static final int ai_measure_main_pay_honor_protocol = 0x7f130261;
    public static final int ai_measure_main_pay_hua_wei = 0x7f130262;
    public static final int ai_measure_main_pay_sub_special_discount = 0x7f130263;
    public static final int ai_measure_minute = 0x7f13028f;
    public static final int ai_measure_n_f_p = 0x7f130290;
    public static final int ai_measure_n_p = 0x7f130291;
    public static final int ai_measure_n_s_m = 0x7f130292;
    public static final int ai_measure_o = 0x7f13029a;
    public static final int ai_measure_o_a_e = 0x7f13029b;
    public static final int ai_measure_o_k_l_f_s_t_s_l = 0x7f13029c;
    /**
     * The seven member_type ids are in alphabetical order (day, default, lifetime, month, quarter,
     * week, year at 0x7f1302a1 to 0x7f1302a7), so month is 0x7f1302a4 and week is 0x7f1302a6. A
     * lookup from a period to its label should name each field rather than add an offset.
     */
    public static final int ai_measure_pay_member_type_day = 0x7f1302a1;
    public static final int ai_measure_pay_member_type_default = 0x7f1302a2;
    public static final int ai_measure_pay_member_type_lifetime = 0x7f1302a3;
    public static final int ai_measure_pay_member_type_month = 0x7f1302a4;
    public static final int ai_measure_pay_member_type_quarter = 0x7f1302a5;
    public static final int ai_measure_pay_member_type_week = 0x7f1302a6;
    public static final int ai_measure_pay_member_type_year = 0x7f1302a7;
    public static final int ai_measure_pay_net_error = 0x7f1302a8;
    public static final int ai_measure_pay_net_error_retry = 0x7f1302a9;
    public static final int ai_measure_pay_retry = 0x7f1302aa;
    public static final int ai_measure_pay_srt_bottom_protocol_renewal = 0x7f1302ab;
    public static final int ai_measure_pay_str_app_protocol_renewal = 0x7f1302ac;
    public static final int ai_measure_pay_str_app_protocol_renewal_price = 0x7f1302ad;
    public static final int ai_measure_pay_str_app_protocol_vip_service = 0x7f1302ae;
    public static final int ai_measure_pay_str_auto_renewal_hua_wei_info = 0x7f1302af;
    public static final int ai_measure_pay_str_auto_renewal_tag = 0x7f1302b0;
    public static final int ai_measure_pay_str_bottom_protocol_once = 0x7f1302b1;
    public static final int ai_measure_pay_str_continue_buy = 0x7f1302b2;
    public static final int ai_measure_pay_str_done = 0x7f1302b3;
    public static final int ai_measure_pay_str_free_count_finish = 0x7f1302b4;
    public static final int ai_measure_pay_str_free_remainder_count = 0x7f1302b5;
    public static final int ai_measure_pay_str_member_notice_bottom_forever = 0x7f1302b6;
    public static final int ai_measure_pay_str_member_notice_dialog_renewal = 0x7f1302b7;
    public static final int ai_measure_pay_str_msg_empty = 0x7f1302b8;
    public static final int ai_measure_pay_str_not_vip = 0x7f1302b9;
    public static final int ai_measure_pay_str_notice_net_error = 0x7f1302ba;
    public static final int ai_measure_pay_str_sub_money_symbol = 0x7f1302bb;
    /**
     * msg_0 to msg_3 sit at 0x7f1302bc to 0x7f1302bf and name_0 to name_3 at 0x7f1302c0 to
     * 0x7f1302c3. Pairing message n with name n means listing both fields per index, and the four
     * drawable ai_measure_ic_sub_user_good_0 to _3 ids match these only by the number in their
     * names.
     */
    public static final int ai_measure_pay_str_user_good_msg_0 = 0x7f1302bc;
    public static final int ai_measure_pay_str_user_good_msg_1 = 0x7f1302bd;
    public static final int ai_measure_pay_str_user_good_msg_2 = 0x7f1302be;
    public static final int ai_measure_pay_str_user_good_msg_3 = 0x7f1302bf;
    public static final int ai_measure_pay_str_user_good_name_0 = 0x7f1302c0;
    public static final int ai_measure_pay_str_user_good_name_1 = 0x7f1302c1;
    public static final int ai_measure_pay_str_user_good_name_2 = 0x7f1302c2;
    public static final int ai_measure_pay_str_user_good_name_3 = 0x7f1302c3;
    public static final int ai_measure_pay_str_vip_compare = 0x7f1302c4;
    /**
     * The twelve feature strings follow text order (1, 10, 11, 12, then 2 to 9). So 0x7f1302c5 + 1
     * gives 0x7f1302c6, which is feature_10, while feature_2 is 0x7f1302c9. This mirrors the
     * drawable feature icons, and any pairing of the two should go through explicit arrays.
     */
    public static final int ai_measure_pay_str_vip_feature_1 = 0x7f1302c5;
    public static final int ai_measure_pay_str_vip_feature_10 = 0x7f1302c6;
    public static final int ai_measure_pay_str_vip_feature_11 = 0x7f1302c7;
    public static final int ai_measure_pay_str_vip_feature_12 = 0x7f1302c8;
    public static final int ai_measure_pay_str_vip_feature_2 = 0x7f1302c9;
    public static final int ai_measure_pay_str_vip_feature_3 = 0x7f1302ca;
    public static final int ai_measure_pay_str_vip_feature_4 = 0x7f1302cb;
    public static final int ai_measure_pay_str_vip_feature_5 = 0x7f1302cc;
    public static final int ai_measure_pay_str_vip_feature_6 = 0x7f1302cd;
    public static final int ai_measure_pay_str_vip_feature_7 = 0x7f1302ce;
    public static final int ai_measure_pay_str_vip_feature_8 = 0x7f1302cf;
    public static final int ai_measure_pay_str_vip_feature_9 = 0x7f1302d0;
    public static final int ai_measure_pay_str_vip_info_renewal_manager_tag = 0x7f1302d1;
    public static final int ai_measure_pay_str_vip_interests = 0x7f1302d2;
    public static final int ai_measure_pay_str_vip_user_good_reviews = 0x7f1302d3;
    public static final int ai_measure_pay_str_vip_user_info = 0x7f1302d4;
    public static final int ai_measure_pay_str_zfb_auto_sub_dialog_info = 0x7f1302d5;
    /**
     * ai_measure_pay_str_app_protocol_renewal (0x7f1302ac) and this one (0x7f1302d6) differ only
     * by str against string and are distinct strings. The same holds for the vip_service pair
     * (0x7f1302ae and 0x7f1302d7), so switching a caller between them changes the text shown.
     */
    public static final int ai_measure_pay_string_app_protocol_renewal = 0x7f1302d6;
    public static final int ai_measure_pay_string_app_protocol_vip_service = 0x7f1302d7;
    public static final int ai_measure_pay_string_renewal_hint = 0x7f1302d8;
    public static final int ai_measure_pulse_new_exit_report_dialog_buy_now = 0x7f1302ec;
    /**
     * The three comment ids (0x7f1302ed to 0x7f1302ef) are separate from comments_time and from
     * the seven ai_measure_sub_top_comment_ ids further down.
     */
    public static final int ai_measure_pulse_new_exit_report_dialog_comments_1 = 0x7f1302ed;
    public static final int ai_measure_pulse_new_exit_report_dialog_comments_2 = 0x7f1302ee;
    public static final int ai_measure_pulse_new_exit_report_dialog_comments_3 = 0x7f1302ef;
    public static final int ai_measure_pulse_new_exit_report_dialog_comments_time = 0x7f1302f0;
    public static final int ai_measure_pulse_new_exit_report_dialog_look_others = 0x7f1302f1;
    public static final int ai_measure_pulse_new_exit_report_dialog_summary_text = 0x7f1302f2;
    public static final int ai_measure_pulse_new_exit_report_dialog_title = 0x7f1302f3;
    public static final int ai_measure_pulse_new_exit_report_dialog_title_highlight = 0x7f1302f4;
    public static final int ai_measure_s_a_r_d = 0x7f130344;
    public static final int ai_measure_s_a_r_d_t = 0x7f130345;
    public static final int ai_measure_s_a_r_h = 0x7f130346;
    public static final int ai_measure_s_a_r_p = 0x7f130347;
    public static final int ai_measure_s_g_o = 0x7f130348;
    public static final int ai_measure_s_p_v_d = 0x7f130349;
    public static final int ai_measure_str_more_benefit = 0x7f13045a;
    public static final int ai_measure_str_pay_already_vip = 0x7f13045c;
    public static final int ai_measure_str_pay_exit_login = 0x7f13045d;
    public static final int ai_measure_str_pay_exit_login_info = 0x7f13045e;
    public static final int ai_measure_str_pay_lock_vip_info_str = 0x7f13045f;
    public static final int ai_measure_str_pay_lock_vip_title_str = 0x7f130460;
    public static final int ai_measure_str_pay_no_nickname_str = 0x7f130461;
    public static final int ai_measure_str_pay_no_sub_manager = 0x7f130462;
    public static final int ai_measure_str_pay_open_vip_now = 0x7f130463;
    public static final int ai_measure_str_pay_renewal_manager = 0x7f130464;
    public static final int ai_measure_str_pay_setting_vip_forever = 0x7f130465;
    public static final int ai_measure_str_pay_setting_vip_look_now = 0x7f130466;
    public static final int ai_measure_str_pay_setting_vip_senior = 0x7f130467;
    public static final int ai_measure_str_pay_vip_finish_time_info = 0x7f130468;
    public static final int ai_measure_str_pay_vip_vip = 0x7f130469;
    public static final int ai_measure_str_pay_visitor = 0x7f13046a;
    /**
     * A separate string from the hour, minute and day labels above; countdown code that joins time
     * parts reads it on its own.
     */
    public static final int ai_measure_sub_discount_time_split = 0x7f1304da;
    public static final int ai_measure_sub_discount_title = 0x7f1304db;
    public static final int ai_measure_sub_exit_detainment_down = 0x7f1304dc;
    public static final int ai_measure_sub_exit_detainment_origin_price = 0x7f1304dd;
    public static final int ai_measure_sub_exit_detainment_pay_btn = 0x7f1304de;
    public static final int ai_measure_sub_exit_detainment_pay_way_zfb = 0x7f1304df;
    public static final int ai_measure_sub_exit_detainment_price_discounted_tag = 0x7f1304e0;
    public static final int ai_measure_sub_exit_detainment_price_format = 0x7f1304e1;
    public static final int ai_measure_sub_exit_detainment_usual_price = 0x7f1304e2;
    public static final int ai_measure_sub_exit_detainment_vip_benefit_count = 0x7f1304e3;
    public static final int ai_measure_sub_exit_detainment_vip_benefit_health = 0x7f1304e4;
    public static final int ai_measure_sub_exit_detainment_vip_benefit_pdf = 0x7f1304e5;
    public static final int ai_measure_sub_exit_detainment_vip_benefit_text = 0x7f1304e6;
    public static final int ai_measure_sub_exit_detainment_vip_benefits_title = 0x7f1304e7;
    public static final int ai_measure_sub_home_retain_desc = 0x7f1304e8;
    public static final int ai_measure_sub_home_retain_discount_desc = 0x7f1304e9;
    public static final int ai_measure_sub_home_retain_discount_unit = 0x7f1304ea;
    public static final int ai_measure_sub_home_retain_pay_btn = 0x7f1304eb;
    public static final int ai_measure_sub_pay_fail_message = 0x7f1304ec;
    public static final int ai_measure_sub_pay_fail_retry = 0x7f1304ed;
    public static final int ai_measure_sub_pay_fail_title = 0x7f1304ee;
    public static final int ai_measure_sub_renewal_notice_new = 0x7f1304ef;
    /**
     * The seven top comments have adjacent ids, 0x7f1304f0 to 0x7f1304f6. Rotating through them
     * still needs an explicit list of fields, since the adjacency is only how this listing stands.
     */
    public static final int ai_measure_sub_top_comment_1 = 0x7f1304f0;
    public static final int ai_measure_sub_top_comment_2 = 0x7f1304f1;
    public static final int ai_measure_sub_top_comment_3 = 0x7f1304f2;
    public static final int ai_measure_sub_top_comment_4 = 0x7f1304f3;
    public static final int ai_measure_sub_top_comment_5 = 0x7f1304f4;
    public static final int ai_measure_sub_top_comment_6 = 0x7f1304f5;
    public static final int ai_measure_sub_top_comment_7 = 0x7f1304f6;
    public static final int ai_measure_sub_wechat_pay = 0x7f1304f7;
    /**
     * The welfare_retain entries from here to ai_measure_sub_welfare_retain_total_discount are ten
     * distinct strings (0x7f1304f8 to 0x7f130501); protocol and protocol_once are separate, so a
     * caller has to pick one or the other.
     */
    public static final int ai_measure_sub_welfare_retain_coupon_discount = 0x7f1304f8;
    public static final int ai_measure_sub_welfare_retain_discount_title = 0x7f1304f9;
    public static final int ai_measure_sub_welfare_retain_newcomer_tag = 0x7f1304fa;
    public static final int ai_measure_sub_welfare_retain_pay_btn = 0x7f1304fb;
    public static final int ai_measure_sub_welfare_retain_protocol = 0x7f1304fc;
    public static final int ai_measure_sub_welfare_retain_protocol_once = 0x7f1304fd;
    public static final int ai_measure_sub_welfare_retain_red_packet = 0x7f1304fe;
    public static final int ai_measure_sub_welfare_retain_subtotal = 0x7f1304ff;
    public static final int ai_measure_sub_welfare_retain_super_benefit = 0x7f130500;
    public static final int ai_measure_sub_welfare_retain_total_discount = 0x7f130501;
    public static final int ai_measure_sub_zfb_pay = 0x7f130502;
    public static final int ai_measure_subscribe_dialog_renewal_content_renewal_manage = 0x7f130503;
    /**
     * The v_ group runs from here to ai_measure_v_u_y (0x7f130510 to 0x7f130549) with many
     * near-identical names, and each must be spelled exactly as declared.
     */
    public static final int ai_measure_v_a_r_c = 0x7f130510;
    public static final int ai_measure_v_c = 0x7f130511;
    public static final int ai_measure_v_c_c = 0x7f130512;
    public static final int ai_measure_v_c_d = 0x7f130513;
    public static final int ai_measure_v_c_e = 0x7f130514;
    public static final int ai_measure_v_c_s = 0x7f130515;
    public static final int ai_measure_v_c_u = 0x7f130516;
    public static final int ai_measure_v_d_1 = 0x7f130517;
    public static final int ai_measure_v_d_2 = 0x7f130518;
    public static final int ai_measure_v_d_3 = 0x7f130519;
    public static final int ai_measure_v_d_4 = 0x7f13051a;
    public static final int ai_measure_v_d_t = 0x7f13051b;
    public static final int ai_measure_v_f_t = 0x7f13051c;
    public static final int ai_measure_v_f_v = 0x7f13051d;
    public static final int ai_measure_v_l_m_t_a = 0x7f13051e;
    public static final int ai_measure_v_m_c = 0x7f13051f;
    public static final int ai_measure_v_m_s = 0x7f130520;
    public static final int ai_measure_v_m_t = 0x7f130521;
    public static final int ai_measure_v_n_p = 0x7f130522;
    public static final int ai_measure_v_n_p_d = 0x7f130523;
    public static final int ai_measure_v_n_v = 0x7f130524;
    public static final int ai_measure_v_o = 0x7f130525;
    public static final int ai_measure_v_p_d_t = 0x7f130526;
    public static final int ai_measure_v_p_p = 0x7f130527;
    public static final int ai_measure_v_p_t_a = 0x7f130528;
    public static final int ai_measure_v_p_t_h = 0x7f130529;
    public static final int ai_measure_v_p_t_l = 0x7f13052a;
    public static final int ai_measure_v_s_b = 0x7f13052b;
    public static final int ai_measure_v_s_c_f = 0x7f13052c;
    public static final int ai_measure_v_s_c_m = 0x7f13052d;
    public static final int ai_measure_v_s_d = 0x7f13052e;
    public static final int ai_measure_v_s_f_d = 0x7f13052f;
    public static final int ai_measure_v_s_f_t_d = 0x7f130530;
    public static final int ai_measure_v_s_m = 0x7f130531;
    public static final int ai_measure_v_s_m_w = 0x7f130532;
    public static final int ai_measure_v_s_n_m_l = 0x7f130533;
    public static final int ai_measure_v_s_n_p_l = 0x7f130534;
    public static final int ai_measure_v_s_n_t_l = 0x7f130535;
    public static final int ai_measure_v_s_n_t_s = 0x7f130536;
    public static final int ai_measure_v_s_p = 0x7f130537;
    public static final int ai_measure_v_s_u_d = 0x7f130538;
    public static final int ai_measure_v_s_u_d_o = 0x7f130539;
    public static final int ai_measure_v_s_u_f = 0x7f13053a;
    public static final int ai_measure_v_s_u_h = 0x7f13053b;
    public static final int ai_measure_v_s_u_m = 0x7f13053c;
    public static final int ai_measure_v_s_u_m_j = 0x7f13053d;
    public static final int ai_measure_v_s_u_m_o = 0x7f13053e;
    public static final int ai_measure_v_s_u_m_y = 0x7f13053f;
    public static final int ai_measure_v_s_u_w = 0x7f130540;
    public static final int ai_measure_v_s_u_w_o = 0x7f130541;
    public static final int ai_measure_v_s_u_y = 0x7f130542;
    public static final int ai_measure_v_s_u_y_o = 0x7f130543;
    public static final int ai_measure_v_s_w = 0x7f130544;
    public static final int ai_measure_v_s_y = 0x7f130545;
    public static final int ai_measure_v_t_f = 0x7f130546;
    public static final int ai_measure_v_u_a = 0x7f130547;
    public static final int ai_measure_v_u_w = 0x7f130548;
    public static final int ai_measure_v_u_y = 0x7f130549;
    public static final int ai_measure_w_v = 0x7f13054c;
    /**
     * The last and highest string id in this file.
     */
    public static final int ai_measure_y_v = 0x7f13054d;

    /**
     * Prevents instances; all fields are static.
     */
    private R$string() {}
}
