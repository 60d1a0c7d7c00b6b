/*
 * Renders the rewards content with sample rewards, a fixed score of 150, a new celebration
 * controller and an event handler that ignores every event, so the screen can be previewed.
 */
package com.briritia.app.ui.campaign.rewards

import androidx.compose.runtime.Composable
import com.briritia.app.data.remote.campaign.response.UserReward
import com.briritia.app.ui.campaign.main.component.CelebrationController

object RewardsScreenPreview {

    /**
     * As an invoke operator, this lets composable code call the object itself, as
     * RewardsScreenPreview().
     */
    @Composable
    operator fun invoke() {

        // Provide the mock state to the content composable
        RewardsContent(
            state = RewardsState(rewards = UserReward.sampleData),
            onEvent = {},
            celebrationController = CelebrationController(),
            userScore = 150,
        )
    }
}
