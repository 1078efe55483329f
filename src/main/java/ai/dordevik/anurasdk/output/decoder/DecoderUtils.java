/*
 * Static helpers that each change one setting on the object passed in and keep no state: shadow
 * colors on a BottomAppBar, and the allocator or memory-size policy on an ImageDecoder.
 */
package ai.dordevik.anurasdk.output.decoder;

import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class DecoderUtils {
    public static void clearOutlineSpotShadowColor(BottomAppBar bottomAppBar) {
        // Color 0 is fully transparent ARGB, so the spot shadow drawn under the bar's outline
        // disappears.
        bottomAppBar.setOutlineSpotShadowColor(0);
    }

    // 0 is ImageDecoder.MEMORY_POLICY_LOW_RAM
    public static void useLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    // 3 is ImageDecoder.ALLOCATOR_HARDWARE
    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }

    public static void clearOutlineAmbientShadowColor(BottomAppBar bottomAppBar) {
        // Applies the same transparent color to the ambient shadow instead of the spot shadow.
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void castToSource(Object obj) {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }

    // 1 is ImageDecoder.ALLOCATOR_SOFTWARE
    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }
}
