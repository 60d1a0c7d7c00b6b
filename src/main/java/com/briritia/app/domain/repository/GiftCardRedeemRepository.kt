package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.gift_card.request.GiftCardGenerationRequest
import com.briritia.app.data.remote.gift_card.request.GiftCardRedemptionRequest
import com.briritia.app.data.remote.gift_card.response.GeneratedGiftCard
import com.briritia.app.data.remote.gift_card.response.GiftCardGenerationResponse
import com.briritia.app.data.remote.gift_card.response.GiftCardType

/**
 * submitGiftCardCode returns a bare String. Types and history are the list results.
 */
interface GiftCardRedeemRepository {

    /**
     * دریافت انواع کارت های هدیه موجود
     * @return [GiftCardType]
     */
    suspend fun getGiftCardTypes(): MainModel<List<GiftCardType>>

    /**
     * تولید کارت هدیه
     * @return [GiftCardGenerationResponse]
     */
    suspend fun generateGiftCard(
        request: GiftCardGenerationRequest
    ): MainModel<GiftCardGenerationResponse>

    /**
     * اعتبار سنجی کد کارت هدیه
     * @return [String]
     */
    suspend fun submitGiftCardCode(
        code: GiftCardRedemptionRequest
    ): MainModel<String>

    /**
     * سوابق کارت های هدیه
     * @return [GeneratedGiftCard]
     */
    suspend fun getGiftCardHistory(): MainModel<List<GeneratedGiftCard>>
}
