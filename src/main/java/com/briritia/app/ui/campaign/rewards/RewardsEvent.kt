package com.briritia.app.ui.campaign.rewards

/**
 * Events for the Rewards screen.
 */
sealed interface RewardsEvent {
    /**
     * Request to claim a reward.
     * @property rewardId The ID of the reward to claim
     */
    data class ClaimReward(
        val rewardId: Long?,
    ) : RewardsEvent
}
