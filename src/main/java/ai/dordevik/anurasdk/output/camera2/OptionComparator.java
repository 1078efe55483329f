package ai.dordevik.anurasdk.output.camera2;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

import java.util.Comparator;

/**
 * Holds no state and orders Config.Option keys; both arguments must be options.
 */
public final class OptionComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return OptionsBundle.I((Config.Option) first, (Config.Option) second);
    }
}
