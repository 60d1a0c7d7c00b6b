/*
 * Claims the daily score through the campaign repository and exposes the outcome as a cold Flow:
 * loading first, then one success or error value chosen by the status code.
 */
package com.briritia.app.domain.use_case.campaign

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.campaign.response.ClaimDailyRewardResponse
import com.briritia.app.domain.repository.CampaignRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ClaimDailyScoreUseCase(
    private val repository: CampaignRepository,
) {
    operator fun invoke(): Flow<MainModel<ClaimDailyRewardResponse>> = flow {
        emit(MainModel.loading())
        val result = repository.claimDailyScore()
        // Any status other than exactly 200, including other 2xx codes, emits an error.
        when (result.statusCode) {
            200 -> {
                result.result
                emit(MainModel.successWithStatusCode(result))
            }
            else -> {
                emit(MainModel.errorWithStatusCode(result))
            }
        }
    }
}
