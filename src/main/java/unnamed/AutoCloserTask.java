/*
 * Runnable that hands its AutoCloser to a static AutoCloser helper chosen by the fixed kind: kind
 * 0 calls a, and any other value, such as 1 or -3, calls b.
 */
package unnamed;

import androidx.room.AutoCloser;

public final class AutoCloserTask implements Runnable {
    public final int kind;
    public final AutoCloser closer;

    public AutoCloserTask(AutoCloser closer, int kind) {
        this.kind = kind;
        this.closer = closer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AutoCloser.a(this.closer);
                return;
            default:
                AutoCloser.b(this.closer);
                return;
        }
    }
}
