/*
 * Selection callback that casts its argument to PaymentMethod and passes it to
 * ignorePaymentMethodSelection on ComposableSingletons$WalletSelectorCardKt$1, returning that
 * result.
 */
package com.briritia.app.ui.pre_receipt.component;

import com.briritia.app.data.remote.payment.reqeust.PaymentMethod;

import kotlin.jvm.functions.Function1;

public final class WalletSelectorCardHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$WalletSelectorCardKt$1.ignorePaymentMethodSelection((PaymentMethod) obj);
    }
}
