/*
 * Runnable that passes a stored AudioSourceCallback and boolean to one of two static AudioSource
 * methods. Mode 0 calls AudioSource.ll, and every other value calls AudioSource.I1I.
 */
package ai.dordevik.anurasdk.output.audio;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceCallbackRunnable implements Runnable {
    public final AudioSource.AudioSourceCallback callback;
    public final boolean enabled;
    public final int mode;

    public AudioSourceCallbackRunnable(AudioSource.AudioSourceCallback audioSourceCallback, boolean z, int i) {
        this.mode = i;
        this.callback = audioSourceCallback;
        this.enabled = z;
    }

    @Override
    public final void run() {
        int i = this.mode;
        boolean z = this.enabled;
        AudioSource.AudioSourceCallback audioSourceCallback = this.callback;
        // All three values are final, so every run of one instance makes the same call with the
        // same flag. A mode of 1 or -3 reaches the default.
        switch (i) {
            case 0:
                AudioSource.ll(audioSourceCallback, z);
                return;
            default:
                AudioSource.I1I(audioSourceCallback, z);
                return;
        }
    }
}
