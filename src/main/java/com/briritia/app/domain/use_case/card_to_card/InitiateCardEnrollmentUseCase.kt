/*
 * Starts card enrollment as a cold flow. It emits loading, reads the stored randomHashCode once,
 * sends it with a fixed URL pattern in a CardActivationRequest, and emits one success or error
 * built from the response. Each collection sends a new request.
 */
package com.briritia.app.domain.use_case.card_to_card

import com.briritia.app.data.datastore.DataStoreRepository
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.card_to_card.activation.CardActivationRequest
import com.briritia.app.data.remote.card_to_card.activation.enrollment.CardEnrollmentResponse
import com.briritia.app.domain.repository.CardToCardRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class InitiateCardEnrollmentUseCase @Inject constructor(
    private val repository: CardToCardRepository,
    private val dataStoreRepository: DataStoreRepository
) {

    operator fun invoke(): Flow<MainModel<CardEnrollmentResponse>> = flow {
        emit(MainModel.loading())
        
        // first() takes only the current stored value, so later datastore changes do not affect
        // this request.
        val storedHash = dataStoreRepository.dataFlow.first().randomHashCode
        val request = CardActivationRequest(
            appUrlPattern = "exampleapp://c2c/?keyId={}",
            uniqueHashCode = storedHash
        )

        val result = repository.initiateCardEnrollment(request)
        // Any status but 200 becomes an error.
        when (result.statusCode) {
            200 -> {
                emit(MainModel.successWithStatusCode(result))
            }
            else -> {
                emit(MainModel.errorWithStatusCode(result))
            }
        }
    }
}
