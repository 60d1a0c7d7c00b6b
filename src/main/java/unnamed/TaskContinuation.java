/*
 * A gms Tasks Continuation that passes its Callable and the finished task to one of four static
 * CrashlyticsWorker helpers chosen by kind. Kind 0 calls b, 1 calls g, 2 calls a, and any other
 * value calls f.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class TaskContinuation implements Continuation {

    public final int kind;
    public final Callable callable;

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        switch (this.kind) {
            case 0:
                return CrashlyticsWorker.b(this.callable, task);
            case 1:
                return CrashlyticsWorker.g(this.callable, task);
            case 2:
                return CrashlyticsWorker.a(this.callable, task);
            default:
                return CrashlyticsWorker.f(this.callable, task);
        }
    }

    public TaskContinuation(Callable callable, int i) {
        this.kind = i;
        this.callable = callable;
    }
}
