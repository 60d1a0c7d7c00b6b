package com.briritia.app.ui.card_to_card.component

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.BankCardInfo

/**
 * Uses the second sample card as both selection and the card marked for delete, so sampleData needs two entries.
 */
internal val CardsVerticalListPreviewLambda: @Composable () -> Unit = {
    val updatedList = BankCardInfo.sampleData
    val selectedInitial = BankCardInfo.sampleData[1]
    CardsVerticalList(
        list = updatedList,
        selectedCard = selectedInitial,
        onCardSelected = {},
        selectedCardForDelete = BankCardInfo.sampleData[1]
    )
}
