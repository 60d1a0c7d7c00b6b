/*
 * Shares one Function2 implementation across thirty Compose screens and components that each take
 * one int besides the composer and its int argument, so the runtime can re-invoke whichever was
 * captured. The kind fixed at construction selects the target through a switch, and every branch
 * forwards the stored int together with the Composer and the unboxed Integer it receives. Each
 * target is a static function on a Kotlin file-level class, so the instance keeps no other state
 * and can be called any number of times.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.authentication.component.PasswordComplexityItemsKt;
import com.briritia.app.ui.authentication.component.PasswordTextInputKt;
import com.briritia.app.ui.authentication.national_code.NationalCodePromptScreenKt;
import com.briritia.app.ui.car_service.components.PlateNumberViewKt;
import com.briritia.app.ui.card_to_card.component.OriginCardsListHeaderKt;
import com.briritia.app.ui.card_to_card.component.OriginCardsPagerListKt;
import com.briritia.app.ui.card_to_card.transfer.component.OtpButtonKt;
import com.briritia.app.ui.component.button.PressButtonKt;
import com.briritia.app.ui.component.date_picker.PersianDatePickerKt;
import com.briritia.app.ui.component.number_input.NumberTextInputKt;
import com.briritia.app.ui.component.operator.NumberInputWithOperatorsKt;
import com.briritia.app.ui.component.operator.OperatorItemKt;
import com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.component.PackageItemKt;
import com.briritia.app.ui.home.component.NavigationIconKt;
import com.briritia.app.ui.home.component.QuickActionsSectionKt;
import com.briritia.app.ui.home.component.QuickActionsShimmerKt;
import com.briritia.app.ui.motorcycle_fine.no_detail.NoDetailInquiryResultScreenKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.request_otp.MotorcycleRequestOTPScreenKt;
import com.briritia.app.ui.offline_services.component.OfflineServicesTopBarKt;
import com.briritia.app.ui.offline_services.internet_package.OfflineInternetPackageBottomSheetKt;
import com.briritia.app.ui.offline_services.main_page.OfflineServicesScreenKt;
import com.briritia.app.ui.offline_services.operator.OperatorsBottomSheetKt;
import com.briritia.app.ui.passport_status.PassportStatusScreenKt;
import com.briritia.app.ui.plate_history.PlateHistoryScreenKt;
import com.briritia.app.ui.pre_receipt.PreReceiptScreenKt;
import com.briritia.app.ui.pre_receipt.component.PaymentMethodDetailsKt;
import com.briritia.app.ui.pre_receipt.component.PaymentMethodItemKt;
import com.briritia.app.ui.profile.ProfileScreenKt;
import com.briritia.app.ui.profile.component.ProfileItemKt;
import com.briritia.app.ui.profile.component.ProfileSectionKt;

import kotlin.jvm.functions.Function2;

public final class ComposableScreenRenderer implements Function2 {
    /**
     * Forwarded unchanged as the first argument of every target; its meaning belongs to the target
     * and is not read here.
     */
    public final int arg;
    /**
     * Selects the target; being final, one instance routes to the same component on every call.
     */
    public final int kind;

    /**
     * Parameters come in (arg, kind) order, so swapping them selects another component: new
     * ComposableScreenRenderer(5, 0) recomposes the motorcycle OTP screen with 5, whereas (0, 5)
     * recomposes the number text input with 0.
     */
    public ComposableScreenRenderer(int i, int i2) {
        this.kind = i2;
        this.arg = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Cases 0 to 28 run without gaps in the alphabetical order of their target names; callers
        // pass these numbers, so renumbering a case changes which component every existing caller
        // gets.
        switch (this.kind) {
            case 0:
                // p1 is cast to Composer and p2 unboxed from Integer; other argument types throw
                // ClassCastException and a null p2 throws NullPointerException.
                return MotorcycleRequestOTPScreenKt.recomposeMotorcycleRequestOTPScreen(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return NationalCodePromptScreenKt.recomposeNationalCodePromptScreen(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                // As in every branch, whatever the target function returns is handed back
                // unchanged as the result of invoke.
                return NavigationIconKt.recomposeNavigationIcon(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                return NoDetailInquiryResultScreenKt.recomposeNoDetailInquiryResultScreen(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 4:
                return NumberInputWithOperatorsKt.recomposeNumberInputWithOperators(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 5:
                return NumberTextInputKt.recomposeNumberTextInput(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 6:
                return OfflineInternetPackageBottomSheetKt.recomposeOfflineInternetPackageBottomSheet(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 7:
                return OfflineServicesScreenKt.recomposeOfflineServicesScreen(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 8:
                return OfflineServicesTopBarKt.recomposeOfflineServicesTopBar(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 9:
                return OperatorItemKt.recomposeOperatorItem(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 10:
                return OperatorsBottomSheetKt.recomposeOperatorsBottomSheet(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 11:
                return OriginCardsListHeaderKt.recomposeOriginCardsListHeader(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 12:
                return OriginCardsPagerListKt.recomposeOriginCardsPagerList(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 13:
                return OtpButtonKt.recomposeOtpButton(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 14:
                return PackageItemKt.recomposePackageItem(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 15:
                return PassportStatusScreenKt.recomposePassportStatusScreen(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 16:
                // Case 16 recomposes a single complexity item; the list form, which also takes a
                // modifier and a list, is handled by ComplexityReceiptComposable.
                return PasswordComplexityItemsKt.recomposePasswordComplexityItem(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 17:
                return PasswordTextInputKt.recomposePasswordTextInput(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 18:
                return PaymentMethodDetailsKt.recomposePaymentMethodDetails(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 19:
                return PaymentMethodItemKt.recomposePaymentMethodItem(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 20:
                return PersianDatePickerKt.recomposePersianDatePicker(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 21:
                return PlateHistoryScreenKt.recomposePlateHistoryScreen(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 22:
                return PlateNumberViewKt.recomposePlateNumberView(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 23:
                return PreReceiptScreenKt.recomposePreReceiptScreen(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 24:
                return PressButtonKt.recomposePressButton(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 25:
                return ProfileItemKt.recomposeProfileItem(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 26:
                return ProfileScreenKt.recomposeProfileScreen(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 27:
                return ProfileSectionKt.recomposeProfileSection(this.arg, (Composer) p1, ((Integer) p2).intValue());
            case 28:
                return QuickActionsSectionKt.recomposeQuickActionsSection(this.arg, (Composer) p1, ((Integer) p2).intValue());
            // Kind 29 and any value outside 0 to 28, negatives included, reach the shimmer, so
            // kind 30 or -1 renders the quick actions shimmer instead of failing; a new component
            // needs its own case before this default.
            default:
                return QuickActionsShimmerKt.recomposeQuickActionsShimmer(this.arg, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
