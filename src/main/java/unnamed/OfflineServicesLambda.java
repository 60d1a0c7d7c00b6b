/*
 * Function2 in the composer-and-int shape Compose uses for composable lambdas, serving two
 * offline-services bottom sheets. It stores the select and dismiss callbacks, the shared
 * OfflineServicesState and two int masks. On each invoke it forwards them with the composer and
 * int to either the charge price sheet or the internet package sheet, with kind fixing which one
 * at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.offline_services.OfflineServicesState;
import com.briritia.app.ui.offline_services.internet_package.OfflineInternetPackageBottomSheetKt;
import com.briritia.app.ui.offline_services.select_charge_price.ChargeTypePriceBottomSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfflineServicesLambda implements Function2 {
    public final OfflineServicesState state;
    public final int kind;
    public final Function1 onSelect;

    public final Function0 onDismiss;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Both branches unpack the arguments the same way and differ only in the target; the order
     * sent on is onSelect, onDismiss, state, changed bits, default bits, composer, int.
     */
    @Override
    public final Object invoke(Object objComposer, Object objInt) {
        Composer composer;
        int intValue;
        // Only 0 reaches the charge price sheet; any other kind, such as 1, renders the internet
        // package sheet.
        switch (this.kind) {
            case 0:
                composer = (Composer) objComposer;
                intValue = ((Integer) objInt).intValue();
                return ChargeTypePriceBottomSheetKt.recomposeContent(this.onSelect, this.onDismiss, this.state, this.changedBits, this.defaultBits, composer, intValue);
            default:
                composer = (Composer) objComposer;
                intValue = ((Integer) objInt).intValue();
                return OfflineInternetPackageBottomSheetKt.updateSheetContent(this.onSelect, this.onDismiss, this.state, this.changedBits, this.defaultBits, composer, intValue);
        }
    }

    /**
     * Nothing is checked here, so a null state or callback is passed on as is at each invoke.
     */
    public OfflineServicesLambda(Function1 onSelect, Function0 onDismiss, OfflineServicesState offlineServicesState, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.state = offlineServicesState;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
