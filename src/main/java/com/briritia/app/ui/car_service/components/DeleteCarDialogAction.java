/*
 * Zero-argument function object for the dialog buttons; both branches receive the same two stored
 * callbacks, and only the helper they go to differs.
 */
package com.briritia.app.ui.car_service.components;

import kotlin.jvm.functions.Function0;

public final class DeleteCarDialogAction implements Function0 {
    // Selects which dialog button handler runs.
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public DeleteCarDialogAction(Function0 first, Function0 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs the confirm helper, and every other value runs the dismiss helper.
        switch (this.kind) {
            case 0:
                return DeleteCarDialogKt$DeleteCarDialog$4.onConfirmClick(this.first, this.second);
            default:
                return DeleteCarDialogKt$DeleteCarDialog$4.onDismissClick(this.first, this.second);
        }
    }
}
