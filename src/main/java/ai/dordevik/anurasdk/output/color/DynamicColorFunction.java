/*
 * Function that maps its input through one of three static color-utility calls, with the stored
 * value as first argument. Mode 0 treats the value as a TonalPalette and the input as a
 * DynamicScheme for DynamicColor.l. Mode 1 pairs an Hct value with a scheme input for
 * DynamicColor.I. Any other mode pairs a TemperatureCache value with an Hct input for
 * TemperatureCache.I.
 */
package ai.dordevik.anurasdk.output.color;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final int mode;
    public final Object value;

    public DynamicColorFunction(Object value, int i) {
        this.mode = i;
        this.value = value;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The expected input type depends on the mode, so callers must know it before choosing
        // what to pass. For example, a DynamicScheme given to a mode-2 function fails its cast.
        int i = this.mode;
        Object value = this.value;
        switch (i) {
            case 0:
                return DynamicColor.l((TonalPalette) value, (DynamicScheme) obj);
            case 1:
                return DynamicColor.I((Hct) value, (DynamicScheme) obj);
            default:
                return TemperatureCache.I((TemperatureCache) value, (Hct) obj);
        }
    }
}
