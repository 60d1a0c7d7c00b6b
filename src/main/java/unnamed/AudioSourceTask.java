package unnamed;

import androidx.camera.video.internal.audio.AudioSource;

/**
 * Runnable that runs one of two AudioSource tasks on the given source.
 */
public final class AudioSourceTask implements Runnable {
    public final int kind;
    public final AudioSource source;

    /**
     * @param kind 0 -&gt; AudioSource.g(source), otherwise AudioSource.l(source)
     */
    public AudioSourceTask(AudioSource source,int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void run() {
		// Only kind 0 runs g; every other value, including any new one, runs l.
		if(this.kind == 0){
			AudioSource.g(this.source);
			return;
		}

		AudioSource.l(this.source);
	}
}
