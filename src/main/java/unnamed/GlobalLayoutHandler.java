/*
 * Lets one layout listener class serve two callers. The MutableState constructor sets kind 0 and
 * forwards each layout pass to HandleKeyboardKt.updateImeState, while the FirstDrawDoneListener
 * constructor sets kind 1 and forwards to FirstDrawDoneListener.a. The view given at construction
 * is passed along on every call.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

import com.briritia.app.ui.component.HandleKeyboardKt;

import io.sentry.android.core.internal.util.FirstDrawDoneListener;

/**
 * @see HandleKeyboardKt#updateImeState(View, MutableState)
 */
public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    /**
     * Either a MutableState or a FirstDrawDoneListener, matching kind; each constructor sets kind
     * and target together so they cannot disagree.
     */
    public final Object target;
    public final View view;

    public GlobalLayoutHandler(View view, MutableState context) {
        this.kind = 0;
        this.view = view;
        this.target = context;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                MutableState context = (MutableState) this.target;
                HandleKeyboardKt.updateImeState(this.view, context);
                return;
            default:
                FirstDrawDoneListener.a((FirstDrawDoneListener) this.target, this.view);
                return;
        }
    }

    public GlobalLayoutHandler(FirstDrawDoneListener firstDrawDoneListener, View view) {
        this.kind = 1;
        this.target = firstDrawDoneListener;
        this.view = view;
    }
}
