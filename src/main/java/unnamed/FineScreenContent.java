package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.data.remote.motorcycle.list.Motorcycle;
import com.briritia.app.ui.car_service.car_fine.main_page.CarFineMainScreenKt;
import com.briritia.app.ui.car_service.car_fine.main_page.CarFineMainState;
import com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.component.PackageItemKt;
import com.briritia.app.ui.motorcycle_fine.main_page.MotorcycleFineMainScreenKt;
import com.briritia.app.ui.motorcycle_fine.main_page.MotorcycleFineState;
import com.briritia.app.ui.motorcycle_fine.main_page.component.MotorCycleItemKt;
import com.briritia.app.util.UiText;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 serves four composables. Kind picks the target and decides what data, extra and
 * callback hold, so invoke casts them by kind.
 */
public final class FineScreenContent implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final Object extra;
    public final long longValue;
    public final Function callback;
    public final Object data;
    public final int kind;

    public FineScreenContent(Modifier modifier, long j, CarFineMainState carFineMainState, Function1 onFirstAction, Function1 onSecondAction, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.longValue = j;
        this.data = carFineMainState;
        this.extra = onFirstAction;
        this.callback = onSecondAction;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 3 is served by the default branch. In this signature the long comes after the click
     * callback, unlike the other constructors.
     */
    public FineScreenContent(Modifier modifier, UiText title, String usageText, Function0 onBuyClick, long j, int i, int i2) {
        this.kind = 3;
        this.modifier = modifier;
        this.data = title;
        this.extra = usageText;
        this.callback = onBuyClick;
        this.longValue = j;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * With this constructor only kinds 1 and 2 match the casts in invoke. Any other value falls to
     * the default branch, which casts data to UiText, and a type mismatch throws
     * ClassCastException there.
     */
    public FineScreenContent(Modifier modifier, Object obj, long j, Function onFirstAction, Function onSecondAction, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.data = obj;
        this.longValue = j;
        this.extra = onFirstAction;
        this.callback = onSecondAction;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 a boxed Integer, so a null obj2 throws NullPointerException
        // on unboxing. changed and defaults pass through unchanged.
        switch (this.kind) {
            case 0:
                CarFineMainState carFineMainState = (CarFineMainState) this.data;
                Function1 onFirstAction = (Function1) this.extra;
                Function1 onSecondAction = (Function1) this.callback;
                return CarFineMainScreenKt.updateCarFineContent(this.modifier, this.longValue, carFineMainState, onFirstAction, onSecondAction, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Motorcycle motorcycle = (Motorcycle) this.data;
                Function0 onClick = (Function0) this.extra;
                Function0 onDelete = (Function0) this.callback;
                return MotorCycleItemKt.updateMotorcycleItem(this.modifier, motorcycle, this.longValue, onClick, onDelete, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                MotorcycleFineState state = (MotorcycleFineState) this.data;
                Function1 onUpdateSelect = (Function1) this.extra;
                Function1 onRefresh = (Function1) this.callback;
                return MotorcycleFineMainScreenKt.rerenderContent(this.modifier, state, this.longValue, onUpdateSelect, onRefresh, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                UiText title = (UiText) this.data;
                String usageText = (String) this.extra;
                Function0 onBuyClick = (Function0) this.callback;
                return PackageItemKt.packageItemUpdate(this.modifier, title, usageText, onBuyClick, this.longValue, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
