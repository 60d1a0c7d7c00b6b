/*
 * A Function1 that builds lazy list content or handles a response, depending on the selector. The
 * three stored objects are reinterpreted by each branch, so their runtime types must match the
 * chosen case. The helper's return value is handed back unchanged.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.briritia.app.data.model.Transaction;
import com.briritia.app.data.remote.card_to_card.shaparak_key.ShaparakKeyResponse;
import com.briritia.app.ui.card_to_card.enter_data.CardToCardViewModel;
import com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryScreenKt;
import com.briritia.app.ui.offline_services.OfflineServicesState;
import com.briritia.app.ui.offline_services.select_charge_price.ChargeTypePriceBottomSheetKt;
import com.briritia.app.ui.transaction_history.component.FilterItemsListKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Shared body of several one-argument callbacks; {@code selector} picks which one runs. */
public final class LazyListScopeBuilder implements Function1 {
    /**
     * Typed by branch: a String for 0, a Function1 for 1 and 3, and a Function0 for 2.
     */
    public final Object callback;
    /**
     * Typed by branch: a String for 0, a Function0 for 1 and 2, and a Transaction.Type for 3.
     */
    public final Object extra;
    public final int selector;
    /**
     * A CardToCardViewModel for selector 0, an OfflineServicesState for 1, and a List for the
     * rest.
     */
    public final Object state;

    public LazyListScopeBuilder(Object obj, Object obj2, int i, Object obj3) {
        this.selector = i;
        this.state = obj;
        this.callback = obj2;
        this.extra = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Only this branch receives a response object rather than a LazyListScope; the
                // view model and both strings come from the stored fields.
                ShaparakKeyResponse shaparakKeyResponse = (ShaparakKeyResponse) obj;
                return CardToCardViewModel.onShaparakKeyResponse((CardToCardViewModel) this.state, (String) this.callback, (String) this.extra, shaparakKeyResponse);
            case 1:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                // Receives the scope last, after the state and two callbacks, and presumably adds
                // charge price items to it.
                return ChargeTypePriceBottomSheetKt.chargePriceItems((OfflineServicesState) this.state, (Function1) this.callback, (Function0) this.extra, lazyListScope2);
            case 2:
                LazyListScope lazyListScope3 = (LazyListScope) obj;
                return FilterItemsListKt.filterItems((List) this.state, (Function0) this.callback, (Function0) this.extra, lazyListScope3);
            default:
                LazyListScope lazyListScope4 = (LazyListScope) obj;
                // Any selector other than 0 to 2 lands here and needs a List, a Function1 and a
                // Transaction.Type in the fields.
                return InquiryResultHistoryScreenKt.inquiryResultItems((List) this.state, (Function1) this.callback, (Transaction.Type) this.extra, lazyListScope4);
        }
    }
}
