package com.briritia.app.ui.card_to_card.transfer.component

import androidx.compose.runtime.Composable
import com.briritia.app.ui.card_to_card.util.TransferScreenInfo

/** Sample content for [CardToCardTransferDetail] using the sample transfer info. */
object ComposableSingletonsCardToCardTransferDetailKt {
    /**
     * Renders with TransferScreenInfo.sampleData, so no live transfer data is needed.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        CardToCardTransferDetail(transferScreenInfo = TransferScreenInfo.sampleData)
    }
}
