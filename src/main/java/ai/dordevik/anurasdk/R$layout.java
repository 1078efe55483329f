/*
 * Holds the resource ID of the layout that MeasurementView inflates.
 */
package ai.dordevik.anurasdk;

public final class R$layout {
    public static final int measurement_view = 2131493306;

    private R$layout() {
    }
}
