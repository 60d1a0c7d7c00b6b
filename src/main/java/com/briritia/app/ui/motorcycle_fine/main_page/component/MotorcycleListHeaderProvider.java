/*
 * A stateless Function0 whose invoke forwards to
 * ComposableSingletons$MotorcycleListKt$1.onAddClick and returns that result.
 */
package com.briritia.app.ui.motorcycle_fine.main_page.component;

import kotlin.jvm.functions.Function0;

public final class MotorcycleListHeaderProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$MotorcycleListKt$1.onAddClick();
    }
}
