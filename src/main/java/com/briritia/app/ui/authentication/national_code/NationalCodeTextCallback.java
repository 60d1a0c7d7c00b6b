/*
 * Wraps a Function1 so that text passed to invoke is cast to String and forwarded, together with
 * the stored callback, to notifyNationalCodeEntered.
 */
package com.briritia.app.ui.authentication.national_code;

import kotlin.jvm.functions.Function1;

public final class NationalCodeTextCallback implements Function1 {
    public final Function1 callback;

    public NationalCodeTextCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 function1 = this.callback;
        return NationalCodePromptScreenKt$NationalCodePromptScreenContent$1$1$1.notifyNationalCodeEntered((String) obj, function1);
    }
}
