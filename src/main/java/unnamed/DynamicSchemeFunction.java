/*
 * Function from a DynamicScheme to one of two MaterialDynamicColors results, chosen once by the
 * kind passed to the constructor.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeFunction implements Function {
    public final int kind;

    public DynamicSchemeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object scheme) {
        // Only 0 uses P1; every other kind falls through to h1, so an out-of-range value does not
        // fail. An input that is not a DynamicScheme throws ClassCastException.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.P1((DynamicScheme) scheme);
            default:
                return MaterialDynamicColors.h1((DynamicScheme) scheme);
        }
    }
}
