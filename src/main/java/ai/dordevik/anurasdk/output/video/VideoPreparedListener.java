/*
 * Once MediaPlayer reports that the source is prepared, passes the player to the static
 * VideoInput.II along with the bound input and the two ints stored as width and height at
 * construction. The listener keeps no other state.
 */
package ai.dordevik.anurasdk.output.video;

import android.media.MediaPlayer;

import com.google.mediapipe.solutioncore.VideoInput;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoInput videoInput;

    public final int width;
    public final int height;

    public VideoPreparedListener(VideoInput videoInput, int i, int i2) {
        this.videoInput = videoInput;
        this.width = i;
        this.height = i2;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoInput.II(this.width, this.height, mediaPlayer, this.videoInput);
    }
}
