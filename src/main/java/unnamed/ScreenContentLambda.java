/*
 * Compose content lambda shared by many car, card-to-card, charge and sheba UI functions. The
 * variant picks which function to re-invoke. Each function receives the captured changed value,
 * the composer and the integer given at invoke time. Because the variant is fixed at construction,
 * one instance always calls the same target.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.car_service.CarServicesScreenKt;
import com.briritia.app.ui.car_service.car_fine.main_page.CarFineMainScreenKt;
import com.briritia.app.ui.car_service.car_fine.no_detail.CarFineNoDetailInquiryResultScreenKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.image.CarFineImageScreenKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp.CarFineRequestOTPScreenKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.component.CarHeaderRowKt;
import com.briritia.app.ui.car_service.car_status_screen.enter_car_data.CarStatusScreenKt;
import com.briritia.app.ui.car_service.car_status_screen.enter_otp.CarStatusEnterOTPScreenKt;
import com.briritia.app.ui.car_service.components.CarItemKt;
import com.briritia.app.ui.car_service.components.CarListKt;
import com.briritia.app.ui.card_to_card.card_list.CardsBottomSheetKt;
import com.briritia.app.ui.card_to_card.component.CardSuggestionItemKt;
import com.briritia.app.ui.card_to_card.component.CardSuggestionKt;
import com.briritia.app.ui.card_to_card.component.CardToCardDetailsPartKt;
import com.briritia.app.ui.card_to_card.component.CardsVerticalListKt;
import com.briritia.app.ui.card_to_card.enter_data.CardToCardScreenKt;
import com.briritia.app.ui.card_to_card.transfer.CardToCardTransferScreenKt;
import com.briritia.app.ui.card_to_card.transfer.component.CardOtpFormKt;
import com.briritia.app.ui.card_to_card.transfer.component.CardToCardTransferDetailKt;
import com.briritia.app.ui.charge.ChargeScreenKt;
import com.briritia.app.ui.charge.charge_packages.ChargePackagesBottomSheetKt;
import com.briritia.app.ui.charge.charge_packages.component.ChargeAmountCardKt;
import com.briritia.app.ui.offline_services.select_charge_price.ChargeTypePriceBottomSheetKt;
import com.briritia.app.ui.offline_services.select_charge_type.ChargeTypeBottomSheetKt;
import com.briritia.app.ui.plate_history.component.CarPlateAlphabetsBottomSheetKt;
import com.briritia.app.ui.sheba_inquiry.component.CardToShebaFieldsKt;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the target function in invoke. Only 0 to 28 map to distinct cases, and every other
     * value falls to the default.
     */
    public final int variant;
    /**
     * Passed first to whichever function is chosen. invoke reads it straight from the field rather
     * than a local copy.
     */
    public final int changed;

    public ScreenContentLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        // Auto-unboxing throws NullPointerException if the second argument is null.
        int intValue = (Integer) changedObject;
        switch (variant) {
            // Cases 0 to 3 cover the car fine screens: the image, main page, no-detail inquiry
            // result and OTP request.
            case 0:
                return CarFineImageScreenKt.carFineImageScreenLambda(changed, composer, intValue);
            case 1:
                return CarFineMainScreenKt.carFineMainScreenLambda(changed, composer, intValue);
            case 2:
                return CarFineNoDetailInquiryResultScreenKt.carFineNoDetailInquiryResultScreenLambda(changed, composer, intValue);
            case 3:
                return CarFineRequestOTPScreenKt.carFineRequestOtpScreenLambda(changed, composer, intValue);
            // Cases 4 to 10 cover car components and car screens, including the car status data
            // entry and OTP screens.
            case 4:
                return CarHeaderRowKt.carHeaderRowLambda(changed, composer, intValue);
            case 5:
                return CarItemKt.carItemLambda(changed, composer, intValue);
            case 6:
                return CarListKt.carListLambda(changed, composer, intValue);
            case 7:
                return CarPlateAlphabetsBottomSheetKt.carPlateAlphabetsBottomSheetLambda(changed, composer, intValue);
            case 8:
                return CarServicesScreenKt.carServicesScreenLambda(changed, composer, intValue);
            case 9:
                return CarStatusEnterOTPScreenKt.carStatusEnterOtpScreenLambda(changed, composer, intValue);
            case 10:
                return CarStatusScreenKt.carStatusScreenLambda(changed, composer, intValue);
            // Cases 11 to 14 are card-to-card building blocks: the OTP form, suggestion item,
            // suggestion list and details part.
            case 11:
                return CardOtpFormKt.cardOtpFormLambda(changed, composer, intValue);
            case 12:
                return CardSuggestionItemKt.cardSuggestionItemLambda(changed, composer, intValue);
            case 13:
                return CardSuggestionKt.cardSuggestionLambda(changed, composer, intValue);
            case 14:
                return CardToCardDetailsPartKt.cardToCardDetailsPartLambda(changed, composer, intValue);
            // Cases 15 to 17 all target CardToCardScreenKt, for the screen, its content and its
            // preview. Only the variant number tells them apart.
            case 15:
                return CardToCardScreenKt.cardToCardScreenLambda(changed, composer, intValue);
            case 16:
                return CardToCardScreenKt.cardToCardScreenContentLambda(changed, composer, intValue);
            case 17:
                return CardToCardScreenKt.cardToCardScreenPreviewLambda(changed, composer, intValue);
            // Cases 18 to 20 cover the transfer detail, the transfer screen and the card-to-sheba
            // fields.
            case 18:
                return CardToCardTransferDetailKt.cardToCardTransferDetailLambda(changed, composer, intValue);
            case 19:
                return CardToCardTransferScreenKt.cardToCardTransferScreenLambda(changed, composer, intValue);
            case 20:
                return CardToShebaFieldsKt.cardToShebaFieldsLambda(changed, composer, intValue);
            // Cases 21 and 22 both target CardsBottomSheetKt, for the sheet and then its content.
            case 21:
                return CardsBottomSheetKt.cardsBottomSheetLambda(changed, composer, intValue);
            case 22:
                return CardsBottomSheetKt.cardsBottomSheetContentLambda(changed, composer, intValue);
            // Cases 23 and 24 are the vertical card list and its preview.
            case 23:
                return CardsVerticalListKt.cardsVerticalListLambda(changed, composer, intValue);
            case 24:
                return CardsVerticalListKt.cardsVerticalListPreviewLambda(changed, composer, intValue);
            // Cases 25 to 28 cover the charge amount card, the charge packages sheet, the charge
            // screen and the charge type sheet.
            case 25:
                return ChargeAmountCardKt.chargeAmountCardLambda(changed, composer, intValue);
            case 26:
                return ChargePackagesBottomSheetKt.chargePackagesBottomSheetLambda(changed, composer, intValue);
            case 27:
                return ChargeScreenKt.chargeScreenLambda(changed, composer, intValue);
            case 28:
                return ChargeTypeBottomSheetKt.chargeTypeBottomSheetLambda(changed, composer, intValue);
            // The default catches 29 and every value outside 0 to 28, including negatives. For
            // example, a variant of 40 or -1 also reaches the charge type price sheet lambda.
            default:
                return ChargeTypePriceBottomSheetKt.chargeTypePriceBottomSheetLambda(changed, composer, intValue);
        }
    }
}
