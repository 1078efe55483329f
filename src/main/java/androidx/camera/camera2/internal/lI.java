/*
 * Queues a call on a Camera2CameraImpl together with a list. When run, it hands both to one of two
 * static methods on that class, picked by the selector given at construction.
 */
package androidx.camera.camera2.internal;

import java.util.ArrayList;
import java.util.List;

public final class lI implements Runnable {

    public final int I;
    public final Camera2CameraImpl l;
    public final List Il;

    /**
     * The list reference is stored as passed, so any change the caller makes to that list before
     * run executes is visible to the called method.
     */
    public lI(Camera2CameraImpl camera2CameraImpl, ArrayList arrayList, int i) {
        this.I = i;
        this.l = camera2CameraImpl;
        this.Il = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.I;
        List list = this.Il;
        Camera2CameraImpl camera2CameraImpl = this.l;
        switch (i) {
            case 0:
                Camera2CameraImpl.lI1(camera2CameraImpl, list);
                return;
            default:
                Camera2CameraImpl.I1l(camera2CameraImpl, list);
                return;
        }
    }
}
