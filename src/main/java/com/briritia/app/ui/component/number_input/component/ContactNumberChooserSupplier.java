/*
 * Zero-argument callback that returns the result of onDismissNoOp on
 * ComposableSingletons$ContactNumberChooserBottomSheetKt$2.
 */
package com.briritia.app.ui.component.number_input.component;

import kotlin.jvm.functions.Function0;

public final class ContactNumberChooserSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$ContactNumberChooserBottomSheetKt$2.onDismissNoOp();
    }
}
