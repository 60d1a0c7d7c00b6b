/*
 * Holds the arguments of one of two Compose components, the password complexity list or the
 * receipt info section, so the runtime can call it back as a Function2 and recompose that
 * component with the same modifier, list and two int values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.ui.authentication.component.PasswordComplexityItemsKt;
import com.briritia.app.ui.pre_receipt.component.ReceiptInfoSectionKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComplexityReceiptComposable implements Function2 {
    public final int extraFlags;
    public final int flags;
    public final List items;
    public final int kind;
    public final Modifier modifier;

    public ComplexityReceiptComposable(Modifier modifier, List list, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.items = list;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // p2 arrives boxed as an Integer and is unboxed before the call, so a null there
                // throws NullPointerException.
                return PasswordComplexityItemsKt.recomposePasswordComplexityItems(this.modifier, this.items, this.flags, this.extraFlags, (Composer) p1, ((Integer) p2).intValue());
            default:
                return ReceiptInfoSectionKt.recomposeReceiptInfoSection(this.modifier, this.items, this.flags, this.extraFlags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
