/*
 * Previews ShimmerCardScreenPlaceholder, which takes no arguments and needs no sample data.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.runtime.Composable

internal val ShimmerCardScreenPlaceholderPreviewLambda: @Composable () -> Unit = {
    ShimmerCardScreenPlaceholder()
}
