/*
 * Holds integer resource IDs for the SDK's named colours: plain colours, alpha variants of black,
 * theme primary and accent colours, colours for the history list, and brand colours for the heart
 * and the star. Each constant only identifies a colour resource, and the actual colour value is
 * looked up from resources through that ID when the app runs. The private constructor keeps the
 * class from being instantiated.
 */
package ai.dordevik.anurasdk;

public final class R$color {
    public static final int black = 2131099996;
    public static final int black_40 = 2131100000;
    public static final int black_54 = 2131100002;
    public static final int black_87 = 2131100006;
    public static final int colorAccent = 2131100077;
    public static final int colorPrimary = 2131100078;
    public static final int colorPrimaryDark = 2131100079;
    public static final int colorTransperent = 2131100080;
    public static final int darker_gray = 2131100200;
    public static final int green = 2131100255;
    public static final int grey = 2131100256;
    public static final int history_blue_color = 2131100273;
    public static final int history_divide = 2131100274;
    public static final int history_list_text_color = 2131100275;
    public static final int history_text_normal = 2131100276;
    public static final int history_text_selected = 2131100277;
    public static final int light_grey = 2131100327;
    public static final int light_grey2 = 2131100328;
    public static final int nuraBlue = 2131100992;
    public static final int nuraHeart = 2131100993;
    public static final int nuraStar = 2131100994;
    public static final int nura_dark = 2131100995;
    public static final int red = 2131101050;
    public static final int white = 2131101114;
    public static final int yellow = 2131101118;

    private R$color() {
    }
}
