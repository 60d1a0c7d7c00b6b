/*
 * One Function0 stands in for thirteen navigation callbacks, and each calls an onNavigate function
 * of a screen, bottom sheet or dialog with the stored NavController. The constructor takes the
 * controller and a selector, and invoke switches on the selector and returns what that onNavigate
 * returns. Both fields are final, so a given instance always runs the same callback.
 */
package unnamed;

import androidx.navigation.NavController;

import com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp.CarFineEnterOTPScreenKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp.CarFineRequestOTPScreenKt;
import com.briritia.app.ui.charge.charge_packages.ChargePackagesBottomSheetKt;
import com.briritia.app.ui.energy_management.otp.enter_otp.EnergyManagementEnterOTPScreenKt;
import com.briritia.app.ui.internet.internet_packages.InternetPackagesBottomSheetKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp.MotorcycleEnterOTPScreenKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.request_otp.MotorcycleRequestOTPScreenKt;
import com.briritia.app.ui.offline_services.confirm_dialog.MCIWarningDialogKt;
import com.briritia.app.ui.offline_services.internet_package.OfflineInternetPackageBottomSheetKt;
import com.briritia.app.ui.offline_services.operator.OperatorsBottomSheetKt;
import com.briritia.app.ui.offline_services.select_charge_price.ChargeTypePriceBottomSheetKt;
import com.briritia.app.ui.offline_services.select_charge_type.ChargeTypeBottomSheetKt;
import com.briritia.app.ui.offline_services.sim_card_type.SimCardTypeBottomSheetKt;

import kotlin.jvm.functions.Function0;

/** Shared body of several navigation callbacks; {@code selector} picks which one runs. */
public final class BottomSheetNavAction implements Function0 {
    /**
     * Values 0 to 11 each pick one named callback. Any other value, including 12 or a negative
     * one, falls to the default SimCardTypeBottomSheetKt branch.
     */
    public final int selector;
    /**
     * Handed unchanged to whichever onNavigate runs; this class does not check it for null.
     */
    public final NavController navController;

    public BottomSheetNavAction(NavController navController, int i) {
        this.selector = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, selector 7 calls MCIWarningDialogKt.onNavigate and selector 8 calls
        // MotorcycleEnterOTPScreenKt.onNavigate. The cases are in alphabetical order of the target
        // class.
        switch (this.selector) {
            case 0:
                return CarFineEnterOTPScreenKt.onNavigate(this.navController);
            case 1:
                return CarFineRequestOTPScreenKt.onNavigate(this.navController);
            case 2:
                return ChargePackagesBottomSheetKt.onNavigate(this.navController);
            case 3:
                return ChargeTypeBottomSheetKt.onNavigate(this.navController);
            case 4:
                return ChargeTypePriceBottomSheetKt.onNavigate(this.navController);
            case 5:
                return EnergyManagementEnterOTPScreenKt.onNavigate(this.navController);
            case 6:
                return InternetPackagesBottomSheetKt.onNavigate(this.navController);
            case 7:
                return MCIWarningDialogKt.onNavigate(this.navController);
            case 8:
                return MotorcycleEnterOTPScreenKt.onNavigate(this.navController);
            case 9:
                return MotorcycleRequestOTPScreenKt.onNavigate(this.navController);
            case 10:
                return OfflineInternetPackageBottomSheetKt.onNavigate(this.navController);
            case 11:
                return OperatorsBottomSheetKt.onNavigate(this.navController);
            default:
                // Reached for every selector not listed above, so a wrong selector quietly
                // navigates through the SIM card type sheet.
                return SimCardTypeBottomSheetKt.onNavigate(this.navController);
        }
    }
}
