/*
 * Submits an OTP for verification through the repository and reports the outcome as a flow. It
 * emits a loading value first, then success only for status 200 and error for any other code.
 */
package com.briritia.app.domain.use_case.energy_management

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.energy_management.request.VerifyUserOtpRequestDto
import com.briritia.app.domain.repository.EnergyManagementRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VerifyEnergyManagementOtpUseCase(val repository: EnergyManagementRepository) {
    operator fun invoke(verifyDto: VerifyUserOtpRequestDto): Flow<MainModel<String>> = flow {
        emit(MainModel.loading())

        // An exception thrown here is not caught, so the flow fails after the loading value
        // instead of emitting an error value.
        val response = repository.verifyEnergyManagementOtp(verifyDto)

        when (response.statusCode) {
            200 -> {
                emit(MainModel.successWithStatusCode(response))
            }
            else -> {
                emit(MainModel.errorWithStatusCode(response))
            }
        }
    }
}
