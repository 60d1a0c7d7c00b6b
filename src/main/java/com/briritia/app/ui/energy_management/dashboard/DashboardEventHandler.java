/*
 * Casts its one argument to DashboardEvent, passes it to ignoreEvent$lambda$0 and returns that
 * call's result.
 */
package com.briritia.app.ui.energy_management.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardEventHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$EnergyDashboardScreenKt$1.ignoreEvent$lambda$0((DashboardEvent) obj);
    }
}
