package com.briritia.app.domain.use_case.card_to_card

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.card_to_card.register.CardEnrollmentCompletionResponse
import com.briritia.app.domain.repository.CardToCardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CompleteCardEnrollmentUseCase(private val repository: CardToCardRepository) {
    /**
     * Emits loading, then one error or success built from completing enrollment with deferredUUID
     * and otpCode.
     */
    operator fun invoke(
        deferredUUID: String,
        otpCode: String
    ): Flow<MainModel<CardEnrollmentCompletionResponse>> = flow {

        emit(MainModel.loading())

        val response = repository.completeCardEnrollment(deferredUUID, otpCode)

        // Only 200 is success; the early return keeps success from being emitted after an error.
        if (response.statusCode != 200) {

            emit(
                MainModel.errorWithStatusCode<CardEnrollmentCompletionResponse>(
                    result = response
                )
            )

            return@flow
        }

        emit(
            MainModel.successWithStatusCode(
                result = response,
            )
        )
    }
}
