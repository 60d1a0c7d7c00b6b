/*
 * Forwards the dialog's show event to the bottom sheet's static expand helper, passing the shown
 * dialog along unchanged.
 */
package unnamed;

import android.content.DialogInterface;

import com.briritia.app.ui.fragment.BaseExpandedBottomSheet;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BaseExpandedBottomSheet.expandBottomSheet(dialogInterface);
    }
}
