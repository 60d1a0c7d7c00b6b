/*
 * Two-argument Kotlin function that re-invokes one of nine composables, chosen by kind, with two
 * captured objects and the stored changed and defaults ints, plus the Composer and Integer flags
 * received at call time. The single constructor stores both objects as plain Object, so nothing
 * checks at construction that they suit the chosen kind; invoke casts them, and a mismatch shows
 * up only as a ClassCastException when the composable is re-run. Kind 8 and every value outside 0
 * to 7 reach the transaction-history filter case.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.briritia.app.data.remote.energy_management.response.SubscriptionsInfoResponse;
import com.briritia.app.ui.authentication.set_password.SetPasswordScreenKt;
import com.briritia.app.ui.authentication.set_password.SetPasswordViewModel;
import com.briritia.app.ui.energy_management.dashboard.subscription_info.SubscriptionInfoKt;
import com.briritia.app.ui.passport_status.PassportStatusScreenKt;
import com.briritia.app.ui.passport_status.PassportStatusViewModel;
import com.briritia.app.ui.plate_history.PlateHistoryScreenKt;
import com.briritia.app.ui.plate_history.PlateHistoryViewModel;
import com.briritia.app.ui.pre_receipt.PreReceiptScreenState;
import com.briritia.app.ui.pre_receipt.component.PaymentMethodDetailsKt;
import com.briritia.app.ui.receipt.sayyad_color_guide.SayyadColorsGuideBottomSheetKt;
import com.briritia.app.ui.receipt.sayyad_color_guide.SayyadColorsGuideState;
import com.briritia.app.ui.receipt.sayyad_color_guide.SayyadColorsGuideViewModel;
import com.briritia.app.ui.services.ServicesScreenKt;
import com.briritia.app.ui.services.ServicesViewModel;
import com.briritia.app.ui.transaction_history_filter.TransactionHistoryFilterScreenKt;
import com.briritia.app.ui.transaction_history_filter.TransactionHistoryFilterViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ServiceScreenLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final int defaults;
    /**
     * Usually the screen's view model or state object; in case 3 it is instead the NavController,
     * and the view model sits in secondArgument.
     */
    public final Object firstArgument;
    /**
     * Its type varies by kind: a Function1 for 0, 2, 4 and 5, a Modifier for 1 and 7, a Function0
     * for 6, a Function4 for the default case, and a view model for 3.
     */
    public final Object secondArgument;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return PassportStatusScreenKt.passportStatusScreenUpdate((PassportStatusViewModel) this.firstArgument, (Function1) this.secondArgument, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return PaymentMethodDetailsKt.invokePaymentMethodDetails((PreReceiptScreenState) this.firstArgument, (Modifier) this.secondArgument, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return PlateHistoryScreenKt.screenUpdateBlock((PlateHistoryViewModel) this.firstArgument, (Function1) this.secondArgument, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                // Case 3 is the only one whose view model arrives in secondArgument, so a kind 3
                // instance must be built with the NavController first.
                return SayyadColorsGuideBottomSheetKt.recomposeSayyadColorsGuideBottomSheet((NavController) this.firstArgument, (SayyadColorsGuideViewModel) this.secondArgument, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                // Kinds 3 and 4 share SayyadColorsGuideBottomSheetKt but call different functions:
                // 3 takes a NavController and view model, while 4 takes only a state object and a
                // Function1.
                return SayyadColorsGuideBottomSheetKt.recomposeSayyadColorsGuideContent((SayyadColorsGuideState) this.firstArgument, (Function1) this.secondArgument, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                return ServicesScreenKt.updateServicesScreen((ServicesViewModel) this.firstArgument, (Function1) this.secondArgument, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return SetPasswordScreenKt.invokeSetPasswordScreen((SetPasswordViewModel) this.firstArgument, (Function0) this.secondArgument, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                return SubscriptionInfoKt.invokeSubscriptionInfo((SubscriptionsInfoResponse) this.firstArgument, (Modifier) this.secondArgument, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return TransactionHistoryFilterScreenKt.updateTransactionHistoryFilterScreen((TransactionHistoryFilterViewModel) this.firstArgument, (Function4) this.secondArgument, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    /**
     * Parameter order differs from field order: kind comes third and the two objects last, so new
     * ServiceScreenLambda(changed, defaults, 6, viewModel, onDone) selects the set-password screen
     * with onDone as its Function0.
     */
    public ServiceScreenLambda(int changed, int defaults, int kind, Object firstArgument, Object secondArgument) {
        this.kind = kind;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.changed = changed;
        this.defaults = defaults;
    }
}
