/*
 * Shows a centred circular progress indicator in a box that always fills the width and, when
 * fillHeight is true, the height. The caller's modifier comes first, then the fill, background
 * colour, an empty pointer-input handler when blockInput is true, and the padding.
 */
package com.briritia.app.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun LoadingSpinner(
    modifier: Modifier = Modifier,
    size: Int = 64,
    color: Color = MaterialTheme.colorScheme.primary,
    backgroundColor: Color = Color.Unspecified,
    blockInput: Boolean = true,
    fillHeight: Boolean = true,
    strokeWidth: Dp = 16.dp
) {
    val fillModifier = Modifier.fillMaxWidth().then(if (fillHeight) Modifier.fillMaxHeight() else Modifier)
    val blockModifier = if (blockInput) Modifier.pointerInput(Unit) { } else Modifier
    // Background is applied before padding(strokeWidth), so the colour also covers the padded
    // margin around the indicator.
    Box(
        modifier = modifier
            .then(fillModifier)
            .background(backgroundColor)
            .then(blockModifier)
            .padding(strokeWidth),
        contentAlignment = Alignment.Center
    ) {
       
        // size is used as padding on every side, not as the indicator's diameter: the default 64
        // adds 64.dp on each side, 128.dp per axis, while the stroke stays fixed at 4.dp.
        CircularProgressIndicator(
        modifier = Modifier.padding(horizontal = size.dp, vertical = size.dp),
        color = color,
        strokeWidth = 4.dp)

    }

}
