/*
 * Deferred action on a stored view, routed by kind to either a BottomAppBar static routine or a
 * DateSelector static routine.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;

public final class ViewRunnable2 implements Runnable {
    public final int kind;
    public final View v;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BottomAppBar.a(this.v);
                break;
            default:
                DateSelector.d0(this.v);
                break;
        }
    }

    /**
     * Kind comes first and the view second; only 0 selects the bottom app bar routine.
     */
    public ViewRunnable2(int kind, View view) {
        this.kind = kind;
        this.v = view;
    }
}
