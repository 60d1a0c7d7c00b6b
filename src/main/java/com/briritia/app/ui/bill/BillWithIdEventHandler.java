/*
 * A Function1 that casts its argument to BillWithIdEvent and returns whatever ignoreEvent returns
 * for it.
 */
package com.briritia.app.ui.bill;

import kotlin.jvm.functions.Function1;

public final class BillWithIdEventHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$BillWithIdScreenKt$1.ignoreEvent((BillWithIdEvent) obj);
    }
}
