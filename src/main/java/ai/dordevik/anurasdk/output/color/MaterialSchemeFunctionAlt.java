/*
 * Function from a DynamicScheme to the result of one of thirty static MaterialDynamicColors
 * methods, each taking only the scheme. No method here is shared with MaterialSchemeFunction, so a
 * given mode picks a different method in each class. Only the mode is stored, and no
 * MaterialDynamicColors instance is involved.
 */
package ai.dordevik.anurasdk.output.color;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialSchemeFunctionAlt implements Function {
    public final int mode;

    /**
     * The mode is not validated. Any int is accepted, and values outside 0 to 28 are handled by
     * the default branch.
     */
    public MaterialSchemeFunctionAlt(int i) {
        this.mode = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast runs before dispatch, so a wrong input type fails the same way whatever the
        // mode.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Each case returns its method's result directly, with no fall-through. Reordering cases
        // therefore changes nothing, but renumbering them changes which method a stored mode
        // selects.
        switch (this.mode) {
            case 0:
                return MaterialDynamicColors.I1Il(dynamicScheme);
            case 1:
                return MaterialDynamicColors.I1Ill(dynamicScheme);
            case 2:
                return MaterialDynamicColors.IIl1I(dynamicScheme);
            case 3:
                return MaterialDynamicColors.IlIl(dynamicScheme);
            case 4:
                return MaterialDynamicColors.IIllI(dynamicScheme);
            case 5:
                return MaterialDynamicColors.IIll(dynamicScheme);
            case 6:
                return MaterialDynamicColors.ll11(dynamicScheme);
            case 7:
                return MaterialDynamicColors.ll1l(dynamicScheme);
            case 8:
                return MaterialDynamicColors.II1l(dynamicScheme);
            case 9:
                return MaterialDynamicColors.Ill1l(dynamicScheme);
            case 10:
                return MaterialDynamicColors.IIl1(dynamicScheme);
            case 11:
                return MaterialDynamicColors.II(dynamicScheme);
            case 12:
                return MaterialDynamicColors.I1IlI(dynamicScheme);
            case 13:
                return MaterialDynamicColors.I1lI1(dynamicScheme);
            case 14:
                return MaterialDynamicColors.lIIl(dynamicScheme);
            case 15:
                return MaterialDynamicColors.l1l1(dynamicScheme);
            case 16:
                return MaterialDynamicColors.Ill11(dynamicScheme);
            case 17:
                return MaterialDynamicColors.IlI1l(dynamicScheme);
            case 18:
                return MaterialDynamicColors.II1II(dynamicScheme);
            case 19:
                return MaterialDynamicColors.IllIl(dynamicScheme);
            case 20:
                return MaterialDynamicColors.IIII(dynamicScheme);
            case 21:
                return MaterialDynamicColors.II1(dynamicScheme);
            case 22:
                return MaterialDynamicColors.IIl(dynamicScheme);
            case 23:
                return MaterialDynamicColors.lII1(dynamicScheme);
            case 24:
                return MaterialDynamicColors.l1I(dynamicScheme);
            case 25:
                return MaterialDynamicColors.Il(dynamicScheme);
            case 26:
                return MaterialDynamicColors.I1l1(dynamicScheme);
            case 27:
                return MaterialDynamicColors.l1I1(dynamicScheme);
            case 28:
                return MaterialDynamicColors.I11I1(dynamicScheme);
            // Mode 29, any larger value or any negative one calls I11.
            default:
                return MaterialDynamicColors.I11(dynamicScheme);
        }
    }
}
