/*
 * Wraps the SIM card type bottom sheet's noOpAction as a Function0, for places that expect a
 * no-argument callback.
 */
package com.briritia.app.ui.offline_services.sim_card_type;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class SimCardTypeBottomSheetAction implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$SimCardTypeBottomSheetKt$1.noOpAction();
    }
}
