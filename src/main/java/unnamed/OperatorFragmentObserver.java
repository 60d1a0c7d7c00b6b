/*
 * Observer bound to one OperatorFragment that passes each LiveData value to one of four fragment
 * handlers. Kind 0 expects a Boolean, kinds 1 and 2 a MainModel, and any other value a String.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.briritia.app.data.remote.MainModel;
import com.briritia.app.ui.fragment.java.OperatorFragment;

public final class OperatorFragmentObserver
        implements Observer {

    public final int kind;
    public final OperatorFragment fragment;

    public OperatorFragmentObserver(OperatorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object payload) {
        switch (kind) {
            case 0:
                // The Boolean is passed boxed, so a null emission reaches the handler as null
                // instead of failing here.
                OperatorFragment.onBillDetailResult(fragment, (Boolean) payload);
                break;
            case 1:
                OperatorFragment.showRecentNumbers(fragment, (MainModel) payload);
                break;
            case 2:
                OperatorFragment.showRecentBills(fragment, (MainModel) payload);
                break;
            default:
                OperatorFragment.updatePhoneInput(fragment, (String) payload);
                break;
        }
    }
}
