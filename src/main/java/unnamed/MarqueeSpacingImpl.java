/*
 * A MarqueeSpacing that computes the gap between marquee repetitions from a stored float, the
 * density and two ints. Selector 0 delegates to BasicMarqueeKt.a and any other value to
 * MarqueeSpacing.Companion.a. Both get the same four values.
 */
package unnamed;

import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

/** Shared body of two marquee spacings; {@code selector} picks which one runs. */
public final class MarqueeSpacingImpl implements MarqueeSpacing {
    public final int selector;
    /**
     * Passed through unchanged as the first argument to either helper.
     */
    public final float spacing;

    public MarqueeSpacingImpl(float f, int i) {
        this.selector = i;
        this.spacing = f;
    }

    @Override // androidx.compose.foundation.MarqueeSpacing
    public final int calculateSpacing(Density density, int i, int i2) {
        switch (this.selector) {
            case 0:
                return BasicMarqueeKt.a(this.spacing, density, i, i2);
            default:
                return MarqueeSpacing.Companion.a(this.spacing, density, i, i2);
        }
    }
}
