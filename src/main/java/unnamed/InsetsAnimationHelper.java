/*
 * Static wrappers around the platform window-insets animation API.
 */
package unnamed;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class InsetsAnimationHelper {
    /**
     * Unchecked cast: an object that does not implement WindowInsetsAnimationControlListener
     * throws ClassCastException.
     */
    public static WindowInsetsAnimationControlListener asAnimationListener(Object listener) {
        return (WindowInsetsAnimationControlListener) listener;
    }

    public static void applyInsetsAndAlpha(WindowInsetsAnimationController controller, Insets insets) {
        // Alpha is fixed at fully opaque and progress at 0.
        controller.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }

    public static void controlInsetsAnimation(
            WindowInsetsController controller,
            int types,
            CancellationSignal cancellationSignal,
            WindowInsetsAnimationControlListener listener) {
        // Duration -1 means no predetermined duration and a null interpolator means no
        // interpolation curve, so the listener's controller drives the animation.
        controller.controlWindowInsetsAnimation(
                types,
                -1L,
                null,
                cancellationSignal,
                listener);
    }
}
