/*
 * Holds integer resource IDs for strings used as accessibility content descriptions of the icon,
 * each star, the labels and the quality meter, plus blank_heart_rate. The text itself lives in the
 * string resources, and the constants only identify it.
 */
package ai.dordevik.anurasdk;

public final class R$string {
    public static final int anura_icon_content_description = 2131952975;
    public static final int blank_heart_rate = 2131952993;
    public static final int image_star_1_content_description = 2131953707;
    public static final int image_star_2_content_description = 2131953708;
    public static final int image_star_3_content_description = 2131953709;
    public static final int image_star_4_content_description = 2131953710;
    public static final int image_star_5_content_description = 2131953711;
    public static final int label_countdown_timer_content_description = 2131953714;
    public static final int label_heart_rate_content_description = 2131953715;
    public static final int label_measurement_messages_content_description = 2131953716;
    public static final int list_optical_quality_meter_content_description = 2131953717;

    private R$string() {
    }
}
