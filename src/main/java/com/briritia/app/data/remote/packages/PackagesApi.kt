/*
 * Declares Retrofit suspend endpoints for reading charge packages, custom charge amounts, internet
 * packages and recent phone numbers, and for paying a package. Each call returns its payload
 * wrapped in MainModel, and the reads take their selectors as URL path segments.
 */
package com.briritia.app.data.remote.packages

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.hamrahi_packages.reqeust.PackagePaymentRequest
import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.data.remote.packages.request.RecentPhoneType
import com.briritia.app.data.remote.packages.response.ChargePackage
import com.briritia.app.data.remote.packages.response.InternetPackage
import com.briritia.app.data.remote.packages.response.OptionaryChargeData
import com.briritia.app.data.remote.packages.response.RecentPhoneResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PackagesApi {

    @GET("$PATH_V3/getChargePackages/{operator}")
    suspend fun getChargePackages(
        @Path("operator") operator: String
    ): MainModel<List<ChargePackage>>

    @GET("$PATH_V3/getOptionaryChargeData/{operator}")
    suspend fun getCustomChargeAmounts(
        @Path("operator") operator: String
    ): MainModel<OptionaryChargeData>

    /**
     * Retrofit turns the SimCardType enum into path text with its string conversion, which by
     * default gives the constant name.
     */
    @GET("$PATH_V3/getInternetPackages/{operator}/{sim_type}")
    suspend fun getInternetPackages(
        @Path("operator") operator: String,
        @Path("sim_type") simType: SimCardType
    ): MainModel<List<InternetPackage>>

    /**
     * The only POST call and the only one under the v5 prefix; the request travels as the JSON
     * body.
     */
    @POST("$PATH_V5/charge")
    suspend fun payPackage(
        @Body request: PackagePaymentRequest
    ): MainModel<String>

    /**
     * Uses a full literal path, outside the payment prefix.
     */
    @GET("api/v3/getRecentPhoneNumbers/{type}")
    suspend fun getRecentPhoneNumbers(
        @Path("type") type: RecentPhoneType
    ): MainModel<List<RecentPhoneResponse>>

    companion object {
        private const val PATH_V3 = "api/v3/payment"
        private const val PATH_V5 = "api/v5/payment"
    }
}
