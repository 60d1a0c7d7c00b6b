package com.briritia.app.ui.card_to_card.component

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.BankCardInfo

/**
 * Enabled source list with no selectedId that excludes the second sample card; sampleList needs
 * two entries.
 */
internal val CardsVerticalListSecondPreviewLambda: @Composable () -> Unit = {
    val updatedList = BankCardInfo.sampleList()
    val selectedInitial = BankCardInfo.sampleList()[1]
    CardsVerticalList(
        cardsList = updatedList,
        onSelectCard = {},
        isEnabled = true,
        isSource = true,
        excludedCard = selectedInitial
    )
}
