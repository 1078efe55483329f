package ai.dordevik.anurasdk.output.adapters;

import androidx.camera.core.SurfaceRequest;

/**
 * Delivers one TransformationInfo to one listener when posted. The listener and info are fixed at
 * construction, so each new info needs a new task.
 */
public final class TransformationInfoTask implements Runnable {

    // Chooses which notification runs in run.
    public final int selector;

    public final SurfaceRequest.TransformationInfoListener transformationInfoListener;

    public final SurfaceRequest.TransformationInfo transformationInfo;

    public TransformationInfoTask(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int selector) {
        this.selector = selector;
        this.transformationInfoListener = transformationInfoListener;
        this.transformationInfo = transformationInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.selector;
        SurfaceRequest.TransformationInfo transformationInfo = this.transformationInfo;
        SurfaceRequest.TransformationInfoListener transformationInfoListener = this.transformationInfoListener;
        // Only selector 0 uses SurfaceRequest.I11. Any other value uses SurfaceRequest.I with the
        // same listener and info.
        switch (selector) {
            case 0:
                SurfaceRequest.I11(transformationInfoListener, transformationInfo);
                return;
            default:
                SurfaceRequest.I(transformationInfoListener, transformationInfo);
                return;
        }
    }
}
