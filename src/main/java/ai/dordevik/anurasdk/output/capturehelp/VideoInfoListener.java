/*
 * Watches the help dialog's video player and swaps the play button for the video once playback
 * actually shows frames.
 */
package ai.dordevik.anurasdk.output.capturehelp;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.cyvatro.scanner.databinding.DialogCaptureHelpBinding;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoView videoView;
    public final DialogCaptureHelpBinding binding;

    public VideoInfoListener(VideoView videoView, DialogCaptureHelpBinding binding) {
        this.videoView = videoView;
        this.binding = binding;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // 3 is MEDIA_INFO_VIDEO_RENDERING_START: fade the video in once frames arrive.
        if (what == 3) {
            // Both fades run for 150 ms in parallel, so the video appears as the button vanishes.
            this.videoView.animate().alpha(1.0F).setDuration(150L).start();
            this.binding.playButton.animate().alpha(0.0F).setDuration(150L).start();
        }
        // Returning false reports the info event as not consumed.
        return false;
    }
}
