/*
 * Previews OriginCardsListHeader with a no-op handler for the saved-list click.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.runtime.Composable

internal val OriginCardsListHeaderPreviewLambda: @Composable () -> Unit = {
    OriginCardsListHeader(
        onSavedListClicked = {}
    )
}
