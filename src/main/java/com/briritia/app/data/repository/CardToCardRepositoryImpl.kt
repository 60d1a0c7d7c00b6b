/*
 * Implements the domain card-to-card repository as a thin pass-through to the card-to-card API.
 * Enrollment and reactivation each take two calls: an initiate call with a CardActivationRequest,
 * then a separate complete call taking string ids. No state links the two steps, so the caller
 * must supply whatever ids the second call needs.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.card_to_card.CardToCardApi
import com.briritia.app.data.remote.card_to_card.activation.CardActivationRequest
import com.briritia.app.data.remote.card_to_card.card_holder_inquiry.CardHolderInquiryRequest
import com.briritia.app.data.remote.card_to_card.otp.CardToCardOtpRequest
import com.briritia.app.data.remote.card_to_card.set_default_card.DefaultCardRequest
import com.briritia.app.data.remote.card_to_card.shaparak_key.ShaparakKeyRequest
import com.briritia.app.data.remote.card_to_card.transfer.CardToCardTransferRequest
import com.briritia.app.data.remote.card_to_card.update_card_name.UpdateCardNameRequest
import com.briritia.app.domain.repository.CardToCardRepository

class CardToCardRepositoryImpl(
    private val api: CardToCardApi
) : CardToCardRepository {

    override suspend fun getBankList() = api.getBankList()

    override suspend fun setAsDefaultCard(request: DefaultCardRequest) =
        api.setAsDefaultCard(request)

    /**
     * Enrollment and reactivation share CardActivationRequest but call different API methods.
     */
    override suspend fun initiateCardEnrollment(request: CardActivationRequest) =
        api.initiateCardEnrollment(request)

    /**
     * Both values are forwarded unchanged; no check happens at this layer.
     */
    override suspend fun completeCardEnrollment(
        transactionId: String,
        keyId: String
    ) = api.completeCardEnrollment(transactionId, keyId)

    override suspend fun initiateCardReactivation(request: CardActivationRequest) =
        api.initiateCardReactivation(request)

    /**
     * The argument order here is cardId then transactionId, while completeCardEnrollment takes
     * transactionId then keyId. Because both are String, swapping them would still compile.
     */
    override suspend fun completeCardReactivation(
        cardId: String,
        transactionId: String
    ) = api.completeCardReactivation(cardId, transactionId)

    override suspend fun getSavedOriginCards() = api.getCardInfoList()

    /**
     * Origin and destination cards are deleted through separate API methods, both keyed by a Long
     * id.
     */
    override suspend fun deleteOriginCard(cardId: Long) =
        api.deleteOriginCard(cardId)

    override suspend fun inquireCardHolder(request: CardHolderInquiryRequest) =
        api.cardHolderInquiry(request)

    override suspend fun deleteDestCard(cardId: Long) =
        api.deleteDestCard(cardId)

    /**
     * Always passes false to getSavedCards, and the domain method offers no way to change it.
     */
    override suspend fun getSavedCards() = api.getSavedCards(false)

    override suspend fun fetchShaparakKey(request: ShaparakKeyRequest) =
        api.fetchShaparakKey(request)

    override suspend fun updateCardName(request: UpdateCardNameRequest) =
        api.updateCardName(request)

    override suspend fun transferCardToCard(request: CardToCardTransferRequest) =
        api.cardToCardTransfer(request)

    override suspend fun requestCardToCardOtp(request: CardToCardOtpRequest) =
        api.requestOtp(request)
}
