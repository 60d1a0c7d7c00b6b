/*
 * Captures one password complexity item's message, visibility flag and int flag so Compose can
 * rerun the item, passing them on with the composer and changed mask it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.authentication.component.PasswordComplexityItemsKt;

import kotlin.jvm.functions.Function2;

public final class PasswordComplexityComposable implements Function2 {
    public final String message;
    public final boolean visible;
    public final int flags;

    public PasswordComplexityComposable(int flags, String message, boolean visible) {
        this.message = message;
        this.visible = visible;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String msg = this.message;
        boolean vis = this.visible;
        Composer $composer = (Composer) obj;
        // The second argument is unboxed from Integer here, so a null would throw
        // NullPointerException.
        int $changed = (Integer) obj2;
        return PasswordComplexityItemsKt.recomposePasswordComplexityItem(msg, vis, flags, $composer, $changed);
    }
}
