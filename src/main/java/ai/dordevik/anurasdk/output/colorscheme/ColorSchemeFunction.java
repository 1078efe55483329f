/*
 * Maps an input to a value through a fixed branch chosen by caseIndex, which is set once at
 * construction and never changes. Index 0 turns a String into a new empty list. Every other index
 * hands a DynamicScheme to one MaterialDynamicColors accessor and returns that accessor's result
 * unchanged.
 */
package ai.dordevik.anurasdk.output.colorscheme;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.ArrayList;
import java.util.function.Function;

public final class ColorSchemeFunction implements Function {
    /**
     * Selects the branch in apply: each value from 0 to 28 has its own case, and anything else,
     * including negatives, takes the default branch.
     */
    public final int caseIndex;

    public ColorSchemeFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The cast throws ClassCastException for a non-String argument, while null passes
                // through. The list is created fresh on every call, so no two callers share it.
                String str = (String) obj;
                return new ArrayList();
            case 1:
                // From this case on, the argument must be a DynamicScheme or the cast throws; for
                // example, caseIndex 5 calls MaterialDynamicColors.llI1 on it.
                return MaterialDynamicColors.III1I((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.llII((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.I1lll((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.Il11l((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.llI1((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.I1ll1((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.I1III((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.II1I((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.l111((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.IllII((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.l1Il((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.I111I((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.II1lI((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.IlII((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.l11l((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.lI11((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.ll1I((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.IIIl((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.lIl1((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.I1llI((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.I11lI((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.I1II((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.IIl1l((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.l1111((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.IlI1I((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.I1l((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.I11II((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.I1I((DynamicScheme) obj);
            default:
                // Reached for 29 and for any index outside 0 to 28, so an out-of-range index
                // quietly yields MaterialDynamicColors.IIIl1 rather than an error.
                return MaterialDynamicColors.IIIl1((DynamicScheme) obj);
        }
    }
}
