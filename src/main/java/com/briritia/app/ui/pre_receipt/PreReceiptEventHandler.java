/*
 * Casts each incoming object to PreReceiptEvent and forwards it to onEvent on
 * ComposableSingletons$PreReceiptScreenKt$1, returning that result.
 */
package com.briritia.app.ui.pre_receipt;

import kotlin.jvm.functions.Function1;

public final class PreReceiptEventHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$PreReceiptScreenKt$1.onEvent((PreReceiptEvent) obj);
    }
}
