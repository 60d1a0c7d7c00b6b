/*
 * Compose content lambda that re-invokes one of two fingerprint dialog functions. It passes three
 * captured callbacks and two captured integers, then the composer and integer given at invoke
 * time. Variant 0 selects restartFingerprintDialog, and any other value selects
 * restartFingerprintDialogRetry. The argument order is identical in both branches.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.authentication.component.FingerprintDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FingerprintDialogLambda implements Function2 {
    public final int variant;
    public final Function0 firstCallback;
    public final Function1 resultCallback;
    public final Function0 secondCallback;
    /**
     * Together with defaults, this is forwarded untouched, in that order, after the three
     * callbacks and before the composer.
     */
    public final int changed;
    public final int defaults;

    public FingerprintDialogLambda(Function0 firstCallback, Function1 resultCallback, Function0 secondCallback, int changed, int defaults, int variant) {
        this.variant = variant;
        this.firstCallback = firstCallback;
        this.resultCallback = resultCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Unboxing fails with NullPointerException on a null argument, and with
                // ClassCastException if it is not an Integer.
                int intValue = ((Integer) changedObject).intValue();
                return FingerprintDialogKt.restartFingerprintDialog(this.firstCallback, this.resultCallback, this.secondCallback, this.changed, this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                return FingerprintDialogKt.restartFingerprintDialogRetry(this.firstCallback, this.resultCallback, this.secondCallback, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
