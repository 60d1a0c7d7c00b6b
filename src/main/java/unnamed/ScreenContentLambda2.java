/*
 * Wraps one of thirty screen-content calls, each taking a Composer, as a Kotlin two-argument
 * function, so the call can be stored now and invoked later with a Composer and an Integer. Each
 * instance captures a selector, two payload objects and a changed int. invoke casts the payloads
 * to the types its selector expects and forwards them with that changed value, the Composer and
 * the unboxed second argument. Selectors 0 through 28 each have their own case, and every other
 * value takes the default. The second constructor takes its callback before the other payload.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse;
import com.briritia.app.data.remote.energy_management.response.WalletDetailsResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse;
import com.briritia.app.domain.model.HomeService;
import com.briritia.app.ui.active_plates.ActivePlatesScreenKt;
import com.briritia.app.ui.active_plates.ActivePlatesState;
import com.briritia.app.ui.bill.BillWithIdScreenKt;
import com.briritia.app.ui.bill.BillWithIdState;
import com.briritia.app.ui.bill.mobile.MobileBillScreenKt;
import com.briritia.app.ui.bill.mobile.MobileBillState;
import com.briritia.app.ui.car_service.car_documents.CarDocumentsInquiryScreenKt;
import com.briritia.app.ui.car_service.car_documents.CarDocumentsState;
import com.briritia.app.ui.car_service.car_fine.no_detail.CarFineNoDetailInquiryResultScreenKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.image.CarFineImageScreenKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.image.CarFineImageState;
import com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.CarFineDetailResultScreenKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.CarFineDetailState;
import com.briritia.app.ui.car_service.car_status_screen.enter_car_data.CarStatusScreenKt;
import com.briritia.app.ui.car_service.car_status_screen.enter_car_data.CarStatusState;
import com.briritia.app.ui.car_service.car_status_screen.enter_otp.CarStatusEnterOTPScreenKt;
import com.briritia.app.ui.car_service.car_status_screen.enter_otp.CarStatusEnterOTPState;
import com.briritia.app.ui.card_to_card.component.DestCardIconsKt;
import com.briritia.app.ui.charge.ChargeScreenKt;
import com.briritia.app.ui.charge.ChargeState;
import com.briritia.app.ui.driving_license_negative_point_inquiry.DrivingLicenseNegativePointScreenKt;
import com.briritia.app.ui.driving_license_negative_point_inquiry.DrivingLicenseNegativePointState;
import com.briritia.app.ui.driving_license_status_inquiry.DrivingLicenseStatusInquiryScreenKt;
import com.briritia.app.ui.driving_license_status_inquiry.DrivingLicenseStatusInquiryState;
import com.briritia.app.ui.employee_attendance.EmployeeStatusScreenKt;
import com.briritia.app.ui.energy_management.dashboard.DashboardState;
import com.briritia.app.ui.energy_management.dashboard.EnergyDashboardScreenKt;
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.EnergyType;
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.component.EnergyWalletDetailsBottomSheetKt;
import com.briritia.app.ui.energy_management.otp.user_info.EnergyManagementUserInfoScreenKt;
import com.briritia.app.ui.energy_management.otp.user_info.EnergyManagementUserInfoState;
import com.briritia.app.ui.gift_card_generation.GiftCardGenerationScreenKt;
import com.briritia.app.ui.gift_card_generation.GiftCardGenerationState;
import com.briritia.app.ui.hamrahi_packages.enter_phone_number.EnterPhoneNumberScreenKt;
import com.briritia.app.ui.hamrahi_packages.enter_phone_number.EnterPhoneNumberState;
import com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.HamrahiPackagesScreenKt;
import com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.HamrahiPackagesState;
import com.briritia.app.ui.home.HomeScreenKt;
import com.briritia.app.ui.home.HomeState;
import com.briritia.app.ui.home.component.BannersKt;
import com.briritia.app.ui.internet.InternetScreenKt;
import com.briritia.app.ui.internet.InternetState;
import com.briritia.app.ui.invitation_code.InvitationCodeScreenKt;
import com.briritia.app.ui.invitation_code.InvitationCodeState;
import com.briritia.app.ui.motorcycle_fine.no_detail.NoDetailInquiryResultScreenKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.image.MotorcycleFineImageScreenKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.image.MotorcycleFineImageState;
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.MotorcycleFineDetailResultScreenKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.MotorcycleFineDetailState;
import com.briritia.app.ui.offline_services.component.MainServiceItemKt;
import com.briritia.app.ui.offline_services.main_page.OfflineService;
import com.briritia.app.ui.sayyad_cheque_inquiry.InquirySayyadChequeScreenKt;
import com.briritia.app.ui.sayyad_cheque_inquiry.InquirySayyadChequeState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    // Selects which screen content is recomposed in invoke
    public final int kind;
    /**
     * Main payload, usually the screen state. For some selectors it is instead a response, a
     * String, an enum, a service item or a callback, and invoke casts it per case.
     */
    public final Object first;
    /**
     * Second payload, usually the Function1 callback passed with the state. Selectors 10, 13 and
     * 25 expect a Function0, 16 expects a WalletDetailsResponse and 17 an AnnotatedString.
     */
    public final Object second;
    /**
     * Captured value passed unchanged as the third argument of every target call; invoke never
     * alters it.
     */
    public final int changed;

    /**
     * The argument order differs from the field order: changed and the selector come first, then
     * the two payloads.
     */
    public ScreenContentLambda2(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        // The second argument must be an Integer. It is unboxed here and passed as the last
        // argument of every target call, next to the captured changed value. A null or non-Integer
        // fails before any case is chosen.
        int intValue = ((Integer) force).intValue();
        switch (this.kind) {
            // Most cases follow one shape: the target receives first cast to its state type,
            // second cast to Function1, then changed, composer and force. For example, selector 21
            // with a HomeState, a callback and changed 1, invoked with force 0, calls
            // invokeHomeContent(state, callback, 1, composer, 0).
            case 0:
                return ActivePlatesScreenKt.activePlatesContentRestart((ActivePlatesState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 1:
                // Here the callback is passed first and the HomeService second, the reverse of the
                // usual order. The stored fields keep their usual roles.
                return BannersKt.bannerItem((Function1) second, (HomeService) first, this.changed, (Composer) composer, intValue);
            case 2:
                return BillWithIdScreenKt.updateBillWithIdContent((BillWithIdState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 3:
                return CarDocumentsInquiryScreenKt.recomposeCarDocumentsInquiryContent((CarDocumentsState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 4:
                return CarFineDetailResultScreenKt.invokeCarFineDetailContent((CarFineDetailState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 5:
                return CarFineImageScreenKt.updateCarFineImageContent((CarFineImageState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 6:
                // As with selector 1, the callback is passed ahead of first, which here holds a
                // car fine inquiry response rather than a state.
                return CarFineNoDetailInquiryResultScreenKt.contentRecompose((Function1) second, (CarFineInquiryNoDetailResponse) first, this.changed, (Composer) composer, intValue);
            case 7:
                return CarStatusEnterOTPScreenKt.renderCarStatusEnterOTPContent((CarStatusEnterOTPState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 8:
                return CarStatusScreenKt.updateCarStatusContent((CarStatusState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 9:
                return ChargeScreenKt.invokeChargeScreenContentLambda((ChargeState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 10:
                // Both payloads are cast to Function0. An instance built with the Function1
                // constructor gets past this cast only if its callback also implements Function0.
                return DestCardIconsKt.recomposeDestCardIcons((Function0) first, (Function0) second, this.changed, (Composer) composer, intValue);
            case 11:
                return DrivingLicenseNegativePointScreenKt.restartContent((DrivingLicenseNegativePointState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 12:
                return DrivingLicenseStatusInquiryScreenKt.updateContentScope((DrivingLicenseStatusInquiryState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 13:
                // first holds a plain String here and second a Function0.
                return EmployeeStatusScreenKt.recomposeEmployeeStatus((String) first, (Function0) second, this.changed, (Composer) composer, intValue);
            case 14:
                return EnergyDashboardScreenKt.EnergyDashboardContentRestart((DashboardState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 15:
                return EnergyManagementUserInfoScreenKt.updateUserInfoContent((EnergyManagementUserInfoState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 16:
                // The wallet case passes an EnergyType and a WalletDetailsResponse with no
                // callback at all. The next selector calls a different function in the same bottom
                // sheet class.
                return EnergyWalletDetailsBottomSheetKt.recomposeWalletDetails((EnergyType) first, (WalletDetailsResponse) second, this.changed, (Composer) composer, intValue);
            case 17:
                // Pairs a String label with an AnnotatedString value.
                return EnergyWalletDetailsBottomSheetKt.recomposeLabeledText((String) first, (AnnotatedString) second, this.changed, (Composer) composer, intValue);
            case 18:
                return EnterPhoneNumberScreenKt.recomposeEnterPhoneNumberContent((EnterPhoneNumberState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 19:
                return GiftCardGenerationScreenKt.restartGiftCardGenerationContent((GiftCardGenerationState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 20:
                // Selectors 20, 22 and 28 call methods named recomposeContent, but each is on a
                // different screen class with its own state type, so the selector alone decides
                // which one runs.
                return HamrahiPackagesScreenKt.recomposeContent((HamrahiPackagesState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 21:
                return HomeScreenKt.invokeHomeContent((HomeState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 22:
                return InquirySayyadChequeScreenKt.recomposeContent((InquirySayyadChequeState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 23:
                return InternetScreenKt.internetContentRestart((InternetState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 24:
                return InvitationCodeScreenKt.recomposeInvitationCodeContent((InvitationCodeState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 25:
                // first is an OfflineService and second a Function0.
                return MainServiceItemKt.recomposeMainServiceItem((OfflineService) first, (Function0) second, this.changed, (Composer) composer, intValue);
            case 26:
                return MobileBillScreenKt.recomposeMobileBillContent((MobileBillState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 27:
                return MotorcycleFineDetailResultScreenKt.restartMotorcycleFineDetailContent((MotorcycleFineDetailState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            case 28:
                return MotorcycleFineImageScreenKt.recomposeContent((MotorcycleFineImageState) first, (Function1) second, this.changed, (Composer) composer, intValue);
            // Selector 29 and any other unmatched value, including negatives, land here. This case
            // calls the motorcycle no-detail result content with the callback first and the
            // response second, so an unexpected selector fails on these casts unless its payloads
            // happen to fit.
            default:
                return NoDetailInquiryResultScreenKt.recomposeNoDetailInquiryResultContent((Function1) second, (MotorcycleInquiryNoDetailResponse) first, this.changed, (Composer) composer, intValue);
        }
    }

    /**
     * Stores the callback in second and the other object in first, the reverse of their parameter
     * order. This form fits the selectors whose second payload is a Function1.
     */
    public ScreenContentLambda2(Function1 function, Object first, int changed, int kind) {
        this.kind = kind;
        this.second = function;
        this.first = first;
        this.changed = changed;
    }
}
