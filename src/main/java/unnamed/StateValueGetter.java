/*
 * No-argument function that applies one of 21 operations to a captured MutableState, chosen by
 * variant, and returns the callee's result as is. The operations span sheba, card-to-card, energy
 * dashboard, fingerprint icon, plate input, number input, profile and receipt UI. Most are named
 * for showing, hiding or clearing a sheet, dialog or value held in that state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.briritia.app.ui.authentication.component.FingerPrintIconKt;
import com.briritia.app.ui.card_to_card.component.CardToCardDetailsPartKt;
import com.briritia.app.ui.card_to_card.enter_data.CardToCardScreenKt;
import com.briritia.app.ui.component.number_input.NumberTextInputKt;
import com.briritia.app.ui.component.plate.InputPlateNumberKt;
import com.briritia.app.ui.energy_management.dashboard.EnergyDashboardScreenKt;
import com.briritia.app.ui.profile.ProfileScreenKt;
import com.briritia.app.ui.receipt.ReceiptScreenKt;
import com.briritia.app.ui.sheba_inquiry.component.AccountToShebaFieldsKt;

import kotlin.jvm.functions.Function0;

public final class StateValueGetter implements Function0 {
    public final int variant;
    /**
     * The same state instance is passed to every branch. The called function decides whether to
     * read it or write it.
     */
    public final MutableState state;

    public StateValueGetter(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Cases 0 and 1 are show and dismiss for the account-to-sheba bottom sheet. Cases 2
            // and 3 are open and dismiss for the destination cards sheet.
            case 0:
                return AccountToShebaFieldsKt.showBottomSheet(this.state);
            case 1:
                return AccountToShebaFieldsKt.dismissBottomSheet(this.state);
            case 2:
                return CardToCardDetailsPartKt.openDestCardsBottomSheet(this.state);
            case 3:
                return CardToCardDetailsPartKt.dismissDestCardsBottomSheet(this.state);
            // Cases 4 and 5 run hide then show for the origin cards sheet, the reverse of the
            // pairs above. The parity of the number therefore does not tell show from hide.
            case 4:
                return CardToCardScreenKt.hideOriginCardsSheet(this.state);
            case 5:
                return CardToCardScreenKt.showOriginCardsSheet(this.state);
            // Cases 6 to 11 clear energy prices and wallet details, drive the fingerprint icon
            // state and reset, hide the plate alphabet sheet, and feed the number input state.
            case 6:
                return EnergyDashboardScreenKt.clearEnergyPrices(this.state);
            case 7:
                return EnergyDashboardScreenKt.clearWalletDetails(this.state);
            case 8:
                return FingerPrintIconKt.fingerPrintIconStateLambda(this.state);
            case 9:
                return FingerPrintIconKt.fingerPrintIconResetLambda(this.state);
            case 10:
                return InputPlateNumberKt.hideAlphabetSheet(this.state);
            case 11:
                return NumberTextInputKt.numberTextInputStateLambda(this.state);
            // Cases 12 to 17 all target ProfileScreenKt: forget-password and logout dialogs, then
            // four update-dialog and release-note operations.
            case 12:
                return ProfileScreenKt.dismissForgetPasswordDialog(this.state);
            case 13:
                return ProfileScreenKt.dismissLogoutDialog(this.state);
            case 14:
                return ProfileScreenKt.showUpdateDialog(this.state);
            case 15:
                return ProfileScreenKt.clearReleaseNoteInfo(this.state);
            case 16:
                return ProfileScreenKt.cancelUpdateDialog(this.state);
            case 17:
                return ProfileScreenKt.dismissUpdateDialog(this.state);
            // Cases 18 and 19 dismiss the receipt popup message and hide its message dialog.
            case 18:
                return ReceiptScreenKt.dismissPopupMessage(this.state);
            case 19:
                return ReceiptScreenKt.hideMessageDialog(this.state);
            // The default covers 20 and every other value. For example, 25 or -1 also dismisses
            // the receipt share dialog.
            default:
                return ReceiptScreenKt.dismissShareDialog(this.state);
        }
    }
}
