/*
 * Function that takes a DynamicScheme and returns what a call involving the stored
 * MaterialDynamicColors gives for it, the call picked by a mode. Eight modes ask the instance for
 * highestSurface of the scheme. Every other listed mode, and the default, passes the instance and
 * the scheme to a different static MaterialDynamicColors method. Both fields are final, so one
 * function keeps making the same call for each scheme it is given.
 */
package ai.dordevik.anurasdk.output.color;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class HighestSurfaceFunction implements Function {
    /**
     * Used as first argument to every static call and as the receiver of highestSurface.
     */
    public final MaterialDynamicColors colors;
    public final int mode;

    public HighestSurfaceFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.mode = i;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        MaterialDynamicColors materialDynamicColors = this.colors;
        // The input is cast before the switch, so anything other than a DynamicScheme throws
        // ClassCastException whatever the mode.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (this.mode) {
            case 0:
                return MaterialDynamicColors.llIl(materialDynamicColors, dynamicScheme);
            case 1:
                return MaterialDynamicColors.IllI1(materialDynamicColors, dynamicScheme);
            case 2:
                // Mode 2 is one of the eight that call highestSurface on the instance; the others
                // are 4, 14, 16, 18, 20, 22 and 26. These eight make the identical call, so for
                // the same scheme they reach the same method with the same arguments.
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 3:
                return MaterialDynamicColors.I11l(materialDynamicColors, dynamicScheme);
            case 4:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 5:
                return MaterialDynamicColors.IIlIl(materialDynamicColors, dynamicScheme);
            case 6:
                return MaterialDynamicColors.IlII1(materialDynamicColors, dynamicScheme);
            case 7:
                return MaterialDynamicColors.Il1lI(materialDynamicColors, dynamicScheme);
            case 8:
                return MaterialDynamicColors.II1I1(materialDynamicColors, dynamicScheme);
            case 9:
                return MaterialDynamicColors.l1lI(materialDynamicColors, dynamicScheme);
            case 10:
                return MaterialDynamicColors.III(materialDynamicColors, dynamicScheme);
            case 11:
                return MaterialDynamicColors.Il1l1(materialDynamicColors, dynamicScheme);
            case 12:
                return MaterialDynamicColors.llll(materialDynamicColors, dynamicScheme);
            case 13:
                return MaterialDynamicColors.I1l1I(materialDynamicColors, dynamicScheme);
            case 14:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 15:
                return MaterialDynamicColors.I1I1(materialDynamicColors, dynamicScheme);
            case 16:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 17:
                return MaterialDynamicColors.I11I(materialDynamicColors, dynamicScheme);
            case 18:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 19:
                return MaterialDynamicColors.lIII(materialDynamicColors, dynamicScheme);
            case 20:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 21:
                return MaterialDynamicColors.Ill1I(materialDynamicColors, dynamicScheme);
            case 22:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 23:
                return MaterialDynamicColors.III11(materialDynamicColors, dynamicScheme);
            case 24:
                return MaterialDynamicColors.I11Il(materialDynamicColors, dynamicScheme);
            case 25:
                return MaterialDynamicColors.llI(materialDynamicColors, dynamicScheme);
            case 26:
                return materialDynamicColors.highestSurface(dynamicScheme);
            // Modes are matched exactly. Mode 27, any larger value or any negative one falls here
            // and calls IIlII, so an out-of-range mode still returns a value instead of failing.
            default:
                return MaterialDynamicColors.IIlII(materialDynamicColors, dynamicScheme);
        }
    }
}
