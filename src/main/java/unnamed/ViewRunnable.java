/*
 * A Runnable holding one Function0 that, when run, passes it to AndroidViewHolder.a for kind 0 or
 * to ViewKt.a for any other kind. One class can thus serve as two distinct posted actions.
 */
package unnamed;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.view.ViewKt;

import kotlin.jvm.functions.Function0;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Function0 action;
    public ViewRunnable(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AndroidViewHolder.a(action);
                break;
            default:
                ViewKt.a(action);
                break;
        }
    }
}
