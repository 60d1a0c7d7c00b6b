/*
 * Two-argument Kotlin function that re-invokes one of two offline-service item composables for a
 * captured modifier, service and click callback, supplying the stored changed and defaults ints
 * along with the Composer and Integer flags given at call time. Both cases take identical
 * arguments, so kind alone decides which item is drawn: 0 gives the additional-services item and
 * any other value the wallet item.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.ui.offline_services.component.AdditionalServicesItemKt;
import com.briritia.app.ui.offline_services.component.WalletServiceItemKt;
import com.briritia.app.ui.offline_services.main_page.OfflineService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ServiceItemLambda implements Function2 {
    public final int kind;
    public final int changed;
    /**
     * Passed through as stored; invoke does no arithmetic on changed or defaults.
     */
    public final int defaults;
    public final Modifier modifier;
    public final OfflineService service;
    public final Function0 onClick;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return AdditionalServicesItemKt.renderItem(this.modifier, this.service, this.onClick, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return WalletServiceItemKt.invokeWalletServiceItem(this.modifier, this.service, this.onClick, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    public ServiceItemLambda(Modifier modifier, OfflineService service, Function0 onClick, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.service = service;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
