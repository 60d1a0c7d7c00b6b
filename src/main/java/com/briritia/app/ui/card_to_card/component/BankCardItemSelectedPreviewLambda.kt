package com.briritia.app.ui.card_to_card.component

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.BankCardInfo

/**
 * Preview of a starred (default) BankCardItem built from the first sample card.
 */
internal val BankCardItemSelectedPreviewLambda: @Composable () -> Unit = {
    BankCardItem(
        cardInfo = BankCardInfo.sampleData.first().copy(isDefault = true),
        showStarIcon = true
    )
}
