package com.briritia.app.ui.card_to_card.component

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.BankCardInfo

/**
 * Preview of an unstarred BankCardItem built from the first sample card.
 */
internal val BankCardItemUnselectedPreviewLambda: @Composable () -> Unit = {
    BankCardItem(
        cardInfo = BankCardInfo.sampleData.first().copy(isDefault = false),
        showStarIcon = true
    )
}
