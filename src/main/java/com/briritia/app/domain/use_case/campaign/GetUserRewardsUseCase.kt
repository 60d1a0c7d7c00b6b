/*
 * Exposes the user's reward list as a cold flow: nothing is requested until collection, and each
 * collector gets its own repository call after a loading state.
 */
package com.briritia.app.domain.use_case.campaign

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.campaign.response.UserReward
import com.briritia.app.domain.repository.CampaignRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserRewardsUseCase(
    private val repository: CampaignRepository
) {
    operator fun invoke(): Flow<MainModel<List<UserReward>>> = flow {
        emit(MainModel.loading())
        val response = repository.getUserRewards()
        // Only exactly 200 reaches the success branch, so a 204 still emits an error.
        if (response.statusCode != 200)
            emit(MainModel.errorWithStatusCode(response))
        else {
            response.result
            emit(MainModel.successWithStatusCode(response))
        }
    }
}
