/*
 * Routes a stored zero-argument callback to one of twenty-six imported UI helpers, choosing the
 * helper by an integer mode fixed at construction. Calling the instance as a function runs that
 * choice and returns whatever the helper returns, typed as Any?. Modes 0 through 25 each name one
 * helper. Any other value, negative ones included, skips the helpers and runs the callback
 * directly. Neither field changes after construction, so one instance always takes the same route.
 */
package unnamed

import com.briritia.app.ui.authentication.national_code.runCancelCallback
import com.briritia.app.ui.card_to_card.card_list.invokeCardBottomSheetDismiss
import com.briritia.app.ui.card_to_card.component.invokeOnScanCardClicked
import com.briritia.app.ui.card_to_card.component.invokeSavedListClicked
import com.briritia.app.ui.card_to_card.component.invokeShowDestCardBottomSheet
import com.briritia.app.ui.card_to_card.edit.dismissEditCardContent
import com.briritia.app.ui.card_to_card.transfer.component.invokeRequestOtpClicked
import com.briritia.app.ui.component.invokeChipOnClick
import com.briritia.app.ui.component.invokeNestedOnClick
import com.briritia.app.ui.component.invokeTabOnClick
import com.briritia.app.ui.component.invokeEmptyResultOnClick
import com.briritia.app.ui.component.button.invokeOnClick as onClickRadio
import com.briritia.app.ui.component.number_input.clearClickHandler
import com.briritia.app.ui.component.number_input.invokeContactClick
import com.briritia.app.ui.component.number_input.component.runAction
import com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.component.onClickInvoke
import com.briritia.app.ui.home.component.invokeChargeWalletClick
import com.briritia.app.ui.home.component.invokeClickCallback
import com.briritia.app.ui.home.component.invokeScoreClick
import com.briritia.app.ui.home.component.invokeServicesSectionClick
import com.briritia.app.ui.internet.internet_packages.component.invokeOnClick as onClickInternet
import com.briritia.app.ui.offline_services.internet_package.invokeOnDismiss
import com.briritia.app.ui.pre_receipt.component.invokeOnClick as onClickPayment
import com.briritia.app.ui.profile.navigateToAuthentication
import com.briritia.app.ui.profile.component.invokeOnClick as onClickProfile
import com.briritia.app.ui.transaction_history.component.invokeOnClick as onClickFab

/**
 * Implements the function type () -> Any?, so an instance can be passed wherever a no-argument
 * lambda is expected.
 */
class ClickDispatcher2(
    private val callback: () -> Unit,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Each branch hands over the same callback reference unchanged and only the receiving
        // helper differs; for example, mode 4 goes to clearClickHandler and mode 24 goes to
        // navigateToAuthentication.
        return when (mode) {
            0 -> invokeScoreClick(callback)
            1 -> invokeChargeWalletClick(callback)
            2 -> invokeClickCallback(callback)
            3 -> invokeCardBottomSheetDismiss(callback)
            4 -> clearClickHandler(callback)
            5 -> invokeChipOnClick(callback)
            6 -> invokeNestedOnClick(callback)
            7 -> onClickFab(callback)
            8 -> onClickRadio(callback)
            9 -> invokeTabOnClick(callback)
            10 -> invokeOnScanCardClicked(callback)
            11 -> invokeSavedListClicked(callback)
            12 -> dismissEditCardContent(callback)
            13 -> invokeEmptyResultOnClick(callback)
            14 -> onClickInternet(callback)
            15 -> runCancelCallback(callback)
            16 -> invokeContactClick(callback)
            17 -> runAction(callback)
            18 -> invokeOnDismiss(callback)
            19 -> invokeShowDestCardBottomSheet(callback)
            20 -> invokeRequestOtpClicked(callback)
            21 -> onClickInvoke(callback)
            22 -> onClickPayment(callback)
            23 -> onClickProfile(callback)
            24 -> navigateToAuthentication(callback)
            // Mode 25 is the highest mapped value, so 26 or above falls to the else branch, which
            // calls the callback itself and returns its result.
            25 -> invokeServicesSectionClick(callback)
            else -> callback()
        }
    }
}
