/*
 * Runnable that holds only an AudioSource. Running it calls AudioSource.lI when mode is 0 and
 * AudioSource.II1 for every other mode, with the source as the sole argument. Both fields are
 * final, so repeated runs make the same call.
 */
package ai.dordevik.anurasdk.output.audio;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceStartRunnable implements Runnable {
    public final int mode;
    public final AudioSource source;

    public AudioSourceStartRunnable(AudioSource audioSource, int i) {
        this.mode = i;
        this.source = audioSource;
    }

    @Override
    public final void run() {
        int i = this.mode;
        AudioSource audioSource = this.source;
        switch (i) {
            case 0:
                AudioSource.lI(audioSource);
                return;
            default:
                AudioSource.II1(audioSource);
                return;
        }
    }
}
