/*
 * Routes a click to one of two static handlers on the bill inquiry fragment, passing the fragment
 * and the clicked view.
 */
package unnamed;

import android.view.View;

import com.briritia.app.ui.fragment.java.BillInquiryFragment;

public final class BillInquiryClickListener implements View.OnClickListener {
    public final int mode;
    public final BillInquiryFragment fragment;

    public BillInquiryClickListener(BillInquiryFragment billInquiryFragment, int mode) {
        this.mode = mode;
        this.fragment = billInquiryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 goes to the scan handler; every other value, e.g. 1, goes to the inquiry handler.
        switch (this.mode) {
            case 0:
                BillInquiryFragment.onScanClicked(this.fragment, view);
                return;
            default:
                BillInquiryFragment.onInquiryClicked(this.fragment, view);
                return;
        }
    }
}
