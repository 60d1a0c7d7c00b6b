/*
 * Turns one wallet-details repository call into a cold flow: it emits a loading value, then one
 * result chosen by the response status code, and makes the call only when the flow is collected.
 */
package com.briritia.app.domain.use_case.energy_management

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.energy_management.request.WalletDetailsRequest
import com.briritia.app.data.remote.energy_management.response.WalletDetailsResponse
import com.briritia.app.domain.repository.EnergyManagementRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetWalletDetailsUseCase(val repository: EnergyManagementRepository) {
    operator fun invoke(request: WalletDetailsRequest): Flow<MainModel<WalletDetailsResponse>> = flow {
        emit(MainModel.loading())

        val response = repository.getWalletDetails(request)

        // Only exactly 200 counts as success, so 201 or 204 take the error branch. An exception
        // thrown by the repository is not caught here and reaches the collector.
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
