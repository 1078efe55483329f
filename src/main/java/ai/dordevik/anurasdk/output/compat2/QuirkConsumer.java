package ai.dordevik.anurasdk.output.compat2;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.QuirkSettings;
import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

/**
 * Consumer whose kind picks the target. Kinds 0 to 4 pass QuirkSettings to the camera2, core,
 * extensions, video and view DeviceQuirks classes; 5 and above take a String.
 */
public final class QuirkConsumer implements Consumer {
    public final int kind;

    public QuirkConsumer(int i) {
        this.kind = i;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // The argument is cast per kind, so a value of the wrong type throws ClassCastException
        // instead of being ignored.
        switch (this.kind) {
            case 0:
                DeviceQuirks.I((QuirkSettings) obj);
                return;
            case 1:
                androidx.camera.core.internal.compat.quirk.DeviceQuirks.I((QuirkSettings) obj);
                return;
            case 2:
                androidx.camera.extensions.internal.compat.quirk.DeviceQuirks.I((QuirkSettings) obj);
                return;
            case 3:
                androidx.camera.video.internal.compat.quirk.DeviceQuirks.I((QuirkSettings) obj);
                return;
            case 4:
                androidx.camera.view.internal.compat.quirk.DeviceQuirks.I((QuirkSettings) obj);
                return;
            case 5:
                IntentSanitizer.I((String) obj);
                return;
            default:
                IntentSanitizer.l((String) obj);
                return;
        }
    }
}
