/*
 * Backs the energy management feature by forwarding each domain call to EnergyManagementApi and
 * returning its MainModel without change. Household, wallet, price and subscription lookups each
 * take their own request type and return a typed response. The OTP pair works on DTOs and yields a
 * String. The class keeps no state beyond the API reference, so calls may come in any order and
 * none depends on another here.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.energy_management.EnergyManagementApi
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
import com.briritia.app.domain.repository.EnergyManagementRepository

class EnergyManagementRepositoryImpl(private val energyManagementApi: EnergyManagementApi) :
    EnergyManagementRepository {
    override suspend fun getHouseholdInfo(
        request: HouseholdInfoRequest
    ): MainModel<HouseholdInfoResponse> {
        return energyManagementApi.getHouseholdInfo(request)
    }

    override suspend fun getEnergyWalletInfo(
        request: EnergyWalletRequest
    ): MainModel<EnergyWalletResponse> {
        return energyManagementApi.getEnergyWalletInfo(request)
    }

    override suspend fun getWalletDetails(
        request: WalletDetailsRequest
    ): MainModel<WalletDetailsResponse> {
        return energyManagementApi.getWalletDetails(request)
    }

    override suspend fun getEnergyPrices(
        request: EnergyPricesRequest
    ): MainModel<EnergyPricesResponse> {
        return energyManagementApi.getEnergyPrices(request)
    }

    /**
     * Maps to the API's verifyOtp, which lacks the energy management prefix that the repository
     * name adds.
     */
    override suspend fun verifyEnergyManagementOtp(
        dto: VerifyUserOtpRequestDto
    ) : MainModel<String>{
        return energyManagementApi.verifyOtp(dto)
    }

    /**
     * The API method is getSubscriptionsInfo and the response type is SubscriptionsInfoResponse,
     * both plural, though this method's name is singular.
     */
    override suspend fun getSubscriptionInfo(
        request: SubscriptionInfoRequest
    ) : MainModel<SubscriptionsInfoResponse> {
        return energyManagementApi.getSubscriptionsInfo(request)
    }

    /**
     * Requesting an OTP goes to requestOtp. Nothing here ties this call to a later
     * verifyEnergyManagementOtp, so that sequence is the caller's to manage.
     */
    override suspend fun requestEnergyManagementOtp(
        dto: RegisterUserOtpRequestDto
    ): MainModel<String> {
        return energyManagementApi.requestOtp(dto)
    }
}
