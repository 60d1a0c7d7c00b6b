package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.card_to_card.CardReactivationCompletionResponse
import com.briritia.app.data.remote.card_to_card.activation.CardActivationRequest
import com.briritia.app.data.remote.card_to_card.activation.enrollment.CardEnrollmentResponse
import com.briritia.app.data.remote.card_to_card.activation.reactivation.CardReactivationResponse
import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails
import com.briritia.app.data.remote.card_to_card.card_holder_inquiry.CardHolderInquiryRequest
import com.briritia.app.data.remote.card_to_card.card_holder_inquiry.CardHolderInquiryResponse
import com.briritia.app.data.remote.card_to_card.card_info_list.CardInfoResponse
import com.briritia.app.data.remote.card_to_card.otp.CardToCardOtpRequest
import com.briritia.app.data.remote.card_to_card.otp.CardToCardOtpResponse
import com.briritia.app.data.remote.card_to_card.register.CardEnrollmentCompletionResponse
import com.briritia.app.data.remote.card_to_card.set_default_card.DefaultCardRequest
import com.briritia.app.data.remote.card_to_card.set_default_card.DefaultCardResponse
import com.briritia.app.data.remote.card_to_card.shaparak_key.ShaparakKeyRequest
import com.briritia.app.data.remote.card_to_card.shaparak_key.ShaparakKeyResponse
import com.briritia.app.data.remote.card_to_card.transfer.CardToCardTransferRequest
import com.briritia.app.data.remote.card_to_card.transfer.CardToCardTransferResponse
import com.briritia.app.data.remote.card_to_card.update_card_name.UpdateCardNameRequest
import com.briritia.app.data.remote.card_to_card.update_card_name.UpdateCardNameResponse
import com.briritia.app.data.remote.card_to_card.user_cards.CreditCard

/**
 * Reactivation and enrollment each take two calls: the initiate call returns the transaction to
 * confirm, and the complete call takes its ids. Card deletion uses a Long id for both origin and
 * destination cards, but the result types differ, so the two calls must not be swapped.
 * fetchShaparakKey returns the bare response, without the MainModel envelope.
 */
interface CardToCardRepository {

    /**
     * دریافت کارت های ذخیره شده
     * @return [List of CreditCard]
     */
    suspend fun getSavedCards(): MainModel<List<CreditCard>>

    /**
     * ست کردن کارت به عنوان کارت پیش فرض
     * @return [DefaultCardResponse]
     */
    suspend fun setAsDefaultCard(
        body: DefaultCardRequest
    ): MainModel<DefaultCardResponse>

    /**
     * ویرایش نام کارت
     * @return [UpdateCardNameResponse]
     */
    suspend fun updateCardName(
        request: UpdateCardNameRequest
    ): MainModel<UpdateCardNameResponse>

    /**
     * ارسال کدهای شتاپرک
     * @return [ShaparakKeyResponse]
     */
    suspend fun fetchShaparakKey(
        body: ShaparakKeyRequest
    ): ShaparakKeyResponse

    /**
     * دریافت لیست بانک ها
     * @return [List of BankDetails]
     */
    suspend fun getBankList(): MainModel<List<BankDetails>>

    /**
     * ارسال کارت مبدا
     * @return [CardHolderInquiryResponse]
     */
    suspend fun inquireCardHolder(
        body: CardHolderInquiryRequest
    ): MainModel<CardHolderInquiryResponse>

    /**
     * ارسال کارت مبدا و مقصد
     * @return [CardToCardTransferResponse]
     */
    suspend fun transferCardToCard(
        body: CardToCardTransferRequest
    ): MainModel<CardToCardTransferResponse>

    /**
     * ارسال کد otp
     */
    suspend fun requestCardToCardOtp(
        body: CardToCardOtpRequest
    ): MainModel<CardToCardOtpResponse>

    /**
     * ارسال فعال سازی کارت
     * @return [CardReactivationResponse]
     */
    suspend fun initiateCardReactivation(
        body: CardActivationRequest
    ): MainModel<CardReactivationResponse>

    /**
     * ارسال کد فعال سازی کارت
     */
    suspend fun completeCardReactivation(
        cardId: String, transactionId: String
    ): MainModel<CardReactivationCompletionResponse>

    /**
     * ارسال فعال سازی کارت
     * @return [CardEnrollmentResponse]
     */
    suspend fun initiateCardEnrollment(
        body: CardActivationRequest
    ): MainModel<CardEnrollmentResponse>

    /**
     * ارسال کد فعال سازی کارت
     */
    suspend fun completeCardEnrollment(
        transactionId: String, keyId: String
    ): MainModel<CardEnrollmentCompletionResponse>

    /**
     * حذف کارت مبدا
     */
    suspend fun deleteOriginCard(
        cardId: Long
    ): MainModel<Long>

    /**
     * حذف کارت مقصد
     */
    suspend fun deleteDestCard(
        cardId: Long
    ): MainModel<String>

    /**
     * دریافت کارت های مبدا ذخیره شده
     * @return [List of CardInfoResponse]
     */
    suspend fun getSavedOriginCards(): MainModel<List<CardInfoResponse>>
}
