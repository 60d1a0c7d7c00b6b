/*
 * Draws the clear drawable as an icon that calls onClear on each tap, keeping the drawable's own
 * colors because the tint is unspecified.
 */
package com.briritia.app.ui.component.number_input

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.briritia.app.R

/**
 * The clickable is chained after the caller's modifier, so the caller's modifiers are applied
 * first.
 */
@Composable
fun ClearIcon(modifier: Modifier = Modifier, onClear: () -> Unit) = Icon(
    painter = painterResource(id = R.drawable.ic_clear),
    contentDescription = "clear",
    modifier = modifier.clickable { onClear() },
    tint = Color.Unspecified
)
