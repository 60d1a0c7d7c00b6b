/*
 * Gives CameraReticleAnimator four update paths through one listener class. On each update
 * callback, the listener passes the animator, the overlay and the ticking ValueAnimator to the
 * static update method chosen by kind.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.briritia.app.ui.custom.camera.CameraReticleAnimator;
import com.briritia.app.ui.custom.camera.GraphicOverlay;

// Animation update listeners of CameraReticleAnimator, selected by kind.
public final class ReticleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final GraphicOverlay overlay;
    public final CameraReticleAnimator reticleAnimator;

    /**
     * The overlay and reticle animator stay referenced for as long as this listener is, so
     * whatever holds the listener keeps both reachable.
     */
    public ReticleAnimatorListener(CameraReticleAnimator cameraReticleAnimator, GraphicOverlay graphicOverlay, int kind) {
        this.kind = kind;
        this.reticleAnimator = cameraReticleAnimator;
        this.overlay = graphicOverlay;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        GraphicOverlay graphicOverlay = this.overlay;
        CameraReticleAnimator cameraReticleAnimator = this.reticleAnimator;
        // Kinds 0, 1 and 2 pick the first three update methods. Any other value goes to
        // updateFourthAnimation, so kind 3 and out-of-range values behave the same.
        switch (kind) {
            case 0:
                CameraReticleAnimator.updateFirstAnimation(cameraReticleAnimator, graphicOverlay, valueAnimator);
                break;
            case 1:
                CameraReticleAnimator.updateSecondAnimation(cameraReticleAnimator, graphicOverlay, valueAnimator);
                break;
            case 2:
                CameraReticleAnimator.updateThirdAnimation(cameraReticleAnimator, graphicOverlay, valueAnimator);
                break;
            default:
                CameraReticleAnimator.updateFourthAnimation(cameraReticleAnimator, graphicOverlay, valueAnimator);
                break;
        }
    }
}
