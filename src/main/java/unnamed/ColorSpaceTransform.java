package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

/**
 * Kind 0 uses Rgb.b and any other kind uses Rgb.a. Both get the same rgb and input.
 */
public final class ColorSpaceTransform implements DoubleFunction {
    public final int kind;
    public final Rgb rgb;

    public ColorSpaceTransform(Rgb rgb, int i) {
        this.kind = i;
        this.rgb = rgb;
    }

    @Override
    public final double invoke(double d) {
        switch (this.kind) {
            case 0:
                return Rgb.b(this.rgb, d);
            default:
                return Rgb.a(this.rgb, d);
        }
    }
}
