/*
 * Zero-argument function object whose kind picks one of two helpers, each receiving the stored
 * callback and target cast to the types it expects; a mismatched pair throws ClassCastException
 * only when invoked.
 */
package com.briritia.app.ui.car_service.components;

import androidx.compose.runtime.MutableState;

import com.briritia.app.domain.model.CarDomainModel;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickLambda implements Function0 {
    // Selects which click handler runs.
    public final int kind;
    public final Object target;
    public final Function callback;

    public ClickLambda(int kind, Object target, Function callback) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to notifyCarSelected, and every other value, negative ones included, goes to
        // dismissWithState.
        switch (this.kind) {
            case 0:
                return CarListKt$CarList$2.notifyCarSelected((Function1) this.callback, (CarDomainModel) this.target);
            default:
                return CarListKt$CarList$2.dismissWithState((Function0) this.callback, (MutableState) this.target);
        }
    }
}
