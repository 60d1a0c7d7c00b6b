/*
 * Holds a composable lambda that renders CardToCardTransferContent with sample transfer info, a
 * remembered card number starting at zero, and a callback that does nothing.
 */
package com.briritia.app.ui.card_to_card.transfer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember

import com.briritia.app.ui.card_to_card.util.TransferScreenInfo

internal object ComposableSingletonsCardToCardTransferScreen {
    /**
     * Because remember wraps the state, cardNumber keeps its value across recompositions of this
     * lambda instead of resetting to 0L.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val cardToCardTransferState = CardToCardTransferState(
            transferScreenInfo = TransferScreenInfo.sampleData,
            saveDestinationCard = true
        )
        val cardNumber = remember { mutableLongStateOf(0L) }
        CardToCardTransferContent(
            cardToCardTransferState, cardNumber,
            { }
        )
    }
}
