/*
 * Holds integer view IDs from the measurement layout. MeasurementView's init passes them to
 * findViewById to bind its icon, labels, star images, quality meter and the two tracker views.
 */
package ai.dordevik.anurasdk;

public final class R$id {
    public static final int container_optical_quality_meter = 2131296678;
    public static final int heart_rate_container = 2131297035;
    public static final int image_nura_icon = 2131297144;
    public static final int image_star_1 = 2131297145;
    public static final int image_star_2 = 2131297146;
    public static final int image_star_3 = 2131297147;
    public static final int image_star_4 = 2131297148;
    public static final int image_star_5 = 2131297149;
    public static final int label_countdown = 2131297329;
    public static final int label_heart_rate = 2131297330;
    public static final int label_measurement_prompt = 2131297331;
    public static final int label_whitelabel = 2131297332;
    public static final int list_optical_quality_meter = 2131297358;
    public static final int measurement_layout = 2131297483;
    public static final int measurement_opengl_view = 2131297484;
    /**
     * measurement_opengl_view binds to the OpenGL surface, and this ID binds to the overlay
     * tracker view.
     */
    public static final int measurement_ui_view = 2131297485;

    private R$id() {
    }
}
