/*
 * Loads energy wallet information through the energy management repository for a request built by
 * the caller. Collectors see a loading value and then a single outcome: success for status 200,
 * and an error value for anything else.
 */
package com.briritia.app.domain.use_case.energy_management

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.energy_management.request.EnergyWalletRequest
import com.briritia.app.data.remote.energy_management.response.EnergyWalletResponse
import com.briritia.app.domain.repository.EnergyManagementRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetEnergyWalletInfoUseCase(
    val energyManagementRepository: EnergyManagementRepository
) {

    operator fun invoke(request: EnergyWalletRequest): Flow<MainModel<EnergyWalletResponse>> = flow {
        emit(MainModel.loading())
        val result = energyManagementRepository.getEnergyWalletInfo(
            energyWalletRequest = request
        )
        // Only HTTP 200 counts as success; a missing status code is an error
        when (result.statusCode) {
            // Any 2xx code other than 200, such as 201 or 204, falls through to the error branch
            // below.
            200 -> emit(MainModel.successWithStatusCode(result))

            else -> {
                emit(MainModel.errorWithStatusCode(result))
            }
        }
    }
}
