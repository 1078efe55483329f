/*
 * Static wrappers over resource loading, in-memory file, window appearance and SDK extension
 * platform calls, each a single forwarded call or constructor.
 */
package ai.dordevik.anurasdk.output.resources;

import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityEvent;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class ResourceHelpers {
    public static ResourcesProvider loadProviderFromTable(ParcelFileDescriptor resources) throws IOException {
        // Passing null for the assets provider means the provider supplies only the resource
        // table.
        return ResourcesProvider.loadFromTable(resources, null);
    }

    public static AccessibilityEvent newAccessibilityEvent() {
        return new AccessibilityEvent();
    }

    public static FileDescriptor createTempArscFile() throws ErrnoException {
        // Creates an anonymous in-memory file whose name is only a label; the caller owns the
        // returned descriptor and must close it. Failures surface as ErrnoException.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

    public static void noOp() {
    }

    // Mask 24 covers the light status bar and light navigation bar appearance flags.
    public static void setSystemBarsAppearance(WindowInsetsController appearance, int appearanceFlags) {
        // Only bits inside the mask change: mask bits missing from appearanceFlags are cleared,
        // and bits outside the mask are ignored.
        appearance.setSystemBarsAppearance(appearanceFlags, 24);
    }

    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

}
