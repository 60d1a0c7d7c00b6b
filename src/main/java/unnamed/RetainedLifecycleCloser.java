package unnamed;

import android.os.Looper;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.io.Closeable;
import java.util.HashSet;

public final class RetainedLifecycleCloser implements Closeable {
    public final RetainedLifecycleImpl lifecycle;

    public RetainedLifecycleCloser(RetainedLifecycleImpl retainedLifecycleImpl) {
        this.lifecycle = retainedLifecycleImpl;
    }

    @Override
    public final void close() {
        // Lazily cache the main thread, then require that close runs on it.
        if (ThreadUtil.a == null) {
            ThreadUtil.a = Looper.getMainLooper().getThread();
        }
        // The thread check runs before any listener, so listeners never run off the main thread.
        if (Thread.currentThread() != ThreadUtil.a) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // HashSet gives no iteration order. A listener that throws stops the rest, and changing
        // the set during iteration can throw ConcurrentModificationException.
        for (RetainedLifecycle.OnClearedListener listener : (HashSet<RetainedLifecycle.OnClearedListener>) this.lifecycle.a) {
            listener.onCleared();
        }
    }
}
