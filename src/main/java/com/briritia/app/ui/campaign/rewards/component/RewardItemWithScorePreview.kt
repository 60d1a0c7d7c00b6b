/*
 * Renders RewardItem for the first sample reward with an explicit user score of 600 passed in.
 */
package com.briritia.app.ui.campaign.rewards.component

import androidx.compose.runtime.Composable
import com.briritia.app.data.remote.campaign.response.UserReward

@Composable
fun RewardItemWithScorePreview() {
    val itemData = UserReward.sampleData[0]
    val score = 600

    // Supplying userScore here replaces RewardItem's default score.
    RewardItem(
        item = itemData,
        userScore = score,
    )
}
