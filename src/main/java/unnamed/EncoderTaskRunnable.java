/*
 * A Runnable that binds an EncoderImpl to a microsecond timestamp and, when run, passes both to
 * the static routine l for kind 0 or e for any other kind.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderTaskRunnable implements Runnable {
    public final int kind;
    public final EncoderImpl encoder;
    /**
     * Captured when the task is built, so a later run still uses this value and not the current
     * time.
     */
    public final long timestampUs;
    public EncoderTaskRunnable(EncoderImpl encoder, long timestampUs, int kind) {
        this.kind = kind;
        this.encoder = encoder;
        this.timestampUs = timestampUs;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                EncoderImpl.l(encoder, timestampUs);
                break;
            default:
                EncoderImpl.e(encoder, timestampUs);
                break;
        }
    }
}
