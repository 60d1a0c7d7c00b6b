/*
 * Requests a car fine OTP as a cold flow. Each collection emits a loading value, calls the
 * repository once, and then emits one more value built from the response, either success or error
 * depending on the status code.
 */
package com.briritia.app.domain.use_case.car_services.car_fine

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_fine.otp.CarFineOTPRequest
import com.briritia.app.domain.repository.CarFineRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CarFineRequestOTPUseCase(private val repository: CarFineRepository) {
    operator fun invoke(request: CarFineOTPRequest): Flow<MainModel<String>> = flow {
        emit(MainModel.loading())
        val result = repository.requestCarFineOtp(request)
        // Only status 200 counts as success, so other 2xx codes also take the error branch with
        // the full response.
        when (result.statusCode) {
            200 -> {
                result.result
                emit(MainModel.successWithStatusCode(result))
            }
            else -> {
                emit(MainModel.errorWithStatusCode(result))
            }
        }
    }
}
