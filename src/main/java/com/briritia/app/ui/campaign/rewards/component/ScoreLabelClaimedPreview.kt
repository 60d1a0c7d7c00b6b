package com.briritia.app.ui.campaign.rewards.component

import androidx.compose.runtime.Composable

@Composable
fun ScoreLabelClaimedPreview() {
    val score = 10
    val isAvailable = true

    // Renders isClaimed and isAvailable both true together, at a score of 10.
    ScoreLabel(
        points = score,
        isClaimed = true,
        isAvailable = isAvailable
    )
}
