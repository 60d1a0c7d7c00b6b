/*
 * Animator update listener that forwards each frame to one of three static helpers, picked by
 * kind, passing target, argument and the animator. The constructor stores the three values
 * unchecked, so kind must match the actual types of target and argument, or the cast in
 * onAnimationUpdate throws on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public AnimationUpdateListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 pairs an AppBarLayout with a MaterialShapeDrawable and kind 1 pairs the
        // expand-collapse helper with a Rect; every other kind is treated as the view-property
        // case, with a listener and a View.
        switch (this.kind) {
            case 0:
                AppBarLayout.a((AppBarLayout) this.target, (MaterialShapeDrawable) this.argument, valueAnimator);
                return;
            case 1:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) this.target, (Rect) this.argument, valueAnimator);
                return;
            default:
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) this.target, (View) this.argument, valueAnimator);
                return;
        }
    }
}
