/*
 * Wraps the fine payment in a cold Flow whose values carry a list of payment results, with the
 * state sequence built by emitFinePayment.
 */
package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.motorcycle.fine_payment.request.MotorTrafficFinePaymentRequest
import com.briritia.app.data.remote.motorcycle.fine_payment.response.MotorTrafficFinePaymentResult
import com.briritia.app.domain.repository.MotorcycleFineRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the repository, which emitFinePayment reads through this public property.
 */
class MotorcycleFinePaymentUseCase(val repository: MotorcycleFineRepository) {
    operator fun invoke(request: MotorTrafficFinePaymentRequest): Flow<MainModel<List<MotorTrafficFinePaymentResult>>> = flow {
        // Passing the use case rather than the collector lets the shared helper read the
        // repository property.
        emitFinePayment(this@MotorcycleFinePaymentUseCase, request)
    }
}
