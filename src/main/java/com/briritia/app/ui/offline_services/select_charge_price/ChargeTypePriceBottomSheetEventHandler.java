/*
 * Gives the charge price bottom sheet a Function1 that casts each argument to
 * OfflineServicesEvent, passes it to ignoreEvent and returns that call's result.
 */
package com.briritia.app.ui.offline_services.select_charge_price;

import com.briritia.app.ui.offline_services.OfflineServicesEvent;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ChargeTypePriceBottomSheetEventHandler implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return ComposableSingletons$ChargeTypePriceBottomSheetKt$2.ignoreEvent((OfflineServicesEvent)object);
    }
}
