/*
 * Captures a modifier and four ints and, when invoked with a composer and an integer, forwards
 * them to either the banners composable or the quick actions shimmer. The two constructors take
 * the same values with the modifier in a different position, and that position alone decides
 * compositionType.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.ui.home.component.BannersKt;
import com.briritia.app.ui.home.component.QuickActionsShimmerKt;

import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for either the banners or the quick actions shimmer,
 * chosen by {@code compositionType}.
 */
public final class ShimmerOrBannerComposable implements Function2 {

    public final int compositionType;
    public final int stateId;
    public final int profileId;
    public final Modifier modifier;
    public final int sectionIndex;
    public final int defaultFlags;

    public ShimmerOrBannerComposable(int stateId, int profileId, Modifier modifier, int sectionIndex, int defaultFlags) {
        this.compositionType = 0;
        this.stateId = stateId;
        this.profileId = profileId;
        this.modifier = modifier;
        this.sectionIndex = sectionIndex;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Modifier-first overload, which gives compositionType 1 and so the shimmer.
     */
    public ShimmerOrBannerComposable(Modifier modifier, int stateId, int profileId, int sectionIndex, int defaultFlags) {
        this.compositionType = 1;
        this.modifier = modifier;
        this.stateId = stateId;
        this.profileId = profileId;
        this.sectionIndex = sectionIndex;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (compositionType) {
            case 0:
                // Both branches pass the values in one fixed order, stateId, profileId, modifier,
                // sectionIndex, defaultFlags, whichever constructor stored them.
                return BannersKt.recomposeBanners(stateId, profileId, modifier, sectionIndex, defaultFlags, (Composer) arg0, (Integer) arg1);
            default:
                return QuickActionsShimmerKt.recomposeQuickActionsShimmer(stateId, profileId, modifier, sectionIndex, defaultFlags, (Composer) arg0, (Integer) arg1);
        }
    }
}
