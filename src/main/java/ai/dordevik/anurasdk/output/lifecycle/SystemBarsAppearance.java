/*
 * Static wrappers that change system bar appearance bits through
 * WindowInsetsController.setSystemBarsAppearance(value, mask). Only the bits in the mask change,
 * and each takes its value from the first argument.
 */
package ai.dordevik.anurasdk.output.lifecycle;

import android.view.WindowInsetsController;

public abstract class SystemBarsAppearance {
    public static void clearAppearance(WindowInsetsController windowInsetsController) {
        // The mask 8 | 16 = 24 covers both bits, and the value 0 clears both in one call, as the
        // two single clear methods would together.
        windowInsetsController.setSystemBarsAppearance(0, 8 | 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // The value and the mask are equal, so bit 16 is set and all other appearance bits stay as
        // they were.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}
