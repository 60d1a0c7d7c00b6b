/*
 * Acts as a dialog button listener that either hands the click, with the dialog and the pressed
 * button index, to a BaseActivity, or runs an optional no-argument callback.
 */
package unnamed;

import android.content.DialogInterface;

import com.briritia.app.ui.activity.BaseActivity;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface p1, int p2) {
        switch (this.kind) {
            case 0:
                BaseActivity.onDialogClick((BaseActivity) this.target, p1, p2);
                return;
            default:
                Function0 function0 = (Function0) this.target;
                // A null callback is allowed and turns the click into a no-op, so a dialog button
                // can be given no action.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
