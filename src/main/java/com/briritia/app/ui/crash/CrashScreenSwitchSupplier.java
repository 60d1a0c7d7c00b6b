/*
 * Zero-argument callback chosen by variant: 0 calls noOpSecondAction, and any other value calls
 * noOpFirstAction, both on ComposableSingletons$CrashScreenKt$1. Note that variant 0 maps to the
 * second action, not the first.
 */
package com.briritia.app.ui.crash;

import kotlin.jvm.functions.Function0;

public final class CrashScreenSwitchSupplier implements Function0 {
    public final int variant;

    public CrashScreenSwitchSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$CrashScreenKt$1.noOpSecondAction();
            default:
                return ComposableSingletons$CrashScreenKt$1.noOpFirstAction();
        }
    }
}
