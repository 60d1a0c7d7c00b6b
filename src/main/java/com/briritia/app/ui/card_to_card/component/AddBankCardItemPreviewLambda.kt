/*
 * Compose preview lambda that renders AddBankCardItem on its own.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A fixed 122.dp height bounds the item in the preview.
 */
internal val AddBankCardItemPreviewLambda: @Composable () -> Unit = {
    AddBankCardItem(
        modifier = Modifier.height(122.dp)
    )
}
