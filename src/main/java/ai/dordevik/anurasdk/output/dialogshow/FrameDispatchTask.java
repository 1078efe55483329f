/*
 * Holds a DfxPipeImpl, one Frame, a frame list and an index so that DfxPipeImpl.processFrame can
 * run later on whatever thread executes this Runnable. The list reference is stored as given, so
 * changes made to it before run() are seen.
 */
package ai.dordevik.anurasdk.output.dialogshow;

import ai.dordevik.anurasdk.core.internal.DfxPipeImpl;
import ai.dordevik.dfx.Frame;

import java.util.ArrayList;
import java.util.List;

public final class FrameDispatchTask implements Runnable {
    public final DfxPipeImpl pipe;
    public final Frame frame;
    public final List frames;
    public final int index;

    public FrameDispatchTask(DfxPipeImpl pipe, Frame frame, ArrayList frames, int index) {
        this.pipe = pipe;
        this.frame = frame;
        this.frames = frames;
        this.index = index;
    }

    @Override
    public final void run() {
        DfxPipeImpl.processFrame(this.pipe, this.frame, this.frames, this.index);
    }

}
