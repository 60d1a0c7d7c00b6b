package com.briritia.app.ui.campaign.rewards.component

import androidx.compose.runtime.Composable

@Composable
fun ScoreLabelPreview1() {
    val score = 10
    val hasNext = true

    // Renders isClaimed and hasNext both true together, at a score of 10.
    ScoreLabel(
        points = score,
        isClaimed = true,
        isAvailable = hasNext
    )
}
