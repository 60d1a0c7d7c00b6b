/*
 * Looks up a card holder through the card-to-card repository and exposes the call as a cold flow.
 * The flow emits loading, then one error or success wrapper chosen by the response's status code.
 */
package com.briritia.app.domain.use_case.card_to_card

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.card_to_card.card_holder_inquiry.CardHolderInquiryRequest
import com.briritia.app.data.remote.card_to_card.card_holder_inquiry.CardHolderInquiryResponse
import com.briritia.app.domain.repository.CardToCardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CardHolderInquiryUseCase(private val repository: CardToCardRepository) {
    operator fun invoke(
        request: CardHolderInquiryRequest
    ): Flow<MainModel<CardHolderInquiryResponse>> = flow {

        emit(MainModel.loading())

        // The request is passed through unchanged, and the call runs again each time the flow is
        // collected.
        val response: MainModel<CardHolderInquiryResponse> = repository.inquireCardHolder(request)

        if (response.statusCode != 200) {

            emit(
                MainModel.errorWithStatusCode<CardHolderInquiryResponse>(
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
