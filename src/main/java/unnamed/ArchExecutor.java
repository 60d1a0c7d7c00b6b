/*
 * Executor whose behavior is fixed at construction by kind: kinds 1 and 2 hand the task to
 * ArchTaskExecutor.a and ArchTaskExecutor.b, and any other value runs it at once on the caller's
 * thread.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ArchExecutor implements Executor {
    public final int kind;

    public ArchExecutor(int i) {
        this.kind = i;
    }

    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                runnable.run();
                return;
            case 1:
                ArchTaskExecutor.a(runnable);
                return;
            case 2:
                ArchTaskExecutor.b(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
