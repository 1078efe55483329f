/*
 * Wraps one of two static EncoderImpl calls, each taking the encoder and a long, in a Runnable.
 * The arguments are captured at construction, so the call can be queued on an executor.
 */
package ai.dordevik.anurasdk.output.encoder;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderLongTask implements Runnable {
    public final int type;
    public final long time;

    public final EncoderImpl encoder;

    public EncoderLongTask(EncoderImpl encoderImpl, long j, int i) {
        this.type = i;
        this.encoder = encoderImpl;
        this.time = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 picks Il; every other type, not just 1, runs II1.
        switch (this.type) {
            case 0:
                EncoderImpl.Il(this.encoder, this.time);
                return;
            default:
                EncoderImpl.II1(this.encoder, this.time);
                return;
        }
    }
}
