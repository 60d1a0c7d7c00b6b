package com.briritia.app.data.repository

import com.briritia.app.data.remote.gift_card.GiftCardRedeemApi
import com.briritia.app.data.remote.gift_card.request.GiftCardGenerationRequest
import com.briritia.app.data.remote.gift_card.request.GiftCardRedemptionRequest
import com.briritia.app.domain.repository.GiftCardRedeemRepository

class GiftCardRedeemRepositoryImpl(
    private val giftCardRedeemApi: GiftCardRedeemApi
) : GiftCardRedeemRepository {
    override suspend fun getGiftCardTypes(): RetroResult<List<GiftCardType>> {
        return giftCardRedeemApi.getGiftCardTypes()
    }

    /**
     * The success value is nullable, so callers must handle a result that carries no GiftCard.
     */
    override suspend fun generateGiftCard(request: GiftCardGenerationRequest): RetroResult<GiftCard?> {
        return giftCardRedeemApi.generateGiftCard(request)
    }

    /**
     * Delegates to submitGiftCard, and a single redemption request yields a list of GiftCard.
     */
    override suspend fun submitGiftCardCode(request: GiftCardRedemptionRequest): RetroResult<List<GiftCard>> {
        return giftCardRedeemApi.submitGiftCard(request)
    }

    override suspend fun getGiftCardHistory(): RetroResult<List<GiftCard>> {
        return giftCardRedeemApi.getGiftCardHistory()
    }
}
