/*
 * Claims one reward record and emits loading, then a success or error MainModel built from the
 * full response, chosen only by whether the status code equals 200.
 */
package com.briritia.app.domain.use_case.campaign

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.campaign.response.ClaimRewardResponse
import com.briritia.app.domain.repository.CampaignRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ClaimRewardUseCase(
    private val repository: CampaignRepository
) {
    operator fun invoke(recordId: Long?): Flow<MainModel<ClaimRewardResponse>> = flow {
        emit(MainModel.loading())
        // recordId is passed on unchanged, null included; nothing here checks it.
        val result = repository.claimReward(recordId)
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
