package com.briritia.app.ui.campaign.rewards.component

import androidx.compose.runtime.Composable
import com.briritia.app.data.remote.campaign.response.UserReward

@Composable
fun RewardItemDefaultScorePreview() {
    val itemData = UserReward.sampleData[0]

    // Omits userScore, so this preview renders with RewardItem's default user score.
    RewardItem(
        item = itemData,
    )
}
