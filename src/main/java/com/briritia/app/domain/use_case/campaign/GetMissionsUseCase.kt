/*
 * Loads the user's mission list and emits it as MainModel states: loading, then success when the
 * status code is 200, or error for anything else.
 */
package com.briritia.app.domain.use_case.campaign

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.campaign.response.UserMission
import com.briritia.app.domain.repository.CampaignRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMissionsUseCase(
    private val repository: CampaignRepository
) {
    operator fun invoke(): Flow<MainModel<List<UserMission>>> = flow {
        // Emitted before the request, so collectors see loading for as long as the repository call
        // takes.
        emit(MainModel.loading())
        val result = repository.getMissions()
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
