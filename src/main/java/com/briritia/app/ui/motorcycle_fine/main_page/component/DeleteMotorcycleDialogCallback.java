/*
 * Bundles the delete dialog's confirm and dismiss callbacks into one Function0, and id picks the
 * handler when it is invoked: 0 goes to onConfirmClick and any other value goes to onCancelClick.
 * Both handlers receive both stored callbacks, in the same order.
 */
package com.briritia.app.ui.motorcycle_fine.main_page.component;

import kotlin.jvm.functions.Function0;

public final class DeleteMotorcycleDialogCallback implements Function0 {
    public final int id;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * Watch the argument order: function0 becomes onConfirm and function02 becomes onDismiss, but
     * id comes last here, although it is the first field.
     */
    public DeleteMotorcycleDialogCallback(Function0 function0, Function0 function02, int i) {
        this.id = i;
        this.onConfirm = function0;
        this.onDismiss = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return DeleteMotorcycleDialogKt$DeleteMotorcycleDialog$4.onConfirmClick(this.onConfirm, this.onDismiss);
            default:
                return DeleteMotorcycleDialogKt$DeleteMotorcycleDialog$4.onCancelClick(this.onConfirm, this.onDismiss);
        }
    }
}
