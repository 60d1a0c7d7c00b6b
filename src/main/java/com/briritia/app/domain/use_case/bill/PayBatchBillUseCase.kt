/*
 * Submits a batch bill payment and exposes the result as a flow: loading, then either success or
 * error carrying the whole response.
 */
package com.briritia.app.domain.use_case.bill

import com.briritia.app.data.model.Bill
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest
import com.briritia.app.domain.repository.BillsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PayBatchBillUseCase(
    val billsRepository: BillsRepository
) {
    // Emits loading first, then the response as success on status 200, otherwise as error.
    operator fun invoke(request: PayBatchBillRequest): Flow<MainModel<List<Bill>>> = flow {
        emit(MainModel.loading())
        // Because the flow is cold, this payment request goes out only when the flow is collected,
        // once per collection, so collecting it twice sends the batch twice.
        val response = billsRepository.payBatchBill(request)

        if (response.statusCode != 200) {
            emit(MainModel.errorWithStatusCode(response))
        } else {
            response.result
            emit(MainModel.successWithStatusCode(response))
        }
    }
}
