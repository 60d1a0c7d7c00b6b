/*
 * Fetches the result of one service by its id, emitting loading, then one success or error state.
 */
package com.briritia.app.domain.use_case.payment

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.payment.ServiceResultResponse
import com.briritia.app.domain.repository.PaymentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetServiceResultUseCase(
    private val repository: PaymentRepository
) {
    operator fun invoke(serviceId: String): Flow<MainModel<ServiceResultResponse>> = flow {
        emit(MainModel.loading())
        // Repository exceptions are not caught here, so they reach this flow's collector.
        val result = repository.getServiceResult(serviceId)
        if (result.statusCode == 200) {
            emit(MainModel.successWithStatusCode(result))
        } else {
            emit(MainModel.errorWithStatusCode(result))
        }
    }
}
