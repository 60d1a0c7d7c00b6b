/*
 * Requests subscription information from the energy management repository, forwarding the caller's
 * request unchanged. The flow emits a loading value, then exactly one success or error value
 * derived from the response status, and ends there.
 */
package com.briritia.app.domain.use_case.energy_management

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.energy_management.request.SubscriptionInfoRequest
import com.briritia.app.data.remote.energy_management.response.SubscriptionsInfoResponse
import com.briritia.app.domain.repository.EnergyManagementRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSubscriptionInfoUseCase(
    val energyManagementRepository: EnergyManagementRepository
) {

    /**
     * Collecting this flow twice makes two separate repository calls, because the result is not
     * cached.
     */
    operator fun invoke(request: SubscriptionInfoRequest): Flow<MainModel<SubscriptionsInfoResponse>> = flow {
        emit(MainModel.loading())
        val result = energyManagementRepository.getSubscriptionInfo(
            subscriptionInfoRequest = request
        )
        // Only HTTP 200 counts as success; a missing status code is an error
        when (result.statusCode) {
            200 -> emit(MainModel.successWithStatusCode(result))

            else -> {
                // Both branches are built from the same result object, so a 404 or 500 response is
                // passed on as an error instead of being dropped.
                emit(MainModel.errorWithStatusCode(result))
            }
        }
    }
}
