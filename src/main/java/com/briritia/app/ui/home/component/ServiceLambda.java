/*
 * Function1 over HomeService for three home sections: type 0 picks the banner handler, 1 the
 * quick-actions handler, and anything else the services-section handler.
 */
package com.briritia.app.ui.home.component;

import com.briritia.app.domain.model.HomeService;

import kotlin.jvm.functions.Function1;

public final class ServiceLambda implements Function1 {
    public final int type;

    public ServiceLambda(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        // The cast runs before the switch, so every type rejects a non-HomeService argument with a
        // ClassCastException.
        HomeService homeService = (HomeService) obj;
        switch (i) {
            case 0:
                return ComposableSingletons$BannersKt$1.lambda$3$lambda$2(homeService);
            case 1:
                return ComposableSingletons$QuickActionsSectionKt$1.lambda$5$lambda$4(homeService);
            default:
                return ComposableSingletons$ServicesSectionKt$1.lambda$7$lambda$6(homeService);
        }
    }
}
