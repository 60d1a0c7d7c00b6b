package com.briritia.app.ui.campaign.rewards.component

import androidx.compose.runtime.Composable
import com.briritia.app.data.remote.campaign.response.UserReward

@Composable
fun RewardItemPreview3() {
    // Only isScoreRequired differs from sampleData[0]; copy leaves the shared sample unchanged.
    val itemData = UserReward.sampleData[0].copy(
        isScoreRequired = true
    )

    RewardItem(
        itemData = itemData,
    )
}
