/*
 * Draws a centered row of circular dots, one per index below count, with the dot at selectedIndex
 * drawn larger and in the primary color. Tapping a dot passes its index to onDotSelected; nothing
 * is stored, so the caller must pass that index back as selectedIndex to move the highlight.
 */
package com.briritia.app.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.briritia.app.ui.theme.JiringTheme

@Composable
fun DotsIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    selectedIndex: Int,
    onDotSelected: (Int) -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With zero or negative count no dots are drawn, and a selectedIndex outside the range
        // leaves every dot unhighlighted.
        for (i in 0 until count) {
            val selected = i == selectedIndex
            // Padding comes before size, so a selected dot takes 14dp of width and an unselected
            // one 12dp.
            Box(
                Modifier
                    .padding(horizontal = 2.dp)
                    .size(if (selected) 10.dp else 8.dp)
                    .clip(CircleShape)
                    .background(
                        if (selected) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
                    )
                    .clickable { onDotSelected(i) }
            )
            // A spacer goes only between dots: three dots give two gaps, each 8dp between circle
            // edges counting both sides' padding.
            if (i < count - 1) Spacer(Modifier.width(4.dp))
        }
    }
}

@LightAndDarkPreview
@Composable
private fun DotsIndicatorPreview() {
    JiringTheme { DotsIndicator(count = 3, selectedIndex = 1) }
}
