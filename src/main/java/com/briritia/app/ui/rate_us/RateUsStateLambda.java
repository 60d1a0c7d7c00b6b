/*
 * A no-argument function holding a Compose MutableState and a callback. On each invoke it passes
 * both to handleContinueClicked, with the state first.
 */
package com.briritia.app.ui.rate_us;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RateUsStateLambda implements Function0 {
    public final Function1 callback;
    /**
     * Because the MutableState object is kept rather than its value, each invoke sees the value
     * current at call time.
     */
    public final MutableState state;

    public RateUsStateLambda(Function1 function1, MutableState mutableState) {
        this.callback = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return RateUsScreenKt$RateUsContent$1$1.handleContinueClicked(this.state, this.callback);
    }
}
