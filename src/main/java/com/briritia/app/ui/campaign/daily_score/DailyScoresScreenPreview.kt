/*
 * Renders DailyScoresContent with sample scores, a fresh CelebrationController and an event
 * handler that ignores every event.
 */
package com.briritia.app.ui.campaign.daily_score

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.briritia.app.data.remote.campaign.response.DailyScore
import com.briritia.app.ui.campaign.main.component.CelebrationController

/**
 * Preview function for [DailyScoresContent].
 */
@Preview
@Composable
fun DailyScoresScreenPreview() {
    // Other state fields keep their defaults: not loading, claim button disabled.
    DailyScoresContent(
        state = DailyScoresState(scores = DailyScore.sampleData),
        celebrationController = CelebrationController(),
        onEvent = { }
    )
}
