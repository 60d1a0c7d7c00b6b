package com.briritia.app.domain.repository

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

/**
 * The OTP request and its verification both return a bare String rather than a response model. Every
 * other call takes its own request type and returns a single response in MainModel. Here
 * the parameters are named requestDto and verifyDto, not request.
 */
interface EnergyManagementRepository {

    /**
     * دریافت اطلاعات خانوار از API
     * @return MainModel شامل HouseholdInfoResponse در صورت موفقیت
     */
    suspend fun getHouseholdInfo(
        householdInfoRequest: HouseholdInfoRequest
    ): MainModel<HouseholdInfoResponse>

    /**
     * دریافت اطلاعات زیرمجموعه قبض از API
     * @return MainModel شامل SubscriptionsInfoResponse در صورت موفقیت
     */
    suspend fun getSubscriptionInfo(
        subscriptionInfoRequest: SubscriptionInfoRequest
    ): MainModel<SubscriptionsInfoResponse>

    /**
     * دریافت اطلاعات کیف پول برق از API
     * @return MainModel شامل EnergyWalletResponse در صورت موفقیت
     */
    suspend fun getEnergyWalletInfo(
        energyWalletRequest: EnergyWalletRequest
    ): MainModel<EnergyWalletResponse>

    /**
     * ثبت‌نام کاربر برای دریافت کد یکتای مدیریت انرژی
     * @return MainModel شامل String
     */
    suspend fun requestEnergyManagementOtp(
        requestDto: RegisterUserOtpRequestDto
    ): MainModel<String>

    /**
     * تأیید کد OTP ارسال شده به کاربر
     * @return MainModel شامل String
     */
    suspend fun verifyEnergyManagementOtp(
        verifyDto: VerifyUserOtpRequestDto
    ): MainModel<String>

    /**
     * دریافت اطلاعات والت کاربر
     * @return MainModel شامل WalletDetailsResponse در صورت موفقیت
     */
    suspend fun getWalletDetails(
        request: WalletDetailsRequest
    ): MainModel<WalletDetailsResponse>

    /**
     * دریافت تعرفه‌های قیمت برق
     * @return MainModel شامل EnergyPricesResponse در صورت موفقیت
     */
    suspend fun getEnergyPrices(
        energyPricesRequest: EnergyPricesRequest
    ): MainModel<EnergyPricesResponse>
}
