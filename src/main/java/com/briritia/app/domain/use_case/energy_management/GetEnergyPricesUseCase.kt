/*
 * Fetches energy prices for a request built by the caller, passing it to the energy management
 * repository as is. The result arrives as a cold flow: a loading value, then a single success or
 * error value based on the status code.
 */
package com.briritia.app.domain.use_case.energy_management

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.energy_management.request.EnergyPricesRequest
import com.briritia.app.data.remote.energy_management.response.EnergyPricesResponse
import com.briritia.app.domain.repository.EnergyManagementRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetEnergyPricesUseCase(
    val energyManagementRepository: EnergyManagementRepository
) {

    operator fun invoke(request: EnergyPricesRequest): Flow<MainModel<EnergyPricesResponse>> = flow {
        emit(MainModel.loading())
        // An exception thrown by the repository is not caught here, so it ends the flow at the
        // collector without an error value being emitted.
        val result = energyManagementRepository.getEnergyPrices(
            energyPricesRequest = request
        )
        // Only HTTP 200 counts as success; a missing status code is an error
        when (result.statusCode) {
            200 -> emit(MainModel.successWithStatusCode(result))

            else -> {
                emit(MainModel.errorWithStatusCode(result))
            }
        }
    }
}
