package com.briritia.app.ui.receipt.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Previews both isEditMode and readOnly set true; onEvent discards every event.
 */
@Composable
private fun FooterButtonsPreviewContent() =
    FooterButtons(
        contentColor = MaterialTheme.colorScheme.onPrimary,
        backColor = MaterialTheme.colorScheme.primary,
        onEvent = {},
        isEditMode = true,
        readOnly = true,
    )
