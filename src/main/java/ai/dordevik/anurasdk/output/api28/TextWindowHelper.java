package ai.dordevik.anurasdk.output.api28;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

/**
 * Both helpers use APIs added in API level 28. Callers must check the SDK version before calling
 * them.
 */
public abstract class TextWindowHelper {

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    // Lets the window extend into the display cutout on the short edges.
    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
