/*
 * Declares the Retrofit endpoints for the campaign score feature: the user's score, missions,
 * rewards, the spin wheel and the daily reward. Every call is a suspending GET, and each body is
 * wrapped in MainModel around the matching response type. Most paths are built on the shared PATH
 * prefix, some spell out the same prefix literally, and getUserScore uses a separate versioned
 * path.
 */
package com.briritia.app.data.remote.campaign

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.campaign.response.ClaimDailyRewardResponse
import com.briritia.app.data.remote.campaign.response.ClaimRewardResponse
import com.briritia.app.data.remote.campaign.response.DailyScoreResponse
import com.briritia.app.data.remote.campaign.response.SpinWheelResult
import com.briritia.app.data.remote.campaign.response.SpinWheelSlicesResponse
import com.briritia.app.data.remote.campaign.response.UserMission
import com.briritia.app.data.remote.campaign.response.UserReward
import com.briritia.app.data.remote.campaign.response.UserScoreResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface CampaignApi {

    companion object {
        /**
         * Being a compile-time constant lets it be interpolated inside the annotation strings
         * below.
         */
        private const val PATH = "api/score"
    }

    @GET("api/v2/marketing-campaign")
    suspend fun getUserScore(
    ): MainModel<UserScoreResponse>

    @GET("api/score/missions")
    suspend fun getMissions(): MainModel<List<UserMission>>


    /**
     * rewardId replaces the path segment, and Retrofit rejects a null value for a path parameter
     * when the call is made.
     */
    @GET("$PATH/claim/{rewardId}")
    suspend fun claimReward(
        @Path("rewardId") rewardId: Long?
    ): MainModel<ClaimRewardResponse>

    @GET("api/score/userRewards")
    suspend fun getUserRewards(): MainModel<List<UserReward>>

    @GET("$PATH/spin")
    suspend fun getSpinWheelResult(): MainModel<SpinWheelResult>

    @GET("$PATH/wheel/slices")
    suspend fun getWheelSlices(): MainModel<SpinWheelSlicesResponse>

    @GET("$PATH/daily-reward/status")
    suspend fun getDailyScores(): MainModel<DailyScoreResponse>

    /**
     * The answer carries alreadyClaimedToday, so a repeated claim on the same day is reported in
     * the response.
     */
    @GET("$PATH/daily-reward/claim")
    suspend fun claimDailyScore(): MainModel<ClaimDailyRewardResponse>
}
