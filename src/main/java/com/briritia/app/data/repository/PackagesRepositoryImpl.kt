package com.briritia.app.data.repository

import com.briritia.app.data.remote.hamrahi_packages.reqeust.PackagePaymentRequest
import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.data.remote.packages.PackagesApi
import com.briritia.app.data.remote.packages.request.RecentPhoneType
import com.briritia.app.domain.repository.PackagesRepository

/**
 * Pure pass-through to PackagesApi: no caching or validation, and any exception from the API
 * reaches the caller unchanged.
 */
class PackagesRepositoryImpl(
    private val packagesApi: PackagesApi
) : PackagesRepository {

    /**
     * Return types are inferred from the API calls and must stay compatible with the interface.
     */
    override suspend fun getRecentPhones(simCardType: RecentPhoneType) =
        packagesApi.getRecentPhoneNumbers(simCardType)

    override suspend fun getInternetPackages(phone: String, simCardType: SimCardType) =
        packagesApi.getInternetPackages(phone, simCardType)

    override suspend fun payPackage(request: PackagePaymentRequest) =
        packagesApi.payPackage(request)

    override suspend fun getCustomChargeAmounts(phone: String) =
        packagesApi.getCustomChargeAmounts(phone)

    override suspend fun getChargePackages(phone: String) =
        packagesApi.getChargePackages(phone)
}
