package com.briritia.app.domain.repository

interface CampaignRepository {

    suspend fun getUserScore(): NetworkResource<UserScoreDomainModel>

    suspend fun getUserRewards(): NetworkResource<List<UserRewardDomainModel>>

    suspend fun getSpinWheelSlices(): NetworkResource<List<SpinWheelSliceDomainModel>>

    suspend fun getMissions(): NetworkResource<List<MissionDomainModel>>

    suspend fun getDailyScores(): NetworkResource<List<DailyScoreDomainModel>>

    suspend fun getSpinWheelResult(): NetworkResource<SpinWheelResultDomainModel>

    /**
     * rewardId is nullable, so implementations must accept a call without an id. The result reuses
     * SpinWheelResultDomainModel, the same type as getSpinWheelResult.
     */
    suspend fun claimReward(rewardId: Long?): NetworkResource<SpinWheelResultDomainModel>

    /**
     * Claiming returns one DailyScoreDomainModel, the same type that getDailyScores lists.
     */
    suspend fun claimDailyScore(): NetworkResource<DailyScoreDomainModel>
}
