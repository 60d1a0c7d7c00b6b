/*
 * Sends an account-to-Sheba inquiry through the repository and exposes its outcome as a cold flow:
 * loading first, then a single error or success model. Collecting the flow twice sends the request
 * twice, since the builder reruns on each collection.
 */
package com.briritia.app.domain.use_case.sheba_inquiry

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.sheba_inquiry.request.AccountToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.response.AccountToShebaResponse
import com.briritia.app.domain.repository.ShebaInquiryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InquiryAccountToShebaUseCase(
    private val shebaInquiryRepository: ShebaInquiryRepository
) {
    operator fun invoke(request: AccountToShebaRequest): Flow<MainModel<AccountToShebaResponse?>> = flow {
        // Loading is emitted before the call so collectors can show progress while the request is
        // pending.
        emit(MainModel.loading<AccountToShebaResponse?>())
        val result = shebaInquiryRepository.inquireAccountToSheba(request)
        if (result.statusCode != 200) {
            emit(MainModel.errorWithStatusCode(result))
        } else {
            emit(MainModel.successWithStatusCode(result))
        }
    }
}
