/*
 * Fetches the user's score through the campaign repository, emitting loading first and then one
 * final state chosen by the response status code.
 */
package com.briritia.app.domain.use_case.campaign

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.campaign.response.UserScoreResponse
import com.briritia.app.domain.repository.CampaignRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserScoreUseCase(
    private val repository: CampaignRepository
) {
    operator fun invoke(): Flow<MainModel<UserScoreResponse>> = flow {
        emit(MainModel.loading())
        // If this call throws, the exception goes straight to the collector after loading, and no
        // error state is emitted.
        val response = repository.getUserScore()
        if (response.statusCode != 200)
            emit(MainModel.errorWithStatusCode(response))
        else {
            response.result
            emit(MainModel.successWithStatusCode(response))
        }
    }
}
