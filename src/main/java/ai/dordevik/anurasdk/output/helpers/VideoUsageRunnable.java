/*
 * Runnable that makes one of three static VideoUsageControl calls on the stored control. Type 0
 * and type 1 each select their own call, and any other value falls to the third. Because type is
 * final, an instance runs the same branch every time.
 */
package ai.dordevik.anurasdk.output.helpers;

import androidx.camera.camera2.internal.VideoUsageControl;

public final class VideoUsageRunnable implements Runnable {
    public final int type;
    public final VideoUsageControl control;

    public VideoUsageRunnable(VideoUsageControl videoUsageControl, int type) {
        this.type = type;
        this.control = videoUsageControl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0:
                VideoUsageControl.I(this.control);
                return;
            case 1:
                VideoUsageControl.l(this.control);
                return;
            default:
                VideoUsageControl.I1(this.control);
                return;
        }
    }
}
