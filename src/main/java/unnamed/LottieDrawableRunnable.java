package unnamed;

import com.airbnb.lottie.LottieDrawable;

/** Shared body of two Lottie drawable tasks; {@code selector} picks which one runs. */
public final class LottieDrawableRunnable implements Runnable {
    public final int selector;
    public final LottieDrawable drawable;

    public LottieDrawableRunnable(LottieDrawable lottieDrawable, int i) {
        this.selector = i;
        this.drawable = lottieDrawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only selector 0 takes the first branch; every other value takes the default.
        switch (this.selector) {
            case 0:
                LottieDrawable.p(this.drawable);
                return;
            default:
                LottieDrawable.l(this.drawable);
                return;
        }
    }
}
