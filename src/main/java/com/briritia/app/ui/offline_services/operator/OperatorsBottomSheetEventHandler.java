/*
 * Exposes the operators bottom sheet's event handler as a Function1; invoke casts its argument to
 * OfflineServicesEvent, so any other type throws ClassCastException.
 */
package com.briritia.app.ui.offline_services.operator;

import com.briritia.app.ui.offline_services.OfflineServicesEvent;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class OperatorsBottomSheetEventHandler implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return ComposableSingletons$OperatorsBottomSheetKt$2.handleEvent((OfflineServicesEvent)object);
    }
}
