/*
 * Requests an OTP through a cold Flow whose success value is a String, and hands the state
 * sequence to emitRequestOtp.
 */
package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.motorcycle.otp.MotorcycleOTPRequest
import com.briritia.app.domain.repository.MotorcycleFineRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the repository, which emitRequestOtp reads through this public property.
 */
class MotorcycleRequestOTPUseCase(val repository: MotorcycleFineRepository) {
    operator fun invoke(request: MotorcycleOTPRequest): Flow<MainModel<String>> = flow {
        // Each collection calls emitRequestOtp again, so a second collect sends a second OTP
        // request.
        emitRequestOtp(this@MotorcycleRequestOTPUseCase, request)
    }
}
