/*
 * Executor over a loosely typed target whose meaning depends on kind: kind 0 treats it as a
 * Handler and posts the task to that Handler's looper, and any other kind treats it as a
 * Choreographer and passes both to TextInputServiceAndroid_androidKt.b.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Object target;

    public MainThreadExecutor(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler) this.target).post(runnable);
                return;
            default:
                TextInputServiceAndroid_androidKt.b((Choreographer) this.target, runnable);
                return;
        }
    }
}
