/*
 * Attaches SavedBillsFragment's handlers to LiveData without a separate class per handler. Each
 * instance keeps the fragment and a kind. onChanged forwards the emitted value, cast to MainModel
 * or Bill, to the matching static handler.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.briritia.app.data.model.Bill;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.ui.fragment.java.SavedBillsFragment;

// LiveData observers of SavedBillsFragment, selected by kind.
public final class ObserverRouter implements Observer {
    public final int kind;
    public final SavedBillsFragment fragment;

    public ObserverRouter(SavedBillsFragment savedBillsFragment, int kind) {
        this.kind = kind;
        this.fragment = savedBillsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Kinds 0 and 1 both expect a MainModel and go to different handlers. Any other kind
        // expects a Bill. A non-null value of the wrong type throws ClassCastException on
        // delivery.
        switch (this.kind) {
            case 0:
                SavedBillsFragment.onMainModelChanged(this.fragment, (MainModel) value);
                break;
            case 1:
                SavedBillsFragment.onOtherMainModelChanged(this.fragment, (MainModel) value);
                break;
            default:
                SavedBillsFragment.onBillChanged(this.fragment, (Bill) value);
                break;
        }
    }
}
