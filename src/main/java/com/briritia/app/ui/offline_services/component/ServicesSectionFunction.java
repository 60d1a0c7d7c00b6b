/*
 * Populates a lazy container with the captured service list and click callback; index 0 fills a
 * grid scope for additional services, and any other index fills a list scope for the wallet
 * section.
 */
package com.briritia.app.ui.offline_services.component;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ServicesSectionFunction implements Function1 {
    public final int index;

    /**
     * Kept as captured; each invoke passes the same list to the section builder.
     */
    public final List services;

    /**
     * Forwarded untouched, so clicks in either section reach this callback.
     */
    public final Function1 onClick;

    public ServicesSectionFunction(List services, int index, Function1 onClick) {
        this.index = index;
        this.services = services;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (index) {
            case 0:
                // The argument must be a LazyGridScope here; a LazyListScope throws
                // ClassCastException.
                return AdditionalServicesSectionKt$AdditionalServicesSection$1.populateGrid(services, onClick, (LazyGridScope) p0);
            default:
                // The argument must be a LazyListScope here, the reverse of the grid branch.
                return WalletSectionKt$WalletSection$1.itemsSection(services, onClick, (LazyListScope) p0);
        }
    }
}
