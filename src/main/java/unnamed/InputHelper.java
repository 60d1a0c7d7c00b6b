/*
 * Static pass-throughs to two Android input-method calls, one for stylus handwriting delegation
 * and one for reporting visible line bounds to a cursor anchor builder.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public abstract class InputHelper {
    public static void acceptStylusHandwriting(final InputMethodManager obj, final View view) {
        obj.acceptStylusHandwritingDelegation(view);
    }

    /**
     * The four floats are forwarded in the order left, top, right, bottom of one line.
     */
    public static void addVisibleLineBounds(final CursorAnchorInfo.Builder obj, final float n, final float n2, final float n3, final float n4) {
        obj.addVisibleLineBounds(n, n2, n3, n4);
    }
}
