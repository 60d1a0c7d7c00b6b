/*
 * Binds a HomeService and a callback into an argument-less function, so the pair can be invoked
 * later without arguments.
 */
package unnamed;

import com.briritia.app.domain.model.HomeService;
import com.briritia.app.ui.home.component.BannersKt;
import com.briritia.app.ui.home.component.ServicesSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Hands a captured HomeService to a captured callback, selected by kind.
public final class HomeServiceSupplier implements Function0 {
    public final int kind;
    public final HomeService service;
    public final Function1 callback;

    /**
     * Argument order is callback first, then the service, then the kind.
     */
    public HomeServiceSupplier(Function1 callback, HomeService homeService, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.service = homeService;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 routes through BannersKt and every other kind through ServicesSectionKt. The
        // result of that call is returned as is.
        switch (this.kind) {
            case 0:
                return BannersKt.invokeWithService(this.callback, this.service);
            default:
                return ServicesSectionKt.invokeWithService(this.callback, this.service);
        }
    }
}
