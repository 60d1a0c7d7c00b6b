/*
 * Pays car fines through the repository inside a cold flow whose success payload is a list of
 * payment results; it emits loading, then one success for status 200 or one error otherwise.
 */
package com.briritia.app.domain.use_case.car_services.car_fine

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_fine.fine_payment.request.CarFinePaymentRequest
import com.briritia.app.data.remote.car_fine.fine_payment.response.CarFinePaymentResult
import com.briritia.app.domain.repository.CarFineRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CarFinePaymentUseCase(
    private val repository: CarFineRepository
) {
    /**
     * Each collection sends a new payment request, so collecting this flow twice calls payCarFine
     * twice.
     */
    operator fun invoke(request: CarFinePaymentRequest): Flow<MainModel<List<CarFinePaymentResult>>> =
        flow {
            emit(MainModel.loading())
            val result = repository.payCarFine(request)
            val status = result.statusCode ?: -1
            when (status) {
                200 -> {
                    result.result
                    emit(MainModel.successWithStatusCode(result))
                }

                else -> emit(MainModel.errorWithStatusCode(result))
            }
        }
}
