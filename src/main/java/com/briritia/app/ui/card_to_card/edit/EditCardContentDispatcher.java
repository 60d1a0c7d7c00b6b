/*
 * Packs two one-argument edit-card callbacks into one class: lambdaId picks the branch, and
 * invoke() casts the stored target and the argument to the types that branch needs before
 * delegating to EditCardBottomSheetKt$EditCardContent$2.
 */
package com.briritia.app.ui.card_to_card.edit;

import androidx.compose.runtime.MutableState;

import com.briritia.app.domain.model.BankCardInfo;

import kotlin.jvm.functions.Function1;

public final class EditCardContentDispatcher implements Function1 {
    // Selects which lambda body this instance runs
    public final int lambdaId;
    public final Object target;

    public EditCardContentDispatcher(final Object target, final int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // Only id 0 selects a card; every other id, e.g. 1, updates the card name, so target must
        // then hold a MutableState or the cast throws ClassCastException.
        switch(this.lambdaId) {
            case 0 -> {
                final Function1 onCardSelected = (Function1)this.target;
                final BankCardInfo card = (BankCardInfo)o;
                return EditCardBottomSheetKt$EditCardContent$2.selectCard(onCardSelected, card);
            }
            default -> {
                final MutableState cardNameState = (MutableState)this.target;
                final String it = (String)o;
                return EditCardBottomSheetKt$EditCardContent$2.updateCardName(cardNameState, it);
            }
        }
    }
}
