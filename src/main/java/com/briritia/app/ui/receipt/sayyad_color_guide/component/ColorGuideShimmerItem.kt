/*
 * Shows a loading placeholder shaped like a color-guide entry: a short title bar, then two
 * text-line bars, each with shimmerEffect. Widths are fractions of the available width, so the
 * placeholder scales with its container; a preview renders it in light and dark themes.
 */
package com.briritia.app.ui.receipt.sayyad_color_guide.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.shimmerEffect

@Composable
fun ColorGuideShimmerItem(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // The title bar is 20% wide and 12.dp tall, taller than the 10.dp line bars.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.2f)
                .height(12.dp)
                .shimmerEffect()
        )

        Spacer(modifier = Modifier.height(8.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.9f)
                .height(10.dp)
                .shimmerEffect()
        )

        Spacer(modifier = Modifier.height(2.dp))

        // At 50% width, this second line ends well short of the 90% first line.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.5f)
                .height(10.dp)
                .shimmerEffect()
        )
    }
}

@LightAndDarkPreview
@Composable
private fun ColorGuideShimmerItemPreview() {
    JiringTheme {
        ColorGuideShimmerItem()
    }
}
