/*
 * Bundles a target object, an action code and a boolean into one Runnable that can carry several
 * different deferred calls; run() uses the code to pick a static helper and passes it the target
 * and the flag. The fields are final and set once, so a task can be built on one thread and run
 * later on another.
 */
package ai.dordevik.anurasdk.output.dialogshow;

import ai.dordevik.anurasdk.core.internal.MeasurementPipelineBase;

import android.view.View;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.AudioStreamImpl;

import com.google.android.material.internal.ViewUtils;

public final class BooleanDispatchTask implements Runnable {
    public final int action;
    public final Object target;
    public final boolean flag;

    public BooleanDispatchTask(Object target, int action, boolean flag) {
        this.action = action;
        this.target = target;
        this.flag = flag;
    }

    public final void run() {

        // Codes 0, 1 and 2 each fix the target's type; any other value, negatives included, treats
        // the target as a View, and a target of the wrong type fails with ClassCastException at
        // the cast.
        switch (this.action) {
            case 0:
                MeasurementPipelineBase pipelineBase = (MeasurementPipelineBase)this.target;
                MeasurementPipelineBase.forwardNetworkStatusToClient(pipelineBase, this.flag);
                return;
            case 1:
                Camera2CameraControl cameraControl = (Camera2CameraControl)this.target;
                Camera2CameraControl.Il(cameraControl, this.flag);
                return;
            case 2:
                AudioStream.AudioStreamCallback streamCallback = (AudioStream.AudioStreamCallback)this.target;
                AudioStreamImpl.I(streamCallback, this.flag);
                return;
            default:
                ViewUtils.I((View)this.target, this.flag);
                return;
        }
    }
}
