/*
 * Wraps the charge type bottom sheet's noOpAction as a Function0, for places that expect a
 * no-argument callback.
 */
package com.briritia.app.ui.offline_services.select_charge_type;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ChargeTypeBottomSheetAction implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$ChargeTypeBottomSheetKt$2.noOpAction();
    }
}
