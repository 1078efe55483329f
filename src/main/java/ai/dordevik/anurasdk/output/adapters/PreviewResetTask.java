/*
 * Runnable that, when executed, calls notifyReset on the Preview given at construction, so the
 * reset can be posted to an Executor; a null Preview makes run throw NullPointerException.
 */
package ai.dordevik.anurasdk.output.adapters;

import androidx.camera.core.Preview;

public final class PreviewResetTask implements Runnable {

    public final int selector;

    public final Preview preview;

    public PreviewResetTask(Preview preview, int selector) {
        this.selector = selector;
        this.preview = preview;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.selector;
        Preview preview = this.preview;
        preview.notifyReset();
    }
}
