/*
 * A DoubleFunction holding one double parameter. invoke passes that parameter and x to Rgb.l for
 * type 0 and to Rgb.j for any other type.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction implements DoubleFunction {
    public final int type;
    public final double parameter;
    public RgbTransferFunction(double parameter, int type) {
        this.type = type;
        this.parameter = parameter;
    }

    @Override
    public final double invoke(double x) {
        switch (this.type) {
            case 0:
                return Rgb.l(this.parameter, x);
            default:
                // In both branches the stored parameter comes first and x second.
                double value = this.parameter;
                return Rgb.j(value, x);
        }
    }
}
