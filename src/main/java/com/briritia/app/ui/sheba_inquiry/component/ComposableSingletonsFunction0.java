/*
 * Packs four no-argument callbacks into one Function0 type; the kind set at construction picks
 * which one invoke forwards to, and invoke returns that callback's result.
 */
package com.briritia.app.ui.sheba_inquiry.component;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsFunction0 implements Function0 {
    public final int kind;

    public ComposableSingletonsFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$AccountToShebaFieldsKt$1.onClick();
            case 1:
                return ComposableSingletons$BankSelectionBottomSheetKt$2.onDismiss();
            case 2:
                return ComposableSingletons$CardToShebaFieldsKt$1.onClick();
            // Any kind other than 0, 1 or 2, including negative values, falls through to the
            // sheba-to-account click callback, so a new case has to be added above this branch.
            default:
                return ComposableSingletons$ShebaToAccountFieldsKt$1.onClick();
        }
    }
}
