/*
 * A no-argument Kotlin Function0 whose invoke returns whatever
 * ComposableSingletons$CustomFloatingActionButtonKt$1.onClick() returns.
 */
package com.briritia.app.ui.transaction_history.component;

import kotlin.jvm.functions.Function0;

public final class CustomFabContentLambda implements Function0 {
    public CustomFabContentLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CustomFloatingActionButtonKt$1.onClick();
    }
}
