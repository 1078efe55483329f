/*
 * Declares Android view id constants, all sharing the 0x7f09 prefix. Layouts assign them to views,
 * and code passes them to findViewById to reach those views. An id is only a key: one value can be
 * used in several layouts, and findViewById returns null when the searched hierarchy lacks that
 * id, so the caller must inflate the matching layout first. The class has no state or methods, and
 * each field is a compile-time constant, so it can also serve as a case label in a switch over
 * View.getId().
 */
package com.cyvatro.pay;

/**
 * Final with a private constructor; ids are read statically.
 */
public final class R$id {
    /**
     * Names mix styles (ai_container, clEmpty, iv_close, vipInfoIvBack) and must be written
     * exactly as declared. Look-alike names such as ai_empty_txt, iv_empty_view and tv_empty_view
     * are three different ids for different views.
     */
    public static final int ai_container = 0x7f090067;
    public static final int ai_empty_img = 0x7f09006d;
    public static final int ai_empty_txt = 0x7f09006e;
    public static final int ai_msg_content = 0x7f090073;
    public static final int ai_msg_time = 0x7f090074;
    public static final int ai_msg_title = 0x7f090075;
    public static final int ai_rv = 0x7f090085;
    /**
     * The four alipay_ ids (check_img, container, content, icon) at 0x7f09008e to 0x7f090091
     * mirror the four wechat_ ids lower down by suffix.
     */
    public static final int alipay_check_img = 0x7f09008e;
    public static final int alipay_container = 0x7f09008f;
    public static final int alipay_content = 0x7f090090;
    public static final int alipay_icon = 0x7f090091;
    public static final int avatar = 0x7f0900d0;
    public static final int back = 0x7f0900d4;
    public static final int bg = 0x7f0900dd;
    public static final int bottom_pay_area = 0x7f09011a;
    public static final int btn_close = 0x7f090135;
    public static final int btn_go_on = 0x7f090137;
    public static final int btn_retry_pay = 0x7f09013d;
    /**
     * clEmpty and clNetError are ids apart from iv_empty_view, tv_empty_view, iv_net_error_view
     * and tv_net_error_view, so finding one does not reach the others.
     */
    public static final int clEmpty = 0x7f09017f;
    public static final int clNetError = 0x7f090182;
    public static final int comments = 0x7f090197;
    public static final int confirm = 0x7f09019f;
    public static final int confirm_cancel_btn = 0x7f0901a1;
    public static final int confirm_message = 0x7f0901a2;
    public static final int confirm_ok_btn = 0x7f0901a3;
    public static final int content = 0x7f0901a7;
    public static final int content_bg = 0x7f0901a9;
    public static final int content_card = 0x7f0901ab;
    public static final int content_layout = 0x7f0901ad;
    public static final int content_panel = 0x7f0901ae;
    /**
     * The listing is ordered by name, but the values don't always rise: container (0x7f0901a5)
     * follows content_panel (0x7f0901ae) yet is smaller. Code must not assume ids increase down
     * this list or search for them by range.
     */
    public static final int container = 0x7f0901a5;
    public static final int coupon_discount_text = 0x7f0901ba;
    public static final int coupon_tag_container = 0x7f0901bb;
    public static final int crown_center = 0x7f0901c1;
    public static final int custom_container = 0x7f0901c6;
    public static final int dialog_msg = 0x7f090200;
    public static final int dialog_open_notification = 0x7f090202;
    public static final int dialog_title = 0x7f090210;
    public static final int discount_count_down_bar = 0x7f09021b;
    public static final int discount_count_down_container = 0x7f09021c;
    /**
     * The four parts of one countdown (h, m, ms, s) appear in name order, so ms (0x7f09021f) comes
     * before s (0x7f090220). Bind each field by name rather than by an offset from
     * discount_count_down_h.
     */
    public static final int discount_count_down_h = 0x7f09021d;
    public static final int discount_count_down_m = 0x7f09021e;
    public static final int discount_count_down_ms = 0x7f09021f;
    public static final int discount_count_down_s = 0x7f090220;
    public static final int discount_title = 0x7f090221;
    public static final int discount_type = 0x7f090222;
    public static final int discount_unit = 0x7f090223;
    public static final int discount_value = 0x7f090224;
    public static final int divide1 = 0x7f090228;
    public static final int divider = 0x7f09022c;
    public static final int exit_dialog_discounted_price_value = 0x7f090275;
    public static final int good_title_tv = 0x7f0902bf;
    public static final int guide_horizonal_price_down_bottom = 0x7f0902d1;
    public static final int guide_horizonal_price_down_top = 0x7f0902d2;
    public static final int guide_horizonal_price_new_top = 0x7f0902d3;
    public static final int guide_horizonal_vip_benefits_center = 0x7f0902d4;
    public static final int guide_left_price_vertical = 0x7f0902d5;
    public static final int guide_price_horizonal = 0x7f0902d6;
    public static final int guide_right_price_vertical = 0x7f0902d7;
    public static final int guide_sub_tb_pay_bottom = 0x7f0902d8;
    public static final int guide_vertical_price_discounted_left = 0x7f0902d9;
    public static final int guide_vertical_price_discounted_right = 0x7f0902da;
    public static final int guideline = 0x7f0902db;
    public static final int guideline_buy_btn_center = 0x7f0902dc;
    public static final int guideline_discount_center = 0x7f0902dd;
    public static final int guideline_discount_type_center = 0x7f0902de;
    public static final int health_summary_text = 0x7f0902ed;
    /**
     * Another out-of-order pair: head_img (0x7f0902e1) follows health_summary_text (0x7f0902ed)
     * yet has the smaller value.
     */
    public static final int head_img = 0x7f0902e1;
    public static final int hint_text = 0x7f09031b;
    public static final int indicator_group = 0x7f09038e;
    public static final int itemSubPageGoodIvHeader = 0x7f0903bd;
    public static final int itemSubPageGoodIvStar = 0x7f0903be;
    public static final int itemSubPageGoodTvMsg = 0x7f0903bf;
    public static final int itemSubPageGoodTvName = 0x7f0903c0;
    public static final int itemSubVipFeatureIv = 0x7f0903c1;
    public static final int itemSubVipFeatureTv = 0x7f0903c2;
    public static final int ivNext = 0x7f0903ef;
    public static final int ivRing = 0x7f090401;
    public static final int iv_close = 0x7f09040e;
    public static final int iv_crown = 0x7f09040f;
    public static final int iv_empty_view = 0x7f090413;
    public static final int iv_net_error_view = 0x7f090417;
    public static final int iv_pay_fail_emoji = 0x7f09041c;
    public static final int iv_sub_success = 0x7f090423;
    /**
     * The record rows are ordered Five, Four, One, Six, Three, Two, at 0x7f090470 to 0x7f090475.
     * So llRecordOne is 0x7f090472, and a row can't be reached by adding its index to
     * llRecordFive.
     */
    public static final int llRecordFive = 0x7f090470;
    public static final int llRecordFour = 0x7f090471;
    public static final int llRecordOne = 0x7f090472;
    public static final int llRecordSix = 0x7f090473;
    public static final int llRecordThree = 0x7f090474;
    public static final int llRecordTwo = 0x7f090475;
    public static final int message = 0x7f0904d4;
    public static final int msg = 0x7f0904fa;
    public static final int newcomer_tag = 0x7f090542;
    public static final int next_pay_price = 0x7f090549;
    public static final int next_pay_price_label = 0x7f09054a;
    public static final int next_pay_sub_mana = 0x7f09054b;
    public static final int next_pay_sub_mana_label = 0x7f09054c;
    public static final int next_pay_time = 0x7f09054d;
    public static final int next_pay_time_label = 0x7f09054e;
    public static final int next_pay_type = 0x7f09054f;
    public static final int next_pay_type_label = 0x7f090550;
    public static final int paySuccessContent = 0x7f0905a7;
    public static final int paySuccessLine = 0x7f0905a8;
    public static final int pay_channel_group = 0x7f0905aa;
    public static final int pay_fail_stub = 0x7f0905ac;
    public static final int pay_no_sub = 0x7f0905ae;
    public static final int pay_success_close = 0x7f0905b0;
    public static final int pay_success_status = 0x7f0905b1;
    public static final int pay_success_text = 0x7f0905b2;
    public static final int pay_toolbar = 0x7f0905b4;
    public static final int price_discounted_indicator = 0x7f0905d5;
    public static final int price_discounted_tag = 0x7f0905d6;
    public static final int price_down_title = 0x7f0905d7;
    public static final int product_desc = 0x7f0905de;
    public static final int product_item = 0x7f0905e1;
    public static final int product_name = 0x7f0905e2;
    public static final int protocol_area = 0x7f0905ec;
    /**
     * rbAutoRenewal and rbOpenRecord are single ids; a caller that groups them must look up each
     * one on its own.
     */
    public static final int rbAutoRenewal = 0x7f090600;
    public static final int rbOpenRecord = 0x7f090604;
    public static final int record_effective_date = 0x7f090612;
    public static final int record_expire_date = 0x7f090614;
    public static final int record_order_number = 0x7f090615;
    public static final int record_pay_channel = 0x7f090616;
    public static final int record_pay_date = 0x7f090617;
    public static final int record_vip_name = 0x7f090618;
    public static final int red_packet_tag = 0x7f09061c;
    public static final int renewal_avatar = 0x7f090624;
    public static final int renewal_cancel = 0x7f090625;
    public static final int renewal_date = 0x7f090626;
    public static final int renewal_expire_date = 0x7f090627;
    public static final int renewal_nick_name = 0x7f090628;
    public static final int renewal_pay_channel = 0x7f09062a;
    public static final int renewal_price = 0x7f09062b;
    public static final int renewal_view_pager = 0x7f09062c;
    public static final int renewal_vip_badge = 0x7f09062d;
    public static final int retry = 0x7f090651;
    public static final int scan_good_comments_container = 0x7f090685;
    public static final int space_statusbar = 0x7f0906d2;
    public static final int split_line = 0x7f0906d9;
    /**
     * The four start_ ids are adjacent (0x7f0906f0 to 0x7f0906f3). Code that walks them should
     * still list the four fields, because nothing here guarantees the adjacency holds.
     */
    public static final int start_0 = 0x7f0906f0;
    public static final int start_1 = 0x7f0906f1;
    public static final int start_2 = 0x7f0906f2;
    public static final int start_3 = 0x7f0906f3;
    public static final int status_view = 0x7f090706;
    public static final int subBannerIv = 0x7f09072d;
    public static final int subMultiProductsContainer = 0x7f09072e;
    public static final int subPageBannerView = 0x7f09072f;
    public static final int subPageDotsIndicator = 0x7f090730;
    public static final int subPageIvTopBg = 0x7f090731;
    public static final int subPageIvTopBg_new = 0x7f090732;
    public static final int subPageIvVipCompare = 0x7f090733;
    public static final int subPageRenewalInfoArea = 0x7f090734;
    public static final int subPageRvVipFeature = 0x7f090735;
    public static final int subStatusView = 0x7f090736;
    public static final int sub_back = 0x7f090737;
    public static final int sub_bt_pay = 0x7f090739;
    public static final int sub_bt_pay_script = 0x7f09073a;
    public static final int sub_bt_pay_text = 0x7f09073b;
    public static final int sub_cancel = 0x7f09073c;
    public static final int sub_canceled = 0x7f09073d;
    public static final int sub_confirm = 0x7f090740;
    public static final int sub_countDown = 0x7f090741;
    public static final int sub_desc = 0x7f090742;
    public static final int sub_describe = 0x7f090743;
    public static final int sub_discount_price = 0x7f090746;
    public static final int sub_item_box = 0x7f090749;
    public static final int sub_manager_content = 0x7f09074a;
    public static final int sub_manager_empty = 0x7f09074b;
    public static final int sub_name = 0x7f09074c;
    public static final int sub_origin_price = 0x7f09074d;
    public static final int sub_pay_container = 0x7f09074e;
    public static final int sub_price = 0x7f090750;
    public static final int sub_recyclerView = 0x7f090751;
    public static final int sub_renewal_check_box = 0x7f090752;
    public static final int sub_renewal_notice = 0x7f090753;
    public static final int sub_script = 0x7f090755;
    public static final int subtotal_price = 0x7f090760;
    public static final int super_benefit_title = 0x7f090765;
    public static final int text = 0x7f090794;
    public static final int time = 0x7f0907ab;
    public static final int tips = 0x7f0907b7;
    public static final int title = 0x7f0907b8;
    public static final int title_bar = 0x7f0907bb;
    public static final int title_bar_back = 0x7f0907bc;
    public static final int title_bar_btn = 0x7f0907bd;
    public static final int title_bar_title = 0x7f0907c0;
    public static final int title_right_btn_container = 0x7f0907cb;
    public static final int toolbar = 0x7f0907d4;
    public static final int top_banner_area = 0x7f0907dc;
    public static final int top_banner_old = 0x7f0907dd;
    public static final int top_bg = 0x7f0907de;
    public static final int top_comment = 0x7f0907df;
    public static final int top_comment_bg = 0x7f0907e0;
    public static final int tvCustom = 0x7f090808;
    public static final int tvDetail = 0x7f09080a;
    public static final int tv_cancel = 0x7f090855;
    public static final int tv_confirm = 0x7f090857;
    public static final int tv_discount_price_center = 0x7f09085d;
    public static final int tv_empty_view = 0x7f09085e;
    public static final int tv_logout_info = 0x7f090867;
    public static final int tv_message = 0x7f090868;
    public static final int tv_net_error_view = 0x7f090871;
    public static final int tv_net_error_view_2 = 0x7f090872;
    public static final int tv_original_price_left = 0x7f090875;
    public static final int tv_original_price_right = 0x7f090876;
    public static final int tv_perm_title = 0x7f090878;
    public static final int tv_protocol = 0x7f09087c;
    public static final int tv_title = 0x7f0908fe;
    /**
     * Each of the avatar, msg and name sets has indices 0 to 3, but the sets don't join up:
     * user_avatar_3 is 0x7f09094e, and 0x7f09094e + 1 = 0x7f09094f, while user_msg_0 is 0x7f090950
     * and user_name_0 is 0x7f090955. Per-index views therefore need an array of field references
     * for each set.
     */
    public static final int user_avatar_0 = 0x7f09094b;
    public static final int user_avatar_1 = 0x7f09094c;
    public static final int user_avatar_2 = 0x7f09094d;
    public static final int user_avatar_3 = 0x7f09094e;
    public static final int user_msg_0 = 0x7f090950;
    public static final int user_msg_1 = 0x7f090951;
    public static final int user_msg_2 = 0x7f090952;
    public static final int user_msg_3 = 0x7f090953;
    public static final int user_name_0 = 0x7f090955;
    public static final int user_name_1 = 0x7f090956;
    public static final int user_name_2 = 0x7f090957;
    public static final int user_name_3 = 0x7f090958;
    public static final int username = 0x7f090959;
    /**
     * videoView and video_cover are separate ids, so setting up one view leaves the other
     * untouched.
     */
    public static final int videoView = 0x7f09096c;
    public static final int video_cover = 0x7f09096e;
    public static final int view_pager = 0x7f090984;
    /**
     * The vipExit and vipInfo ids form a camel-case group. vipInfoIvBack, vipInfoToolbar and
     * vipInfoStatusBar are distinct from back, toolbar and status_view.
     */
    public static final int vipExitIvClose = 0x7f090992;
    public static final int vipInfoExpireDate = 0x7f090993;
    public static final int vipInfoGoodIndicator = 0x7f090994;
    public static final int vipInfoIvBack = 0x7f090995;
    public static final int vipInfoIvHeader = 0x7f090996;
    public static final int vipInfoIvLogo = 0x7f090997;
    public static final int vipInfoName = 0x7f090998;
    public static final int vipInfoRvVipFeature = 0x7f090999;
    public static final int vipInfoStatusBar = 0x7f09099a;
    public static final int vipInfoToolbar = 0x7f09099b;
    public static final int vipInfoTvRenewalManager = 0x7f09099c;
    public static final int vipInfoVp2Good = 0x7f09099d;
    /**
     * The _img and _text ids come in pairs for each short code (bp, br, bs, pulse) and, like the
     * four group ids before them, all hold distinct values. Updating one benefit's picture and
     * label means finding both ids of its pair.
     */
    public static final int vip_benefit_blood_breath = 0x7f0909ab;
    public static final int vip_benefit_blood_pressure = 0x7f0909ac;
    public static final int vip_benefit_blood_sugar = 0x7f0909ad;
    public static final int vip_benefit_bp_img = 0x7f0909ae;
    public static final int vip_benefit_bp_text = 0x7f0909af;
    public static final int vip_benefit_br_img = 0x7f0909b0;
    public static final int vip_benefit_br_text = 0x7f0909b1;
    public static final int vip_benefit_bs_img = 0x7f0909b2;
    public static final int vip_benefit_bs_text = 0x7f0909b3;
    public static final int vip_benefit_container = 0x7f0909b4;
    public static final int vip_benefit_pulse = 0x7f0909b5;
    public static final int vip_benefit_pulse_img = 0x7f0909b6;
    public static final int vip_benefit_pulse_text = 0x7f0909b7;
    public static final int vip_benefits_comparison_tv = 0x7f0909b8;
    public static final int vip_benefits_title = 0x7f0909b9;
    public static final int vip_benefits_tv = 0x7f0909ba;
    public static final int vip_desc = 0x7f0909bc;
    /**
     * These mirror the four alipay_ ids by suffix. Code that switches the selected payment channel
     * must use the same prefix for check_img, container, content and icon, or it will change one
     * channel's image and the other channel's text.
     */
    public static final int wechat_check_img = 0x7f0909d3;
    public static final int wechat_container = 0x7f0909d4;
    public static final int wechat_content = 0x7f0909d5;
    public static final int wechat_icon = 0x7f0909d6;

    /**
     * Prevents instances; all fields are static.
     */
    private R$id() {}
}
