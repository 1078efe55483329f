/*
 * Forwards MediaPlayer error callbacks to the static VideoInput.Il along with the bound
 * VideoInput, placing the what and extra codes ahead of the player. The returned boolean tells
 * MediaPlayer whether the error was handled.
 */
package ai.dordevik.anurasdk.output.video;

import android.media.MediaPlayer;

import com.google.mediapipe.solutioncore.VideoInput;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public final VideoInput videoInput;

    public VideoErrorListener(VideoInput videoInput) {
        this.videoInput = videoInput;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return VideoInput.Il(i, i2, mediaPlayer, this.videoInput);
    }
}
