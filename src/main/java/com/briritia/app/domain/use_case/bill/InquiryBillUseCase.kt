/*
 * Runs a bill inquiry with the given request and streams loading followed by the outcome, so a
 * collector can show progress before the answer arrives.
 */
package com.briritia.app.domain.use_case.bill

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.bill.request.InquiryBillRequest
import com.briritia.app.data.remote.bill.response.InquiryBillResponse
import com.briritia.app.domain.repository.BillsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InquiryBillUseCase(
    val billsRepository: BillsRepository
) {
    // Emits loading first, then the response as success on status 200, otherwise as error.
    operator fun invoke(request: InquiryBillRequest): Flow<MainModel<List<InquiryBillResponse>>> = flow {
        emit(MainModel.loading())
        // Each new collection of the returned flow repeats this inquiry, so a caller that collects
        // twice sends two requests.
        val response = billsRepository.inquiryBill(request)
        if (response.statusCode != 200) {
            emit(MainModel.errorWithStatusCode(response))
        } else {
            response.result
            emit(MainModel.successWithStatusCode(response))
        }
    }
}
