package unnamed;

import android.view.View;

import com.briritia.app.ui.fragment.java.BillDetailFragment;

/**
 * Kind 0 opens period bills, kind 1 opens device bills, and any other value pays by cash. The
 * clicked view is passed through.
 */
public final class BillDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final BillDetailFragment fragment;

    public BillDetailClickListener(BillDetailFragment billDetailFragment, int i) {
        this.kind = i;
        this.fragment = billDetailFragment;
    }

    @Override
    public final void onClick(View p0) {
        switch (this.kind) {
            case 0:
                BillDetailFragment.onShowPeriodBillsClick(this.fragment, p0);
                return;
            case 1:
                BillDetailFragment.onShowMyDeviceBillsClick(this.fragment, p0);
                return;
            default:
                BillDetailFragment.onPayByCashClick(this.fragment, p0);
                return;
        }
    }
}
