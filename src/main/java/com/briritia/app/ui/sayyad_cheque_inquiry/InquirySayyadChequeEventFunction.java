/*
 * Adapts a one-argument call: it casts the argument to InquirySayyadChequeEvent and returns the
 * result of handleEvent. An argument of any other type fails the cast.
 */
package com.briritia.app.ui.sayyad_cheque_inquiry;

import kotlin.jvm.functions.Function1;

public final class InquirySayyadChequeEventFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$InquirySayyadChequeScreenKt$2.handleEvent((InquirySayyadChequeEvent) obj);
    }
}
