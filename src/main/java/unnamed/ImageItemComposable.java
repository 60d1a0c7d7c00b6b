/*
 * A Function2 that takes a Composer and an Integer and re-invokes one of two image item
 * composables with the captured arguments. Selector 0 calls
 * CarFineImageItemKt.updateCarFineImageItem and any other value calls
 * MotorcycleFineImageItemKt.restartMotorcycleFineImageItem. Both receive the six stored values in
 * the same order, followed by the Composer and the unboxed int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.ui.car_service.car_fine.with_detail.image.component.CarFineImageItemKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.image.component.MotorcycleFineImageItemKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Shared body of two image item composables; {@code selector} picks which one runs. */
public final class ImageItemComposable implements Function2 {
    /**
     * Forwarded after index as the sixth stored argument. It is kept as given, with no bounds
     * check against index.
     */
    public final int count;
    public final int index;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final int selector;
    public final String subtitle;
    public final String title;

    /**
     * The selector is the last constructor argument but is assigned first. The other arguments go
     * to fields in the order the composables expect them.
     */
    public ImageItemComposable(Modifier modifier, String str, String str2, Function1 function1, int i, int i2, int i3) {
        this.selector = i3;
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.onItemClick = function1;
        this.index = i;
        this.count = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be an Integer; it is unboxed here and passed after the
                // Composer.
                int intValue = ((Integer) obj2).intValue();
                return CarFineImageItemKt.updateCarFineImageItem(this.modifier, this.title, this.subtitle, this.onItemClick, this.index, this.count, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MotorcycleFineImageItemKt.restartMotorcycleFineImageItem(this.modifier, this.title, this.subtitle, this.onItemClick, this.index, this.count, composer2, intValue2);
        }
    }
}
