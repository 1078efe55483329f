/*
 * Runnable that passes the stored Context to one of two static ProfileInstallerInitializer
 * methods, chosen by mode, for running on a Handler or executor.
 */
package ai.dordevik.anurasdk.output.profile;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class ProfileInitializerRunnable implements Runnable {
    public final Context context;
    public final int mode;

    public ProfileInitializerRunnable(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        // Only mode 0 selects the first method. Every other value selects the second.
        if (mode == 0) {
            ProfileInstallerInitializer.l(context);
        } else {
            ProfileInstallerInitializer.I(context);
        }
    }
}
