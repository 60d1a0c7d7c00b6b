/*
 * Zero-argument click action shared by two button kinds; kind picks which handler receives the
 * stored enabled flag and onClick callback.
 */
package unnamed;

import com.briritia.app.ui.component.button.CustomOutlineButtonKt;
import com.briritia.app.ui.home.component.NavigationIconKt;

import kotlin.jvm.functions.Function0;

public final class ButtonLambda implements Function0 {
    public final int kind;
    public final boolean enabled;

    public final Function0 onClick;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects the outline button handler; any other value, such as 1 or 5, goes to the
        // navigation icon handler.
        switch (this.kind) {
            case 0:
                return CustomOutlineButtonKt.onOutlineButtonClick(this.enabled, this.onClick);
            default:
                return NavigationIconKt.dispatchIconClick(this.enabled, this.onClick);
        }
    }

    public ButtonLambda(boolean enabled, Function0 onClick, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
