/*
 * Packs three no-argument callbacks into one Function0 class. The constructor stores a target and
 * a kind code, and invoke switches on kind to choose the action to run.
 */
package com.briritia.app.ui.authentication.national_code;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NationalCodeSelectorAction implements Function0 {
    public final int kind;
    public final Object target;

    public NationalCodeSelectorAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which lambda body runs with the stored target
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NationalCodePromptActivity$onCreate$1.confirmAndFinish((NationalCodePromptActivity) this.target);
            case 1:
                return NationalCodePromptActivity$onCreate$1.cancelAndFinish((NationalCodePromptActivity) this.target);
            // Any kind other than 0 or 1 lands here and casts target to Function1, so a wrongly
            // typed target fails with ClassCastException only when invoked.
            default:
                return NationalCodePromptScreenKt$NationalCodePromptScreenContent$1$1$1.notifyConfirmClicked((Function1) this.target);
        }
    }
}
