/*
 * Fetches daily scores as a cold Flow: nothing is requested until it is collected, then it emits
 * loading and one success or error value keyed on status code 200.
 */
package com.briritia.app.domain.use_case.campaign

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.campaign.response.DailyScoreResponse
import com.briritia.app.domain.repository.CampaignRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDailyScoresUseCase(
    private val repository: CampaignRepository
) {
    operator fun invoke(): Flow<MainModel<DailyScoreResponse>> = flow {
        emit(MainModel.loading())
        // There is no catch around this call, so an exception ends the flow after loading and
        // reaches the collector.
        val result = repository.getDailyScores()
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
