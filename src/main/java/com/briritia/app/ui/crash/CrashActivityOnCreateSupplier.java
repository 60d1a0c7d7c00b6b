/*
 * Zero-argument callback bound to a CrashActivity: variant 0 calls openRoutingAndFinish with it,
 * and any other variant calls finishAllTasks. Both handlers receive the activity reference
 * captured at construction.
 */
package com.briritia.app.ui.crash;

import kotlin.jvm.functions.Function0;

public final class CrashActivityOnCreateSupplier implements Function0 {
    public final int variant;
    public final CrashActivity activity;

    public CrashActivityOnCreateSupplier(CrashActivity crashActivity, int i) {
        this.variant = i;
        this.activity = crashActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CrashActivity$onCreate$1$1.openRoutingAndFinish(this.activity);
            default:
                return CrashActivity$onCreate$1$1.finishAllTasks(this.activity);
        }
    }
}
