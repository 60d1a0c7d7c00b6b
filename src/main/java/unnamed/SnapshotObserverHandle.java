/*
 * Serves as a disposable handle over a stored observer function: dispose passes it to one of two
 * Snapshot.Companion methods, chosen by the selector.
 */
package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverHandle implements ObserverHandle {
    public final Function transformer;
    public final int selector;

    public SnapshotObserverHandle(Function function, int i) {
        this.selector = i;
        this.transformer = function;
    }

    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public final void dispose() {
        // Selector 0 needs a Function2 and calls b; any other value needs a Function1 and calls a,
        // so a mismatch throws on dispose.
        switch (this.selector) {
            case 0:
                Snapshot.Companion.b((Function2) this.transformer);
                break;
            default:
                Snapshot.Companion.a((Function1) this.transformer);
                break;
        }
    }
}
