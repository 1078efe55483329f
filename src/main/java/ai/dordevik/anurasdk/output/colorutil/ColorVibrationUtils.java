/*
 * Static helpers. One builds a vibration waveform that plays once; the others read a Color's
 * components, where index 0 to 3 give red, green, blue and alpha for an RGB color.
 */
package ai.dordevik.anurasdk.output.colorutil;

import android.graphics.Color;
import android.os.VibrationEffect;

public abstract class ColorVibrationUtils {

    public static VibrationEffect createVibrationWaveform(long[] timings, int[] amplitudes) {
        // A repeat index of -1 makes the waveform play once without looping.
        return VibrationEffect.createWaveform(timings, amplitudes, -1);
    }

    public static float getAlpha(Color color) {
        return color.getComponent(3);
    }

    public static float getBlue(Color color) {
        return color.getComponent(2);
    }

    public static float getGreen(Color color) {
        return color.getComponent(1);
    }

    public static float getRed(Color color) {
        return color.getComponent(0);
    }
}
