package com.briritia.app.ui.receipt.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * All three share callbacks are no-ops, so picking an option does nothing.
 */
@Composable
private fun ShareDialogPreviewContent() =
    ShareDialog(
        textColor = MaterialTheme.colorScheme.onSurface,
        backgroundColor = MaterialTheme.colorScheme.surface,
        onShareHeaderOnly = {},
        onShareWhole = {},
        onShareFooterOnly = {},
    )
