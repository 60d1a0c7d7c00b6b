/*
 * Serves package and charge data by forwarding each call, with its arguments unchanged, to
 * PackagesApi; no state is kept, so calls can come in any order. Return types are inferred from
 * the API methods, so changing an API return type changes these overrides too, and they must still
 * match PackagesRepository.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.hamrahi_packages.reqeust.PackagePaymentRequest
import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.data.remote.packages.PackagesApi
import com.briritia.app.data.remote.packages.request.RecentPhoneType
import com.briritia.app.domain.repository.PackagesRepository
import javax.inject.Inject

/**
 * Built through javax.inject constructor injection, with PackagesApi supplied by the injector.
 */
class PackagesRepositoryImpl @Inject constructor(
    private val packagesApi: PackagesApi
) : PackagesRepository {

    override suspend fun getRecentPhones(type: RecentPhoneType) =
        packagesApi.getRecentPhoneNumbers(type)

    override suspend fun getInternetPackages(operator: String, simType: SimCardType) =
        packagesApi.getInternetPackages(operator, simType)

    override suspend fun payPackage(request: PackagePaymentRequest) =
        packagesApi.payPackage(request)

    override suspend fun getCustomChargeAmounts(operator: String) =
        packagesApi.getCustomChargeAmounts(operator)

    override suspend fun getChargePackages(operator: String) =
        packagesApi.getChargePackages(operator)
}
