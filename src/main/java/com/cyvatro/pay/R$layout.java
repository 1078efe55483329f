/*
 * Keeps Android layout resource ids, all sharing the 0x7f0c prefix. Code passes them to
 * setContentView or LayoutInflater.inflate to build a view tree, and then finds the views in that
 * tree with the R$id constants. Each field is a compile-time constant, so a class built against
 * one value keeps it until rebuilt.
 */
package com.cyvatro.pay;

/**
 * Final with a private constructor; ids are read statically.
 */
public final class R$layout {
    /**
     * The name prefixes (activity, dialog, fragment, item, layout, pay) are kept as written. The
     * id itself says nothing about which class inflates it or whether that class is an activity, a
     * dialog or a list item.
     */
    public static final int ai_measure_activity_noti_permission = 0x7f0c00b6;
    public static final int ai_measure_activity_pay_vip_user_info = 0x7f0c00b9;
    public static final int ai_measure_activity_sub_manager = 0x7f0c00c4;
    public static final int ai_measure_activity_sub_multi_productes_layout = 0x7f0c00c5;
    public static final int ai_measure_activity_sub_renewal_manager = 0x7f0c00c6;
    public static final int ai_measure_dialog = 0x7f0c00cf;
    public static final int ai_measure_dialog_feedback = 0x7f0c00d7;
    public static final int ai_measure_dialog_loading_progress = 0x7f0c00d8;
    public static final int ai_measure_dialog_logout_layout = 0x7f0c00d9;
    public static final int ai_measure_dialog_pay_auto_renewal_notice = 0x7f0c00dc;
    public static final int ai_measure_dialog_pay_success = 0x7f0c00dd;
    public static final int ai_measure_dialog_renewal_protocol = 0x7f0c00e2;
    public static final int ai_measure_dialog_sub_exit_detainment = 0x7f0c00e4;
    public static final int ai_measure_dialog_sub_pay_fail = 0x7f0c00e5;
    public static final int ai_measure_dialog_sub_retain = 0x7f0c00e6;
    public static final int ai_measure_dialog_sub_unpaid_retain = 0x7f0c00e7;
    public static final int ai_measure_dialog_sub_welfare_retain = 0x7f0c00e8;
    public static final int ai_measure_fragment_msg_detail = 0x7f0c00f5;
    public static final int ai_measure_fragment_msg_list = 0x7f0c00f6;
    public static final int ai_measure_fragment_sub_multi_products_layout = 0x7f0c0106;
    public static final int ai_measure_fragment_sub_renewal = 0x7f0c0107;
    public static final int ai_measure_item_message_top = 0x7f0c0114;
    public static final int ai_measure_item_message_tx = 0x7f0c0115;
    public static final int ai_measure_item_sub_page_good_layout = 0x7f0c0121;
    public static final int ai_measure_item_sub_page_vip_feature_layout = 0x7f0c0122;
    public static final int ai_measure_item_sub_top_comment = 0x7f0c0123;
    public static final int ai_measure_layout_banner_view = 0x7f0c0124;
    public static final int ai_measure_layout_exit_pulse_dialog_banner_item = 0x7f0c0127;
    public static final int ai_measure_layout_pay_success = 0x7f0c012a;
    public static final int ai_measure_layout_payment_record_item = 0x7f0c012b;
    public static final int ai_measure_layout_sub_banner_item = 0x7f0c012c;
    /**
     * The first-item layout (0x7f0c012d) and the plain item layout (0x7f0c012e) are distinct, so a
     * list that shows its first entry differently has to pass the matching id when it inflates
     * each row.
     */
    public static final int ai_measure_layout_sub_product_first_item = 0x7f0c012d;
    public static final int ai_measure_layout_sub_product_item = 0x7f0c012e;
    /**
     * A separate layout from ai_measure_fragment_sub_renewal (0x7f0c0107); editing one does not
     * change the other.
     */
    public static final int ai_measure_pay_dialog_sub_renewal = 0x7f0c0133;
    public static final int ai_measure_pay_layout_confirm_dialog = 0x7f0c0134;
    public static final int ai_measure_pay_layout_empty = 0x7f0c0135;
    public static final int ai_measure_pay_layout_no_sub = 0x7f0c0136;
    public static final int ai_measure_pay_toolbar_layout = 0x7f0c0137;

    /**
     * Prevents instances; all access is static.
     */
    private R$layout() {}
}
