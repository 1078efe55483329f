/*
 * Wraps safeClose on the given SafeCloseImageReaderProxy as a Runnable that can be posted to an
 * executor; run ignores the stored type.
 */
package ai.dordevik.anurasdk.output.helpers;

import androidx.camera.core.SafeCloseImageReaderProxy;

public final class SafeCloseRunnable implements Runnable {
    public final int type;
    public final SafeCloseImageReaderProxy proxy;

    public SafeCloseRunnable(SafeCloseImageReaderProxy safeCloseImageReaderProxy, int i) {
        this.type = i;
        this.proxy = safeCloseImageReaderProxy;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.proxy.safeClose();
    }
}
