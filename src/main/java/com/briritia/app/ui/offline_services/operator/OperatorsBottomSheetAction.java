/*
 * Wraps the operators bottom sheet's onDismiss as a no-argument Function0 and returns its result.
 */
package com.briritia.app.ui.offline_services.operator;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class OperatorsBottomSheetAction implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$OperatorsBottomSheetKt$2.onDismiss();
    }
}
