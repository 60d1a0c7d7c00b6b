/*
 * Runs a card-to-Sheba inquiry for the given request inside a cold flow, emitting loading, then
 * one model picked by the status code of the repository result.
 */
package com.briritia.app.domain.use_case.sheba_inquiry

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.sheba_inquiry.request.CardToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.response.CardToShebaResponse
import com.briritia.app.domain.repository.ShebaInquiryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InquiryCardToShebaUseCase(
    private val shebaInquiryRepository: ShebaInquiryRepository
) {
    operator fun invoke(request: CardToShebaRequest): Flow<MainModel<CardToShebaResponse?>> = flow {
        emit(MainModel.loading<CardToShebaResponse?>())
        val result = shebaInquiryRepository.inquireCardToSheba(request)
        // A 200 is the only success; any other code, for example 404, emits the error model, and
        // an exception from the call propagates uncaught.
        if (result.statusCode != 200) {
            emit(MainModel.errorWithStatusCode<CardToShebaResponse?>(result))
        } else {
            emit(MainModel.successWithStatusCode(result))
        }
    }
}
