package com.briritia.app.ui.campaign.rewards.component

import androidx.compose.runtime.Composable
import com.briritia.app.data.remote.campaign.response.UserReward

@Composable
fun RewardItemSampleCopyPreview() {
    // A copy of sampleData[0]; copy leaves the shared sample unchanged.
    val itemData = UserReward.sampleData[0].copy(
    )

    RewardItem(
        item = itemData,
    )
}
