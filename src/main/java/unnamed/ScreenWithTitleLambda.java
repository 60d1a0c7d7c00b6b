/*
 * Compose content lambda that re-invokes one of two row functions with a captured label, value and
 * changed integer. Variant 0 calls the check-in/out row lambda of the employee attendance screen,
 * and any other value calls the energy wallet detail row lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.employee_attendance.EmployeeAttendanceScreenKt;
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.component.EnergyWalletDetailsBottomSheetKt;

import kotlin.jvm.functions.Function2;

public final class ScreenWithTitleLambda implements Function2 {
    public final int variant;
    public final String label;
    public final String value;
    public final int changed;

    /**
     * The constructor takes changed and variant before the two strings. invoke, however, passes
     * label, value and then changed to the targets.
     */
    public ScreenWithTitleLambda(int changed, int variant, String label, String value) {
        this.variant = variant;
        this.label = label;
        this.value = value;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        String label = this.label;
        int variant = this.variant;
        String value = this.value;
        int changed = this.changed;
        Composer composer = (Composer) composerObject;
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Integer.
        int intValue = ((Integer) changedObject).intValue();
        switch (variant) {
            case 0:
                return EmployeeAttendanceScreenKt.checkInOutRowLambda(label, value, changed, composer, intValue);
            default:
                return EnergyWalletDetailsBottomSheetKt.energyWalletDetailRowLambda(label, value, changed, composer, intValue);
        }
    }
}
