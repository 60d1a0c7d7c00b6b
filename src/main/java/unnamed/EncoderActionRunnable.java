/*
 * Defers one of six static EncoderImpl methods, each given only the stored encoder, until the
 * runnable is run. This lets a single class carry any of these calls to whatever executes it.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderActionRunnable implements Runnable {
    public final int mode;
    public final EncoderImpl encoder;

    public EncoderActionRunnable(EncoderImpl encoderImpl, int mode) {
        this.mode = mode;
        this.encoder = encoderImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Modes 0 to 4 pick a specific method; any other value runs the default one, so an
        // unexpected mode does not fail.
        switch (this.mode) {
            case 0:
                EncoderImpl.h(this.encoder);
                return;
            case 1:
                EncoderImpl.b(this.encoder);
                return;
            case 2:
                EncoderImpl.a(this.encoder);
                return;
            case 3:
                EncoderImpl.q(this.encoder);
                return;
            case 4:
                EncoderImpl.c(this.encoder);
                return;
            default:
                EncoderImpl.i(this.encoder);
                return;
        }
    }
}
