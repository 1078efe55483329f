/*
 * Captures six values for a deferred call on a Camera2CameraImpl: the instance, a string, a
 * SessionConfig, a UseCaseConfig, a StreamSpec and a list. A selector is stored alongside them.
 * The run method copies the values into locals and passes them unchanged, in the same order, to
 * one of three static methods on Camera2CameraImpl.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.UseCaseConfig;

import java.util.List;

public final class ll implements Runnable {

    public final int I;
    public final Camera2CameraImpl l;
    public final String Il;
    public final SessionConfig l1;
    public final UseCaseConfig lI;
    public final StreamSpec ll;
    /**
     * The list is stored by reference, so it is shared with the caller rather than copied. Later
     * changes to it are seen when run executes.
     */
    public final List I11;

    public ll(Camera2CameraImpl camera2CameraImpl, String str, SessionConfig sessionConfig, UseCaseConfig useCaseConfig, StreamSpec streamSpec, List list, int i) {
        this.I = i;
        this.l = camera2CameraImpl;
        this.Il = str;
        this.l1 = sessionConfig;
        this.lI = useCaseConfig;
        this.ll = streamSpec;
        this.I11 = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.I;
        StreamSpec streamSpec = this.ll;
        List list = this.I11;
        Camera2CameraImpl camera2CameraImpl = this.l;
        String str = this.Il;
        SessionConfig sessionConfig = this.l1;
        UseCaseConfig useCaseConfig = this.lI;
        // Selectors 0 and 1 are matched; 2 and any other value go to the default branch.
        switch (i) {
            case 0:
                Camera2CameraImpl.ll(camera2CameraImpl, str, sessionConfig, useCaseConfig, streamSpec, list);
                return;
            case 1:
                Camera2CameraImpl.IIl(camera2CameraImpl, str, sessionConfig, useCaseConfig, streamSpec, list);
                return;
            default:
                Camera2CameraImpl.Ill(camera2CameraImpl, str, sessionConfig, useCaseConfig, streamSpec, list);
                return;
        }
    }
}
