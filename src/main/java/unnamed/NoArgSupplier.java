/*
 * Supplies thirty argument-less functions from one class by storing only an int kind. invoke maps
 * the kind to a static function of a screen, component or view model file and returns its value.
 * No other state is kept, so two instances with the same kind behave identically. The numbering is
 * the only link between a call site and the function it gets.
 */
package unnamed;

import com.briritia.app.ui.car_service.car_fine.util.CarFineScreens;
import com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp.CarFineRequestOTPScreenKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.component.CarFineDetailItemKt;
import com.briritia.app.ui.car_service.components.AddEditCarItemKt;
import com.briritia.app.ui.car_service.components.CarItemKt;
import com.briritia.app.ui.card_to_card.card_list.CardsBottomSheetKt;
import com.briritia.app.ui.card_to_card.component.BankCardItemKt;
import com.briritia.app.ui.card_to_card.enter_data.CardToCardViewModel;
import com.briritia.app.ui.card_to_card.transfer.CardToCardTransferViewModel;
import com.briritia.app.ui.card_to_card.util.CardToCardScreens;
import com.briritia.app.ui.charge.charge_packages.ChargePackagesBottomSheetKt;
import com.briritia.app.ui.charge.charge_packages.component.ChargeAmountCardKt;
import com.briritia.app.ui.charge.util.ChargeScreens;
import com.briritia.app.ui.component.CompactNumberInputFieldKt;
import com.briritia.app.ui.component.CustomChipsKt;
import com.briritia.app.ui.component.CustomDialogKt;
import com.briritia.app.ui.home.component.BottomItemKt;
import com.briritia.app.ui.motorcycle_fine.main_page.component.AddEditMotorcycleItemKt;
import com.briritia.app.ui.offline_services.select_charge_price.ChargeTypePriceBottomSheetKt;
import com.briritia.app.ui.offline_services.select_charge_type.ChargeTypeBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Argument-less callbacks, selected by kind.
public final class NoArgSupplier implements Function0 {
    /**
     * Values 0 to 28 select a named case. 29 and every other value, negative ones included, fall
     * to the default branch.
     */
    public final int kind;

    public NoArgSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Callers pass only the int, so renumbering a case changes which function every existing
        // call site using that number receives.
        switch (this.kind) {
            case 0:
                return AddEditCarItemKt.defaultValue();
            case 1:
                return AddEditMotorcycleItemKt.defaultValue();
            case 2:
                return BankCardItemKt.defaultValue();
            case 3:
                return BottomItemKt.defaultValue();
            case 4:
                return CarFineDetailItemKt.defaultValue();
            // Some classes appear under several kinds, each naming a different function of that
            // class. CarFineDetailItemKt is at 4 and 5, and CustomDialogKt is at 26 to 28 and the
            // default.
            case 5:
                return CarFineDetailItemKt.secondDefaultValue();
            case 6:
                return CarFineRequestOTPScreenKt.defaultValue();
            case 7:
                // Kinds 7, 9, 10 and 19 go through nested screen types of CarFineScreens,
                // CardToCardScreens and ChargeScreens rather than top-level files.
                return CarFineScreens.CarFineMainScreen.defaultValue();
            case 8:
                return CarItemKt.defaultValue();
            case 9:
                return CardToCardScreens.CardToCardScreen.defaultValue();
            case 10:
                return CardToCardScreens.NationalCodePromptScreen.defaultValue();
            case 11:
                return CardToCardTransferViewModel.defaultValue();
            case 12:
                return CardToCardTransferViewModel.secondDefaultValue();
            case 13:
                return CardToCardViewModel.defaultValue();
            case 14:
                return CardToCardViewModel.secondDefaultValue();
            case 15:
                return CardsBottomSheetKt.defaultValue();
            case 16:
                return CardsBottomSheetKt.secondDefaultValue();
            case 17:
                return ChargeAmountCardKt.defaultValue();
            case 18:
                return ChargePackagesBottomSheetKt.defaultValue();
            case 19:
                return ChargeScreens.ChargeScreen.defaultValue();
            case 20:
                return ChargeTypeBottomSheetKt.defaultValue();
            case 21:
                return ChargeTypePriceBottomSheetKt.defaultValue();
            case 22:
                return CompactNumberInputFieldKt.defaultValue();
            case 23:
                return CompactNumberInputFieldKt.secondDefaultValue();
            case 24:
                // Kind 24 calls nothing and returns Unit.INSTANCE directly, acting as an empty
                // callback.
                return Unit.INSTANCE;
            case 25:
                return CustomChipsKt.defaultValue();
            case 26:
                return CustomDialogKt.defaultValue();
            case 27:
                return CustomDialogKt.secondDefaultValue();
            case 28:
                return CustomDialogKt.thirdDefaultValue();
            // The default covers kind 29 and any value outside 0 to 28. A wrong kind therefore
            // returns CustomDialogKt.fourthDefaultValue instead of throwing.
            default:
                return CustomDialogKt.fourthDefaultValue();
        }
    }
}
