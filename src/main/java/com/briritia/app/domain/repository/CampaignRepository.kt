/*
 * Declares the suspend calls behind the campaign features: reading the user's score, rewards,
 * missions and daily scores, loading spin-wheel slices and a spin result, and claiming rewards.
 * None of the read calls takes a parameter.
 */
package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.campaign.response.ClaimDailyRewardResponse
import com.briritia.app.data.remote.campaign.response.ClaimRewardResponse
import com.briritia.app.data.remote.campaign.response.DailyScoreResponse
import com.briritia.app.data.remote.campaign.response.SpinWheelResult
import com.briritia.app.data.remote.campaign.response.SpinWheelSlicesResponse
import com.briritia.app.data.remote.campaign.response.UserMission
import com.briritia.app.data.remote.campaign.response.UserReward
import com.briritia.app.data.remote.campaign.response.UserScoreResponse

interface CampaignRepository {

    suspend fun getUserScore(): MainModel<UserScoreResponse>

    /**
     * Rewards and missions are the list results. Score, slices, daily scores and the spin result
     * are single objects.
     */
    suspend fun getUserRewards(): MainModel<List<UserReward>>

    /**
     * Slices and the spin outcome come from separate calls, getSpinWheelSlices and
     * getSpinWheelResult.
     */
    suspend fun getSpinWheelSlices(): MainModel<SpinWheelSlicesResponse>

    suspend fun getMissions(): MainModel<List<UserMission>>

    suspend fun getDailyScores(): MainModel<DailyScoreResponse>

    suspend fun getSpinWheelResult(): MainModel<SpinWheelResult>

    /**
     * rewardId is nullable, so implementations must accept a call without an id.
     */
    suspend fun claimReward(rewardId: Long?): MainModel<ClaimRewardResponse>

    /**
     * Claiming returns one ClaimDailyRewardResponse, not the DailyScoreResponse that getDailyScores gives.
     */
    suspend fun claimDailyScore(): MainModel<ClaimDailyRewardResponse>
}
