/*
 * Maps a mode number to one of thirty top-level functions, each called with the same three
 * arguments: the stored integer, a Composer and an int of change flags. An instance is a
 * two-argument function that can be called any number of times. Each call unboxes the flags and
 * casts the composer once, then forwards both with the stored argument to the function the mode
 * selects and returns that function's result unchanged. Neither field changes after construction,
 * and instances share no state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.authentication.component.FingerPrintIconKt;
import com.briritia.app.ui.car_service.freeway_toll.FreewayTollScreenKt;
import com.briritia.app.ui.card_to_card.edit.EditCardBottomSheetKt;
import com.briritia.app.ui.component.DoubleBackPressToExitKt;
import com.briritia.app.ui.component.EmptyResultKt;
import com.briritia.app.ui.component.plate.InputPlateNumberKt;
import com.briritia.app.ui.driving_license_negative_point_inquiry.DrivingLicenseNegativePointScreenKt;
import com.briritia.app.ui.driving_license_status_inquiry.DrivingLicenseStatusInquiryScreenKt;
import com.briritia.app.ui.energy_management.component.InfoCardKt;
import com.briritia.app.ui.energy_management.dashboard.EnergyDashboardScreenKt;
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.EnergyWalletKt;
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.component.EnergyWalletDetailsBottomSheetKt;
import com.briritia.app.ui.energy_management.dashboard.household_info.HouseholdInfoKt;
import com.briritia.app.ui.energy_management.dashboard.household_info.component.HouseholdCardKt;
import com.briritia.app.ui.gift_card_generation.GiftCardGenerationScreenKt;
import com.briritia.app.ui.gift_card_generation.component.GeneratedGiftCardBottomSheetKt;
import com.briritia.app.ui.gift_card_generation.component.GeneratedGiftCardItemKt;
import com.briritia.app.ui.gift_card_generation.component.GiftCardTypeSelectionBottomSheetKt;
import com.briritia.app.ui.hamrahi_packages.enter_phone_number.EnterPhoneNumberScreenKt;
import com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.HamrahiPackagesScreenKt;
import com.briritia.app.ui.home.HomeScreenKt;
import com.briritia.app.ui.home.component.GlassBottomBarKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component.DownloadImageButtonKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component.FineDetailsKt;
import com.briritia.app.ui.offline_services.enter_phone_number.EnterPhoneNumberBottomSheetKt;
import com.briritia.app.ui.receipt.components.FooterButtonsKt;
import com.briritia.app.ui.services.component.ExternalServiceItemKt;
import com.briritia.app.ui.transaction_history.component.FilterItemsListKt;
import com.briritia.app.ui.wallet.component.GiftCardKt;

import kotlin.jvm.functions.Function2;

public final class ComposableContentDispatcher implements Function2 {
    /**
     * Selects the target function: 0 to 28 each pick a specific one, and every other value,
     * negatives included, falls to the plate number input function in default.
     */
    public final int mode;
    /**
     * Passed unchanged as the first argument of whichever function is chosen; this class never
     * reads or checks its value.
     */
    public final int argument;

    /**
     * The parameters come as argument first and mode second. Swapping them at a call site still
     * compiles but selects a different target and passes a different number.
     */
    public ComposableContentDispatcher(int argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Unboxing throws NullPointerException when rawChanged is null and ClassCastException when
        // it is not an Integer, before any target runs.
        int intValue = ((Integer) rawChanged).intValue();
        // Cast once here so most branches can share the typed local.
        Composer composer = (Composer) rawComposer;
        // A mode past 28, e.g. 29 or 100, does not fail; it quietly reaches default. A new target
        // therefore needs its own case number added before the default.
        switch (this.mode) {
            case 0:
                // Each branch returns its target's result as is, so the caller receives whatever
                // that function returns.
                return DoubleBackPressToExitKt.rerenderDoubleBackPressToExit(this.argument, composer, intValue);
            case 1:
                return DownloadImageButtonKt.invokePreviewDownloadImageButton(this.argument, composer, intValue);
            case 2:
                return DrivingLicenseNegativePointScreenKt.restartStatusInquiryPreview(this.argument, composer, intValue);
            case 3:
                return DrivingLicenseStatusInquiryScreenKt.updatePreviewScope(this.argument, composer, intValue);
            case 4:
                return EditCardBottomSheetKt.previewEditCardBottomSheet(this.argument, composer, intValue);
            case 5:
                return EmptyResultKt.rerenderPreviewEmptyResult(this.argument, composer, intValue);
            case 6:
                return EnergyDashboardScreenKt.EnergyDashboardPreviewRestart(this.argument, composer, intValue);
            case 7:
                return EnergyWalletDetailsBottomSheetKt.recomposeEnergyWalletDetailsBottomSheet(this.argument, composer, intValue);
            case 8:
                return EnergyWalletKt.previewEnergyWalletWithFlags(this.argument, composer, intValue);
            case 9:
                return EnterPhoneNumberBottomSheetKt.recomposePreview(this.argument, composer, intValue);
            case 10:
                return EnterPhoneNumberScreenKt.recomposeEnterPhoneNumberPreview(this.argument, composer, intValue);
            case 11:
                return ExternalServiceItemKt.previewExternalServiceItem(this.argument, composer, intValue);
            case 12:
                return FilterItemsListKt.updatePreviewFilterItems(this.argument, composer, intValue);
            case 13:
                return FineDetailsKt.invokePreviewFineDetails(this.argument, composer, intValue);
            case 14:
                return FingerPrintIconKt.recomposeFingerPrintIcon(this.argument, composer, intValue);
            case 15:
                return FooterButtonsKt.renderFooterButtonsPreview(this.argument, composer, intValue);
            case 16:
                return FreewayTollScreenKt.freewayTollPreviewRestart(this.argument, composer, intValue);
            case 17:
                return GeneratedGiftCardBottomSheetKt.restartGeneratedGiftCardBottomSheetPreview(this.argument, composer, intValue);
            case 18:
                return GeneratedGiftCardItemKt.restartGeneratedGiftCardItemPreview(this.argument, composer, intValue);
            case 19:
                return GiftCardGenerationScreenKt.restartGiftCardGenerationPreview(this.argument, composer, intValue);
            case 20:
                return GiftCardKt.recomposeGiftCardPreview(this.argument, composer, intValue);
            case 21:
                return GiftCardTypeSelectionBottomSheetKt.bankSelectionBottomSheetPreviewContent(this.argument, composer, intValue);
            case 22:
                return GlassBottomBarKt.previewGlassBottomBar(this.argument, composer, intValue);
            case 23:
                return HamrahiPackagesScreenKt.recomposePreview(this.argument, composer, intValue);
            case 24:
                return HomeScreenKt.invokeHomeScreenPreview(this.argument, composer, intValue);
            case 25:
                return HouseholdCardKt.invokeHouseHoldCardPreview(this.argument, composer, intValue);
            case 26:
                return HouseholdInfoKt.invokeHouseholdInfoPreview(this.argument, composer, intValue);
            case 27:
                // This branch and the two after it recast rawComposer instead of using the local;
                // both refer to the same object, so the effect is identical. Cases 27 and 28 call
                // two different functions from the same info card file.
                return InfoCardKt.recomposeInfoCard(this.argument, (Composer) rawComposer, intValue);
            case 28:
                return InfoCardKt.recomposeInfoCardItem(this.argument, (Composer) rawComposer, intValue);
            default:
                return InputPlateNumberKt.invokePreview(this.argument, (Composer) rawComposer, intValue);
        }
    }
}
