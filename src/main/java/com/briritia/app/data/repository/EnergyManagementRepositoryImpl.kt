package com.briritia.app.data.repository

import com.briritia.app.data.remote.energy_management.EnergyManagementApi
import com.briritia.app.data.remote.energy_management.request.EnergyPricesRequest
import com.briritia.app.data.remote.energy_management.request.EnergyWalletRequest
import com.briritia.app.data.remote.energy_management.request.HouseholdInfoRequest
import com.briritia.app.data.remote.energy_management.request.RegisterUserOtpRequestDto
import com.briritia.app.data.remote.energy_management.request.SubscriptionInfoRequest
import com.briritia.app.data.remote.energy_management.request.VerifyUserOtpRequestDto
import com.briritia.app.data.remote.energy_management.request.WalletDetailsRequest
import com.briritia.app.domain.repository.EnergyManagementRepository

/**
 * This is a pass-through to EnergyManagementApi, and each result comes back exactly as the API
 * returns it.
 */
class EnergyManagementRepositoryImpl(private val energyManagementApi: EnergyManagementApi) :
    EnergyManagementRepository {
    override suspend fun getHouseholdInfo(
        request: HouseholdInfoRequest
    ): RetroResult<List<HouseholdInfoResponse>> {
        return energyManagementApi.getHouseholdInfo(request)
    }

    override suspend fun getEnergyWalletInfo(
        request: EnergyWalletRequest
    ): RetroResult<EnergyWalletInfo> {
        return energyManagementApi.getEnergyWalletInfo(request)
    }

    override suspend fun getWalletDetails(
        request: WalletDetailsRequest
    ): RetroResult<List<WalletDetails>> {
        return energyManagementApi.getWalletDetails(request)
    }

    override suspend fun getEnergyPrices(
        request: EnergyPricesRequest
    ): RetroResult<List<EnergyPrice>> {
        return energyManagementApi.getEnergyPrices(request)
    }

    /**
     * The repository and API names differ here: this calls verifyOtp, just as
     * requestEnergyManagementOtp calls requestOtp.
     */
    override suspend fun verifyEnergyManagementOtp(
        dto: VerifyUserOtpRequestDto
    ) : RetroResult<Boolean>{
        return energyManagementApi.verifyOtp(dto)
    }

    /**
     * The API method is getSubscriptionsInfo, with a plural, while the repository method is
     * singular.
     */
    override suspend fun getSubscriptionInfo(
        request: SubscriptionInfoRequest
    ) : RetroResult<List<SubscriptionInfo>> {
        return energyManagementApi.getSubscriptionsInfo(request)
    }

    /**
     * The OTP request takes a RegisterUserOtpRequestDto, while the matching verify call takes a
     * separate VerifyUserOtpRequestDto.
     */
    override suspend fun requestEnergyManagementOtp(
        dto: RegisterUserOtpRequestDto
    ): RetroResult<RegisterUserRequestOtpResponse> {
        return energyManagementApi.requestOtp(dto)
    }
}
