/*
 * Defers a call on a scheduled future: when run, the stored future goes to Futures.i for selector
 * 0 or to Futures.b for any other selector.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;

import java.util.concurrent.ScheduledFuture;

public final class FutureAction implements Runnable {
    public final ScheduledFuture transformer;
    public final int selector;

    public FutureAction(ScheduledFuture scheduledFuture, int i) {
        this.selector = i;
        this.transformer = scheduledFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                Futures.i(this.transformer);
                break;
            default:
                Futures.b(this.transformer);
                break;
        }
    }
}
