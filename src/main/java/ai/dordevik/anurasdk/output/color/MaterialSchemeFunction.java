/*
 * Function from a DynamicScheme to the result of one of thirty static MaterialDynamicColors
 * methods, each taking only the scheme. It holds nothing but the mode, so no MaterialDynamicColors
 * instance takes part, unlike the functions that store one. Modes 0 to 28 each name a different
 * method, and every other value reaches the default.
 */
package ai.dordevik.anurasdk.output.color;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialSchemeFunction implements Function {
    public final int mode;

    /**
     * The mode is not range-checked here. An unlisted value is accepted and later served by the
     * default branch.
     */
    public MaterialSchemeFunction(int i) {
        this.mode = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast happens before dispatch, so a non-DynamicScheme input fails with
        // ClassCastException for every mode.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Each case returns directly, so there is no fall-through between cases, and a new case
        // needs only its own return.
        switch (this.mode) {
            case 0:
                return MaterialDynamicColors.Illl1(dynamicScheme);
            case 1:
                return MaterialDynamicColors.lII(dynamicScheme);
            case 2:
                return MaterialDynamicColors.IllI(dynamicScheme);
            case 3:
                return MaterialDynamicColors.lI1l(dynamicScheme);
            case 4:
                return MaterialDynamicColors.IIIIl(dynamicScheme);
            case 5:
                return MaterialDynamicColors.I1IIl(dynamicScheme);
            case 6:
                return MaterialDynamicColors.IlIll(dynamicScheme);
            case 7:
                return MaterialDynamicColors.l1l(dynamicScheme);
            case 8:
                return MaterialDynamicColors.IIll1(dynamicScheme);
            case 9:
                return MaterialDynamicColors.Illl(dynamicScheme);
            case 10:
                return MaterialDynamicColors.IlllI(dynamicScheme);
            case 11:
                return MaterialDynamicColors.II111(dynamicScheme);
            case 12:
                return MaterialDynamicColors.Il11I(dynamicScheme);
            case 13:
                return MaterialDynamicColors.lI(dynamicScheme);
            case 14:
                return MaterialDynamicColors.IIIll(dynamicScheme);
            case 15:
                return MaterialDynamicColors.III1(dynamicScheme);
            case 16:
                return MaterialDynamicColors.l11I(dynamicScheme);
            case 17:
                return MaterialDynamicColors.I11ll(dynamicScheme);
            case 18:
                return MaterialDynamicColors.I1I11(dynamicScheme);
            case 19:
                return MaterialDynamicColors.Il1l(dynamicScheme);
            case 20:
                return MaterialDynamicColors.IlI11(dynamicScheme);
            case 21:
                return MaterialDynamicColors.IIII1(dynamicScheme);
            case 22:
                return MaterialDynamicColors.I1(dynamicScheme);
            case 23:
                return MaterialDynamicColors.I1II1(dynamicScheme);
            case 24:
                return MaterialDynamicColors.l1ll(dynamicScheme);
            case 25:
                return MaterialDynamicColors.Il1I1(dynamicScheme);
            case 26:
                return MaterialDynamicColors.IlIII(dynamicScheme);
            case 27:
                return MaterialDynamicColors.l(dynamicScheme);
            case 28:
                return MaterialDynamicColors.lI1I(dynamicScheme);
            // Mode 29, any larger value or a negative one, such as -1, calls I1lII instead of
            // failing.
            default:
                return MaterialDynamicColors.I1lII(dynamicScheme);
        }
    }
}
