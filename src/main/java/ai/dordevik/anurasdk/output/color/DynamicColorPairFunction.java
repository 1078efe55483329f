/*
 * Uses the same dispatch as the larger color function, but over three MaterialDynamicColors
 * methods: the fixed type chooses which one gets the scheme, and apply returns its result as an
 * Object.
 */
package ai.dordevik.anurasdk.output.color;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorPairFunction implements Function {

    // Selects which dynamic color is resolved from the scheme.
    public final int type;

    public DynamicColorPairFunction(int i) {
        this.type = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Only 0 and 1 are matched; any other type, such as 2 or -1, uses IIlll.
        switch (this.type) {
            case 0:
                return MaterialDynamicColors.IlIlI((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.l11((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.IIlll((DynamicScheme) obj);
        }
    }
}
