/*
 * A no-argument function holding six values, whose type picks the call: 0 resolves a number input,
 * 1 launches receipt capture, and any other value calls the camera surface combination method b.
 * invoke casts each field, in order, to the chosen function's parameter type, so construction must
 * supply values in that same order and of those types.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.camera.camera2.internal.SupportedSurfaceCombination;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import com.briritia.app.ui.component.number_input.NumberTextInputKt;
import com.briritia.app.ui.custom.NumberType;
import com.briritia.app.ui.receipt.ReceiptScreenKt;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ThunkInvoker implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public ThunkInvoker(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Here first must be a String and second a NumberType, and the other four must be
                // Long values.
                return NumberTextInputKt.resolveNumberInput((String)this.first, (NumberType)this.second, (Long)this.third, (Long)this.fourth, (Long)this.fifth, (Long)this.sixth);
            case 1:
                return ReceiptScreenKt.launchReceiptCapture((CoroutineScope)this.first, (Context)this.second, (ScrollState)this.third, (Density)this.fourth, (View)this.fifth, (MutableState)this.sixth);
            // Every type other than 0 and 1 lands here, so first must then be a
            // SupportedSurfaceCombination, followed by its feature settings, a list, a HashMap and
            // two more lists, in that order.
            default:
                return SupportedSurfaceCombination.b((SupportedSurfaceCombination)this.first, (SupportedSurfaceCombination.FeatureSettings)this.second, (List)this.third, (HashMap)this.fourth, (List)this.fifth, (List)this.sixth);
        }
    }
}
