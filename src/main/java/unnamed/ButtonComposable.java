package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function object holding the arguments for one of three button-like composables. When called with
 * a Composer and a changed-flags value, it forwards everything to the function that kind selects.
 * All three targets take the same argument order, so only the called function differs between
 * branches.
 */
public final class ButtonComposable implements Function2 {
    public final Modifier modifier;

    public final boolean enabled;

    public final Function0 onClick;

    public final String label;

    public final int leadingInt;

    public final int trailingInt;

    public final int kind;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch casts p1 to Composer and unboxes p2 through Number. Kind 0 calls the radio
        // button, 1 calls the tab, and any other value calls the press button.
        switch (kind) {
            case 0: return com.briritia.app.ui.component.button.CustomRadioButtonKt.invokeCustomRadioButton(modifier, leadingInt, label, enabled, onClick, (Composer) p1, trailingInt, ((Number) p2).intValue());
            case 1: return com.briritia.app.ui.component.CustomTabKt.recomposeCustomTab(modifier, leadingInt, label, enabled, onClick, (Composer) p1, trailingInt, ((Number) p2).intValue());
            default: return com.briritia.app.ui.component.button.PressButtonKt.pressButtonWithChangedFlags(modifier, leadingInt, label, enabled, onClick, (Composer) p1, trailingInt, ((Number) p2).intValue());
        }
    }

    /**
     * Sets every field from its argument; kind alone decides which branch invoke takes.
     */
    public ButtonComposable(final int leadingInt, final int trailingInt, final int kind, final Modifier modifier, final String label, final Function0 onClick, final boolean enabled) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.leadingInt = leadingInt;
        this.trailingInt = trailingInt;
    }

    /**
     * Same as the constructor above but with kind fixed at 0, so invoke always routes to the radio
     * button.
     */
    public ButtonComposable(final Modifier modifier, final boolean enabled, final Function0 onClick, final String label, final int leadingInt, final int trailingInt) {
        this.leadingInt = leadingInt;
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.trailingInt = trailingInt;
    }
}
