/*
 * Declares Retrofit endpoints for energy management, each a suspending POST that sends its request
 * object as the JSON body and returns the reply wrapped in MainModel. Two calls cover OTP request
 * and verification. The other five fetch wallet summary, wallet details, subscriptions, market
 * prices and household data.
 */
package com.briritia.app.data.remote.energy_management

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.energy_management.request.EnergyPricesRequest
import com.briritia.app.data.remote.energy_management.request.EnergyWalletRequest
import com.briritia.app.data.remote.energy_management.request.HouseholdInfoRequest
import com.briritia.app.data.remote.energy_management.request.RegisterUserOtpRequestDto
import com.briritia.app.data.remote.energy_management.request.SubscriptionInfoRequest
import com.briritia.app.data.remote.energy_management.request.VerifyUserOtpRequestDto
import com.briritia.app.data.remote.energy_management.request.WalletDetailsRequest
import com.briritia.app.data.remote.energy_management.response.EnergyPricesResponse
import com.briritia.app.data.remote.energy_management.response.EnergyWalletResponse
import com.briritia.app.data.remote.energy_management.response.HouseholdInfoResponse
import com.briritia.app.data.remote.energy_management.response.SubscriptionsInfoResponse
import com.briritia.app.data.remote.energy_management.response.WalletDetailsResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime, and a suspend call throws on transport errors
 * or non-2xx responses instead of returning null.
 */
interface EnergyManagementApi {

    /**
     * With no leading slash, the route resolves relative to the base URL, ending in
     * api/energyManagement/verifyOtp.
     */
    @POST("$PATH/verifyOtp")
    suspend fun verifyOtp(@Body request: VerifyUserOtpRequestDto): MainModel<String>

    /**
     * Both OTP calls return MainModel<String>, so their payload arrives as a plain string rather
     * than a typed object.
     */
    @POST("$PATH/otp")
    suspend fun requestOtp(@Body request: RegisterUserOtpRequestDto): MainModel<String>

    @POST("$PATH/wallet/summary")
    suspend fun getEnergyWalletInfo(@Body request: EnergyWalletRequest): MainModel<EnergyWalletResponse>

    @POST("$PATH/wallet/details")
    suspend fun getWalletDetails(@Body request: WalletDetailsRequest): MainModel<WalletDetailsResponse>

    @POST("$PATH/subscriptions/info")
    suspend fun getSubscriptionsInfo(@Body request: SubscriptionInfoRequest): MainModel<SubscriptionsInfoResponse>

    @POST("$PATH/market/prices")
    suspend fun getEnergyPrices(@Body request: EnergyPricesRequest): MainModel<EnergyPricesResponse>

    @POST("$PATH/household/info")
    suspend fun getHouseholdInfo(@Body request: HouseholdInfoRequest): MainModel<HouseholdInfoResponse>

    companion object {
        // This must remain const because annotation arguments accept only compile-time constants,
        // so a plain val would break every @POST above.
        private const val PATH = "api/energyManagement"
    }
}
