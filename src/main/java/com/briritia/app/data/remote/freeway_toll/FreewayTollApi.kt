/*
 * Retrofit suspend endpoints: one looks up a car's freeway toll debt by id, the other posts a
 * payment, and both replies come wrapped in MainModel.
 */
package com.briritia.app.data.remote.freeway_toll

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.freeway_toll.request.PayFreewayTollRequest
import com.briritia.app.data.remote.freeway_toll.response.FreewayTollResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FreewayTollApi {

    @GET("$PATH/inquiryFreewayDebt/id/{carDetailId}")
    suspend fun inquiryFreewayToll(@Path("carDetailId") carDetailId: Long): MainModel<FreewayTollResponse>

    @POST("$PATH/payFreewayDebt")
    suspend fun payFreewayToll(@Body request: PayFreewayTollRequest): MainModel<String>

    companion object {
        // Must be const so the annotation route strings can embed it.
        private const val PATH = "api/freeway-debt"
    }
}
