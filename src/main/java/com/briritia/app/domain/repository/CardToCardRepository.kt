package com.briritia.app.domain.repository

import com.briritia.app.data.remote.card_to_card.activation.CardActivationRequest
import com.briritia.app.data.remote.card_to_card.card_holder_inquiry.CardHolderInquiryRequest
import com.briritia.app.data.remote.card_to_card.otp.CardToCardOtpRequest
import com.briritia.app.data.remote.card_to_card.set_default_card.DefaultCardRequest
import com.briritia.app.data.remote.card_to_card.shaparak_key.ShaparakKeyRequest
import com.briritia.app.data.remote.card_to_card.transfer.CardToCardTransferRequest
import com.briritia.app.data.remote.card_to_card.update_card_name.UpdateCardNameRequest

/**
 * The getSavedCards and getSavedOriginCards lists may hold null items. Reactivation and enrollment
 * each take two calls: the initiate call returns a CardActivationDomainModel, and the complete
 * call takes the body and token strings and returns a Boolean. Card deletion uses a Long id for
 * both origin and destination cards, but the result types differ, so the two calls must not be
 * swapped. requestCardToCardOtp returns a bare String.
 */
interface CardToCardRepository {

    /**
     * دریافت کارت های ذخیره شده
     * @return [List of SavedCardsDomainModel]
     */
    suspend fun getSavedCards(): NetworkResource<List<SavedCardsDomainModel?>>

    /**
     * ست کردن کارت به عنوان کارت پیش فرض
     * @return [DefaultedCardDomainModel]
     */
    suspend fun setAsDefaultCard(
        body: DefaultCardRequest
    ): NetworkResource<DefaultedCardDomainModel>

    /**
     * ویرایش نام کارت
     * @return [Boolean]
     */
    suspend fun updateCardName(
        request: UpdateCardNameRequest
    ): NetworkResource<Boolean>

    /**
     * ارسال کدهای شتاپرک
     * @return [ShaparakKeyDomainModel]
     */
    suspend fun fetchShaparakKey(
        body: ShaparakKeyRequest
    ): NetworkResource<ShaparakKeyDomainModel>

    /**
     * دریافت لیست بانک ها
     * @return [List of BankDomainModel]
     */
    suspend fun getBankList(): NetworkResource<List<BankDomainModel>>

    /**
     * ارسال کارت مبدا
     * @return [CardHolderInquiryDomainModel]
     */
    suspend fun inquireCardHolder(
        body: CardHolderInquiryRequest
    ): NetworkResource<CardHolderInquiryDomainModel>

    /**
     * ارسال کارت مبدا و مقصد
     * @return [CardToCardFeeDomainModel]
     */
    suspend fun transferCardToCard(
        body: CardToCardTransferRequest
    ): NetworkResource<CardToCardFeeDomainModel>

    /**
     * ارسال کد otp
     */
    suspend fun requestCardToCardOtp(
        body: CardToCardOtpRequest
    ): NetworkResource<String>

    /**
     * ارسال فعال سازی کارت
     * @return [CardActivationDomainModel]
     */
    suspend fun initiateCardReactivation(
        body: CardActivationRequest
    ): NetworkResource<CardActivationDomainModel>

    /**
     * ارسال کد فعال سازی کارت
     */
    suspend fun completeCardReactivation(
        body: String, token: String
    ): NetworkResource<Boolean>

    /**
     * ارسال فعال سازی کارت
     * @return [CardActivationDomainModel]
     */
    suspend fun initiateCardEnrollment(
        body: CardActivationRequest
    ): NetworkResource<CardActivationDomainModel>

    /**
     * ارسال کد فعال سازی کارت
     */
    suspend fun completeCardEnrollment(
        body: String, token: String
    ): NetworkResource<Boolean>

    /**
     * حذف کارت مبدا
     */
    suspend fun deleteOriginCard(
        cardId: Long
    ): NetworkResource<OriginCardDomainModel>

    /**
     * حذف کارت مقصد
     */
    suspend fun deleteDestCard(
        cardId: Long
    ): NetworkResource<DestinationCardDomainModel>

    /**
     * دریافت کارت های مبدا ذخیره شده
     * @return [List of OriginCardsDomainModel]
     */
    suspend fun getSavedOriginCards(): NetworkResource<List<OriginCardsDomainModel?>>
}
