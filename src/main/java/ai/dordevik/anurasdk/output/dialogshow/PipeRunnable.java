/*
 * Defers one of three DfxPipeImpl handlers: run() calls handleFirstAction for code 0,
 * handleSecondAction for 1 and handleOtherAction for any other value, passing the stored pipe each
 * time.
 */
package ai.dordevik.anurasdk.output.dialogshow;

import ai.dordevik.anurasdk.core.internal.DfxPipeImpl;

public final class PipeRunnable implements Runnable {
    public final int action;
    public final DfxPipeImpl pipe;

    public PipeRunnable(DfxPipeImpl pipeImpl, int action) {
        this.action = action;
        this.pipe = pipeImpl;
    }

    public final void run() {
        switch (this.action) {
            case 0:
                DfxPipeImpl.handleFirstAction(this.pipe);
                return;
            case 1:
                DfxPipeImpl.handleSecondAction(this.pipe);
                return;
            default:
                DfxPipeImpl.handleOtherAction(this.pipe);
                return;
        }
    }
}
