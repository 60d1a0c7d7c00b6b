package com.briritia.app.ui.receipt.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Previews both optional buttons shown; onEvent discards every event.
 */
@Composable
private fun FooterButtonsPreviewContent() =
    FooterButtons(
        contentColor = MaterialTheme.colorScheme.onPrimary,
        containerColor = MaterialTheme.colorScheme.primary,
        onEvent = {},
        showRepeatTransactionButton = true,
        showColorGuideButton = true,
    )
