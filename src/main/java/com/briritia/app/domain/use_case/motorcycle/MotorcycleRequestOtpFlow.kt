/*
 * Turns an OTP request into loading and then one result value for a collector of MainModel of
 * String. It runs from the flow in MotorcycleRequestOTPUseCase.
 */
package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.motorcycle.otp.MotorcycleOTPRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading, then success when the response status code is 200, otherwise error.
 */
suspend fun FlowCollector<MainModel<String>>.emitRequestOtp(
    useCase: MotorcycleRequestOTPUseCase,
    request: MotorcycleOTPRequest
) {
    emit(MainModel.loading())
    val response = useCase.repository.requestOtp(request)
    // Any status other than exactly 200, such as 201 or 400, is emitted as an error.
    when (response.statusCode) {

        200 -> {
            emit(MainModel.successWithStatusCode(response))
        }

        else -> {
            emit(MainModel.errorWithStatusCode(response))

        }

    }
}
