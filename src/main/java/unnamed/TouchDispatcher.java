/*
 * Touch listener that routes each event, by kind, to a drag start helper, an operator fragment's
 * input handler or a search view routine. The returned boolean tells the view whether the event
 * was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.google.android.material.search.SearchView;
import com.briritia.app.ui.fragment.java.OperatorFragment;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // Returns the helper's own result, so its decision on consuming the touch is kept.
                return ((DragStartHelper) this.target).onTouch(view, motionEvent);
            case 1:
                return OperatorFragment.onInputTouch((OperatorFragment) this.target, view, motionEvent);
            default:
                // Kinds 2 and above land here with target cast to SearchView, so a mismatched
                // target throws ClassCastException on the first touch.
                return SearchView.c((SearchView) this.target, view, motionEvent);
        }
    }
}
