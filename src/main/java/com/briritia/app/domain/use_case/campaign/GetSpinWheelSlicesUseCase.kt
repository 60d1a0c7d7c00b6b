/*
 * Turns the repository's spin-wheel slice request into a flow. Each collection emits loading,
 * makes one repository call, and then emits one error or success state.
 */
package com.briritia.app.domain.use_case.campaign

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.campaign.response.SpinWheelSlicesResponse
import com.briritia.app.domain.repository.CampaignRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSpinWheelSlicesUseCase(
    private val repository: CampaignRepository
) {
    operator fun invoke(): Flow<MainModel<SpinWheelSlicesResponse>> = flow {
        emit(MainModel.loading())
        val response = repository.getSpinWheelSlices()
        // Success requires exactly 200, so any other code, even 201, becomes an error.
        if (response.statusCode != 200) emit(MainModel.errorWithStatusCode(response))
        else {
            response.result
            emit(MainModel.successWithStatusCode(response))
        }
    }
}
