/*
 * Loads the available payment methods as a cold flow that emits a loading state, then one success
 * or error state.
 */
package com.briritia.app.domain.use_case.payment

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.payment.response.PaymentMethodsResponse
import com.briritia.app.domain.repository.PaymentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPaymentMethodsUseCase(
    private val repository: PaymentRepository
) {
    operator fun invoke(): Flow<MainModel<PaymentMethodsResponse>> = flow {
        emit(MainModel.loading())
        val result = repository.getPaymentMethods()
        // Only status 200 is success; any other code, such as 204, is emitted as an error.
        if (result.statusCode == 200) {
            emit(MainModel.successWithStatusCode(result))
        } else {
            emit(MainModel.errorWithStatusCode(result))
        }
    }
}
