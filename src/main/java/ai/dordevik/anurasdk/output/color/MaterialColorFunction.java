/*
 * Function that takes a DynamicScheme and returns what a call involving the stored
 * MaterialDynamicColors gives for it, the call chosen by a mode. Twenty of the listed modes each
 * pass the instance and scheme to a different static MaterialDynamicColors method. The remaining
 * listed modes and the default return highestSurface of the scheme on the instance. Both fields
 * are final, so repeated applications reach the same call.
 */
package ai.dordevik.anurasdk.output.color;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialColorFunction implements Function {
    public final MaterialDynamicColors colors;
    public final int mode;

    public MaterialColorFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.mode = i;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        MaterialDynamicColors materialDynamicColors = this.colors;
        // The input is cast before the switch, so a non-DynamicScheme input throws
        // ClassCastException whatever the mode.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (this.mode) {
            case 0:
                return MaterialDynamicColors.ll(materialDynamicColors, dynamicScheme);
            case 1:
                // Mode 1 is one of nine listed modes that call highestSurface on the instance; the
                // others are 4, 8, 11, 14, 18, 23, 25 and 27.
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 2:
                return MaterialDynamicColors.Il11(materialDynamicColors, dynamicScheme);
            case 3:
                return MaterialDynamicColors.Il1(materialDynamicColors, dynamicScheme);
            case 4:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 5:
                return MaterialDynamicColors.I1lIl(materialDynamicColors, dynamicScheme);
            case 6:
                return MaterialDynamicColors.Il111(materialDynamicColors, dynamicScheme);
            case 7:
                return MaterialDynamicColors.IIlI(materialDynamicColors, dynamicScheme);
            case 8:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 9:
                return MaterialDynamicColors.lI1(materialDynamicColors, dynamicScheme);
            case 10:
                return MaterialDynamicColors.IlIIl(materialDynamicColors, dynamicScheme);
            case 11:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 12:
                return MaterialDynamicColors.l1II(materialDynamicColors, dynamicScheme);
            case 13:
                return MaterialDynamicColors.ll1(materialDynamicColors, dynamicScheme);
            case 14:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 15:
                return MaterialDynamicColors.II11I(materialDynamicColors, dynamicScheme);
            case 16:
                return MaterialDynamicColors.II11(materialDynamicColors, dynamicScheme);
            case 17:
                return MaterialDynamicColors.IIIII(materialDynamicColors, dynamicScheme);
            case 18:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 19:
                return MaterialDynamicColors.IIl11(materialDynamicColors, dynamicScheme);
            case 20:
                return MaterialDynamicColors.Il1Il(materialDynamicColors, dynamicScheme);
            case 21:
                return MaterialDynamicColors.lllI(materialDynamicColors, dynamicScheme);
            case 22:
                return MaterialDynamicColors.II11l(materialDynamicColors, dynamicScheme);
            case 23:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 24:
                return MaterialDynamicColors.lIll(materialDynamicColors, dynamicScheme);
            case 25:
                return materialDynamicColors.highestSurface(dynamicScheme);
            // Mode 26 calls the static method named I, which is distinct from the highestSurface
            // path despite sitting among those cases.
            case 26:
                return MaterialDynamicColors.I(materialDynamicColors, dynamicScheme);
            case 27:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 28:
                return MaterialDynamicColors.l1(materialDynamicColors, dynamicScheme);
            // The default also calls highestSurface. Mode 29, any larger value or any negative one
            // gets the same result as mode 1 for the same scheme, with no error.
            default:
                return materialDynamicColors.highestSurface(dynamicScheme);
        }
    }
}
