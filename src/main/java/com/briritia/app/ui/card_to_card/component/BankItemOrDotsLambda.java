/*
 * Serves two unrelated one-argument callbacks. One handles a tap on a covered bank item and
 * receives the tap Offset. The other handles a click on a pager dot and receives the page index.
 */
package com.briritia.app.ui.card_to_card.component;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.geometry.Offset;

import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/* Shared lambda class; lambdaIndex selects which lambda body runs. */
public final class BankItemOrDotsLambda implements Function1 {
    public final int lambdaIndex;
    public final Object firstCapture;
    public final Object secondCapture;

    public BankItemOrDotsLambda(int i, Object obj, Object obj2) {
        this.lambdaIndex = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 needs the captures (Function1, BankDetails) and an Offset argument. Any other
        // index needs (PagerState, CoroutineScope) and an Integer argument, and it passes the
        // pager state and scope to the dot handler.
        switch (this.lambdaIndex) {
            case 0:
                return CoveredBankItemKt$CoveredBankItem$2.onBankTap((Function1) this.firstCapture, (BankDetails) this.secondCapture, (Offset) obj);
            default:
                return OriginCardsPagerListKt$OriginCardsPagerList$5$dotsPlaceable$1.onDotClick((PagerState) this.firstCapture, (CoroutineScope) this.secondCapture, (Integer) obj);
        }
    }
}
