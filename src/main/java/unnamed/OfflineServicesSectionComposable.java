/*
 * Stores the arguments for one of three offline services sections (additional services, main
 * services or wallet) so Compose can re-invoke it through Function2. Every branch passes the same
 * modifier, item list, click callback and two ints, then the Composer and unboxed Integer from the
 * call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.ui.offline_services.component.AdditionalServicesSectionKt;
import com.briritia.app.ui.offline_services.component.MainServicesSectionKt;
import com.briritia.app.ui.offline_services.component.WalletSectionKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfflineServicesSectionComposable implements Function2 {
    public final int extraFlags;
    public final int flags;
    public final List items;
    public final int kind;
    public final Modifier modifier;
    public final Function1 onClick;

    /**
     * The constructor takes the two ints first and kind third, followed by modifier, list and
     * callback; for example (0, 0, 1, m, l, f) builds a main services section.
     */
    public OfflineServicesSectionComposable(int i, int i2, int i3, Modifier modifier, List list, Function1 function1) {
        this.kind = i3;
        this.modifier = modifier;
        this.items = list;
        this.onClick = function1;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return AdditionalServicesSectionKt.recomposeAdditionalServicesSection(this.modifier, this.items, this.onClick, this.flags, this.extraFlags, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return MainServicesSectionKt.recomposeMainServicesSection(this.modifier, this.items, this.onClick, this.flags, this.extraFlags, (Composer) p1, ((Integer) p2).intValue());
            default:
                return WalletSectionKt.recomposeWalletSection(this.modifier, this.items, this.onClick, this.flags, this.extraFlags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
