/*
 * Previews AdditionalInfoSection with a single-entry map, text in onPrimary and accent in primary
 * from the current theme.
 */
package com.briritia.app.ui.receipt.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The map is passed by position, ahead of the two named color arguments.
 */
@Composable
private fun AdditionalInfoSectionPreviewContent() =
    AdditionalInfoSection(
        mapOf("توجه" to "توضیحات اضافه"),
        textColor = MaterialTheme.colorScheme.onPrimary,
        accentColor = MaterialTheme.colorScheme.primary,
    )
