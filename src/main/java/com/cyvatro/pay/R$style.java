/*
 * Lists Android style and theme resource ids, all sharing the 0x7f14 prefix. Code applies them
 * through calls such as the Dialog(Context, int) constructor, setTheme or
 * Window.setWindowAnimations. Names keep their mixed case exactly, and each field is a static
 * final compile-time constant.
 */
package com.cyvatro.pay;

public final class R$style {

    public static final int BottomSheetDialog = 0x7f140130;

    public static final int CommonDialogAnim = 0x7f140139;
    public static final int CustomLoginWarnDialogStyle = 0x7f14013b;
    public static final int CustomSubStyle = 0x7f14013c;
    public static final int DialogAnim = 0x7f14013d;
    public static final int DialogTheme = 0x7f140140;
    public static final int HWLoginPageStyle = 0x7f140143;
    public static final int HonorLoginPageStyle = 0x7f140144;
    public static final int LoginParentStyle = 0x7f140148;
    public static final int PayCustomDialog = 0x7f140161;
    public static final int Theme_CustomDialog = 0x7f14025f;
    public static final int Theme_VideoRing = 0x7f1402b8;
    public static final int TranslateTheme = 0x7f14032b;
    public static final int bottomSheetStyleWrapper = 0x7f1404b3;
    public static final int circle = 0x7f1404b4;
    public static final int dialogStyle = 0x7f1404b7;
    public static final int roundedCornerStyle = 0x7f1404c0;
    public static final int show_bottom_in_out = 0x7f1404c1;

    /**
     * Prevents instances; fields are read statically.
     */
    private R$style() {}
}
