/*
 * Wraps a float with one of three drawing routines, two glass effects and a rotated spin wheel, as
 * a Function1 that Compose invokes with a DrawScope.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.briritia.app.ui.campaign.spin_wheel.component.SpinWheelKt;
import com.briritia.app.ui.component.GlassComponentsKt;

import kotlin.jvm.functions.Function1;

public final class GlassDrawScopeAction implements Function1 {
    public final float amount;
    public final int kind;

    public GlassDrawScopeAction(float f, int i) {
        this.kind = i;
        this.amount = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return GlassComponentsKt.drawGlassBackground(this.amount, (DrawScope) p1);
            case 1:
                return GlassComponentsKt.drawGlassHighlight(this.amount, (DrawScope) p1);
            // Any kind other than 0 or 1 draws the rotated wheel, with amount passed through as
            // given.
            default:
                return SpinWheelKt.drawRotatedWheel(this.amount, (DrawScope) p1);
        }
    }
}
