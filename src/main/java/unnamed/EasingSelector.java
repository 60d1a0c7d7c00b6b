/*
 * Picks one easing curve by number so a single class can stand for several Compose easings;
 * transform hands the input fraction to the chosen function.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

public final class EasingSelector implements Easing {
    public final int selector;

    public EasingSelector(int i) {
        this.selector = i;
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        // Selectors 0 to 5 map to six EasingFunctionsKt functions in the order a, d, c, b, f, e,
        // so 3 uses b; every other value, negative ones too, uses EasingKt.a.
        switch (this.selector) {
            case 0:
                return EasingFunctionsKt.a(f);
            case 1:
                return EasingFunctionsKt.d(f);
            case 2:
                return EasingFunctionsKt.c(f);
            case 3:
                return EasingFunctionsKt.b(f);
            case 4:
                return EasingFunctionsKt.f(f);
            case 5:
                return EasingFunctionsKt.e(f);
            default:
                return EasingKt.a(f);
        }
    }
}
