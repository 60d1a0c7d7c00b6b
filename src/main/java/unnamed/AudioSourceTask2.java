package unnamed;

import androidx.camera.video.internal.audio.AudioSource;

/**
 * Kind 0 calls AudioSource.h and any other kind calls AudioSource.j. Both get the same callback
 * and the flag captured at construction.
 */
public final class AudioSourceTask2 implements Runnable {
    public final int kind;
    public final AudioSource.AudioSourceCallback callback;
    public final boolean value;

    public AudioSourceTask2(AudioSource.AudioSourceCallback audioSourceCallback, boolean z, int i) {
        this.kind = i;
        this.callback = audioSourceCallback;
        this.value = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioSource.h(this.callback, this.value);
                return;
            default:
                AudioSource.j(this.callback, this.value);
                return;
        }
    }
}
