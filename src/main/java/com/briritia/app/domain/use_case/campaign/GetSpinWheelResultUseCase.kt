/*
 * Requests a spin wheel result from the campaign repository inside a cold Flow, emitting loading
 * and then one success or error value based on the status code.
 */
package com.briritia.app.domain.use_case.campaign

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.campaign.response.SpinWheelResult
import com.briritia.app.domain.repository.CampaignRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSpinWheelResultUseCase(
    private val repository: CampaignRepository
) {
    /**
     * Each collection makes a new repository call, so a second collector gets the result of a
     * separate request rather than a shared one.
     */
    operator fun invoke(): Flow<MainModel<SpinWheelResult>> = flow {
        emit(MainModel.loading())
        val result = repository.getSpinWheelResult()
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
