/*
 * Forwards an OfflineServicesEvent to the internet-package bottom sheet's static handleEvent,
 * serving as a one-argument event callback.
 */
package com.briritia.app.ui.offline_services.internet_package;

import com.briritia.app.ui.offline_services.OfflineServicesEvent;

import kotlin.jvm.functions.Function1;

public final class InternetPackageEventFunction implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$OfflineInternetPackageBottomSheetKt$2.handleEvent((OfflineServicesEvent) p0);
    }
}
