/*
 * Serves as either the success or the failure listener of a Lottie composition load, passing the
 * same key and AtomicBoolean to the factory in both roles. Kind 0 expects a LottieComposition, any
 * other kind a Throwable.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieResultListener implements LottieListener {
    public final AtomicBoolean completed;
    public final int kind;
    public final String key;

    public LottieResultListener(String str, AtomicBoolean atomicBoolean, int i) {
        this.kind = i;
        this.key = str;
        this.completed = atomicBoolean;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        int i = this.kind;
        AtomicBoolean atomicBoolean = this.completed;
        switch (i) {
            case 0:
                String key = this.key;
                // The cast must match the listener's role: a kind-0 instance registered as a
                // failure listener throws ClassCastException.
                LottieComposition composition = (LottieComposition) obj;
                LottieCompositionFactory.f(key, atomicBoolean, composition);
                return;
            default:
                String key2 = this.key;
                Throwable error = (Throwable) obj;
                LottieCompositionFactory.h(key2, atomicBoolean, error);
                return;
        }
    }
}
