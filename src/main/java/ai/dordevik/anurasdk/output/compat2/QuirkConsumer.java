package ai.dordevik.anurasdk.output.compat2;

import androidx.core.util.Consumer;

/**
 * Consumer whose kind picks the target: IntentSanitizer's violation handlers, which take the
 * violation message as a String.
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
            // Kinds 0 to 4 were the CameraX DeviceQuirks reload lambdas, which write private
            // library fields; they are left to CameraX.
            case 5:
                // IntentSanitizer.sanitizeByFiltering: a violation is dropped silently.
                return;
            default:
                // IntentSanitizer.sanitizeByThrowing: a violation is thrown.
                throw new SecurityException((String) obj);
        }
    }
}
