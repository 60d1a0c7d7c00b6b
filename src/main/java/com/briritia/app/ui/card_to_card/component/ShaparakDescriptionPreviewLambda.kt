/*
 * Previews ShaparakDescription with a no-op handler for its go-to-Shaparak click.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.runtime.Composable

internal val ShaparakDescriptionPreviewLambda: @Composable () -> Unit = {
    ShaparakDescription(
        onGoToShaparakClicked = {}
    )
}
