/*
 * Declares the Retrofit endpoints for card-to-card features: bank and card lists, card holder
 * inquiry, key fetch, card enrollment and reactivation, OTP requests, transfers and card upkeep.
 * Each suspend method becomes one HTTP request whose path is resolved against the Retrofit base
 * URL. Every reply except fetchShaparakKey's is wrapped in MainModel. Enrollment and reactivation
 * are each split into a POST that starts the process and a second call keyed by ids placed in the
 * path.
 */
package com.briritia.app.data.remote.card_to_card

import com.briritia.app.data.remote.MainModel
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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface CardToCardApi {

    @GET("$PATH_SHAPARAK/bank-list")
    suspend fun getBankList() : MainModel<List<BankDetails>>

    /**
     * isOwner is written into the path as the text true or false.
     */
    @GET("$PATH/getUserCards/{isOwner}")
    suspend fun getSavedCards(@Path("isOwner") isOwner: Boolean) : MainModel<List<CreditCard>>

    @POST("$PATH_SHAPARAK/card-holder-inquiry")
    suspend fun cardHolderInquiry(@Body request: CardHolderInquiryRequest) : MainModel<CardHolderInquiryResponse>

    /**
     * The reply is parsed bare, not wrapped in MainModel.
     */
    @POST(PATH_SHAPARAK_TSM + "/getKey")
    suspend fun fetchShaparakKey(@Body request: ShaparakKeyRequest) : ShaparakKeyResponse

    /**
     * Enrollment and reactivation take the same CardActivationRequest body under the v2 prefix;
     * only the path segment decides which process starts.
     */
    @POST("$PATH_SHAPARAK_V2/card-enrollment")
    suspend fun initiateCardEnrollment(
        @Body request: CardActivationRequest
    ): MainModel<CardEnrollmentResponse>

    @POST("$PATH_SHAPARAK_V2/app-reactivation")
    suspend fun initiateCardReactivation(@Body request: CardActivationRequest): MainModel<CardReactivationResponse>

    /**
     * Although it completes enrollment, this is a GET. The path takes transactionId before keyId,
     * and both are plain strings, so swapping the arguments builds a different URL without any
     * compile error.
     */
    @GET("$PATH_SHAPARAK/card-info/{transactionId}/{keyId}")
    suspend fun completeCardEnrollment(@Path("transactionId") transactionId : String, @Path("keyId") keyId : String): MainModel<CardEnrollmentCompletionResponse>

    /**
     * The card id is passed as a String here and comes before the transaction id in the path.
     */
    @PATCH("$PATH_SHAPARAK/update-card-transaction-id/{id}/{transactionId}")
    suspend fun completeCardReactivation(@Path("id") cardId : String, @Path("transactionId") transactionId : String): MainModel<CardReactivationCompletionResponse>


    /**
     * OTP requests and transfers both use the v2 prefix.
     */
    @POST("$PATH_SHAPARAK_V2/request-otp")
    suspend fun requestOtp(@Body request: CardToCardOtpRequest): MainModel<CardToCardOtpResponse>

    @POST("$PATH_SHAPARAK_V2/card-transfer")
    suspend fun cardToCardTransfer(@Body request: CardToCardTransferRequest): MainModel<CardToCardTransferResponse>

    @GET("$PATH_SHAPARAK/card-info-list")
    suspend fun getCardInfoList(): MainModel<List<CardInfoResponse>>

    /**
     * Destination cards are deleted under the older PATH prefix and the reply carries a String,
     * while deleteOriginCard uses PATH_SHAPARAK and its reply carries a Long.
     */
    @DELETE("$PATH/dest-card/{id}")
    suspend fun deleteDestCard(@Path("id") id : Long): MainModel<String>

    @DELETE("$PATH_SHAPARAK/delete-card/id/{id}")
    suspend fun deleteOriginCard(@Path("id") id : Long): MainModel<Long>

    @PATCH("$PATH_SHAPARAK/update-card-name")
    suspend fun updateCardName(@Body request: UpdateCardNameRequest): MainModel<UpdateCardNameResponse>

    @POST("$PATH_SHAPARAK/set-default-card")
    suspend fun setAsDefaultCard(
        @Body defaultCardRequest: DefaultCardRequest
    ): MainModel<DefaultCardResponse>

    /**
     * None of these prefixes starts with a slash, so Retrofit appends them to the base URL's own
     * path instead of replacing it.
     */
    companion object {
        private const val PATH = "api/cardtocard"
        private const val PATH_SHAPARAK = "api/card2card/shaparak"
        // Built from PATH_SHAPARAK, so it expands to api/card2card/shaparak/v2.
        private const val PATH_SHAPARAK_V2 = "$PATH_SHAPARAK/v2"
        // Unlike the other prefixes, this one has no api/ segment.
        private const val PATH_SHAPARAK_TSM = "mobileApp"
    }
}
