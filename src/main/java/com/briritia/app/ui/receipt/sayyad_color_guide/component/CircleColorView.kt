/*
 * Draws a filled circle of one color at a given diameter, used as a color swatch.
 */
package com.briritia.app.ui.receipt.sayyad_color_guide.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun CircleColorView(color: Color, diameter: Dp, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(diameter)
            .background(color, CircleShape)
    )
}
