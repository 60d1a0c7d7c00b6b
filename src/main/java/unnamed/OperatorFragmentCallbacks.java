/*
 * A single object that serves both as the positive button handler of a JiringDialog and as the
 * item click listener of a list adapter for one OperatorFragment. Each event is routed to a static
 * method on that fragment.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.briritia.app.ui.custom.JiringDialog;
import com.briritia.app.ui.fragment.java.OperatorFragment;

public final class OperatorFragmentCallbacks implements JiringDialog.JiringDialogInterface.Positive, OnItemClickListener {
    public final OperatorFragment fragment;

    public OperatorFragmentCallbacks(OperatorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The dialog's positive button leads to the fragment's app settings routine.
     */
    @Override // com.briritia.app.ui.custom.JiringDialog.JiringDialogInterface.Positive
    public void positiveButton() {
        OperatorFragment.openAppSettings(this.fragment);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter, clicked view and position are passed on exactly as received, so the fragment
        // sees the same position the adapter reported.
        OperatorFragment.onPhoneItemClick(this.fragment, adapter, view, position);
    }
}
