/*
 * Captures a selection callback, a dismiss callback and two int flags for one of three bottom
 * sheets so Compose can recompose it. Kind 0 picks the charge type sheet, 1 the operators sheet,
 * and any other value the SIM card type sheet. All three branches forward the same four captured
 * values in the same order, followed by the composer and the unboxed int from invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.offline_services.operator.OperatorsBottomSheetKt;
import com.briritia.app.ui.offline_services.select_charge_type.ChargeTypeBottomSheetKt;
import com.briritia.app.ui.offline_services.sim_card_type.SimCardTypeBottomSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda implements Function2 {
    public final int kind;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int flagsPrimary;
    public final int flagsSecondary;

    /**
     * The last argument is kind; the two ints before it reach the sheet functions unchanged,
     * primary first.
     */
    public SheetContentLambda(Function1 function1, Function0 function0, int i5, int i6, int i7) {
        this.kind = i7;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.flagsPrimary = i5;
        this.flagsSecondary = i6;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ChargeTypeBottomSheetKt.recomposeChargeTypeBottomSheet(this.onSelect, this.onDismiss, this.flagsPrimary, this.flagsSecondary, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return OperatorsBottomSheetKt.recomposeOperatorsBottomSheet(this.onSelect, this.onDismiss, this.flagsPrimary, this.flagsSecondary, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SimCardTypeBottomSheetKt.recomposeSimCardTypeBottomSheet(this.onSelect, this.onDismiss, this.flagsPrimary, this.flagsSecondary, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
