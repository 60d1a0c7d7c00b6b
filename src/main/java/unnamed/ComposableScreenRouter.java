/*
 * Captures two ints and, when invoked with a composer and an integer, calls one of twenty-eight
 * composable functions, passing variantId first and the invocation's two arguments after it.
 * featureId picks the target: values 0 through 26 each map to one listed case, and every other
 * value, including negatives and anything from 27 up, reaches the warning section. The router
 * holds no state beyond its two final ints, so one instance always routes to the same target.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that forwards the captured int and the composer
 * to one of several composables, chosen by {@code featureId}.
 */
public final class ComposableScreenRouter implements Function2 {

    /**
     * Selects the target in invoke; it is fixed at construction, so a caller that needs a
     * different composable must construct a new router.
     */
    public final int featureId;
    /**
     * Forwarded unchanged as the first argument to whichever composable featureId selects; the
     * router never reads it itself.
     */
    public final int variantId;

    /**
     * Arguments arrive as variantId then featureId, the reverse of the field order; for example,
     * new ComposableScreenRouter(5, 3) passes 5 to the spin wheel composable.
     */
    public ComposableScreenRouter(int variantId, int featureId) {
        this.featureId = featureId;
        this.variantId = variantId;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Every branch casts arg0 to Composer and arg1 to Integer; a mismatched argument throws
        // ClassCastException before the target runs.
        switch (featureId) {
            case 0:
                // Each target's result is returned as-is, so invoke yields whatever the chosen
                // composable function returns.
                return com.briritia.app.ui.internet.component.SimCardTypeSelectionKt.recomposeSimCardTypeSelection(variantId, (Composer) arg0, (Integer) arg1);
            case 1:
                return com.briritia.app.ui.transaction_history.component.SimpleRowItemKt.recomposeSimpleRowItem(variantId, (Composer) arg0, (Integer) arg1);
            case 2:
                return com.briritia.app.ui.component.SmallLoadingKt.recomposeSmallLoading(variantId, (Composer) arg0, (Integer) arg1);
            case 3:
                return com.briritia.app.ui.campaign.spin_wheel.component.SpinWheelKt.recomposeSpinWheel(variantId, (Composer) arg0, (Integer) arg1);
            case 4:
                return com.briritia.app.ui.campaign.spin_wheel.SpinWheelScreenKt.recomposeSpinWheelScreen(variantId, (Composer) arg0, (Integer) arg1);
            case 5:
                return com.briritia.app.ui.campaign.spin_wheel.component.SpinWheelSliceKt.recomposeSpinWheelSlice(variantId, (Composer) arg0, (Integer) arg1);
            case 6:
                return com.briritia.app.ui.component.number_input.SteppableAmountInputKt.recomposeSteppableAmountInput(variantId, (Composer) arg0, (Integer) arg1);
            case 7:
                return com.briritia.app.ui.energy_management.dashboard.subscription_info.SubscriptionInfoKt.recomposeSubscriptionInfo(variantId, (Composer) arg0, (Integer) arg1);
            case 8:
                // Cases 8 and 9 share one Kotlin file but call two different functions, the timer
                // and its preview.
                return com.briritia.app.ui.card_to_card.transfer.component.TimerKt.recomposeTimer(variantId, (Composer) arg0, (Integer) arg1);
            case 9:
                return com.briritia.app.ui.card_to_card.transfer.component.TimerKt.recomposeTimerPreview(variantId, (Composer) arg0, (Integer) arg1);
            case 10:
                return com.briritia.app.ui.campaign.spin_wheel.component.TimerSectionKt.recomposeTimerSection(variantId, (Composer) arg0, (Integer) arg1);
            case 11:
                return com.briritia.app.ui.inquiry_result_history.components.TitleValueItemKt.recomposeTitleValueItem(variantId, (Composer) arg0, (Integer) arg1);
            case 12:
                return com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component.TotalAmountFooterKt.recomposeTotalAmountFooter(variantId, (Composer) arg0, (Integer) arg1);
            case 13:
                // Cases 13, 14 and 18 target the transaction history filter screen and its
                // components, each called with the same three arguments.
                return com.briritia.app.ui.transaction_history_filter.components.TransactionFilterItemKt.recomposeTransactionFilterItem(variantId, (Composer) arg0, (Integer) arg1);
            case 14:
                return com.briritia.app.ui.transaction_history_filter.TransactionHistoryFilterScreenKt.recomposeTransactionHistoryFilterScreen(variantId, (Composer) arg0, (Integer) arg1);
            case 15:
                return com.briritia.app.ui.transaction_history.component.TransactionHistoryListKt.recomposeTransactionHistoryList(variantId, (Composer) arg0, (Integer) arg1);
            case 16:
                return com.briritia.app.ui.transaction_history.TransactionHistoryScreenKt.recomposeTransactionHistoryScreen(variantId, (Composer) arg0, (Integer) arg1);
            case 17:
                return com.briritia.app.ui.transaction_history.component.TransactionItemKt.recomposeTransactionItem(variantId, (Composer) arg0, (Integer) arg1);
            case 18:
                return com.briritia.app.ui.transaction_history_filter.components.TransactionStatusFilterToggleButtonsKt.recomposeTransactionStatusFilterToggleButtons(variantId, (Composer) arg0, (Integer) arg1);
            case 19:
                return com.briritia.app.ui.routing.components.UpdateDialogKt.recomposeUpdateDialog(variantId, (Composer) arg0, (Integer) arg1);
            case 20:
                return com.briritia.app.ui.wallet.component.WalletBalanceKt.recomposeWalletBalance(variantId, (Composer) arg0, (Integer) arg1);
            case 21:
                // Cases 21 and 22 likewise split between the wallet card and its preview in the
                // same file.
                return com.briritia.app.ui.pre_receipt.component.WalletCardKt.recomposeWalletCard(variantId, (Composer) arg0, (Integer) arg1);
            case 22:
                return com.briritia.app.ui.pre_receipt.component.WalletCardKt.recomposeWalletCardPreview(variantId, (Composer) arg0, (Integer) arg1);
            case 23:
                return com.briritia.app.ui.wallet.WalletScreenKt.recomposeWalletScreen(variantId, (Composer) arg0, (Integer) arg1);
            case 24:
                return com.briritia.app.ui.offline_services.component.WalletSectionKt.recomposeWalletSection(variantId, (Composer) arg0, (Integer) arg1);
            case 25:
                return com.briritia.app.ui.pre_receipt.component.WalletSelectorCardKt.recomposeWalletSelectorCard(variantId, (Composer) arg0, (Integer) arg1);
            case 26:
                return com.briritia.app.ui.offline_services.component.WalletServiceItemKt.recomposeWalletServiceItem(variantId, (Composer) arg0, (Integer) arg1);
            default:
                // featureId outside 0 to 26, for example -1 or 40, calls the warning section with
                // the same variantId.
                return com.briritia.app.ui.offline_services.component.WarningSectionKt.recomposeWarningSection(variantId, (Composer) arg0, (Integer) arg1);
        }
    }
}
