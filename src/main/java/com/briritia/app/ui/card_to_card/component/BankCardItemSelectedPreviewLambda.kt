package com.briritia.app.ui.card_to_card.component

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.BankCardInfo

/**
 * Preview of an open, selected BankCardItem built from the first sample card.
 */
internal val BankCardItemSelectedPreviewLambda: @Composable () -> Unit = {
    BankCardItem(
        isOpen = true,
        content = BankCardInfo.sampleList().first().copy(isSelected = true),
        isFirst = true,
        showIndicator = true,
        isSelected = true
    )
}
