package com.briritia.app.ui.card_to_card.component

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.BankCardInfo

/**
 * Preview of a closed BankCardItem whose sample card has isSelected set false.
 */
internal val BankCardItemUnselectedPreviewLambda: @Composable () -> Unit = {
    BankCardItem(
        isOpen = false,
        content = BankCardInfo.sampleList().first().copy(isSelected = false),
        isFirst = true,
        showIndicator = true,
        isSelected = true
    )
}
