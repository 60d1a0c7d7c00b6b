package com.briritia.app.ui.card_to_card.component

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.BankCardInfo

/**
 * Uses the second sample card as both selection and exclusion, so sampleList needs two entries.
 */
internal val CardsVerticalListPreviewLambda: @Composable () -> Unit = {
    val updatedList = BankCardInfo.sampleList()
    val selectedInitial = BankCardInfo.sampleList()[1]
    CardsVerticalList(
        cardsList = updatedList,
        selectedId = selectedInitial,
        onSelectCard = {},
        excludedCard = BankCardInfo.sampleList()[1]
    )
}
