package com.briritia.app.domain.repository

import com.briritia.app.data.remote.energy_management.request.EnergyPricesRequest
import com.briritia.app.data.remote.energy_management.request.EnergyWalletRequest
import com.briritia.app.data.remote.energy_management.request.HouseholdInfoRequest
import com.briritia.app.data.remote.energy_management.request.RegisterUserOtpRequestDto
import com.briritia.app.data.remote.energy_management.request.SubscriptionInfoRequest
import com.briritia.app.data.remote.energy_management.request.VerifyUserOtpRequestDto
import com.briritia.app.data.remote.energy_management.request.WalletDetailsRequest

/**
 * The OTP request and its verification both return a bare String rather than a domain model. Every
 * other call takes its own request type and returns a single domain model in NetworkResource. Here
 * the parameters are named requestDto and verifyDto, not request.
 */
interface EnergyManagementRepository {

    /**
     * دریافت اطلاعات خانوار از API
     * @return NetworkResource شامل HouseholdInfoDomainModel در صورت موفقیت
     */
    suspend fun getHouseholdInfo(
        request: HouseholdInfoRequest
    ): NetworkResource<HouseholdInfoDomainModel>

    /**
     * دریافت اطلاعات زیرمجموعه قبض از API
     * @return NetworkResource شامل SubscriptionInfoDomainModel در صورت موفقیت
     */
    suspend fun getSubscriptionInfo(
        request: SubscriptionInfoRequest
    ): NetworkResource<SubscriptionInfoDomainModel>

    /**
     * دریافت اطلاعات کیف پول برق از API
     * @return NetworkResource شامل EnergyWalletDomainModel در صورت موفقیت
     */
    suspend fun getEnergyWalletInfo(
        request: EnergyWalletRequest
    ): NetworkResource<EnergyWalletDomainModel>

    /**
     * ثبت‌نام کاربر برای دریافت کد یکتای مدیریت انرژی
     * @return NetworkResource شامل String
     */
    suspend fun requestEnergyManagementOtp(
        requestDto: RegisterUserOtpRequestDto
    ): NetworkResource<String>

    /**
     * تأیید کد OTP ارسال شده به کاربر
     * @return NetworkResource شامل String
     */
    suspend fun verifyEnergyManagementOtp(
        verifyDto: VerifyUserOtpRequestDto
    ): NetworkResource<String>

    /**
     * دریافت اطلاعات والت کاربر
     * @return NetworkResource شامل WalletDetailsDomainModel در صورت موفقیت
     */
    suspend fun getWalletDetails(
        request: WalletDetailsRequest
    ): NetworkResource<WalletDetailsDomainModel>

    /**
     * دریافت تعرفه‌های قیمت برق
     * @return NetworkResource شامل EnergyPriceDomainModel در صورت موفقیت
     */
    suspend fun getEnergyPrices(
        request: EnergyPricesRequest
    ): NetworkResource<EnergyPriceDomainModel>
}
