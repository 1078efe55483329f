package ai.dordevik.anurasdk.output.camera2;

import androidx.camera.core.impl.Config;

import java.util.Comparator;

/**
 * Holds no state and orders Config.Option keys; both arguments must be options.
 */
public final class OptionComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // OptionsBundle's ID_COMPARE: options sort by their id.
        return ((Config.Option) first).getId().compareTo(((Config.Option) second).getId());
    }
}
