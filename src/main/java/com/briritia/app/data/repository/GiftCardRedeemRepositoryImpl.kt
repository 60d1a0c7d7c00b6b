/*
 * Covers gift cards through GiftCardRedeemApi: listing card types, generating a card, redeeming a
 * code and reading past generated cards. Each call is forwarded as is, with no state kept between
 * them.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.gift_card.GiftCardRedeemApi
import com.briritia.app.data.remote.gift_card.request.GiftCardGenerationRequest
import com.briritia.app.data.remote.gift_card.request.GiftCardRedemptionRequest
import com.briritia.app.data.remote.gift_card.response.GeneratedGiftCard
import com.briritia.app.data.remote.gift_card.response.GiftCardGenerationResponse
import com.briritia.app.data.remote.gift_card.response.GiftCardType
import com.briritia.app.domain.repository.GiftCardRedeemRepository

class GiftCardRedeemRepositoryImpl(
    private val giftCardRedeemApi: GiftCardRedeemApi
) : GiftCardRedeemRepository {
    /**
     * Takes no request, and the list of card types comes straight from the API.
     */
    override suspend fun getGiftCardTypes(): MainModel<List<GiftCardType>> {
        return giftCardRedeemApi.getGiftCardTypes()
    }

    override suspend fun generateGiftCard(request: GiftCardGenerationRequest): MainModel<GiftCardGenerationResponse> {
        return giftCardRedeemApi.generateGiftCard(request)
    }

    /**
     * Delegates to submitGiftCard, and a single redemption request yields a String.
     */
    override suspend fun submitGiftCardCode(request: GiftCardRedemptionRequest): MainModel<String> {
        return giftCardRedeemApi.submitGiftCard(request)
    }

    /**
     * History takes no filter or paging argument and returns whatever list the API gives back.
     */
    override suspend fun getGiftCardHistory(): MainModel<List<GeneratedGiftCard>> {
        return giftCardRedeemApi.getGiftCardHistory()
    }
}
