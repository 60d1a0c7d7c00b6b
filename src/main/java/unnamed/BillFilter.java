package unnamed;

import com.briritia.app.data.model.Bill;
import com.briritia.app.ui.fragment.java.BillDetailFragment;
import com.briritia.app.ui.fragment.java.BillFragment;

import java.util.function.Predicate;

/**
 * Kind 0 uses BillDetailFragment.filterBill and any other kind uses BillFragment.isPayable. Input
 * that is not a Bill throws ClassCastException.
 */
public final class BillFilter implements Predicate {

    public final int kind;

    public BillFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object o) {
        int kind = this.kind;
        Bill bill = (Bill) o;
        switch (kind) {
            case 0:
                return BillDetailFragment.filterBill(bill);
            default:
                return BillFragment.isPayable(bill);
        }
    }
}
