/*
 * Bundles a MutableState and an action callback with lambdaId so one no-argument class can serve
 * two edit-card handlers; invoke() passes the stored pair unchanged to either handleSelectedCard
 * or handleDeleteDialog on EditCardBottomSheetKt$EditCardContent$2.
 */
package com.briritia.app.ui.card_to_card.edit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditCardContentInvoker implements Function0 {
    // Selects which lambda body this instance runs
    public final int lambdaId;
    public final Function1 onAction;
    public final MutableState state;

    /**
     * Parameter order is id, state, callback, unlike EditCardContentStateAction, which takes the
     * state first.
     */
    public EditCardContentInvoker(final int lambdaId, final MutableState state, final Function1 onAction) {
        this.lambdaId = lambdaId;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // Id 0 reaches handleSelectedCard; any other value, such as 1 or 3, goes to
        // handleDeleteDialog.
        switch(this.lambdaId) {
            case 0 -> {
                final MutableState selectedCardState = this.state;
                final Function1 onAction = this.onAction;
                return EditCardBottomSheetKt$EditCardContent$2.handleSelectedCard(selectedCardState, onAction);
            }
            default -> {
                final MutableState deleteDialogState = this.state;
                final Function1 onAction2 = this.onAction;
                return EditCardBottomSheetKt$EditCardContent$2.handleDeleteDialog(deleteDialogState, onAction2);
            }
        }
    }
}
