/*
 * Groups attribute IDs from R$attr into one array per custom view, with an index constant for each
 * position. obtainStyledAttributes returns values in the array's order, so
 * MeasurementView_showStars = 7 reads the eighth entry, which is R$attr.showStars. Adding or
 * reordering entries means renumbering the indices to match, or lookups will return another
 * attribute's value.
 */
package ai.dordevik.anurasdk;

public final class R$styleable {
    public static final int MeasurementView_countdown = 0;
    public static final int MeasurementView_heartRate = 1;
    public static final int MeasurementView_promptMsg = 2;
    public static final int MeasurementView_showAnuraIcon = 3;
    public static final int MeasurementView_showCountdown = 4;
    public static final int MeasurementView_showHeartRate = 5;
    public static final int MeasurementView_showPromptMsg = 6;
    public static final int MeasurementView_showStars = 7;
    public static final int MeasurementView_showWhiteLabel = 8;
    public static final int MeasurementView_whiteLabel = 9;
    /**
     * The entries are in alphabetical order, and these ten are exactly the ten values that
     * MeasurementView's init reads.
     */
    public static final int[] MeasurementView = { R$attr.countdown, R$attr.heartRate, R$attr.promptMsg, R$attr.showAnuraIcon, R$attr.showCountdown, R$attr.showHeartRate, R$attr.showPromptMsg, R$attr.showStars, R$attr.showWhiteLabel, R$attr.whiteLabel };
    public static final int NuraSliderView_segmentHeight = 0;
    public static final int[] NuraSliderView = { R$attr.segmentHeight };
    public static final int ResultDialView_adjustErrorIcon = 0;
    public static final int ResultDialView_dialTextFontSize = 1;
    public static final int ResultDialView_dialTextPattern = 2;
    public static final int ResultDialView_heightScale = 3;
    public static final int ResultDialView_numberOfArches = 4;
    public static final int ResultDialView_rangeMaxText = 5;
    public static final int ResultDialView_rangeMinText = 6;
    public static final int ResultDialView_showPercentageOnArches = 7;
    public static final int ResultDialView_showTextOnArches = 8;
    public static final int ResultDialView_widthScale = 9;
    /**
     * ResultDialView uses the same scheme, with indices 0 to 9 following the array's order.
     */
    public static final int[] ResultDialView = { R$attr.adjustErrorIcon, R$attr.dialTextFontSize, R$attr.dialTextPattern, R$attr.heightScale, R$attr.numberOfArches, R$attr.rangeMaxText, R$attr.rangeMinText, R$attr.showPercentageOnArches, R$attr.showTextOnArches, R$attr.widthScale };

    private R$styleable() {
    }
}
