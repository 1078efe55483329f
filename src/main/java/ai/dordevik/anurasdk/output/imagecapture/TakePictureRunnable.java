/*
 * Runs one TakePictureManager action when executed. Mode 0 calls the static TakePictureManager.I
 * on the stored manager, and any other mode calls issueNextRequest on it directly.
 */
package ai.dordevik.anurasdk.output.imagecapture;

import androidx.camera.core.imagecapture.TakePictureManager;

public final class TakePictureRunnable implements Runnable {
    public final int mode;
    public final TakePictureManager manager;

    public TakePictureRunnable(TakePictureManager takePictureManager, int mode) {
        this.mode = mode;
        this.manager = takePictureManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                TakePictureManager.I(this.manager);
                return;
            default:
                this.manager.issueNextRequest();
                return;
        }
    }
}
