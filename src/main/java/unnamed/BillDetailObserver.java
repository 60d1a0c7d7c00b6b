package unnamed;

import androidx.lifecycle.Observer;

import com.briritia.app.data.remote.MainModel;
import com.briritia.app.ui.fragment.java.BillDetailFragment;

import java.util.LinkedHashMap;

/**
 * LiveData observer that forwards the observed value to BillDetailFragment:
 *  - kind 0: {@code onBillInquiryResult(fragment, model)}
 *  - other kinds: {@code onGroupBillsChanged(fragment, map)}
 */
public final class BillDetailObserver implements Observer {
	public final int kind;
    public final BillDetailFragment fragment;

    /**
     * @param kind 0 -&gt; onBillInquiryResult(fragment, MainModel),
     *             otherwise onGroupBillsChanged(fragment, LinkedHashMap)
     */
    public BillDetailObserver(BillDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
		// value must match kind: a MainModel for 0, a LinkedHashMap otherwise. A mismatch throws
		// ClassCastException when the value is delivered, while null passes either cast.
		if(this.kind == 0){
			BillDetailFragment.onBillInquiryResult(this.fragment, (MainModel) value);
			return;
		}

		BillDetailFragment.onGroupBillsChanged(this.fragment, (LinkedHashMap) value);
	}
}
