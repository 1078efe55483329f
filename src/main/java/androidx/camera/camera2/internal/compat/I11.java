/*
 * Captures an availability-callback wrapper, a string and an integer selector so that a later call
 * can be queued as a Runnable. When run, it forwards the wrapper and the string to one of two
 * static methods on the wrapper's class, chosen by the selector.
 */
package androidx.camera.camera2.internal.compat;

public final class I11 implements Runnable {

    public final int I;
    public final CameraManagerCompat.AvailabilityCallbackExecutorWrapper l;
    public final String Il;

    public I11(CameraManagerCompat.AvailabilityCallbackExecutorWrapper availabilityCallbackExecutorWrapper, String str, int i) {
        this.I = i;
        this.l = availabilityCallbackExecutorWrapper;
        this.Il = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.I;
        String str = this.Il;
        CameraManagerCompat.AvailabilityCallbackExecutorWrapper availabilityCallbackExecutorWrapper = this.l;
        // Only selector 0 is matched explicitly. Every other value, including negative ones, falls
        // to the default branch.
        switch (i) {
            case 0:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.I(availabilityCallbackExecutorWrapper, str);
                return;
            default:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.I1(availabilityCallbackExecutorWrapper, str);
                return;
        }
    }
}
