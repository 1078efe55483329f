/*
 * Packages one of six static EncoderImpl calls as a Runnable bound to a given encoder, so the
 * chosen call can be posted to an executor and run later with no more arguments. All fields are
 * final, so a task always performs the same call on the same encoder.
 */
package ai.dordevik.anurasdk.output.encoder;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderTask implements Runnable {

    public final int type;
    public final EncoderImpl encoder;

    public EncoderTask(EncoderImpl encoderImpl, int i) {
        this.type = i;
        this.encoder = encoderImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Unmatched values, such as 5 or 9, run l.
        switch (this.type) {
            case 0:
                EncoderImpl.I(this.encoder);
                return;
            case 1:
                EncoderImpl.IlI(this.encoder);
                return;
            case 2:
                EncoderImpl.I1(this.encoder);
                return;
            case 3:
                EncoderImpl.I11(this.encoder);
                return;
            case 4:
                EncoderImpl.ll(this.encoder);
                return;
            default:
                EncoderImpl.l(this.encoder);
                return;
        }
    }
}
