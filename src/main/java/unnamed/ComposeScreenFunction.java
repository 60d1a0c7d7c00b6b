/*
 * Packs the arguments of one of twenty-seven composable functions into a single Function2, so the
 * caller can hand it a Composer and an int and have that composable run again with the same
 * inputs. The kind code, fixed at construction, chooses the target. The four Object slots carry
 * its positional arguments, and changed and defaults are passed through untouched ahead of the two
 * invoke arguments. The three constructors differ only in parameter order and declared types, and
 * each stores its arguments into the slots that the matching invoke branch reads back.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.briritia.app.data.remote.energy_management.response.WalletDetailsResponse;
import com.briritia.app.data.remote.operator.response.OperatorDto;
import com.briritia.app.data.remote.packages.response.ChargePackageDetail;
import com.briritia.app.data.remote.packages.response.InternetPackage;
import com.briritia.app.domain.model.CarFineDetailDomainModel;
import com.briritia.app.domain.model.MotorcycleFineDetailDomainModel;
import com.briritia.app.domain.model.RecentPhone;
import com.briritia.app.ui.campaign.spin_wheel.SpinWheelState;
import com.briritia.app.ui.campaign.spin_wheel.component.SpinWheelKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp.CarFineRequestOTPScreenKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp.CarFineRequestOTPState;
import com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.CarFineDetailResultScreenKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.CarFineDetailViewModel;
import com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.component.CarFineDetailsKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.component.CarHeaderRowKt;
import com.briritia.app.ui.card_to_card.enter_data.CardToCardPrefillArgs;
import com.briritia.app.ui.card_to_card.enter_data.CardToCardScreenKt;
import com.briritia.app.ui.card_to_card.enter_data.CardToCardViewModel;
import com.briritia.app.ui.charge.charge_packages.ChargePackagesBottomSheetKt;
import com.briritia.app.ui.charge.charge_packages.ChargePackagesState;
import com.briritia.app.ui.charge.charge_packages.ChargePackagesViewModel;
import com.briritia.app.ui.charge.charge_packages.component.ChargeAmountCardKt;
import com.briritia.app.ui.component.date_picker.DateRangePickerKt;
import com.briritia.app.ui.component.date_picker.PersianDatePickerKt;
import com.briritia.app.ui.component.snackbar.ObserveAsEventsKt;
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.EnergyType;
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.component.EnergyWalletDetailsBottomSheetKt;
import com.briritia.app.ui.hamrahi_packages.enter_phone_number.component.RecentPhoneItemKt;
import com.briritia.app.ui.internet.internet_packages.InternetPackagesBottomSheetKt;
import com.briritia.app.ui.internet.internet_packages.InternetPackagesState;
import com.briritia.app.ui.internet.internet_packages.InternetPackagesViewModel;
import com.briritia.app.ui.internet.internet_packages.component.InternetPackageItemKt;
import com.briritia.app.ui.motorcycle_fine.main_page.MotorcycleFineMainScreenKt;
import com.briritia.app.ui.motorcycle_fine.main_page.MotorcycleFineViewModel;
import com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp.MotorcycleEnterOTPScreenKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp.MotorcycleEnterOTPState;
import com.briritia.app.ui.motorcycle_fine.with_detail.request_otp.MotorcycleRequestOTPScreenKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.request_otp.MotorcycleRequestOTPState;
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.MotorcycleFineDetailResultScreenKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.MotorcycleFineDetailViewModel;
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component.FineDetailsKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component.HeaderRowKt;
import com.briritia.app.ui.plate_history.component.CarPlateAlphabetsBottomSheetKt;
import com.briritia.app.ui.transaction_history.TransactionHistoryScreenKt;
import com.briritia.app.ui.transaction_history.TransactionHistoryState;
import com.briritia.app.ui.transaction_history.TransactionHistoryViewModel;
import com.briritia.app.ui.transaction_history.component.TransactionHistoryListKt;
import com.razaghimahdi.compose_persian_date.core.PersianDatePickerController;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.Flow;

public final class ComposeScreenFunction implements Function2 {
    /**
     * Selects the invoke branch: 0 to 25 each name one composable, and every other value,
     * including negatives, runs recomposeTransactionHistoryScreen.
     */
    public final int kind;
    /**
     * The four slots have no fixed type, and each branch casts them to what its composable
     * expects. A slot holding the wrong type for the kind therefore fails with ClassCastException
     * only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Stored once and passed unchanged to the composable on every invoke, alongside the integer
     * the caller supplies; this class never reads or alters it.
     */
    public final int changed;
    /**
     * Passed through the same way, just after changed, to each target.
     */
    public final int defaults;

    // Re-invokes the composable selected by kind with the captured arguments.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedValue) {
        // The composer argument is cast to Composer and changedValue is unboxed as Integer. A
        // non-Integer value throws ClassCastException and null throws NullPointerException, in
        // either case before the composable is reached.
        switch (this.kind) {
            case 0:
                // Lambda slots here take four, three and one arguments in order; case 17 uses the
                // same layout for the motorcycle screen.
                return CarFineDetailResultScreenKt.recomposeCarFineDetailResultScreen((CarFineDetailViewModel) this.first, (Function4) this.second, (Function3) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 1:
                return CarFineDetailsKt.recomposeCarFineDetails((Modifier) this.first, (CarFineDetailDomainModel) this.second, (Long) this.third, (Function0) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 2:
                // Arguments are read out of slot order: fourth goes before second and third,
                // matching the constructor that takes a Function1, then the sheet state, then a
                // Function0. Cases 16 and 19 use the same layout.
                return CarFineRequestOTPScreenKt.recomposeCarFineRequestOTPScreen((CarFineRequestOTPState) this.first, (Function1) this.fourth, (SheetState) this.second, (Function0) this.third, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 3:
                // Both third and fourth hold one-argument lambdas, and fourth is passed before
                // third. Swapping them at construction would silently swap the two callbacks
                // rather than fail a cast. Case 12 has the same shape.
                return CarHeaderRowKt.recomposeCarHeaderRow((Modifier) this.first, (CarFineDetailDomainModel) this.second, (Function1) this.fourth, (Function1) this.third, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 4:
                // Here third holds a Function0 yet is still passed last, after the Function1 in
                // fourth.
                return CarPlateAlphabetsBottomSheetKt.recomposeCarPlateAlphabetsBottomSheet((Modifier) this.first, (List) this.second, (Function1) this.fourth, (Function0) this.third, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 5:
                // A null in any slot passes its cast, so a null String here, like any null
                // argument, reaches the composable unchanged and is left to it to handle.
                return CardToCardScreenKt.recomposeCardToCardScreen((NavController) this.first, (CardToCardViewModel) this.second, (CardToCardPrefillArgs) this.third, (String) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 6:
                return ChargeAmountCardKt.recomposeChargeAmountCard((Modifier) this.first, (OperatorDto) this.second, (Function0) this.third, (ChargePackageDetail) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 7:
                // Shares its slot layout with case 15: view model, NavController, a three-argument
                // lambda and the operator.
                return ChargePackagesBottomSheetKt.recomposeChargePackagesBottomSheet((ChargePackagesViewModel) this.first, (NavController) this.second, (Function3) this.third, (OperatorDto) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 8:
                // Content variant of case 7: it takes the packages state instead of the view model
                // and reads fourth before second and third, as case 14 does for internet packages.
                return ChargePackagesBottomSheetKt.recomposeChargePackagesContent((ChargePackagesState) this.first, (Function1) this.fourth, (OperatorDto) this.second, (Function0) this.third, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 9:
                // Second and third are cast to Long, so they must be stored as boxed Long objects;
                // an Integer there fails the cast.
                return DateRangePickerKt.recomposeDateRangePicker((Modifier) this.first, (Long) this.second, (Long) this.third, (Function2) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 10:
                return EnergyWalletDetailsBottomSheetKt.recomposeEnergyWalletDetailsBottomSheet((Modifier) this.first, (EnergyType) this.second, (WalletDetailsResponse) this.third, (Function0) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 11:
                // Same layout as case 1, with the motorcycle fine model in place of the car one.
                return FineDetailsKt.recomposeFineDetails((Modifier) this.first, (MotorcycleFineDetailDomainModel) this.second, (Long) this.third, (Function0) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 12:
                return HeaderRowKt.recomposeHeaderRow((Modifier) this.first, (MotorcycleFineDetailDomainModel) this.second, (Function1) this.fourth, (Function1) this.third, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 13:
                return InternetPackageItemKt.recomposeInternetPackageItem((Modifier) this.first, (InternetPackage) this.second, (OperatorDto) this.third, (Function0) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 14:
                return InternetPackagesBottomSheetKt.recomposeInternetPackagesContent((InternetPackagesState) this.first, (Function1) this.fourth, (OperatorDto) this.second, (Function0) this.third, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 15:
                return InternetPackagesBottomSheetKt.recomposeInternetPackagesBottomSheet((InternetPackagesViewModel) this.first, (NavController) this.second, (Function3) this.third, (OperatorDto) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 16:
                return MotorcycleEnterOTPScreenKt.recomposeMotorcycleEnterOTPScreen((MotorcycleEnterOTPState) this.first, (Function1) this.fourth, (SheetState) this.second, (Function0) this.third, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 17:
                return MotorcycleFineDetailResultScreenKt.recomposeMotorcycleFineDetailResultScreen((MotorcycleFineDetailViewModel) this.first, (Function4) this.second, (Function3) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 18:
                return MotorcycleFineMainScreenKt.recomposeMotorcycleFineMainScreen((MotorcycleFineViewModel) this.first, (NavController) this.second, (Function3) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 19:
                return MotorcycleRequestOTPScreenKt.recomposeMotorcycleRequestOTPScreen((MotorcycleRequestOTPState) this.first, (Function1) this.fourth, (SheetState) this.second, (Function0) this.third, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 20:
                // Second and third are passed as plain Object without a cast, so any value, null
                // included, is accepted and handed straight to recomposeObserveAsEvents.
                return ObserveAsEventsKt.recomposeObserveAsEvents((Flow) this.first, this.second, this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 21:
                // The Function3 in third follows the Function1 in fourth in the call, the reverse
                // of slot order.
                return PersianDatePickerKt.recomposePersianDatePicker((Modifier) this.first, (PersianDatePickerController) this.second, (Function1) this.fourth, (Function3) this.third, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 22:
                // Unlike most branches, the Function0 sits in second and the list in third.
                return RecentPhoneItemKt.recomposeRecentPhoneItem((Modifier) this.first, (Function0) this.second, (List) this.third, (RecentPhone) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 23:
                return SpinWheelKt.recomposeSpinWheel((Modifier) this.first, (SpinWheelState) this.second, (Function0) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 24:
                return TransactionHistoryListKt.recomposeTransactionHistoryList((Modifier) this.first, (TransactionHistoryState) this.second, (Function0) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 25:
                // Content variant: the state moves to first and second carries a String. An
                // instance built for case 24, with its Modifier in first, would fail the cast
                // here.
                return TransactionHistoryScreenKt.recomposeTransactionHistoryContent((TransactionHistoryState) this.first, (String) this.second, (Function0) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            default:
                // Catches every kind not matched above and reads fourth before third, as case 4
                // does. An unexpected kind therefore surfaces as a ClassCastException from these
                // casts or as a call with mismatched arguments, not as an explicit error.
                return TransactionHistoryScreenKt.recomposeTransactionHistoryScreen((TransactionHistoryViewModel) this.first, (Function0) this.second, (Function1) this.fourth, (Function0) this.third, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
        }
    }

    /**
     * Stores each argument in the slot of the same name; kind is the last parameter in every
     * constructor.
     */
    public ComposeScreenFunction(Object first, Object second, Object third, Object fourth, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes the Function1 before the second slot and the Function0 after it, the order in which
     * branches 2, 8, 14, 16 and 19 pass them to their composables.
     */
    public ComposeScreenFunction(Object first, Function1 fourth, Object second, Function0 third, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Declares fourth as Function1 and third as any Function, matching branches that pass a
     * one-argument lambda before another lambda, such as 3, 4, 12, 21 and the fallback.
     */
    public ComposeScreenFunction(Object first, Object second, Function1 fourth, Function third, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }
}
