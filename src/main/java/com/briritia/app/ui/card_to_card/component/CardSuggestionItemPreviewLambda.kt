/*
 * Compose preview lambda that renders CardSuggestionItem for the first sample card, with a no-op
 * click handler.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.BankCardInfo

internal val CardSuggestionItemPreviewLambda: @Composable () -> Unit = {
    CardSuggestionItem(
        card = BankCardInfo.sampleData.first(),
        onClick = {}
    )
}
