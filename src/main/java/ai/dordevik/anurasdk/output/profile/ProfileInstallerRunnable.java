/*
 * Runnable that passes a DiagnosticsCallback, a result code and a result object to one of two
 * static ProfileInstaller methods, chosen by mode.
 */
package ai.dordevik.anurasdk.output.profile;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallerRunnable implements Runnable {
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final Object result;
    public final int resultCode;
    public final int mode;

    public ProfileInstallerRunnable(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int resultCode, Object result, int mode) {
        this.mode = mode;
        this.callback = diagnosticsCallback;
        this.resultCode = resultCode;
        this.result = result;
    }

    @Override
    public final void run() {
        // Mode 0 selects the first method and any other value the second. Both receive the same
        // three arguments in the same order.
        if (mode == 0) {
            ProfileInstaller.I(callback, resultCode, result);
        } else {
            ProfileInstaller.l(callback, resultCode, result);
        }
    }
}
