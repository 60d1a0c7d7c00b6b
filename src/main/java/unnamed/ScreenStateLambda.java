/*
 * A single Function2 that replays one of nine screen composables, each taking one state argument
 * and one int mask. The state is kept as Object and cast in invoke to the type the chosen target
 * needs, so the kind passed to the constructor must match the object given with it. Invoke then
 * adds the composer and int from its own arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.data.remote.employee_attendance.response.EmployeeInfoResponse;
import com.briritia.app.data.remote.energy_management.response.HouseholdHead;
import com.briritia.app.data.remote.sayyad_cheque_inquiry.response.SayyadColorsGuideResponse;
import com.briritia.app.ui.camera.CameraLauncherHandler;
import com.briritia.app.ui.campaign.mission.MissionsScreenKt;
import com.briritia.app.ui.campaign.mission.MissionsState;
import com.briritia.app.ui.driving_license_negative_point_inquiry.DrivingLicenseNegativePointScreenKt;
import com.briritia.app.ui.employee_attendance.EmployeeStatusScreenKt;
import com.briritia.app.ui.employee_attendance.EmployeeStatusState;
import com.briritia.app.ui.energy_management.dashboard.household_info.component.HouseholdCardKt;
import com.briritia.app.ui.invitation_code.InvitationCodeScreenKt;
import com.briritia.app.ui.rate_us.RateUsScreenKt;
import com.briritia.app.ui.receipt.sayyad_color_guide.component.ColorGuideItemKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenStateLambda implements Function2 {
    public final int kind;
    /**
     * Its real type depends on kind, in switch order 0 to 8: a CameraLauncherHandler, a color
     * guide response, a Function3, employee info, employee status state, a household head, a List,
     * missions state, or a Function1.
     */
    public final Object state;
    public final int changedBits;

    public ScreenStateLambda(Object state, int changedBits, int kind) {
        this.kind = kind;
        this.state = state;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object objComposer, Object objInt) {
        // Kind 8 and any value above it reach the rate-us target. For example, a list given with
        // kind 6 is cast to List for the friends list, while the same list with kind 7 throws
        // ClassCastException when cast to MissionsState.
        switch (this.kind) {
            case 0:
                // The camera target is a static method on CameraLauncherHandler itself and takes
                // the handler as its first argument.
                return CameraLauncherHandler.registerLauncherRestart((CameraLauncherHandler) this.state, this.changedBits, (Composer) objComposer, ((Integer) objInt).intValue());
            case 1:
                return ColorGuideItemKt.recomposeColorGuideItem((SayyadColorsGuideResponse) this.state, this.changedBits, (Composer) objComposer, ((Integer) objInt).intValue());
            case 2:
                return DrivingLicenseNegativePointScreenKt.restartScreen((Function3) this.state, this.changedBits, (Composer) objComposer, ((Integer) objInt).intValue());
            case 3:
                // Kinds 3 and 4 both go to EmployeeStatusScreenKt, one with a single employee's
                // info and the other with the whole status state.
                return EmployeeStatusScreenKt.relayEmployeeItem((EmployeeInfoResponse) this.state, this.changedBits, (Composer) objComposer, ((Integer) objInt).intValue());
            case 4:
                return EmployeeStatusScreenKt.relayEmployeeStatusPreview((EmployeeStatusState) this.state, this.changedBits, (Composer) objComposer, ((Integer) objInt).intValue());
            case 5:
                return HouseholdCardKt.invokeHouseholdCard((HouseholdHead) this.state, this.changedBits, (Composer) objComposer, ((Integer) objInt).intValue());
            case 6:
                // The List is cast raw and its element type is not checked here, so a wrong
                // element type would only surface inside the target.
                return InvitationCodeScreenKt.recomposeFriendsList((List) this.state, this.changedBits, (Composer) objComposer, ((Integer) objInt).intValue());
            case 7:
                return MissionsScreenKt.restartMissionsContent((MissionsState) this.state, this.changedBits, (Composer) objComposer, ((Integer) objInt).intValue());
            default:
                return RateUsScreenKt.updateRateUsContent((Function1) this.state, this.changedBits, (Composer) objComposer, ((Integer) objInt).intValue());
        }
    }
}
