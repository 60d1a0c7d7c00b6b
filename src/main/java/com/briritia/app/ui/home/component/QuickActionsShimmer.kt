/*
 * Draws a loading placeholder for a grid of quick actions while real content is not yet available.
 * It stacks `count` sections, each made of a short title bar above one row of `itemCountsInRow`
 * cells. Each cell is a square icon block over a thin label bar. Every block is clipped to the
 * theme's small shape before `shimmerEffect` is applied.
 */
package com.briritia.app.ui.home.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.shimmerEffect

@Composable
fun QuickActionsShimmer(
    modifier: Modifier = Modifier,
    count: Int = 1,
    itemCountsInRow: Int = 4
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Each section gets its own inner Column so that its title, spacer and row stack together.
        // A `count` of zero or less makes `repeat` draw nothing.
        repeat(count) { Column {
            // Title placeholder
            Box(
                Modifier
                    .fillMaxWidth(0.25f)
                    .height(16.dp)
                    .clip(MaterialTheme.shapes.small)
                    .shimmerEffect()
            )
            Spacer(Modifier.height(8.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                repeat(itemCountsInRow) {
                    // `weight(1f)` splits the row width evenly once the 8dp gaps are taken out.
                    // For example, four cells in 360dp are (360 − 3×8) / 4 = 84dp each.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Icon square placeholder
                        Box(
                            Modifier
                                .aspectRatio(1f)
                                .clip(MaterialTheme.shapes.small)
                                .shimmerEffect()
                        )
                        Spacer(Modifier.height(4.dp))
                        // Label placeholder
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(12.dp)
                                .clip(MaterialTheme.shapes.small)
                                .shimmerEffect()
                        )
                    }
                }
            }
        } }
    }
}

@LightAndDarkPreview
@Composable
private fun QuickActionsShimmerPreview() {
    JiringTheme {
        QuickActionsShimmer()
    }
}
