package com.briritia.app.ui.receipt.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * All three callbacks are no-ops, so picking an option does nothing.
 */
@Composable
private fun ShareDialogPreviewContent() =
    ShareDialog(
        contentColor = MaterialTheme.colorScheme.onSurface,
        containerColor = MaterialTheme.colorScheme.surface,
        onShareTextClick = {},
        onShareImageClick = {},
        onDismiss = {},
    )
