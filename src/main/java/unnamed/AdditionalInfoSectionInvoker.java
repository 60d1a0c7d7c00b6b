/*
 * Holds every argument of an additional-info composable so the function can be called again with
 * the same values when Compose redraws it. The Composer and the boxed Integer passed to invoke go
 * last, after the stored values, and the selector picks which of two composables receives them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.ui.receipt.components.AdditionalInfoSectionKt;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class AdditionalInfoSectionInvoker implements Function2 {
    public final int selector;
    public final Map transformer;
    public final long firstValue;
    public final long secondValue;
    public final Modifier modifier;
    public final float contentPadding;
    public final int changed;
    public final int defaults;

    public AdditionalInfoSectionInvoker(Map map, long j, long j2, Modifier modifier, float f, int i, int i2, int i3) {
        this.selector = i3;
        this.transformer = map;
        this.firstValue = j;
        this.secondValue = j2;
        this.modifier = modifier;
        this.contentPadding = f;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 reruns the section composable; any other value, such as 1 or -1, reruns the
        // content composable with the same stored values, and a null obj2 throws when it is
        // unboxed.
        switch (this.selector) {
            case 0:
                return AdditionalInfoSectionKt.recomposeAdditionalInfoSection(this.transformer, this.firstValue, this.secondValue, this.modifier, this.contentPadding, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AdditionalInfoSectionKt.recomposeAdditionalInfoContent(this.transformer, this.firstValue, this.secondValue, this.modifier, this.contentPadding, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
