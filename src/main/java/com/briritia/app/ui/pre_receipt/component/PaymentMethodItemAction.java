/*
 * Zero-argument click callback that returns whatever onNoOpClick on
 * ComposableSingletons$PaymentMethodItemKt$1 returns.
 */
package com.briritia.app.ui.pre_receipt.component;

import kotlin.jvm.functions.Function0;

public final class PaymentMethodItemAction implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$PaymentMethodItemKt$1.onNoOpClick();
    }
}
