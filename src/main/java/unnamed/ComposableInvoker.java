/*
 * Stands in for thirty different composable-function calls with one Function2 class. Compose calls
 * invoke with a Composer and a boxed Integer; the class unboxes that integer and passes it,
 * together with the stored value and the composer, to the screen or component function selected by
 * kind. Kinds 0 to 28 each map to one target, and every other kind goes to CarFineImageItemKt.b in
 * the default branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.active_plates.ActivePlatesScreenKt;
import com.briritia.app.ui.bill.BillWithIdScreenKt;
import com.briritia.app.ui.camera.CameraScreenKt;
import com.briritia.app.ui.campaign.main.CampaignScreenKt;
import com.briritia.app.ui.campaign.main.component.CampaignHeaderBannerKt;
import com.briritia.app.ui.car_service.car_documents.CarDocumentsInquiryScreenKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp.CarFineEnterOTPScreenKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.image.component.CarFineImageItemKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.CarFineDetailResultScreenKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.component.CarFineDetailItemKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.component.CarFineDetailsKt;
import com.briritia.app.ui.car_service.components.AddEditCarItemKt;
import com.briritia.app.ui.card_to_card.component.AddBankCardItemKt;
import com.briritia.app.ui.card_to_card.component.BankCardItemKt;
import com.briritia.app.ui.component.number_input.BankIconKt;
import com.briritia.app.ui.component.plate.AddPlateFormKt;
import com.briritia.app.ui.home.component.AnimatedCoinKt;
import com.briritia.app.ui.home.component.BalanceCardKt;
import com.briritia.app.ui.home.component.BannersKt;
import com.briritia.app.ui.home.component.BottomItemKt;
import com.briritia.app.ui.motorcycle_fine.main_page.component.AddEditMotorcycleItemKt;
import com.briritia.app.ui.offline_services.component.AdditionalServicesItemKt;
import com.briritia.app.ui.offline_services.component.AdditionalServicesSectionKt;
import com.briritia.app.ui.pre_receipt.component.AmountSectionKt;
import com.briritia.app.ui.receipt.components.AdditionalInfoSectionKt;
import com.briritia.app.ui.sheba_inquiry.component.AccontTypeSelectionKt;
import com.briritia.app.ui.sheba_inquiry.component.AccountToShebaFieldsKt;
import com.briritia.app.ui.sheba_inquiry.component.BankSelectionBottomSheetKt;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    /**
     * Picks the target function; it comes from the second constructor argument even though it is
     * declared first here.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to every target; it comes from the first constructor
     * argument.
     */
    public final int value;

    /**
     * Argument order is value first, kind second: new ComposableInvoker(5, 12) sets value 5 and
     * kind 12, so invoke calls BalanceCardKt.d(5, composer, n).
     */
    public ComposableInvoker(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer for every kind, so nothing else is accepted in
        // that position.
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer; null fails here with
        // NullPointerException and another type with ClassCastException, before any target runs.
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return AccontTypeSelectionKt.b(this.value, composer, iIntValue);
            case 1:
                return AccountToShebaFieldsKt.c(this.value, composer, iIntValue);
            case 2:
                return ActivePlatesScreenKt.b(this.value, composer, iIntValue);
            case 3:
                return AddBankCardItemKt.a(this.value, composer, iIntValue);
            case 4:
                return AddEditCarItemKt.c(this.value, composer, iIntValue);
            case 5:
                return AddEditMotorcycleItemKt.a(this.value, composer, iIntValue);
            case 6:
                return AddPlateFormKt.c(this.value, composer, iIntValue);
            case 7:
                return AdditionalInfoSectionKt.c(this.value, composer, iIntValue);
            case 8:
                return AdditionalServicesItemKt.a(this.value, composer, iIntValue);
            case 9:
                return AdditionalServicesSectionKt.a(this.value, composer, iIntValue);
            case 10:
                return AmountSectionKt.a(this.value, composer, iIntValue);
            case 11:
                return AnimatedCoinKt.e(this.value, composer, iIntValue);
            case 12:
                // Kinds 12 and 13 both target BalanceCardKt but call different functions, d and c,
                // and kinds 14 and 15 do the same for BankCardItemKt, so neighbouring kinds are
                // not interchangeable.
                return BalanceCardKt.d(this.value, composer, iIntValue);
            case 13:
                return BalanceCardKt.c(this.value, composer, iIntValue);
            case 14:
                return BankCardItemKt.d(this.value, composer, iIntValue);
            case 15:
                return BankCardItemKt.c(this.value, composer, iIntValue);
            case 16:
                return BankIconKt.a(this.value, composer, iIntValue);
            case 17:
                return BankSelectionBottomSheetKt.a(this.value, composer, iIntValue);
            case 18:
                return BannersKt.a(this.value, composer, iIntValue);
            case 19:
                return BillWithIdScreenKt.c(this.value, composer, iIntValue);
            case 20:
                return BottomItemKt.b(this.value, composer, iIntValue);
            case 21:
                return CameraScreenKt.a(this.value, composer, iIntValue);
            case 22:
                return CampaignHeaderBannerKt.b(this.value, composer, iIntValue);
            case 23:
                return CampaignScreenKt.c(this.value, composer, iIntValue);
            case 24:
                return CarDocumentsInquiryScreenKt.b(this.value, composer, iIntValue);
            case 25:
                return CarFineDetailItemKt.c(this.value, composer, iIntValue);
            case 26:
                return CarFineDetailResultScreenKt.c(this.value, composer, iIntValue);
            case 27:
                return CarFineDetailsKt.b(this.value, composer, iIntValue);
            case 28:
                return CarFineEnterOTPScreenKt.f(this.value, composer, iIntValue);
            // Kind 29 and any out-of-range value both arrive here, so an unexpected kind still
            // runs CarFineImageItemKt.b instead of failing.
            default:
                return CarFineImageItemKt.b(this.value, composer, iIntValue);
        }
    }
}
