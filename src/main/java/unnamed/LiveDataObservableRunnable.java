/*
 * Defers one of two static LiveDataObservable calls on a stored observable until run; mode 0
 * selects one method, and any other mode selects the other.
 */
package unnamed;

import androidx.camera.core.impl.LiveDataObservable;

public final class LiveDataObservableRunnable implements Runnable {
    public final int mode;
    public final LiveDataObservable observable;

    public LiveDataObservableRunnable(LiveDataObservable liveDataObservable, int mode) {
        this.mode = mode;
        this.observable = liveDataObservable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                LiveDataObservable.d(this.observable);
                return;
            default:
                LiveDataObservable.e(this.observable);
                return;
        }
    }
}
