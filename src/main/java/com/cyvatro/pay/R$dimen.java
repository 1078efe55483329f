/*
 * Lists Android dimension resource ids, all sharing the 0x7f07 prefix. Layout and view code pass
 * them to Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, which return a
 * size scaled for the screen density. The class keeps only these keys, each a compile-time
 * constant that Java copies into the classes reading it.
 */
package com.cyvatro.pay;

/**
 * Final with a private constructor, so the fields are reached statically and the class is never
 * instantiated.
 */
public final class R$dimen {
    /**
     * The order is by name as text, not by number: ai_measure_app_dimen_10 and _11 come before _7,
     * and the values follow that text order (0x7f070053, 0x7f070054, 0x7f070055).
     */
    public static final int ai_measure_app_dimen_10 = 0x7f070053;
    public static final int ai_measure_app_dimen_11 = 0x7f070054;
    public static final int ai_measure_app_dimen_7 = 0x7f070055;
    public static final int ai_measure_dimen_12 = 0x7f070092;
    public static final int ai_measure_dimen_8 = 0x7f0700c8;
    public static final int ai_measure_dp_44 = 0x7f0700cd;
    public static final int ai_measure_dp_48 = 0x7f0700ce;
    /**
     * The number in a name is part of the name only; the size comes from the resource entry, so a
     * name and the size it resolves to can differ without any error here.
     */
    public static final int ai_measure_pay_dimen_14 = 0x7f0700cf;
    public static final int ai_measure_pay_dimen_16 = 0x7f0700d0;
    public static final int ai_measure_pay_dimen_18 = 0x7f0700d1;
    public static final int ai_measure_pay_dimen_19 = 0x7f0700d2;
    public static final int ai_measure_pay_dimen_23 = 0x7f0700d3;
    public static final int ai_measure_pay_dimen_39 = 0x7f0700d4;
    public static final int ai_measure_pay_dimen_4 = 0x7f0700d5;
    public static final int ai_measure_pay_dp_1 = 0x7f0700d6;
    public static final int ai_measure_pay_dp_10 = 0x7f0700d7;
    /**
     * Sits between ai_measure_pay_dp_10 (0x7f0700d7) and ai_measure_pay_dp_104 (0x7f0700d9)
     * because of text ordering, so the size in a name can't be used to guess an id's position or
     * value.
     */
    public static final int ai_measure_pay_dp_100 = 0x7f0700d8;
    public static final int ai_measure_pay_dp_104 = 0x7f0700d9;
    public static final int ai_measure_pay_dp_108 = 0x7f0700da;
    public static final int ai_measure_pay_dp_11 = 0x7f0700db;
    public static final int ai_measure_pay_dp_112 = 0x7f0700dc;
    public static final int ai_measure_pay_dp_118 = 0x7f0700dd;
    public static final int ai_measure_pay_dp_12 = 0x7f0700de;
    public static final int ai_measure_pay_dp_13 = 0x7f0700df;
    public static final int ai_measure_pay_dp_130 = 0x7f0700e0;
    public static final int ai_measure_pay_dp_14 = 0x7f0700e1;
    public static final int ai_measure_pay_dp_150 = 0x7f0700e2;
    public static final int ai_measure_pay_dp_15_5 = 0x7f0700e3;
    public static final int ai_measure_pay_dp_16 = 0x7f0700e4;
    public static final int ai_measure_pay_dp_16_5 = 0x7f0700e5;
    public static final int ai_measure_pay_dp_17 = 0x7f0700e6;
    public static final int ai_measure_pay_dp_18 = 0x7f0700e7;
    public static final int ai_measure_pay_dp_18_5 = 0x7f0700e8;
    public static final int ai_measure_pay_dp_1_5 = 0x7f0700e9;
    public static final int ai_measure_pay_dp_2 = 0x7f0700ea;
    public static final int ai_measure_pay_dp_20 = 0x7f0700eb;
    public static final int ai_measure_pay_dp_22 = 0x7f0700ec;
    public static final int ai_measure_pay_dp_24 = 0x7f0700ed;
    public static final int ai_measure_pay_dp_25 = 0x7f0700ee;
    public static final int ai_measure_pay_dp_26 = 0x7f0700ef;
    public static final int ai_measure_pay_dp_264 = 0x7f0700f0;
    public static final int ai_measure_pay_dp_27 = 0x7f0700f1;
    public static final int ai_measure_pay_dp_270 = 0x7f0700f2;
    public static final int ai_measure_pay_dp_28 = 0x7f0700f3;
    public static final int ai_measure_pay_dp_3 = 0x7f0700f4;
    public static final int ai_measure_pay_dp_30 = 0x7f0700f5;
    public static final int ai_measure_pay_dp_32 = 0x7f0700f6;
    public static final int ai_measure_pay_dp_34 = 0x7f0700f7;
    public static final int ai_measure_pay_dp_36 = 0x7f0700f8;
    public static final int ai_measure_pay_dp_4 = 0x7f0700f9;
    public static final int ai_measure_pay_dp_40 = 0x7f0700fa;
    public static final int ai_measure_pay_dp_46 = 0x7f0700fb;
    public static final int ai_measure_pay_dp_48 = 0x7f0700fc;
    public static final int ai_measure_pay_dp_5 = 0x7f0700fd;
    public static final int ai_measure_pay_dp_50 = 0x7f0700fe;
    public static final int ai_measure_pay_dp_51 = 0x7f0700ff;
    public static final int ai_measure_pay_dp_56 = 0x7f070100;
    public static final int ai_measure_pay_dp_5_5 = 0x7f070101;
    public static final int ai_measure_pay_dp_6 = 0x7f070102;
    public static final int ai_measure_pay_dp_61 = 0x7f070103;
    public static final int ai_measure_pay_dp_70 = 0x7f070104;
    public static final int ai_measure_pay_dp_73 = 0x7f070105;
    public static final int ai_measure_pay_dp_8 = 0x7f070106;
    public static final int ai_measure_pay_dp_9 = 0x7f070107;
    /**
     * This one and the two after it are named by where they are used rather than by a size;
     * callers read them through the same lookups as the numbered ones.
     */
    public static final int ai_measure_pay_sub_product_first_item_width = 0x7f070108;
    public static final int ai_measure_product_item_price_margin_bottom = 0x7f070109;
    public static final int ai_measure_product_item_price_margin_top = 0x7f07010a;

    /**
     * Prevents instances; all access is static.
     */
    private R$dimen() {}
}
