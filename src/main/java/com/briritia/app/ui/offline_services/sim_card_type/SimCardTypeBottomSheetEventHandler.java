/*
 * Exposes the SIM card type bottom sheet's event handler as a Function1; invoke casts its argument
 * to OfflineServicesEvent, so any other type throws ClassCastException.
 */
package com.briritia.app.ui.offline_services.sim_card_type;

import com.briritia.app.ui.offline_services.OfflineServicesEvent;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SimCardTypeBottomSheetEventHandler implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return ComposableSingletons$SimCardTypeBottomSheetKt$1.handleEvent((OfflineServicesEvent)object);
    }
}
