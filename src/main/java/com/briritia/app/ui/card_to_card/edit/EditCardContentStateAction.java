/*
 * Wraps one MutableState with lambdaId so invoke() runs either onStateAction or hideDeleteDialog
 * on EditCardBottomSheetKt$EditCardContent$2, each receiving only the stored state.
 */
package com.briritia.app.ui.card_to_card.edit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class EditCardContentStateAction implements Function0 {
    // Selects which lambda body this instance runs
    public final int lambdaId;
    public final MutableState state;

    /**
     * Takes the state first and the id second; swapping the arguments would not compile because
     * their types differ.
     */
    public EditCardContentStateAction(final MutableState mutableState, final int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Id 0 runs onStateAction; every other id hides the delete dialog.
        switch(this.lambdaId) {
            case 0 -> {
                final MutableState state = this.state;
                return EditCardBottomSheetKt$EditCardContent$2.onStateAction(state);
            }
            default -> {
                final MutableState deleteDialogState = this.state;
                return EditCardBottomSheetKt$EditCardContent$2.hideDeleteDialog(deleteDialogState);
            }
        }
    }
}
