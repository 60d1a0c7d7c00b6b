/*
 * Stateless BoundsTransform that hands the initial and target bounds of each request to
 * SharedTransitionScopeKt.a and returns its animation spec.
 */
package unnamed;

import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.geometry.Rect;

public final class SharedBoundsTransform implements BoundsTransform {

    @Override // androidx.compose.animation.BoundsTransform
    public final FiniteAnimationSpec transform(Rect initialBounds, Rect targetBounds) {
        return SharedTransitionScopeKt.a(initialBounds, targetBounds);
    }
}
