/*
 * Passes a NavGraphBuilder to one of two graph-building functions together with the
 * NavHostController captured at construction; the index chooses which builder runs.
 */
package com.briritia.app.ui.offline_services;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

public final class OfflineServicesNavFunction implements Function1 {
    public final int index;

    /**
     * Captured so that each invocation can hand the same controller to the graph builder.
     */
    public final NavHostController controller;

    public OfflineServicesNavFunction(NavHostController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument is cast to NavGraphBuilder on both branches, so any other type throws
        // ClassCastException.
        switch (index) {
            case 0:
                return ComposableSingletons$OfflineServicesActivityKt$1.buildNavGraph(controller, (NavGraphBuilder) p0);
            // Every index except 0 uses the alternate builder.
            default:
                return ComposableSingletons$OfflineServicesActivityKt$1.buildNavGraphAlternate(controller, (NavGraphBuilder) p0);
        }
    }
}
