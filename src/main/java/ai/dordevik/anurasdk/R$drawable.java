/*
 * Holds integer resource IDs for the SDK's drawables: heart images, an error icon, star icons in
 * several states and the brand icon. Each one can be passed to calls such as setImageResource.
 */
package ai.dordevik.anurasdk;

public final class R$drawable {
    public static final int heart = 2131231773;
    public static final int ic_error = 2131231819;
    public static final int ic_heart_nura = 2131231836;
    public static final int ic_star_border_black_24dp = 2131231930;
    public static final int ic_star_green_24dp = 2131231931;
    public static final int ic_star_half_black_24dp = 2131231932;
    public static final int ic_star_red_24dp = 2131231933;
    public static final int ic_star_yellow_24dp = 2131231934;
    public static final int nura_icon = 2131232065;

    private R$drawable() {
    }
}
