/*
 * Returns whatever the recent phone item's emptyCallback yields, on every invocation.
 */
package com.briritia.app.ui.hamrahi_packages.enter_phone_number.component;

import kotlin.jvm.functions.Function0;

public final class RecentPhoneItemProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$RecentPhoneItemKt$1.emptyCallback();
    }
}
