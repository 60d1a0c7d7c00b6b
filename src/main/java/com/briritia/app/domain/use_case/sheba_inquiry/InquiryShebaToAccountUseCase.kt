/*
 * Wraps one Sheba-to-account inquiry in a cold flow that runs the repository call again each time
 * it is collected, emitting a loading state first and then one result model.
 */
package com.briritia.app.domain.use_case.sheba_inquiry

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.sheba_inquiry.request.ShebaToAccountRequest
import com.briritia.app.data.remote.sheba_inquiry.response.ShebaToAccountResponse
import com.briritia.app.domain.repository.ShebaInquiryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InquiryShebaToAccountUseCase(
    private val repository: ShebaInquiryRepository,
) {

    operator fun invoke(
        request: ShebaToAccountRequest
    ): Flow<MainModel<ShebaToAccountResponse>> = flow {

        emit(MainModel.loading())
        val inquireShebaToAccountResponse = repository.inquireShebaToAccount(request)

        // Only status 200 counts as success; any other code, such as 201 or 404, emits the error
        // model and ends the flow.
        if (inquireShebaToAccountResponse.statusCode != 200) {
            emit(MainModel.errorWithStatusCode(inquireShebaToAccountResponse))
            return@flow
        }

        emit(MainModel.successWithStatusCode(inquireShebaToAccountResponse))
    }
}
