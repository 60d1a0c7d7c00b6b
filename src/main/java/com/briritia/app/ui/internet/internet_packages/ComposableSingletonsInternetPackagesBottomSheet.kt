/*
 * Provides a reusable drag handle for the internet packages bottom sheet.
 */
package com.briritia.app.ui.internet.internet_packages

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Draws the handle in the theme's onBackground color at half opacity.
 */
internal val dragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle(color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f))
}
