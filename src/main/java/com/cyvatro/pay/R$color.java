/*
 * Maps names to Android color resource ids, all sharing the 0x7f06 prefix. Each int is a key that
 * code passes to lookups such as ContextCompat.getColor, Resources.getColor or getColorStateList,
 * and those lookups return the actual color. The class has no state and no methods, so its whole
 * contract is that each value names the matching entry in the app's packaged resources. Every
 * field is a static final int set from a literal, so Java treats it as a compile-time constant and
 * copies it into each class that reads it; a class built against an older value keeps that value
 * until it is rebuilt.
 */
package com.cyvatro.pay;

/**
 * The class is final and its constructor private, so it can't be instantiated or subclassed;
 * callers reach every field statically, as in R$color.ai_measure_white.
 */
public final class R$color {
    /**
     * Entries are ordered by name, and in this file the ids rise with that order, but the values
     * skip numbers (0x7f06001c is followed by 0x7f060027). No code should derive one color id from
     * another by adding or subtracting.
     */
    public static final int ai_measure_black = 0x7f06001b;
    public static final int ai_measure_black_60 = 0x7f06001c;
    /**
     * The hex-like text in names such as this one is part of the name only; nothing here reads it
     * as a color, and the color that comes back is whatever the resource entry holds.
     */
    public static final int ai_measure_c_808080 = 0x7f060027;
    public static final int ai_measure_c_975500 = 0x7f060028;
    public static final int ai_measure_c_F4F4F4 = 0x7f06002f;
    public static final int ai_measure_c_F8F8F8 = 0x7f060032;
    public static final int ai_measure_c_FF174F = 0x7f060038;
    public static final int ai_measure_c_FFB448 = 0x7f06003b;
    public static final int ai_measure_colorTranslate = 0x7f060052;
    public static final int ai_measure_color_041127 = 0x7f06005a;
    public static final int ai_measure_color_0660FC = 0x7f06005b;
    public static final int ai_measure_color_0D0B0C = 0x7f06005d;
    public static final int ai_measure_color_160000 = 0x7f060060;
    public static final int ai_measure_color_1D0300 = 0x7f060063;
    public static final int ai_measure_color_1F170D = 0x7f060066;
    public static final int ai_measure_color_222222 = 0x7f06006b;
    public static final int ai_measure_color_241A10 = 0x7f06006d;
    public static final int ai_measure_color_242424 = 0x7f06006e;
    public static final int ai_measure_color_2782FF = 0x7f060070;
    public static final int ai_measure_color_281D13 = 0x7f060071;
    public static final int ai_measure_color_2A2A2A = 0x7f060072;
    public static final int ai_measure_color_2D271F = 0x7f060076;
    public static final int ai_measure_color_2E76FD = 0x7f060077;
    /**
     * ai_measure_color_30_000000 (0x7f060079) and ai_measure_color_33000000 (0x7f06007e) are
     * separate entries despite their similar names, so switching a caller from one to the other
     * changes which resource it resolves.
     */
    public static final int ai_measure_color_30_000000 = 0x7f060079;
    public static final int ai_measure_color_313131 = 0x7f06007b;
    public static final int ai_measure_color_33000000 = 0x7f06007e;
    public static final int ai_measure_color_333333 = 0x7f060080;
    public static final int ai_measure_color_33FFFFFF = 0x7f060081;
    public static final int ai_measure_color_3F3F3F = 0x7f060083;
    public static final int ai_measure_color_4D000000 = 0x7f060085;
    public static final int ai_measure_color_580D08 = 0x7f06008b;
    public static final int ai_measure_color_585858 = 0x7f06008c;
    public static final int ai_measure_color_60_333333 = 0x7f060092;
    public static final int ai_measure_color_666666 = 0x7f060094;
    public static final int ai_measure_color_6D301E = 0x7f060095;
    public static final int ai_measure_color_6E311D = 0x7f060096;
    public static final int ai_measure_color_888888 = 0x7f06009d;
    public static final int ai_measure_color_914000 = 0x7f06009e;
    public static final int ai_measure_color_989A9E = 0x7f0600a1;
    public static final int ai_measure_color_999999 = 0x7f0600a4;
    public static final int ai_measure_color_99FFFFFF = 0x7f0600a5;
    public static final int ai_measure_color_9A9894 = 0x7f0600a7;
    public static final int ai_measure_color_B3B3B3 = 0x7f0600a9;
    public static final int ai_measure_color_BFA79A = 0x7f0600ab;
    public static final int ai_measure_color_C8C4BB = 0x7f0600ac;
    public static final int ai_measure_color_DADADA = 0x7f0600af;
    public static final int ai_measure_color_E4E7EB = 0x7f0600b1;
    public static final int ai_measure_color_E7DCD4 = 0x7f0600b3;
    public static final int ai_measure_color_E93931 = 0x7f0600b4;
    public static final int ai_measure_color_EBEBEB = 0x7f0600b6;
    public static final int ai_measure_color_ED3327 = 0x7f0600b8;
    public static final int ai_measure_color_EE3529 = 0x7f0600b9;
    public static final int ai_measure_color_EEEEEE = 0x7f0600ba;
    public static final int ai_measure_color_F4C8B0 = 0x7f0600bc;
    public static final int ai_measure_color_F4F6FA = 0x7f0600bd;
    public static final int ai_measure_color_F56249 = 0x7f0600be;
    public static final int ai_measure_color_F62822 = 0x7f0600c1;
    public static final int ai_measure_color_F7F7F7 = 0x7f0600c3;
    public static final int ai_measure_color_F9F3ED = 0x7f0600c5;
    public static final int ai_measure_color_FB6056 = 0x7f0600c7;
    public static final int ai_measure_color_FD5C52 = 0x7f0600c8;
    public static final int ai_measure_color_FDF7F1 = 0x7f0600c9;
    public static final int ai_measure_color_FED9AD = 0x7f0600ce;
    public static final int ai_measure_color_FEE8C4 = 0x7f0600cf;
    /**
     * This id, ai_measure_color_0660FC (0x7f06005b) and ai_measure_pay_color_0660FC (0x7f06011f)
     * are three distinct entries. Similar names don't make them interchangeable, and editing one
     * resource leaves screens that use the other two unchanged.
     */
    public static final int ai_measure_color_FF0660FC = 0x7f0600d0;
    public static final int ai_measure_color_FF164E = 0x7f0600d1;
    public static final int ai_measure_color_FF4742 = 0x7f0600d3;
    public static final int ai_measure_color_FF4C49 = 0x7f0600d5;
    public static final int ai_measure_color_FF4E32 = 0x7f0600d6;
    public static final int ai_measure_color_FF507A = 0x7f0600d7;
    public static final int ai_measure_color_FF764C = 0x7f0600db;
    public static final int ai_measure_color_FF7A00 = 0x7f0600dc;
    public static final int ai_measure_color_FF8D27 = 0x7f0600dd;
    public static final int ai_measure_color_FFBCBC = 0x7f0600e1;
    public static final int ai_measure_color_FFC695 = 0x7f0600e2;
    public static final int ai_measure_color_FFCBA0 = 0x7f0600e3;
    public static final int ai_measure_color_FFD04B = 0x7f0600e4;
    public static final int ai_measure_color_FFDE2D = 0x7f0600e6;
    public static final int ai_measure_color_FFDEDEDE = 0x7f0600e7;
    public static final int ai_measure_color_FFE3CD = 0x7f0600e8;
    public static final int ai_measure_color_FFE8C6 = 0x7f0600e9;
    public static final int ai_measure_color_FFE8E8 = 0x7f0600ea;
    public static final int ai_measure_color_FFEDEB = 0x7f0600eb;
    public static final int ai_measure_color_FFF4E6 = 0x7f0600ec;
    public static final int ai_measure_color_FFFBC9 = 0x7f0600ed;
    public static final int ai_measure_color_FFFDFA = 0x7f0600ee;
    public static final int ai_measure_color_desc_text = 0x7f0600f5;
    /**
     * Differs from ai_measure_color_FFD04B only in letter case, yet holds a different id
     * (0x7f060109 against 0x7f0600e4). Java names are case-sensitive, so picking the other
     * spelling still builds but quietly resolves to the other resource.
     */
    public static final int ai_measure_color_ffd04b = 0x7f060109;
    public static final int ai_measure_color_price = 0x7f06010d;
    public static final int ai_measure_color_renewal_text_state = 0x7f06010e;
    public static final int ai_measure_color_ua = 0x7f060112;
    /**
     * The selector-named entries from here to ai_measure_product_sub_countdown_color_selector are
     * still plain ids like the rest; the lookup the caller uses decides whether it gets one color
     * or a state list back.
     */
    public static final int ai_measure_item_product_name_bg_selector = 0x7f06011b;
    public static final int ai_measure_item_product_price_bg_selector = 0x7f06011c;
    /**
     * The ai_measure_pay_color_ entries below form their own named set with ids 0x7f06011f to
     * 0x7f060130; a name here matching one in the ai_measure_color_ set, such as the 0660FC pair,
     * does not mean the two share a value.
     */
    public static final int ai_measure_pay_auto_renewal_bg_gradient = 0x7f06011e;
    public static final int ai_measure_pay_color_0660FC = 0x7f06011f;
    public static final int ai_measure_pay_color_40_0660FC = 0x7f060120;
    public static final int ai_measure_pay_color_464749 = 0x7f060121;
    public static final int ai_measure_pay_color_60_black = 0x7f060122;
    public static final int ai_measure_pay_color_6B6B6B = 0x7f060123;
    public static final int ai_measure_pay_color_777777 = 0x7f060124;
    public static final int ai_measure_pay_color_8A8A8A = 0x7f060125;
    public static final int ai_measure_pay_color_E4EEFF = 0x7f060126;
    public static final int ai_measure_pay_color_black = 0x7f060127;
    public static final int ai_measure_pay_color_btn = 0x7f060128;
    public static final int ai_measure_pay_color_desc_text = 0x7f060129;
    public static final int ai_measure_pay_color_manage_btn_text = 0x7f06012a;
    public static final int ai_measure_pay_color_manage_text = 0x7f06012b;
    public static final int ai_measure_pay_color_price = 0x7f06012c;
    public static final int ai_measure_pay_color_status_bar = 0x7f06012d;
    public static final int ai_measure_pay_color_tool_bar = 0x7f06012e;
    public static final int ai_measure_pay_color_translate = 0x7f06012f;
    public static final int ai_measure_pay_color_white = 0x7f060130;
    public static final int ai_measure_primary_red = 0x7f060131;
    public static final int ai_measure_product_bottom_text_color_selector = 0x7f060132;
    public static final int ai_measure_product_countdown_text_color_selector = 0x7f060133;
    public static final int ai_measure_product_cycle_color_selector = 0x7f060134;
    public static final int ai_measure_product_desc_text_color_selector = 0x7f060135;
    public static final int ai_measure_product_price_color_selector = 0x7f060136;
    public static final int ai_measure_product_sub_countdown_color_selector = 0x7f060137;
    /**
     * Resolve this through the resources before use: setTextColor(R$color.ai_measure_white) would
     * take 0x7f060151 itself as an ARGB color instead of looking up the white entry.
     */
    public static final int ai_measure_white = 0x7f060151;
    public static final int ai_measure_white_60 = 0x7f060154;
    /**
     * This is the one entry without the ai_measure_ prefix, at 0x7f06059e, far above the others.
     * It is a separate resource from ai_measure_pay_color_translate (0x7f06012f) and
     * ai_measure_colorTranslate (0x7f060052).
     */
    public static final int transparent = 0x7f06059e;

    /**
     * Blocks instances; every member is static, so nothing needs one.
     */
    private R$color() {}
}
