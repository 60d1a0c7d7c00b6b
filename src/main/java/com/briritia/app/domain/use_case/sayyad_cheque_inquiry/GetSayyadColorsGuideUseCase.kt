/*
 * Wraps the repository's Sayyad colors guide fetch in a cold flow that emits a loading state, then
 * one error or success model chosen by the status code. Each collection calls the repository
 * again.
 */
package com.briritia.app.domain.use_case.sayyad_cheque_inquiry

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.sayyad_cheque_inquiry.response.SayyadColorsGuideResponse
import com.briritia.app.domain.repository.InquirySayyadChequeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSayyadColorsGuideUseCase(
    private val inquirySayyadChequeRepository: InquirySayyadChequeRepository
) {
    operator fun invoke(): Flow<MainModel<List<SayyadColorsGuideResponse>?>> = flow {
        emit(MainModel.loading<List<SayyadColorsGuideResponse>?>())
        val result = inquirySayyadChequeRepository.getSayyadColorsGuide()
        // Only exactly 200 counts as success, so 201 or 204 still take the error branch.
        if (result.statusCode != 200) {
            emit(MainModel.errorWithStatusCode<List<SayyadColorsGuideResponse>?>(result))
        } else {
            emit(MainModel.successWithStatusCode(result))
        }
    }
}
