/*
 * Starts the help video once the player is ready, set to repeat silently.
 */
package ai.dordevik.anurasdk.output.capturehelp;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;

    public VideoPreparedListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
        // Setting both channels to zero mutes the audio without stopping the track.
        mp.setVolume(0.0F, 0.0F);
        this.videoView.start();
    }
}
