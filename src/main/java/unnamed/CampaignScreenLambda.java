/*
 * Two-argument Kotlin function that re-invokes one of three campaign screens for a held view
 * model, given the Composer and an Integer flag word at call time. The view model is stored as the
 * base ViewModel type and cast in invoke, so kind has to agree with its actual class: 0 for a
 * CampaignViewModel, 1 for a MissionsViewModel, any other value for a SpinWheelViewModel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;

import com.briritia.app.ui.campaign.main.CampaignScreenKt;
import com.briritia.app.ui.campaign.main.CampaignViewModel;
import com.briritia.app.ui.campaign.mission.MissionsScreenKt;
import com.briritia.app.ui.campaign.mission.MissionsViewModel;
import com.briritia.app.ui.campaign.spin_wheel.SpinWheelScreenKt;
import com.briritia.app.ui.campaign.spin_wheel.SpinWheelViewModel;

import kotlin.jvm.functions.Function2;

public final class CampaignScreenLambda implements Function2 {
    public final int kind;
    public final int defaults;
    public final int changed;
    public final ViewModel viewModel;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                // Unboxing flags requires the second argument to be a non-null Integer; a null
                // would throw NullPointerException here.
                return CampaignScreenKt.updateCampaignScreen((CampaignViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return MissionsScreenKt.restartMissionsScreen((MissionsViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return SpinWheelScreenKt.recomposeSpinWheelScreen((SpinWheelViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    public CampaignScreenLambda(ViewModel viewModel, int changed, int defaults, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }
}
