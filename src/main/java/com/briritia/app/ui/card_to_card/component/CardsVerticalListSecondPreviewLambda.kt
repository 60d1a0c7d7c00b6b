package com.briritia.app.ui.card_to_card.component

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.BankCardInfo

/**
 * Gradient list with no selected card that marks the second sample card for delete; sampleData
 * needs two entries.
 */
internal val CardsVerticalListSecondPreviewLambda: @Composable () -> Unit = {
    val updatedList = BankCardInfo.sampleData
    val selectedInitial = BankCardInfo.sampleData[1]
    CardsVerticalList(
        list = updatedList,
        onCardSelected = {},
        useGradientStyle = true,
        selectedCardForDelete = selectedInitial
    )
}
