/*
 * A DisposableHandle whose dispose undoes one of two registrations using the two stored objects.
 * Selector 0 treats them as a HandlerContext and a Runnable. Any other value passes them as a
 * String and a Function1 to MulticastFileObserver.Companion.a.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

/** Shared body of two disposable handles; {@code selector} picks which one runs. */
public final class DisposableAction implements DisposableHandle {
    /**
     * Typed by branch: a HandlerContext for selector 0, a String otherwise.
     */
    public final Object first;
    public final int selector;
    public final Object second;

    public DisposableAction(int i, Object obj, Object obj2) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        switch (this.selector) {
            case 0:
                HandlerContext handlerContext = (HandlerContext) this.first;
                Runnable runnable = (Runnable) this.second;
                // Removes every pending post of this Runnable from the handler's queue; if it
                // already ran or was never posted, nothing happens.
                handlerContext.handler.removeCallbacks(runnable);
                return;
            default:
                MulticastFileObserver.Companion.a((String) this.first, (Function1) this.second);
                return;
        }
    }
}
