/*
 * Builds a list item key from a position and an OfflineService, sending index 0 to the
 * additional-services section and any other index to the wallet section.
 */
package com.briritia.app.ui.offline_services.component;

import com.briritia.app.ui.offline_services.main_page.OfflineService;

import kotlin.jvm.functions.Function2;

public final class ServiceItemFunction implements Function2 {
    public final int index;

    public ServiceItemFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both casts run before the switch, so a wrong argument type throws ClassCastException
        // whichever branch is chosen.
        int position = (Integer) p0;
        OfflineService service = (OfflineService) p1;
        switch (index) {
            case 0:
                return AdditionalServicesSectionKt$AdditionalServicesSection$1.itemKey(position, service);
            default:
                return WalletSectionKt$WalletSection$1.itemKey(position, service);
        }
    }
}
