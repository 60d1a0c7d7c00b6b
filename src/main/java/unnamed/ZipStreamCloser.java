/*
 * Runnable that, when run, hands the held ZipInputStream to one of two static
 * LottieCompositionFactory methods, chosen by kind.
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.zip.ZipInputStream;

public final class ZipStreamCloser implements Runnable {
    public final int kind;
    public final ZipInputStream stream;

    public ZipStreamCloser(ZipInputStream stream, int kind) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 selects p; every other kind selects m.
        switch (this.kind) {
            case 0:
                LottieCompositionFactory.p(this.stream);
                return;
            default:
                LottieCompositionFactory.m(this.stream);
                return;
        }
    }
}
