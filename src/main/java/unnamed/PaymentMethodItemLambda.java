/*
 * Captures the arguments of one PaymentMethodItemKt.a call so the call can be made later as a
 * two-argument function; invoke adds the Composer and an Integer after the seven stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.ui.pre_receipt.component.PaymentMethodItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodItemLambda implements Function2 {
    public final boolean enabled;
    public final int iconRes;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final String title;
    public final Function0 onClick;

    /**
     * The parameter order differs from the call order; invoke passes the values as modifier,
     * iconRes, title, enabled, onClick, changed, defaults.
     */
    public PaymentMethodItemLambda(int iconRes, int changed, int defaults, Modifier modifier, String title, Function0 onClick, boolean enabled) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // force must be a non-null Integer, and composer must be a Composer, or the cast or the
        // unboxing throws.
        return PaymentMethodItemKt.a(this.modifier, this.iconRes, this.title, this.enabled, this.onClick, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
    }
}
