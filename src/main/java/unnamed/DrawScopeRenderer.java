package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.briritia.app.ui.camera.ScannerOverlayKt;
import com.briritia.app.ui.campaign.spin_wheel.component.SpinWheelKt;

import kotlin.jvm.functions.Function1;

/**
 * Draw callback that passes the captured stroke width and color to either
 * the scanner overlay or the spin wheel drawing code.
 */
public final class DrawScopeRenderer implements Function1 {

    /**
     * 0 draws the scanner frame; any other value draws the spin wheel.
     */
    public final int variant;
    public final float strokeWidth;
    public final long color;

    /**
     * variant comes last, after the stroke width and color that both drawing paths share.
     */
    public DrawScopeRenderer(float strokeWidth, long color, int variant) {
        this.variant = variant;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    /**
     * Invokes the drawing operation with the configured parameters.
     * @param drawScope The DrawScope to render into
     * @return the drawing function's result
     */
    @Override
    public final Object invoke(Object drawScope) {
        // The argument must be a DrawScope, or the cast throws ClassCastException.
        switch (variant) {
            case 0:
                return ScannerOverlayKt.drawScannerFrame(strokeWidth, color, (DrawScope) drawScope);
            default:
                return SpinWheelKt.drawSpinWheel(strokeWidth, color, (DrawScope) drawScope);
        }
    }

}
