/*
 * Captures the arguments of one of nine screen-level composables so Compose can call them again on
 * recomposition. The first constructor takes kind explicitly and stores two loosely typed objects
 * plus an int. The second constructor fixes kind 7 for the transaction history filter screen.
 * invoke casts state and callback back to the types the chosen branch expects and forwards them
 * with the composer and the unboxed int. The field names do not fit every branch: kind 1 stores a
 * NavHostController and a view model, and kind 6 stores a Location and a Subscription.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import com.briritia.app.data.model.Transaction;
import com.briritia.app.data.remote.energy_management.response.Location;
import com.briritia.app.data.remote.energy_management.response.Subscription;
import com.briritia.app.ui.energy_management.dashboard.subscription_info.SubscriptionInfoKt;
import com.briritia.app.ui.offline_services.OfflineServicesState;
import com.briritia.app.ui.offline_services.OfflineServicesViewModel;
import com.briritia.app.ui.offline_services.main_page.OfflineServicesScreenKt;
import com.briritia.app.ui.passport_status.PassportStatusScreenKt;
import com.briritia.app.ui.passport_status.PassportStatusState;
import com.briritia.app.ui.plate_history.PlateHistoryScreenKt;
import com.briritia.app.ui.plate_history.PlateHistoryState;
import com.briritia.app.ui.profile.ProfileScreenKt;
import com.briritia.app.ui.profile.ProfileState;
import com.briritia.app.ui.sheba_inquiry.ShebaInquiryScreenKt;
import com.briritia.app.ui.sheba_inquiry.ShebaInquiryState;
import com.briritia.app.ui.transaction_history_filter.TransactionHistoryFilterScreenKt;
import com.briritia.app.ui.transaction_history_filter.TransactionHistoryFilterState;
import com.briritia.app.ui.transaction_history_filter.components.TransactionStatusFilterToggleButtonsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda4 implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 7 select named cases, and any other value, including 8,
     * reaches the toggle-buttons branch.
     */
    public final int kind;
    /**
     * First captured object; its type must match the branch that kind selects, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object state;
    public final Object callback;
    public final int changed;

    /**
     * Parameter order is changed, kind, state, callback, so a call with (i, 3, s, f) builds the
     * plate history branch with changed set to i.
     */
    public ScreenContentLambda4(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.state = obj;
        this.callback = obj2;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return OfflineServicesScreenKt.recomposeOfflineServicesContent((OfflineServicesState) this.state, (Function1) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return OfflineServicesScreenKt.recomposeOfflineServicesScreen((NavHostController) this.state, (OfflineServicesViewModel) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return PassportStatusScreenKt.recomposePassportStatusScreen((PassportStatusState) this.state, (Function1) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return PlateHistoryScreenKt.recomposePlateHistoryScreen((PlateHistoryState) this.state, (Function1) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ProfileScreenKt.recomposeProfileScreen((ProfileState) this.state, (Function1) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ShebaInquiryScreenKt.recomposeShebaInquiryScreen((ShebaInquiryState) this.state, (Function1) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return SubscriptionInfoKt.recomposeSubscriptionInfo((Location) this.state, (Subscription) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                // This branch passes callback before state, which matches the filter screen
                // function's parameter order rather than the field order.
                return TransactionHistoryFilterScreenKt.recomposeTransactionHistoryFilterScreen((Function1) this.callback, (TransactionHistoryFilterState) this.state, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TransactionStatusFilterToggleButtonsKt.recomposeTransactionStatusFilterToggleButtons((Transaction.Status) this.state, (Function1) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Equivalent to the first constructor with kind 7, with the callback and state stored into the
     * fields invoke reads for that branch.
     */
    public ScreenContentLambda4(Function1 function1, TransactionHistoryFilterState transactionHistoryFilterState, int i) {
        this.kind = 7;
        this.callback = function1;
        this.state = transactionHistoryFilterState;
        this.changed = i;
    }
}
