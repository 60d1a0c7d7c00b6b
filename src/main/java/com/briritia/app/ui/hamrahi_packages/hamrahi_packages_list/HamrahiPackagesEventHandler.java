/*
 * Forwards an event, cast to HamrahiPackagesEvent, to the packages screen's onEvent and returns
 * its result.
 */
package com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list;

import kotlin.jvm.functions.Function1;

public final class HamrahiPackagesEventHandler implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$HamrahiPackagesScreenKt$1.onEvent((HamrahiPackagesEvent) p0);
    }
}
