/*
 * Adapts a chosen MaterialDynamicColors factory to java.util.function.Function, so one class can
 * stand for thirty different color lookups. The constructor fixes the type once. Each apply call
 * casts its argument to DynamicScheme, hands it to the static method that the type selects, and
 * returns that method's result as an Object. Passing anything other than a DynamicScheme throws
 * ClassCastException. The instance holds no other state, so the same one can be applied to many
 * schemes.
 */
package ai.dordevik.anurasdk.output.color;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {

    // Selects which dynamic color is resolved from the scheme.
    public final int type;

    /**
     * No range check is made here; the value is only read when apply runs.
     */
    public DynamicColorFunction2(int i) {
        this.type = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Types 0 through 28 each map to their own method. Any other value falls through to the
        // default branch, such as 29, 100 or -1, so an out-of-range type resolves Il1I instead of
        // failing.
        switch (this.type) {
            case 0:
                // A null argument passes the cast and reaches the static method as null.
                return MaterialDynamicColors.I111l((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.Illll((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.I1111((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.IlI1((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.lIlI((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.IlI((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.IIIlI((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.IlIl1((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.lll1((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.Ill1((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.I1l1l((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.I1ll((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.I1lI((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.lIl((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.Il1II((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.IIlI1((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.I1Il1((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.II1Il((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.Ill((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.lll((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.Il1ll((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.III1l((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.II1ll((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.I1I1I((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.II1l1((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.I111((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.I11l1((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.I1I1l((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.I1l11((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.Il1I((DynamicScheme) obj);
        }
    }
}
