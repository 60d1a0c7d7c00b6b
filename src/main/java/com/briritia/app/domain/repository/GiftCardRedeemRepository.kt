package com.briritia.app.domain.repository

import com.briritia.app.data.remote.gift_card.request.GiftCardGenerationRequest
import com.briritia.app.data.remote.gift_card.request.GiftCardRedemptionRequest

/**
 * submitGiftCardCode returns GiftCardTypeDomainModel, the same type as getGiftCardTypes, so one
 * mapping serves both. History is the only list result.
 */
interface GiftCardRedeemRepository {

    /**
     * دریافت انواع کارت های هدیه موجود
     * @return [GiftCardTypeDomainModel]
     */
    suspend fun getGiftCardTypes(): NetworkResource<GiftCardTypeDomainModel>

    /**
     * تولید کارت هدیه
     * @return [GiftCardGeneratedDomainModel]
     */
    suspend fun generateGiftCard(
        request: GiftCardGenerationRequest
    ): NetworkResource<GiftCardGeneratedDomainModel>

    /**
     * اعتبار سنجی کد کارت هدیه
     * @return [GiftCardTypeDomainModel]
     */
    suspend fun submitGiftCardCode(
        code: GiftCardRedemptionRequest
    ): NetworkResource<GiftCardTypeDomainModel>

    /**
     * سوابق کارت های هدیه
     * @return [GiftCardHistoryDomainModel]
     */
    suspend fun getGiftCardHistory(): NetworkResource<List<GiftCardHistoryDomainModel>>
}
