/*
 * Turns a fine payment call into states for a flow collector. The payment request is sent only
 * when the flow from MotorcycleFinePaymentUseCase is collected, and it is sent again on each
 * collection.
 */
package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.motorcycle.fine_payment.request.MotorTrafficFinePaymentRequest
import com.briritia.app.data.remote.motorcycle.fine_payment.response.MotorTrafficFinePaymentResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading, then success when the response status code is 200, otherwise error.
 */
suspend fun FlowCollector<MainModel<List<MotorTrafficFinePaymentResult>>>.emitFinePayment(
    useCase: MotorcycleFinePaymentUseCase,
    request: MotorTrafficFinePaymentRequest,


    ) {

    emit(MainModel.loading())

    // There is no try/catch here, so if payMotorcycleFine throws, the collector gets loading and
    // then the exception instead of an error value.
    val response = useCase.repository.payMotorcycleFine(request)

    when (response.statusCode) {

        200 -> {
            emit(MainModel.successWithStatusCode(response))
        }

        else -> {
            emit(MainModel.errorWithStatusCode(response))

        }
    }

}
