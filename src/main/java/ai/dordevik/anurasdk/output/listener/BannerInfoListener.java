/*
 * Reveals a banner video once the MediaPlayer reports that rendering has started. The video's
 * TextureView becomes fully opaque, and 300 ms later the cover image on top starts to fade out.
 */
package ai.dordevik.anurasdk.output.listener;

import android.media.MediaPlayer;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import com.cyvatro.pay.ui.SubMultiProductsFragment;

public final class BannerInfoListener implements MediaPlayer.OnInfoListener {

    public final ImageView bannerFrameView;
    public final TextureView bannerTextureView;

    public BannerInfoListener(TextureView textureView, ImageView imageView) {
        this.bannerTextureView = textureView;
        this.bannerFrameView = imageView;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        int i3 = SubMultiProductsFragment.INITIAL_VALUE;
        // Code 3 is MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, which is sent when the first
        // frame is shown. All other info codes are ignored.
        if (i == 3) {
            View view = this.bannerTextureView;
            if (view != null) {
                view.setAlpha(1.0f);
            }
            if (view != null) {
                view.postDelayed(new
                        ImageFadeRunnable(this.bannerFrameView, 0), 300);
            }
        }
        // Returning false tells MediaPlayer that this listener did not handle the event.
        return false;
    }

}
