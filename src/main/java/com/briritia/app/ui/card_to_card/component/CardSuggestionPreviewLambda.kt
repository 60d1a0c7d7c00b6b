/*
 * Previews CardSuggestion with no cards, a no-op selection callback and maxItems set to 3.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.runtime.Composable

internal val CardSuggestionPreviewLambda: @Composable () -> Unit = {
    CardSuggestion(
        cards = emptyList(),
        onCardSelected = {},
        maxItems = 3
    )
}
