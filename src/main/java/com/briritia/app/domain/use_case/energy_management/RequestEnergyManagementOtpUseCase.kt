/*
 * Requests an energy-management OTP through the repository as a cold flow. The flow emits a
 * loading value, then one success or error value chosen by the status code.
 */
package com.briritia.app.domain.use_case.energy_management

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.energy_management.request.RegisterUserOtpRequestDto
import com.briritia.app.domain.repository.EnergyManagementRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RequestEnergyManagementOtpUseCase(val repository: EnergyManagementRepository) {
    operator fun invoke(requestDto: RegisterUserOtpRequestDto): Flow<MainModel<String>> = flow {
        emit(MainModel.loading())

        // Nothing runs until the flow is collected, and each new collector calls the repository
        // again.
        val response = repository.requestEnergyManagementOtp(requestDto)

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
