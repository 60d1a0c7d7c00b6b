/*
 * Wraps one TransferParameters set as a Compose DoubleFunction, so a color space can call invoke
 * with a single channel value. Kind picks which of four static Rgb helpers receives the parameters
 * and that value.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class ColorTransferFunction implements DoubleFunction {
    public final int kind;
    public final TransferParameters parameters;

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        // Kinds 0, 1 and 2 map to fixed helpers. Every other kind, such as 3 or -1, falls through
        // to the default helper.
        switch (this.kind) {
            case 0:
                return Rgb.g(this.parameters, d);
            case 1:
                return Rgb.e(this.parameters, d);
            case 2:
                return Rgb.d(this.parameters, d);
            default:
                return Rgb.i(this.parameters, d);
        }
    }

    public ColorTransferFunction(TransferParameters transferParameters, int i) {
        this.kind = i;
        this.parameters = transferParameters;
    }
}
