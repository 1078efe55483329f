/*
 * Runnable that calls AudioSource.Il with the stored source and flag when mode is 0, and
 * AudioSource.I1l with the same pair for any other mode. Every input is captured at construction
 * and never changes.
 */
package ai.dordevik.anurasdk.output.audio;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceRunnable implements Runnable {
    public final boolean enabled;
    public final int mode;
    public final AudioSource source;

    public AudioSourceRunnable(AudioSource audioSource, boolean z, int i) {
        this.mode = i;
        this.source = audioSource;
        this.enabled = z;
    }

    @Override
    public final void run() {
        int i = this.mode;
        boolean z = this.enabled;
        AudioSource audioSource = this.source;
        switch (i) {
            case 0:
                AudioSource.Il(audioSource, z);
                return;
            default:
                AudioSource.I1l(audioSource, z);
                return;
        }
    }
}
