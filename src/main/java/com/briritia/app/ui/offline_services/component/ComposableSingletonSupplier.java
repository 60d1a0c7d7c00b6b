/*
 * Returns one of four emptyAction results, chosen by the index set at construction, so one class
 * can serve as the no-argument callback for several offline-service components.
 */
package com.briritia.app.ui.offline_services.component;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonSupplier implements Function0 {
    public final int index;

    public ComposableSingletonSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Index 0 is additional services, 1 main service and 2 the top bar.
        switch (index) {
            case 0:
                return ComposableSingletons$AdditionalServicesItemKt$1.emptyAction();
            case 1:
                return ComposableSingletons$MainServiceItemKt$1.emptyAction();
            case 2:
                return ComposableSingletons$OfflineServicesTopBarKt$2.emptyAction();
            // Any index other than 0 to 2 falls through to the wallet item.
            default:
                return ComposableSingletons$WalletServiceItemKt$1.emptyAction();
        }
    }
}
