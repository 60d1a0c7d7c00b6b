/*
 * Fetches the bank name list as a cold flow that emits loading, then one model built from the
 * repository result, which is a success only when the status code is exactly 200.
 */
package com.briritia.app.domain.use_case.sheba_inquiry

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.sheba_inquiry.response.BankNameResponse
import com.briritia.app.domain.repository.ShebaInquiryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBankNamesUseCase(
    private val shebaInquiryRepository: ShebaInquiryRepository
) {
    operator fun invoke(): Flow<MainModel<List<BankNameResponse>?>> = flow {
        emit(MainModel.loading<List<BankNameResponse>?>())
        val result = shebaInquiryRepository.getBankNames()
        // Any code other than 200, such as 201, emits the error model instead.
        if (result.statusCode != 200) {
            emit(MainModel.errorWithStatusCode(result))
        } else {
            emit(MainModel.successWithStatusCode(result))
        }
    }
}
