/*
 * Forwards a clicked OfflineService to one of three section click handlers, picked by the stored
 * index, and returns that handler's result.
 */
package com.briritia.app.ui.offline_services.component;

import com.briritia.app.ui.offline_services.main_page.OfflineService;

import kotlin.jvm.functions.Function1;

public final class ServiceSingletonFunction implements Function1 {
    public final int index;

    public ServiceSingletonFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0) {
        // Cast once before branching; a non-OfflineService argument throws ClassCastException.
        OfflineService service = (OfflineService) p0;
        switch (index) {
            case 0:
                return ComposableSingletons$AdditionalServicesSectionKt$1.onServiceClick(service);
            case 1:
                return ComposableSingletons$MainServicesSectionKt$1.onServiceClick(service);
            // Covers index 2 and every other unexpected value.
            default:
                return ComposableSingletons$WalletSectionKt$1.onServiceClick(service);
        }
    }
}
