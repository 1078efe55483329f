/*
 * Runs one of three argument-free static methods, picked by the integer stored at construction.
 * Selector 0 targets ScreenFlashTask; 1 and every other value target Camera2CameraControlImpl.
 */
package androidx.camera.camera2.internal;

public final class lIl implements Runnable {

    public final int I;

    public lIl(int i) {
        this.I = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.I) {
            case 0:
                Camera2CapturePipeline.ScreenFlashTask.l1();
                return;
            case 1:
                Camera2CameraControlImpl.I();
                return;
            default:
                Camera2CameraControlImpl.l();
                return;
        }
    }
}
