/*
 * Replays thirty composables whose only captured argument is one int, using a single class whose
 * kind selects the target. invoke unpacks the Composer and the boxed int it receives and passes
 * them, with the stored changed value, to that file's restartGroup function, returning its result.
 * Instances are immutable after construction, so one can be kept and invoked repeatedly. The
 * stored int and the int passed to invoke are separate values and are never combined here.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.campaign.daily_score.DailyScoresScreenKt;
import com.briritia.app.ui.campaign.daily_score.component.DailyScoreItemKt;
import com.briritia.app.ui.campaign.spin_wheel.component.CooldownTimerKt;
import com.briritia.app.ui.car_service.components.DeleteCarDialogKt;
import com.briritia.app.ui.card_to_card.component.CoveredBankItemKt;
import com.briritia.app.ui.card_to_card.component.CoveredBanksListKt;
import com.briritia.app.ui.component.CompactNumberInputFieldKt;
import com.briritia.app.ui.component.CustomCardKt;
import com.briritia.app.ui.component.CustomChipsKt;
import com.briritia.app.ui.component.CustomDialogKt;
import com.briritia.app.ui.component.CustomTabKt;
import com.briritia.app.ui.component.CustomTabPagerKt;
import com.briritia.app.ui.component.CustomTextInputKt;
import com.briritia.app.ui.component.DashedDividerKt;
import com.briritia.app.ui.component.DotsIndicatorKt;
import com.briritia.app.ui.component.DoubleArrowDownKt;
import com.briritia.app.ui.component.button.CustomButtonKt;
import com.briritia.app.ui.component.button.CustomOutlineButtonKt;
import com.briritia.app.ui.component.button.CustomRadioButtonKt;
import com.briritia.app.ui.component.button.CustomRadioGroupKt;
import com.briritia.app.ui.component.button.CustomSwitchKt;
import com.briritia.app.ui.component.date_picker.DateRangePickerKt;
import com.briritia.app.ui.component.number_input.component.ContactNumberChooserBottomSheetKt;
import com.briritia.app.ui.crash.CrashScreenKt;
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.component.CurrentEnergyPriceBottomSheetKt;
import com.briritia.app.ui.motorcycle_fine.main_page.component.DeleteMotorcycleDialogKt;
import com.briritia.app.ui.receipt.sayyad_color_guide.component.ColorGuideItemKt;
import com.briritia.app.ui.receipt.sayyad_color_guide.component.ColorGuideShimmerItemKt;
import com.briritia.app.ui.transaction_history.component.CustomFloatingActionButtonKt;
import com.briritia.app.ui.wallet.component.ChargeWalletKt;

import kotlin.jvm.functions.Function2;

// Composable callbacks taking only the captured int, selected by kind.
public final class PreviewRestartBlock implements Function2 {
    /**
     * Values 0 to 28 name a case. 29 and every other value, negative ones included, end in the
     * DoubleArrowDownKt branch.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument of every restartGroup call.
     */
    public final int changed;

    /**
     * changed comes first and kind second. Both are ints, so swapping them compiles but selects
     * another composable and passes the wrong stored value.
     */
    public PreviewRestartBlock(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // flagsArg must be a non-null Integer. A null or another type fails here, before any
        // branch runs, whatever the kind.
        int intValue = ((Integer) flagsArg).intValue();
        // Cases follow the ASCII order of the target file names, from ChargeWalletKt to
        // DoubleArrowDownKt. A target inserted in that order would shift the kind of every later
        // case and of each call site that constructs those kinds.
        switch (kind) {
            case 0:
                // ChargeWalletKt is reached here through its one-int restartGroup.
                // WalletComposableAdapter instead calls its restartWithState with a WalletState
                // and a callback.
                return ChargeWalletKt.restartGroup(this.changed, composer, intValue);
            case 1:
                return ColorGuideItemKt.restartGroup(this.changed, composer, intValue);
            case 2:
                return ColorGuideShimmerItemKt.restartGroup(this.changed, composer, intValue);
            case 3:
                // CompactNumberInputFieldKt, CustomChipsKt and CustomDialogKt also appear in
                // NoArgSupplier. Here each is reached only through its restartGroup function.
                return CompactNumberInputFieldKt.restartGroup(this.changed, composer, intValue);
            case 4:
                return ContactNumberChooserBottomSheetKt.restartGroup(this.changed, composer, intValue);
            case 5:
                return CooldownTimerKt.restartGroup(this.changed, composer, intValue);
            case 6:
                return CoveredBankItemKt.restartGroup(this.changed, composer, intValue);
            case 7:
                return CoveredBanksListKt.restartGroup(this.changed, composer, intValue);
            case 8:
                // Every case has the same shape. A new target only needs a restartGroup taking an
                // int, a Composer and an int, plus a case number.
                return CrashScreenKt.restartGroup(this.changed, composer, intValue);
            case 9:
                return CurrentEnergyPriceBottomSheetKt.restartGroup(this.changed, composer, intValue);
            case 10:
                return CustomButtonKt.restartGroup(this.changed, composer, intValue);
            case 11:
                return CustomCardKt.restartGroup(this.changed, composer, intValue);
            case 12:
                return CustomChipsKt.restartGroup(this.changed, composer, intValue);
            case 13:
                return CustomDialogKt.restartGroup(this.changed, composer, intValue);
            case 14:
                return CustomFloatingActionButtonKt.restartGroup(this.changed, composer, intValue);
            case 15:
                return CustomOutlineButtonKt.restartGroup(this.changed, composer, intValue);
            case 16:
                return CustomRadioButtonKt.restartGroup(this.changed, composer, intValue);
            case 17:
                return CustomRadioGroupKt.restartGroup(this.changed, composer, intValue);
            case 18:
                return CustomSwitchKt.restartGroup(this.changed, composer, intValue);
            case 19:
                return CustomTabKt.restartGroup(this.changed, composer, intValue);
            case 20:
                return CustomTabPagerKt.restartGroup(this.changed, composer, intValue);
            case 21:
                return CustomTextInputKt.restartGroup(this.changed, composer, intValue);
            case 22:
                return DailyScoreItemKt.restartGroup(this.changed, composer, intValue);
            case 23:
                return DailyScoresScreenKt.restartGroup(this.changed, composer, intValue);
            case 24:
                return DashedDividerKt.restartGroup(this.changed, composer, intValue);
            case 25:
                return DateRangePickerKt.restartGroup(this.changed, composer, intValue);
            case 26:
                return DeleteCarDialogKt.restartGroup(this.changed, composer, intValue);
            case 27:
                return DeleteMotorcycleDialogKt.restartGroup(this.changed, composer, intValue);
            case 28:
                return DotsIndicatorKt.restartGroup(this.changed, composer, intValue);
            // The default catches kind 29 and every unexpected value, so a bad kind calls
            // DoubleArrowDownKt rather than failing.
            default:
                return DoubleArrowDownKt.restartGroup(this.changed, composer, intValue);
        }
    }
}
