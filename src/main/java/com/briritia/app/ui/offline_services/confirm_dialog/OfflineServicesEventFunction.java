/*
 * Passes an OfflineServicesEvent to the warning dialog's static handleEvent and returns its
 * result, so it can serve as a one-argument event callback.
 */
package com.briritia.app.ui.offline_services.confirm_dialog;

import com.briritia.app.ui.offline_services.OfflineServicesEvent;

import kotlin.jvm.functions.Function1;

public final class OfflineServicesEventFunction implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$MCIWarningDialogKt$2.handleEvent((OfflineServicesEvent) p0);
    }
}
