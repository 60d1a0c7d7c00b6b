/*
 * Function2 that re-invokes one of two screen composables with captured arguments plus the
 * Composer and boxed Integer it is called with. The constructor used fixes kind. The
 * Function0-callback constructor gives 0 and EmployeeStatusScreen, the RewardsViewModel
 * constructor gives 1 and RewardsScreen, and any kind other than 0 takes the RewardsScreen branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.campaign.rewards.RewardsScreenKt;
import com.briritia.app.ui.campaign.rewards.RewardsViewModel;
import com.briritia.app.ui.employee_attendance.EmployeeStatusScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    public final int kind;
    /**
     * startIndex and count go to EmployeeStatusScreen as its first two integers, but to
     * RewardsScreen after the view model and onClick.
     */
    public final int startIndex;
    public final int count;
    public final Function0 onClick;
    /**
     * Holds the second Function0 for kind 0 or the RewardsViewModel for kind 1; invoke casts it
     * accordingly.
     */
    public final Object viewModelOrCallback;
    public final int changed;

    public ScreenContentLambda3(int startIndex, int count, Function0 onClick, Function0 callback, int changed) {
        this.kind = 0;
        this.startIndex = startIndex;
        this.count = count;
        this.onClick = onClick;
        this.viewModelOrCallback = callback;
        this.changed = changed;
    }

    public ScreenContentLambda3(RewardsViewModel viewModel, Function0 onClick, int startIndex, int count, int changed) {
        this.kind = 1;
        this.viewModelOrCallback = viewModel;
        this.onClick = onClick;
        this.startIndex = startIndex;
        this.count = count;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return EmployeeStatusScreenKt.EmployeeStatusScreen(this.startIndex, this.count, this.onClick, (Function0) this.viewModelOrCallback, this.changed, (Composer) p1, ((Integer) p2).intValue());
            default:
                return RewardsScreenKt.RewardsScreen((RewardsViewModel) this.viewModelOrCallback, this.onClick, this.startIndex, this.count, this.changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
