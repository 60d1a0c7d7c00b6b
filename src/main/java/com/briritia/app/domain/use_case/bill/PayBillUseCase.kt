/*
 * Wraps one bill payment request in a cold Flow that emits loading, then a success or error value
 * depending on the response status code. Each collection calls the repository again, so collecting
 * twice submits the payment twice.
 */
package com.briritia.app.domain.use_case.bill

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.bill.request.PayBillRequest
import com.briritia.app.domain.repository.BillsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PayBillUseCase(
    val billsRepository: BillsRepository
) {
    operator fun invoke(payBillRequest: PayBillRequest): Flow<MainModel<String>> = flow {
        emit(MainModel.loading())
        val response = billsRepository.payBill(payBillRequest)
        // Only a status code of exactly 200 counts as success; a 201 or 204 goes to the error
        // branch.
        when (response.statusCode) {
            200 -> {
                response.result
                emit(MainModel.successWithStatusCode(response))
            }
            else -> {
                // A missing status code counts as an error too
                emit(MainModel.errorWithStatusCode(response))
            }
        }
    }

}
