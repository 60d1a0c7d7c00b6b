/*
 * Wraps one BufferedAudioStream together with a choice among four of its static entry points as a
 * Runnable, so the call can be handed to an executor or thread and run later. The kind is fixed at
 * construction, and run reads it and the stream once before dispatching.
 */
package unnamed;

import androidx.camera.video.internal.audio.BufferedAudioStream;

// Runnable tasks of a BufferedAudioStream, selected by kind.
public final class BufferedAudioStreamTask implements Runnable {
    public final int kind;
    public final BufferedAudioStream stream;

    public BufferedAudioStreamTask(BufferedAudioStream bufferedAudioStream, int kind) {
        this.kind = kind;
        this.stream = bufferedAudioStream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        BufferedAudioStream bufferedAudioStream = this.stream;
        // Kinds 0, 1 and 2 call a, b and f. Every other value, negative ones included, falls to c,
        // so an out-of-range kind still runs something instead of failing.
        switch (kind) {
            case 0:
                BufferedAudioStream.a(bufferedAudioStream);
                break;
            case 1:
                BufferedAudioStream.b(bufferedAudioStream);
                break;
            case 2:
                BufferedAudioStream.f(bufferedAudioStream);
                break;
            default:
                BufferedAudioStream.c(bufferedAudioStream);
                break;
        }
    }
}
