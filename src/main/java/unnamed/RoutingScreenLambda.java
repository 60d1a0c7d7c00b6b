/*
 * A no-argument callback that, when invoked, passes one captured Function1 to one of five
 * screen-level handler functions chosen by index, and returns whatever that handler returns.
 * Indices 0 to 2 go to the routing screen handlers, 3 goes to the colour guide sheet, and 4 goes
 * to the transaction history filter.
 */
package unnamed;

import com.briritia.app.ui.receipt.sayyad_color_guide.SayyadColorsGuideBottomSheetKt;
import com.briritia.app.ui.routing.RoutingScreenKt;
import com.briritia.app.ui.transaction_history_filter.TransactionHistoryFilterScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RoutingScreenLambda implements Function0 {
    /**
     * Not range-checked, so any value outside 0 to 3 reaches the filter handler.
     */
    public final int index;
    public final Function1 function;
    public RoutingScreenLambda(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        return switch (this.index) {
            case 0: yield RoutingScreenKt.invokeRouteCallback(this.function);
            case 1: yield RoutingScreenKt.invokeBackCallback(this.function);
            case 2: yield RoutingScreenKt.invokeCloseCallback(this.function);
            case 3: yield SayyadColorsGuideBottomSheetKt.invokeGuideCallback(this.function);
            default: yield TransactionHistoryFilterScreenKt.invokeFilterCallback(this.function);
        };
    }
}
