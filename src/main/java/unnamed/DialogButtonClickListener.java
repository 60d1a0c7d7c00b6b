/*
 * Routes a click on a JiringDialog button to the dialog's positive, neutral or negative handler,
 * depending on the kind given at construction, passing the clicked view along.
 */
package unnamed;

import android.view.View;

import com.briritia.app.ui.custom.JiringDialog;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final JiringDialog dialog;

    public DialogButtonClickListener(JiringDialog jiringDialog, int i) {
        this.kind = i;
        this.dialog = jiringDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 are matched explicitly; any other kind, not just 2, is treated as the
        // negative button.
        switch (this.kind) {
            case 0:
                JiringDialog.onPositiveButtonClick(this.dialog, view);
                return;
            case 1:
                JiringDialog.onNeutralButtonClick(this.dialog, view);
                return;
            default:
                JiringDialog.onNegativeButtonClick(this.dialog, view);
                return;
        }
    }
}
