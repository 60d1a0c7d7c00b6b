/*
 * No-argument lambda that binds one Function1 callback. On invoke it passes the callback to one of
 * thirty static event relays from the app's screens, picked by kind, and returns whatever that
 * relay returns. Kinds 0 to 28 each map to exactly one relay, and any other value reaches the
 * pre-receipt pay handler. Instances differ only in their captured callback and kind, so one class
 * covers many click and navigation lambdas.
 */
package unnamed;

import com.briritia.app.ui.campaign.daily_score.DailyScoresScreenKt;
import com.briritia.app.ui.car_service.freeway_toll.FreewayTollScreenKt;
import com.briritia.app.ui.card_to_card.component.CardToCardDetailsPartKt;
import com.briritia.app.ui.card_to_card.enter_data.CardToCardScreenKt;
import com.briritia.app.ui.card_to_card.transfer.CardToCardTransferScreenKt;
import com.briritia.app.ui.employee_attendance.EmployeeAttendanceScreenKt;
import com.briritia.app.ui.employee_attendance.EmployeeStatusScreenKt;
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.EnergyWalletKt;
import com.briritia.app.ui.energy_management.otp.user_info.EnergyManagementUserInfoScreenKt;
import com.briritia.app.ui.hamrahi_packages.enter_phone_number.EnterPhoneNumberScreenKt;
import com.briritia.app.ui.home.HomeScreenKt;
import com.briritia.app.ui.home.component.GlassBottomBarKt;
import com.briritia.app.ui.offline_services.enter_phone_number.EnterPhoneNumberBottomSheetKt;
import com.briritia.app.ui.pre_receipt.PreReceiptScreenKt;
import com.briritia.app.ui.sheba_inquiry.component.InputFieldsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenSupplier implements Function0 {

    public final int kind;
    /**
     * Never called by this class itself; it is only handed to the selected relay.
     */
    public final Function1 callback;

    public ScreenSupplier(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds are grouped by screen: 0 to 3 card details, 4 to 6 card-to-card entry, 7 and 8
        // transfer, 9 daily scores, 10 and 11 attendance, 12 to 14 employee status, 15 energy user
        // info, 16 to 19 energy wallet, 20 and 21 phone number entry, 22 and 23 freeway toll, 24
        // bottom bar, 25 to 27 home, and 28 input fields.
        switch (kind) {
            case 0:
                return CardToCardDetailsPartKt.onSubmitClicked(callback);
            case 1:
                return CardToCardDetailsPartKt.onDismissSuggestions(callback);
            case 2:
                return CardToCardDetailsPartKt.onScanCardClicked(callback);
            case 3:
                return CardToCardDetailsPartKt.onCardDeleted(callback);
            case 4:
                // Kinds 4 and 6 call two different relays on the same screen, so swapping the
                // numbers changes which one runs.
                return CardToCardScreenKt.onShaparakRegistrationTapped(callback);
            case 5:
                return CardToCardScreenKt.onOriginCardDeleted(callback);
            case 6:
                return CardToCardScreenKt.onShaparakRegistrationClicked(callback);
            case 7:
                return CardToCardTransferScreenKt.onRequestOtpButtonClicked(callback);
            case 8:
                return CardToCardTransferScreenKt.onTransferButtonClicked(callback);
            case 9:
                return DailyScoresScreenKt.onClaimDailyScoreClicked(callback);
            case 10:
                return EmployeeAttendanceScreenKt.startShiftEventLambda(callback);
            case 11:
                return EmployeeAttendanceScreenKt.endShiftEventLambda(callback);
            case 12:
                return EmployeeStatusScreenKt.relayShowDatePicker(callback);
            case 13:
                return EmployeeStatusScreenKt.relayPreviousPage(callback);
            case 14:
                return EmployeeStatusScreenKt.relayNextPage(callback);
            case 15:
                return EnergyManagementUserInfoScreenKt.onConfirmButtonClicked(callback);
            case 16:
                return EnergyWalletKt.onElectricityPricesClick(callback);
            case 17:
                return EnergyWalletKt.onElectricityDetailsClick(callback);
            case 18:
                return EnergyWalletKt.onGasPricesClick(callback);
            case 19:
                return EnergyWalletKt.onGasDetailsClick(callback);
            case 20:
                return EnterPhoneNumberBottomSheetKt.dispatchDismissed(callback);
            case 21:
                return EnterPhoneNumberScreenKt.onConfirmButtonClicked(callback);
            case 22:
                return FreewayTollScreenKt.payClickedHandler(callback);
            case 23:
                return FreewayTollScreenKt.inquiryClickedHandler(callback);
            case 24:
                return GlassBottomBarKt.selectHomeItem(callback);
            case 25:
                return HomeScreenKt.emitChargeWalletClicked(callback);
            case 26:
                return HomeScreenKt.emitScoreClicked(callback);
            case 27:
                return HomeScreenKt.emitSeeAllClicked(callback);
            case 28:
                return InputFieldsKt.invokeScannerButtonClicked(callback);
            // Also reached by any kind above 28 or below 0, so an out-of-range kind runs the pay
            // action without any error.
            default:
                return PreReceiptScreenKt.onPayButtonClick(callback);
        }
    }
}
