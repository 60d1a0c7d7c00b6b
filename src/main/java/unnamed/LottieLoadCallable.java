/*
 * Defers a call to a LottieCompositionFactory helper so it can run on whatever thread calls this
 * Callable: the stored context and both strings go, in order, to the helper, and its result is
 * returned.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieLoadCallable implements Callable {
    public final Context transformer;
    public final String firstString;
    public final String secondString;
    public final int selector;

    public LottieLoadCallable(Context context, int i, String str, String str2) {
        this.selector = i;
        this.transformer = context;
        this.firstString = str;
        this.secondString = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Selector 0 uses k; any other value uses b.
        switch (this.selector) {
            case 0:
                return LottieCompositionFactory.k(this.transformer, this.firstString, this.secondString);
            default:
                return LottieCompositionFactory.b(this.transformer, this.firstString, this.secondString);
        }
    }
}
