/*
 * Wraps a caller-supplied Function0 with one of three field-form actions chosen by kind. invoke
 * hands the stored function to that action and returns the action's result.
 */
package com.briritia.app.ui.sheba_inquiry.component;

import kotlin.jvm.functions.Function0;

public final class ShebaFieldsThunk0 implements Function0 {
    public final int kind;
    public final Function0 function;

    public ShebaFieldsThunk0(Function0 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AccountToShebaFieldsKt$AccountToShebaFields$1$1.invokeAction(this.function);
            case 1:
                return CardToShebaFieldsKt$CardToShebaFields$1$1.invokeAction(this.function);
            // Only kinds 0 and 1 are matched explicitly, and any other kind uses the
            // sheba-to-account action.
            default:
                return ShebaToAccountFieldsKt$ShebaToAccountFields$1$1.invokeAction(this.function);
        }
    }
}
