package com.briritia.app.ui.campaign.rewards

import com.briritia.app.data.remote.campaign.response.UserReward

/**
 * State model for the Rewards screen.
 *
 * @property isLoading Whether the screen is currently loading
 * @property rewards List of the user's rewards
 * @property claimingRewardId ID of the reward currently being claimed
 */
data class RewardsState(
    val isLoading: Boolean = false,
    val rewards: List<UserReward> = emptyList(),
    val claimingRewardId: Long? = null,
)
