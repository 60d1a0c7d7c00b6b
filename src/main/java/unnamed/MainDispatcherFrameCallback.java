/*
 * A Choreographer.FrameCallback with no state. On each frame, doFrame reads three static fields
 * from kotlinx.coroutines classes into locals and then throws, without using the frame time.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class MainDispatcherFrameCallback implements Choreographer.FrameCallback {

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        // Reading a static field makes the JVM load and initialize the class that owns it, if that
        // has not already happened.
        int handlerState = HandlerDispatcherKt.a;
        DefaultScheduler defaultScheduler = Dispatchers.a;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.a;
        // Always ends with a NullPointerException.
        throw null;
    }
}
