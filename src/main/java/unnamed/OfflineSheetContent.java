/*
 * One Function2 that stands in for six offline-services dialogs and bottom sheets: charge type,
 * charge price, MCI warning, internet package, operators and SIM card type. Each instance stores a
 * NavController, the shared OfflineServicesViewModel, an int position and a kind. Invoke casts the
 * composer and int and forwards all five to the one entry point that kind selects. Because kind is
 * final, an instance always re-renders the same sheet.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.briritia.app.ui.offline_services.OfflineServicesViewModel;
import com.briritia.app.ui.offline_services.confirm_dialog.MCIWarningDialogKt;
import com.briritia.app.ui.offline_services.internet_package.OfflineInternetPackageBottomSheetKt;
import com.briritia.app.ui.offline_services.operator.OperatorsBottomSheetKt;
import com.briritia.app.ui.offline_services.select_charge_price.ChargeTypePriceBottomSheetKt;
import com.briritia.app.ui.offline_services.select_charge_type.ChargeTypeBottomSheetKt;
import com.briritia.app.ui.offline_services.sim_card_type.SimCardTypeBottomSheetKt;

import kotlin.jvm.functions.Function2;

public final class OfflineSheetContent implements Function2 {
    /**
     * Values 0 to 4 map to sheets in the order of the switch; 5 or any other value maps to the SIM
     * card type sheet.
     */
    public final int kind;
    public final NavController navController;
    public final OfflineServicesViewModel viewModel;
    /**
     * Passed through untouched as the third argument of every target; this class neither reads nor
     * checks it.
     */
    public final int position;

    public OfflineSheetContent(NavController navController, OfflineServicesViewModel offlineServicesViewModel, int position, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.viewModel = offlineServicesViewModel;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object objComposer, Object objInt) {
        Composer composer;
        int intValue;
        // The casts happen before any sheet runs, so a first argument that is not a Composer
        // throws ClassCastException. A null second argument, as in invoke(composer, null), fails
        // on intValue with a NullPointerException.
        switch (this.kind) {
            case 0:
                composer = (Composer) objComposer;
                intValue = ((Integer) objInt).intValue();
                return ChargeTypeBottomSheetKt.recomposeChargeTypeBottomSheet(this.navController, this.viewModel, this.position, composer, intValue);
            case 1:
                composer = (Composer) objComposer;
                intValue = ((Integer) objInt).intValue();
                return ChargeTypePriceBottomSheetKt.recomposeBottomSheet(this.navController, this.viewModel, this.position, composer, intValue);
            case 2:
                composer = (Composer) objComposer;
                intValue = ((Integer) objInt).intValue();
                return MCIWarningDialogKt.recomposeMCIWarningDialog(this.navController, this.viewModel, this.position, composer, intValue);
            case 3:
                composer = (Composer) objComposer;
                intValue = ((Integer) objInt).intValue();
                return OfflineInternetPackageBottomSheetKt.updateOfflineInternetPackageSheet(this.navController, this.viewModel, this.position, composer, intValue);
            case 4:
                composer = (Composer) objComposer;
                intValue = ((Integer) objInt).intValue();
                // Both ChargeTypePriceBottomSheetKt and OperatorsBottomSheetKt expose a
                // recomposeBottomSheet, and only the owning class tells them apart, so swapping
                // cases 1 and 4 would swap the sheets shown.
                return OperatorsBottomSheetKt.recomposeBottomSheet(this.navController, this.viewModel, this.position, composer, intValue);
            default:
                composer = (Composer) objComposer;
                intValue = ((Integer) objInt).intValue();
                return SimCardTypeBottomSheetKt.sheetRecomposeAction(this.navController, this.viewModel, this.position, composer, intValue);
        }
    }
}
