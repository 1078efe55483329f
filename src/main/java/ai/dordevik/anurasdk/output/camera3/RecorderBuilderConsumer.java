/*
 * Consumer that applies a stored int to a spec builder handed in at accept time, through a static
 * Recorder.Builder method. Mode 0 sends it with a VideoSpec.Builder to I1, mode 1 with an
 * AudioSpec.Builder to l, and any other mode with a VideoSpec.Builder to II.
 */
package ai.dordevik.anurasdk.output.camera3;

import androidx.camera.video.AudioSpec;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.util.Consumer;

public final class RecorderBuilderConsumer implements Consumer {
    public final int mode;
    public final int value;

    public RecorderBuilderConsumer(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int i = this.mode;
        int value = this.value;
        // The accepted object is cast according to mode. Handing an AudioSpec.Builder to a mode-0
        // or mode-2 consumer throws ClassCastException.
        switch (i) {
            case 0:
                Recorder.Builder.I1(value, (VideoSpec.Builder) obj);
                return;
            case 1:
                Recorder.Builder.l(value, (AudioSpec.Builder) obj);
                return;
            default:
                Recorder.Builder.II(value, (VideoSpec.Builder) obj);
                return;
        }
    }
}
