/*
 * Binds a VideoInput to one of seven numbered actions so each can be posted as a Runnable. Types 0
 * and 4 both close the input. Types 1, 2, 3 and 5 call static VideoInput methods.
 */
package ai.dordevik.anurasdk.output.video;

import com.google.mediapipe.solutioncore.VideoInput;

public final class VideoInputRunnable implements Runnable {

    public final int type;
    public final VideoInput videoInput;

    public VideoInputRunnable(VideoInput videoInput, int i) {
        this.type = i;
        this.videoInput = videoInput;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any value not matched below, such as 6, 10 or a negative number, reaches ll; changing
        // only one of the two close branches would make types 0 and 4 behave differently.
        switch (this.type) {
            case 0:
                this.videoInput.close();
                return;
            case 1:
                VideoInput.I11(this.videoInput);
                return;
            case 2:
                VideoInput.I1(this.videoInput);
                return;
            case 3:
                VideoInput.l(this.videoInput);
                return;
            case 4:
                this.videoInput.close();
                return;
            case 5:
                VideoInput.I(this.videoInput);
                return;
            default:
                VideoInput.ll(this.videoInput);
                return;
        }
    }
}
