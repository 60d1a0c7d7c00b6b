/*
 * Defers a call on an AudioSource to whoever runs this Runnable: run passes the stored source and
 * boolean to one of two static AudioSource helpers, chosen by the stored action code.
 */
package unnamed;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceRunnable implements Runnable {
    public final boolean value;
    public final int action;
    public final AudioSource source;

    public AudioSourceRunnable(AudioSource audioSource, boolean value, int action) {
        this.action = action;
        this.source = audioSource;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AudioSource.e(this.source, this.value);
                return;
            // Every action other than 0, not only 1, lands here.
            default:
                AudioSource.k(this.source, this.value);
                return;
        }
    }
}
