/*
 * Bundles three no-argument callbacks into one Function0 type. The kind code set at construction
 * chooses which action invoke runs on the stored target.
 */
package com.briritia.app.ui.authentication.set_password;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetPasswordSelectorAction implements Function0 {
    public final int kind;
    public final Object target;

    public SetPasswordSelectorAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which lambda body runs with the stored target
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SetPasswordScreenKt$SetPasswordScreenContent$1.dispatchConfirmButtonClicked((Function1) this.target);
            case 1:
                return SetPasswordScreenKt$SetPasswordScreenContent$1$1$1$1.dispatchSuggestPassword((Function1) this.target);
            // Every kind other than 0 and 1 lands here and treats target as a SetPasswordFragment,
            // while the first two cases expect a Function1.
            default:
                return SetPasswordFragment$init$1.navigateToMain((SetPasswordFragment) this.target);
        }
    }
}
