/*
 * Builds a sample column of linear progress bars at five fill levels and places it on a surface
 * painted with the theme background.
 */
package com.briritia.app.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holder class for Composable singleton lambdas in LinearMissionProgressBar.kt.
 * This prevents unnecessary recompositions by caching lambda expressions.
 */
internal object ComposableSingletonsLinearMissionProgressBarKt {
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Values run from 0f, empty, up to 1f, full, covering both ends and three points
            // between them.
            LinearProgressBar(progress = 0f)
            LinearProgressBar(progress = 0.37f)
            LinearProgressBar(progress = 0.68f)
            LinearProgressBar(progress = 0.94f)
            LinearProgressBar(progress = 1f)
        }
    }
    /**
     * The surface supplies the background colour behind lambda1, so the bars sit on the theme
     * background.
     */
    val lambda2: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colorScheme.background,
            content = lambda1,
        )
    }
}
