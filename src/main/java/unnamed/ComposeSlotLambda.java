/*
 * Function2 that captures every parameter of one of three composables and, when invoked with a
 * Composer and a boxed Integer, calls that composable again with them. Each constructor fixes mode
 * and packs its arguments into the same slots. value, callbackA and callbackB are typed loosely so
 * that one field can carry a different type in each mode. invoke casts them back by mode, so a
 * slot holding the wrong type for its mode fails with ClassCastException.
 */
package unnamed;

import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.briritia.app.domain.model.CarDomainModel;
import com.briritia.app.ui.car_service.components.CarItemKt;
import com.briritia.app.ui.component.CustomCardKt;
import com.briritia.app.ui.receipt.components.ShareDialogKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared composable restart lambda; the mode picks which composable is invoked.
public final class ComposeSlotLambda implements Function2 {
    public final long containerColor;
    public final long contentColor;
    public final int mode;
    public final Modifier modifier;
    /**
     * Typed as kotlin.Function so it can carry the Function0 used by modes 0 and 2 as well as the
     * Function3 content used by mode 1.
     */
    public final Function callbackB;
    /**
     * Third loose slot: a CarDomainModel in mode 0, a Shape in mode 1 and the third Function0 in
     * mode 2.
     */
    public final Object value;
    /**
     * Holds the CardElevation in mode 1, otherwise the first Function0 callback.
     */
    public final Object callbackA;
    /**
     * changedFlags and defaultsFlags are stored as given and passed through untouched, after the
     * captured arguments and before the invocation's Composer and integer.
     */
    public final int changedFlags;
    public final int defaultsFlags;

    public ComposeSlotLambda(Modifier modifier, CarDomainModel car, long containerColor, long contentColor, Function0 callbackA, Function0 callbackB, int changedFlags, int defaultsFlags) {
        this.mode = 0;
        this.modifier = modifier;
        this.value = car;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * Mode 1 stores the Shape in value and the CardElevation in callbackA, so the slot names do
     * not describe their contents in this mode.
     */
    public ComposeSlotLambda(Modifier modifier, long containerColor, long contentColor, Shape shape, CardElevation cardElevation, Function3 content, int changedFlags, int defaultsFlags) {
        this.mode = 1;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.value = shape;
        this.callbackA = cardElevation;
        this.callbackB = content;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    public ComposeSlotLambda(Modifier modifier, long containerColor, long contentColor, Function0 callbackA, Function0 callbackB, Function0 value, int changedFlags, int defaultsFlags) {
        this.mode = 2;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.value = value;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any mode other than 0 or 1 takes the ShareDialog branch; the three constructors only
        // ever set 0, 1 or 2.
        switch (this.mode) {
            case 0:
                return CarItemKt.CarItemWrapper(this.modifier, (CarDomainModel) this.value, this.containerColor, this.contentColor, (Function0) this.callbackA, (Function0) this.callbackB, this.changedFlags, this.defaultsFlags, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return CustomCardKt.CustomCard(this.modifier, this.containerColor, this.contentColor, (Shape) this.value, (CardElevation) this.callbackA, (Function3) this.callbackB, this.changedFlags, this.defaultsFlags, (Composer) p1, ((Integer) p2).intValue());
            default:
                return ShareDialogKt.ShareDialog(this.modifier, this.containerColor, this.contentColor, (Function0) this.callbackA, (Function0) this.callbackB, (Function0) this.value, this.changedFlags, this.defaultsFlags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
