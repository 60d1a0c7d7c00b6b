/*
 * Click listener that sends a tap to one of two static handlers on a bill batch payment result
 * fragment, chosen by the variant number set at construction.
 */
package unnamed;

import android.view.View;

import com.briritia.app.ui.fragment.java.BillBatchPaymentResultFragment;

public final class BillBatchResultClickListener implements View.OnClickListener {
    public final int variant;
    public final BillBatchPaymentResultFragment fragment;

    public BillBatchResultClickListener(BillBatchPaymentResultFragment billBatchPaymentResultFragment, int variant) {
        this.variant = variant;
        this.fragment = billBatchPaymentResultFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 goes to the back handler. Every other value, not only 1, goes to the
        // transactions handler.
        switch (this.variant) {
            case 0:
                BillBatchPaymentResultFragment.onBackClick(this.fragment, view);
                return;
            default:
                BillBatchPaymentResultFragment.onTransactionsClick(this.fragment, view);
                return;
        }
    }
}
