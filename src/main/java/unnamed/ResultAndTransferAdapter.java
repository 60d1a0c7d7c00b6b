/*
 * Lets one Kotlin one-argument function serve either as an activity result callback or as a
 * double-to-double function for the Rgb color space, with the mode choosing which static helper
 * wraps it. The two interfaces read the mode differently, so an instance's mode must be chosen for
 * the interface it will be used through.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.jvm.functions.Function1;

public final class ResultAndTransferAdapter implements ActivityResultCallback, DoubleFunction {
    public final int mode;
    public final Function1 function;

    public ResultAndTransferAdapter(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        // Modes 2, 3 and 4 each pick their own Rgb helper; 0, 1 and any other value share the
        // default one.
        switch (this.mode) {
            case 2:
                return Rgb.f(this.function, d);
            case 3:
                return Rgb.k(this.function, d);
            case 4:
                return Rgb.m(this.function, d);
            default:
                return Rgb.c(this.function, d);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Mode 0 goes to one ActivityResultCallerKt helper, and every other mode, 2 to 4 included,
        // goes to the other.
        switch (this.mode) {
            case 0:
                ActivityResultCallerKt.a(result, this.function);
                return;
            default:
                ActivityResultCallerKt.b(result, this.function);
                return;
        }
    }
}
