/*
 * Wraps a caller-supplied callback. On each call it passes the argument and that callback to one
 * of three charge-screen emit helpers, chosen by kind.
 */
package com.briritia.app.ui.charge;

import com.briritia.app.data.remote.operator.response.OperatorDto;

import kotlin.jvm.functions.Function1;

public final class ChargeCallbackFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    /**
     * Handed unchanged to whichever helper runs.
     */
    public final Function1 callback;

    public ChargeCallbackFunction(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object object) {
        // kind 1 casts the argument to OperatorDto. kind 0 falls through its empty case to the
        // field variant. Any other kind, for example 2, goes to emitPhoneNumberEntered.
        switch (this.kind) {
            default: {
                return ChargeScreenKt$ChargeScreenContent$1.invoke$emitPhoneNumberEntered((String)object, this.callback);
            }
            case 1: {
                return ChargeScreenKt$ChargeScreenContent$1.invoke$emitOperatorSelected(this.callback, (OperatorDto)object);
            }
            case 0: 
        }
        return ChargeScreenKt$ChargeScreenContent$1.invoke$emitPhoneNumberEnteredFromField((String)object, this.callback);
    }
}
