/*
 * Performs a card-to-card transfer as a cold flow. After emitting loading, it reads the stored
 * sensitive data once, stamps its random hash onto the caller's request, sends that request, and
 * emits one error or success wrapper based on the status code. The data store is read before the
 * network call, so the transfer waits until stored data is available.
 */
package com.briritia.app.domain.use_case.card_to_card

import com.briritia.app.data.datastore.DataStoreRepository
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.card_to_card.transfer.CardToCardTransferRequest
import com.briritia.app.data.remote.card_to_card.transfer.CardToCardTransferResponse
import com.briritia.app.domain.repository.CardToCardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class CardToCardTransferUseCase(
    private val repository: CardToCardRepository,
    private val dataStoreRepository: DataStoreRepository
) {
    operator fun invoke(
        request: CardToCardTransferRequest
    ): Flow<MainModel<CardToCardTransferResponse>> = flow {

        emit(MainModel.loading())

        // first() takes only the current stored value and stops collecting; if the flow completed
        // without any value, it would throw instead.
        val sensitiveData = dataStoreRepository.dataFlow.first()

        // copy keeps every field of the caller's request and replaces only uniqueHashCode with the
        // stored one.
        val requestWithHash = request.copy(
            uniqueHashCode = sensitiveData.randomHashCode
        )

        // ارسال درخواست به ریپازیتوری
        val response = repository.transferCardToCard(requestWithHash)

        if (response.statusCode != 200) {

            emit(
                MainModel.errorWithStatusCode<CardToCardTransferResponse>(
                    response
                )
            )

            return@flow
        }

        emit(
            MainModel.successWithStatusCode(
                response,
            )
        )
    }
}
