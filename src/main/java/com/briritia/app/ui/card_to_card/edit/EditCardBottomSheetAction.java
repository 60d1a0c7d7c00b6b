/*
 * Adapts a no-argument callback so each invoke() call returns whatever
 * ComposableSingletons$EditCardBottomSheetKt$1.ignoreAction() returns.
 */
package com.briritia.app.ui.card_to_card.edit;

import kotlin.jvm.functions.Function0;

public final class EditCardBottomSheetAction implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$EditCardBottomSheetKt$1.ignoreAction();
    }
}
