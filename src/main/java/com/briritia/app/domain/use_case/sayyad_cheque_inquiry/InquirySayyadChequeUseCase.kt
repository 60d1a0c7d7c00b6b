/*
 * Turns one Sayyad cheque inquiry request into a cold flow of states: loading first, then exactly
 * one error or success model built from the repository result. Nothing runs until the flow is
 * collected, and each collection sends the request again.
 */
package com.briritia.app.domain.use_case.sayyad_cheque_inquiry

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.sayyad_cheque_inquiry.request.InquirySayyadChequeRequest
import com.briritia.app.data.remote.sayyad_cheque_inquiry.response.InquirySayyadChequeResponse
import com.briritia.app.domain.repository.InquirySayyadChequeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InquirySayyadChequeUseCase(
    private val inquirySayyadChequeRepository: InquirySayyadChequeRepository
) {
    operator fun invoke(request: InquirySayyadChequeRequest): Flow<MainModel<InquirySayyadChequeResponse?>> = flow {
        emit(MainModel.loading<InquirySayyadChequeResponse?>())
        // If this call throws, nothing here catches it, so collectors receive the exception after
        // the loading state.
        val result = inquirySayyadChequeRepository.inquireSayyadCheque(request)
        if (result.statusCode != 200) {
            emit(MainModel.errorWithStatusCode<InquirySayyadChequeResponse?>(result))
        } else {
            emit(MainModel.successWithStatusCode(result))
        }
    }
}
