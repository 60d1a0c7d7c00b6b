/*
 * Wraps one lifecycle notification to an encoder callback as a Runnable, with the kind fixed at
 * construction deciding which one, so the call can run on whatever executor receives it.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderCallback;

public final class EncoderCallbackRunnable implements Runnable {
    public final int kind;
    public final EncoderCallback callback;

    public EncoderCallbackRunnable(EncoderCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // 0 means stop and 1 means start; any other value, such as 2 or 7, reports a pause.
        switch (this.kind) {
            case 0:
                this.callback.onEncodeStop();
                break;
            case 1:
                this.callback.onEncodeStart();
                break;
            default:
                this.callback.onEncodePaused();
                break;
        }
    }
}
