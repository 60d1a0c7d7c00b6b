/*
 * A FilenameFilter that delegates accept to one of two helpers and passes on the stored argument
 * with the directory and name. Selector 0 uses FileStore.a with a String, and any other selector
 * uses ReplayCache.Companion.a with a ReplayCache.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import io.sentry.android.replay.ReplayCache;

import java.io.File;
import java.io.FilenameFilter;

/** Shared body of two file name filters; {@code selector} picks which one runs. */
public final class CacheFileFilter implements FilenameFilter {
    /**
     * Its runtime type must suit the branch that the selector picks; a mismatch throws
     * ClassCastException when accept runs, not at construction.
     */
    public final Object argument;
    public final int selector;

    public CacheFileFilter(Object obj, int i) {
        this.selector = i;
        this.argument = obj;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.selector) {
            case 0:
                return FileStore.a((String) this.argument, file, str);
            default:
                return ReplayCache.Companion.a((ReplayCache) this.argument, file, str);
        }
    }
}
