/*
 * Observer that passes each delivered value, with the fragment given at construction, to one of
 * three static BillInquiryFragment handlers picked by the fixed kind. Kind 0 casts the value to
 * MainModel, kind 1 to String and any other kind to Boolean, so an instance watching a source of
 * another type throws ClassCastException on the first change.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.briritia.app.data.remote.MainModel;
import com.briritia.app.ui.fragment.java.BillInquiryFragment;

public final class BillInquiryObserver implements Observer {
    public final int kind;
    public final BillInquiryFragment fragment;

    public BillInquiryObserver(BillInquiryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                BillInquiryFragment.onHistoryBillsChanged(this.fragment, (MainModel) value);
                return;
            case 1:
                BillInquiryFragment.onBarcodeScanned(this.fragment, (String) value);
                return;
            default:
                BillInquiryFragment.onBillDetailResult(this.fragment, (Boolean) value);
                return;
        }
    }
}
