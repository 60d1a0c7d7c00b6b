/*
 * Retrofit interface for sheba inquiries: a GET fetches bank names, and three POSTs each serialize
 * a request object as the body and return a typed result wrapped in MainModel. Calls must run in a
 * coroutine, and a non-2xx reply throws instead of returning a value.
 */
package com.briritia.app.data.remote.sheba_inquiry

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.sheba_inquiry.request.AccountToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.request.CardToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.request.ShebaToAccountRequest
import com.briritia.app.data.remote.sheba_inquiry.response.AccountToShebaResponse
import com.briritia.app.data.remote.sheba_inquiry.response.BankNameResponse
import com.briritia.app.data.remote.sheba_inquiry.response.CardToShebaResponse
import com.briritia.app.data.remote.sheba_inquiry.response.ShebaToAccountResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ShebaInquiryApi {

    @GET("${PATH}getBankNames")
    suspend fun getBankNames(
    ): MainModel<List<BankNameResponse>>

    @POST("${PATH}shebaToAccount")
    suspend fun inquiryShebaToAccount(
        @Body shebaToAccountRequest: ShebaToAccountRequest
    ): MainModel<ShebaToAccountResponse>

    @POST("${PATH}accountToSheba")
    suspend fun inquiryAccountToSheba(
        @Body accountToShebaRequest: AccountToShebaRequest
    ): MainModel<AccountToShebaResponse>

    @POST("${PATH}cardToSheba")
    suspend fun inquiryCardToSheba(
        @Body cardToShebaRequest: CardToShebaRequest
    ): MainModel<CardToShebaResponse>

    companion object {
        // The leading slash makes Retrofit resolve these paths from the host root, dropping any
        // path in the base URL, and the trailing slash lets endpoint names append directly.
        private const val PATH = "/api/shebaInquiry/"
    }
}
