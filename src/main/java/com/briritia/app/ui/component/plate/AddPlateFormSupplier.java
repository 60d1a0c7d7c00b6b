/*
 * Zero-argument callback that returns the result of ignoreNoArgs on
 * ComposableSingletons$AddPlateFormKt$1.
 */
package com.briritia.app.ui.component.plate;

import kotlin.jvm.functions.Function0;

public final class AddPlateFormSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$AddPlateFormKt$1.ignoreNoArgs();
    }
}
