/*
 * Retrieves household information from the energy management repository and reports it as a cold
 * flow. The loading value comes first, then a success or error value built from the same
 * repository result, depending on its status code.
 */
package com.briritia.app.domain.use_case.energy_management

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.energy_management.request.HouseholdInfoRequest
import com.briritia.app.data.remote.energy_management.response.HouseholdInfoResponse
import com.briritia.app.domain.repository.EnergyManagementRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHouseholdInfoUseCase(
    val energyManagementRepository: EnergyManagementRepository
) {

    operator fun invoke(request: HouseholdInfoRequest): Flow<MainModel<HouseholdInfoResponse>> = flow {
        // Loading is emitted before the repository call starts, so a collector can show progress
        // while the call is pending.
        emit(MainModel.loading())
        val result = energyManagementRepository.getHouseholdInfo(
            householdInfoRequest = request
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
