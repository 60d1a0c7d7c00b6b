/*
 * Routes clicks from views of a clipboard bottom sheet back into that sheet: the stored sheet and
 * the clicked view go to one of two static handlers, chosen by the selector set at construction.
 */
package unnamed;

import android.view.View;

import com.briritia.app.ui.fragment.java.ClipboardBottomSheet;

public final class ClipboardSheetClickListener implements View.OnClickListener {
    public final ClipboardBottomSheet transformer;
    public final int selector;

    public ClipboardSheetClickListener(ClipboardBottomSheet clipboardBottomSheet, int i) {
        this.selector = i;
        this.transformer = clipboardBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.selector) {
            case 0:
                ClipboardBottomSheet.handlePrimaryClick(this.transformer, v);
                break;
            // Any selector other than 0, such as 1, gets the secondary handler.
            default:
                ClipboardBottomSheet.handleSecondaryClick(this.transformer, v);
                break;
        }
    }
}
