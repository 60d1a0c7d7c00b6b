/*
 * Draws the spin wheel segments as a Function1 over DrawScope, using a start angle, the segment
 * list and an angle fixed at construction.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.briritia.app.ui.campaign.spin_wheel.component.SpinWheelKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SpinWheelDrawAction implements Function1 {
    public final float angle;
    public final List segments;
    public final float startAngle;

    /**
     * The constructor takes both floats before the list, and the second float becomes angle.
     */
    public SpinWheelDrawAction(float f, float f2, List list) {
        this.startAngle = f;
        this.segments = list;
        this.angle = f2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        return SpinWheelKt.drawWheelSegments(this.startAngle, this.segments, this.angle, (DrawScope) p1);
    }
}
