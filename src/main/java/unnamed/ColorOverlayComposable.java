/*
 * Captures five drawing parameters and, when invoked with a composer and an integer, forwards them
 * to one of two composables. The constructor used sets discriminator: the overload taking the
 * color first yields the circle color view, and the overload taking the modifier first yields the
 * scanner overlay. Both targets receive the captured values in the same order, so only the choice
 * of overload differs between them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.ui.camera.ScannerOverlayKt;
import com.briritia.app.ui.receipt.sayyad_color_guide.component.CircleColorViewKt;

import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for either the circle color view or the scanner overlay.
 */
public final class ColorOverlayComposable implements Function2 {

    /**
     * Only 0 or 1 can be set, because each constructor writes a constant.
     */
    public final int discriminator;
    public final long overlayColor;
    public final float overlaySize;
    public final Modifier layoutModifier;
    public final int buttonCount;
    public final int selectedIndex;

    public ColorOverlayComposable(
        long overlayColor,
        float overlaySize,
        Modifier layoutModifier,
        int buttonCount,
        int selectedIndex
    ) {
        this.discriminator = 0;
        this.overlayColor = overlayColor;
        this.overlaySize = overlaySize;
        this.layoutModifier = layoutModifier;
        this.buttonCount = buttonCount;
        this.selectedIndex = selectedIndex;
    }

    public ColorOverlayComposable(
        Modifier layoutModifier,
        float overlaySize,
        long overlayColor,
        int buttonCount,
        int selectedIndex
    ) {
        this.discriminator = 1;
        this.layoutModifier = layoutModifier;
        this.overlaySize = overlaySize;
        this.overlayColor = overlayColor;
        this.buttonCount = buttonCount;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // arg0 must be a Composer and arg1 an Integer; any other type throws ClassCastException at
        // the cast, before the target runs.
        switch (discriminator) {
            case 0:
                return CircleColorViewKt.recomposeCircleColorView(
                    overlayColor,
                    overlaySize,
                    layoutModifier,
                    buttonCount,
                    selectedIndex,
                    (Composer) arg0,
                    (Integer) arg1
                );
            // Reached only for discriminator 1, which only the modifier-first constructor sets.
            default:
                return ScannerOverlayKt.recomposeScannerOverlay(
                    overlayColor,
                    overlaySize,
                    layoutModifier,
                    buttonCount,
                    selectedIndex,
                    (Composer) arg0,
                    (Integer) arg1
                );
        }
    }
}
