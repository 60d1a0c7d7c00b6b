/*
 * Composable lambda that captures a Modifier and two int words. When invoked with a composer and
 * changed bits, it forwards all five values to one of six composable entry points picked by kind.
 * The targets are an add-bank-card item, a balance card, a color guide shimmer item, a header row
 * preview and a logo. Any other value goes to the warning section.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.ui.card_to_card.component.AddBankCardItemKt;
import com.briritia.app.ui.component.JiringLogoKt;
import com.briritia.app.ui.home.component.BalanceCardKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component.HeaderRowKt;
import com.briritia.app.ui.offline_services.component.WarningSectionKt;
import com.briritia.app.ui.receipt.sayyad_color_guide.component.ColorGuideShimmerItemKt;

import kotlin.jvm.functions.Function2;

public final class ModifierComposableLambda implements Function2 {

    public final int kind;
    public final Modifier modifier;
    /**
     * Both words are forwarded unchanged as the second and third arguments to every target; this
     * class does not inspect their bits.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ModifierComposableLambda(Modifier modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The composer cast and the Integer unboxing run before the switch, so a wrong argument
        // type fails for every kind before any target is chosen.
        Composer comp = (Composer) composer;
        int f = ((Integer) flags).intValue();
        switch (kind) {
            case 0:
                return AddBankCardItemKt.invokeAddBankCardItem(modifier, changedFlags, defaultFlags, comp, f);
            case 1:
                return BalanceCardKt.updateCardDecorations(modifier, changedFlags, defaultFlags, comp, f);
            case 2:
                return ColorGuideShimmerItemKt.recomposeColorGuideShimmerItem(modifier, changedFlags, defaultFlags, comp, f);
            case 3:
                return HeaderRowKt.invokePreviewHeaderRow(modifier, changedFlags, defaultFlags, comp, f);
            case 4:
                return JiringLogoKt.callJiringLogo(modifier, changedFlags, defaultFlags, comp, f);
            default:
                return WarningSectionKt.invokeWarningSection(modifier, changedFlags, defaultFlags, comp, f);
        }
    }
}
