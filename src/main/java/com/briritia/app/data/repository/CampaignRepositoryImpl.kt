/*
 * Exposes campaign data (daily scores, missions, user score, rewards and the spin wheel) by
 * sending each domain call to the campaign API, with no local state.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.campaign.CampaignApi
import com.briritia.app.domain.repository.CampaignRepository

class CampaignRepositoryImpl(private val api: CampaignApi) :
    CampaignRepository {
    override suspend fun getDailyScores() = api.getDailyScores()

    override suspend fun getMissions() = api.getMissions()

    override suspend fun getUserScore() = api.getUserScore()

    /**
     * A null rewardUserId is forwarded as null and is not rejected at this layer.
     */
    override suspend fun claimReward(rewardUserId: Long?) = api.claimReward(rewardUserId)

    override suspend fun getSpinWheelResult() = api.getSpinWheelResult()

    /**
     * This is the one method here whose API name differs from its domain name, mapping to
     * getWheelSlices.
     */
    override suspend fun getSpinWheelSlices() = api.getWheelSlices()

    override suspend fun getUserRewards() = api.getUserRewards()

    override suspend fun claimDailyScore() = api.claimDailyScore()
}
