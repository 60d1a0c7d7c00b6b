/*
 * Binds a RoutingActivity to one of three of its static methods as a no-argument function and
 * returns that method's result. Mode 0 calls openSettingsFromRationale, 1 calls
 * initAfterRationale, and any other value calls onLoginResult.
 */
package unnamed;

import com.briritia.app.ui.routing.RoutingActivity;

import kotlin.jvm.functions.Function0;

public final class RoutingActivityProvider implements Function0 {
    public final int mode;
    public final RoutingActivity activity;

    public RoutingActivityProvider(RoutingActivity routingActivity, int mode) {
        this.mode = mode;
        this.activity = routingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return RoutingActivity.openSettingsFromRationale(this.activity);
            case 1:
                return RoutingActivity.initAfterRationale(this.activity);
            default:
                return RoutingActivity.onLoginResult(this.activity);
        }
    }
}
