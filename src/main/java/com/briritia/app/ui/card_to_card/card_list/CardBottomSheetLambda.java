/*
 * Adapts one-argument callbacks for the card bottom sheet. Each instance carries two captured
 * values, and when it is invoked with a BankCardInfo it forwards the card and both captures to one
 * of two static handlers in CardsBottomSheetKt$CardBottomSheetContent$2.
 */
package com.briritia.app.ui.card_to_card.card_list;

import androidx.compose.runtime.MutableState;

import com.briritia.app.domain.model.BankCardInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Shared lambda class; lambdaIndex selects which lambda body runs. */
public final class CardBottomSheetLambda implements Function1 {
    public final int lambdaIndex;
    public final Object firstCapture;
    public final Object secondCapture;

    public CardBottomSheetLambda(int i, Object obj, Object obj2) {
        this.lambdaIndex = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 routes to onCardSelected with a Function1 and a Function0. Any other index
        // routes to updateCardStates with two MutableState values. The captures must therefore
        // match the index, or the casts throw ClassCastException.
        switch (this.lambdaIndex) {
            case 0:
                return CardsBottomSheetKt$CardBottomSheetContent$2.onCardSelected((Function1) this.firstCapture, (Function0) this.secondCapture, (BankCardInfo) obj);
            default:
                return CardsBottomSheetKt$CardBottomSheetContent$2.updateCardStates((MutableState) this.firstCapture, (MutableState) this.secondCapture, (BankCardInfo) obj);
        }
    }
}
