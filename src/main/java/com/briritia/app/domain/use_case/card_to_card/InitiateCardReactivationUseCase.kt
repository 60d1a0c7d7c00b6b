/*
 * Requests card reactivation through a cold flow: loading first, then a CardActivationRequest
 * built from the stored randomHashCode and a fixed URL pattern, then a single success or error. It
 * differs from the enrollment use case only in the repository call and the response type.
 */
package com.briritia.app.domain.use_case.card_to_card

import com.briritia.app.data.datastore.DataStoreRepository
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.card_to_card.activation.CardActivationRequest
import com.briritia.app.data.remote.card_to_card.activation.reactivation.CardReactivationResponse
import com.briritia.app.domain.repository.CardToCardRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class InitiateCardReactivationUseCase @Inject constructor(
    private val repository: CardToCardRepository,
    private val dataStoreRepository: DataStoreRepository
) {

    operator fun invoke(): Flow<MainModel<CardReactivationResponse>> = flow {
        emit(MainModel.loading())
        
        // Suspends until the datastore yields a value, then uses that snapshot; the flow stays in
        // loading meanwhile.
        val storedHash = dataStoreRepository.dataFlow.first().randomHashCode
        val request = CardActivationRequest(
            appUrlPattern = "exampleapp://c2c/?keyId={}",
            uniqueHashCode = storedHash
        )

        val result = repository.initiateCardReactivation(request)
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
