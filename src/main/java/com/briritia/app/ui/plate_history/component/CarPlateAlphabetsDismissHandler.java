/*
 * Dismiss callback that forwards to onDismiss on
 * ComposableSingletons$CarPlateAlphabetsBottomSheetKt$1 and returns its result.
 */
package com.briritia.app.ui.plate_history.component;

import kotlin.jvm.functions.Function0;

public final class CarPlateAlphabetsDismissHandler implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$CarPlateAlphabetsBottomSheetKt$1.onDismiss();
    }
}
