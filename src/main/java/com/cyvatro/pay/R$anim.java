/*
 * Holds the integer ids of four animation resources, which code hands to Android's resource
 * lookups rather than using them as values.
 */
package com.cyvatro.pay;

public final class R$anim {
    public static final int ai_measure_dialog_slide_down = 0x7f01000c;
    public static final int ai_measure_dialog_slide_up = 0x7f01000d;
    public static final int ai_measure_dialog_zoom_in = 0x7f01000e;
    public static final int ai_measure_dialog_zoom_out = 0x7f01000f;

    private R$anim() {}
}
