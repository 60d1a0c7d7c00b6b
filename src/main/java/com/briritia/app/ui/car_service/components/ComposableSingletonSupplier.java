/*
 * Zero-argument function object that returns whatever one of five default handlers returns, chosen
 * by kind.
 */
package com.briritia.app.ui.car_service.components;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonSupplier implements Function0 {
    // Selects which default handler runs.
    public final int kind;

    public ComposableSingletonSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 each have their own case, while 4 and any other value, negatives included,
        // all reach onConfirmDefault, so an out-of-range kind never fails here.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$AddEditCarItemKt$2.onSubmitDefault();
            case 1:
                return ComposableSingletons$CarItemKt$3.onClickDefault();
            case 2:
                return ComposableSingletons$CarListKt$1.onAddDefault();
            case 3:
                return ComposableSingletons$CarListKt$1.onDismissDefault();
            default:
                return ComposableSingletons$CarListKt$1.onConfirmDefault();
        }
    }
}
