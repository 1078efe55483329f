/*
 * Holds integer resource IDs for the custom XML attributes of the views styled through
 * R$styleable, such as the show* flags and the text values. R$styleable builds its per-view
 * attribute arrays from these constants. The private constructor keeps the class from being
 * instantiated.
 */
package ai.dordevik.anurasdk;

public final class R$attr {
    public static final int adjustErrorIcon = 2130968627;
    public static final int countdown = 2130968989;
    public static final int dialTextFontSize = 2130969030;
    public static final int dialTextPattern = 2130969031;
    public static final int heartRate = 2130969229;
    public static final int heightScale = 2130969231;
    public static final int numberOfArches = 2130969618;
    public static final int promptMsg = 2130969785;
    public static final int rangeMaxText = 2130969795;
    public static final int rangeMinText = 2130969796;
    public static final int segmentHeight = 2130969838;
    public static final int showAnuraIcon = 2130969859;
    public static final int showCountdown = 2130969861;
    public static final int showHeartRate = 2130969867;
    public static final int showPercentageOnArches = 2130969871;
    public static final int showPromptMsg = 2130969872;
    public static final int showStars = 2130969873;
    public static final int showTextOnArches = 2130969875;
    public static final int showWhiteLabel = 2130969877;
    public static final int whiteLabel = 2130970213;
    public static final int widthScale = 2130970214;

    private R$attr() {
    }
}
