/*
 * Runnable that delivers one fixed TransformationInfo to one listener, so the update can be posted
 * to an Executor and the listener runs on that executor's thread. Both fields are final, so each
 * run repeats the same notification: running the task twice notifies the listener twice with the
 * same object. A null listener makes run throw NullPointerException.
 */
package ai.dordevik.anurasdk.output.adapters;

import androidx.camera.core.SurfaceRequest;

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
        // Both selectors are SurfaceRequest's own lambdas, which hand the info to the listener.
        switch (selector) {
            case 0:
                transformationInfoListener.onTransformationInfoUpdate(transformationInfo);
                return;
            default:
                transformationInfoListener.onTransformationInfoUpdate(transformationInfo);
                return;
        }
    }
}
