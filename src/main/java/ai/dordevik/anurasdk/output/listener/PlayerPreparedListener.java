/*
 * Starts playback as soon as the MediaPlayer is prepared, after seeking to 200 ms so the first
 * fifth of a second is skipped.
 */
package ai.dordevik.anurasdk.output.listener;

import android.media.MediaPlayer;

import com.cyvatro.pay.ui.SubMultiProductsFragment;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = SubMultiProductsFragment.INITIAL_VALUE;
        mediaPlayer.seekTo(200);
        mediaPlayer.start();
    }

}
