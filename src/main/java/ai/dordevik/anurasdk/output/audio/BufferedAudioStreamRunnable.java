/*
 * Runnable that applies one of four static BufferedAudioStream methods to the stored stream,
 * chosen by mode. Mode 0 calls I, 1 calls l, 2 calls l1, and any other value calls I1, including
 * 3, 7 or a negative number. The stream is the only argument, and both fields are fixed at
 * construction.
 */
package ai.dordevik.anurasdk.output.audio;

import androidx.camera.video.internal.audio.BufferedAudioStream;

public final class BufferedAudioStreamRunnable implements Runnable {
    public final int mode;
    public final BufferedAudioStream stream;

    public BufferedAudioStreamRunnable(BufferedAudioStream bufferedAudioStream, int i) {
        this.mode = i;
        this.stream = bufferedAudioStream;
    }

    @Override
    public final void run() {
        int i = this.mode;
        BufferedAudioStream bufferedAudioStream = this.stream;
        switch (i) {
            case 0:
                BufferedAudioStream.I(bufferedAudioStream);
                return;
            case 1:
                BufferedAudioStream.l(bufferedAudioStream);
                return;
            case 2:
                BufferedAudioStream.l1(bufferedAudioStream);
                return;
            default:
                BufferedAudioStream.I1(bufferedAudioStream);
                return;
        }
    }
}
