/*
 * Lets one animator listener class serve five kinds of animated target: each update is forwarded,
 * with the animator, to the static handler chosen by the selector, and the stored target is cast
 * to the type that handler expects.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.camera.view.ScreenFlashView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.briritia.app.ui.custom.barcodedetection.BarcodeProcessor;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int selector;
    public final Object transformer;

    public AnimatorUpdateDispatcher(Object obj, int i) {
        this.selector = i;
        this.transformer = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The target is cast only here, so a selector paired with the wrong object type constructs
        // fine but throws ClassCastException on the first animation frame.
        switch (this.selector) {
            case 0:
                BarcodeProcessor.onAnimatorUpdate((BarcodeProcessor) this.transformer, valueAnimator);
                break;
            case 1:
                DrawerLayoutUtils.a((DrawerLayout) this.transformer, valueAnimator);
                break;
            case 2:
                LottieDrawable.h((LottieDrawable) this.transformer, valueAnimator);
                break;
            case 3:
                MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) this.transformer, valueAnimator);
                break;
            // Every selector outside 0 to 3 lands here and needs a ScreenFlashView target.
            default:
                ScreenFlashView.a((ScreenFlashView) this.transformer, valueAnimator);
                break;
        }
    }
}
