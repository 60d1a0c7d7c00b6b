package com.briritia.app.domain.repository

import com.briritia.app.data.remote.hamrahi_packages.reqeust.PackagePaymentRequest
import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.data.remote.packages.request.RecentPhoneType

/**
 * Results are Any?; callers null-check and cast.
 */
interface PackagesRepository {
    /**
     * Internet packages also need a SimCardType; charge lookups take only the phone.
     */
    suspend fun payPackage(request: PackagePaymentRequest): Any?
    suspend fun getRecentPhones(type: RecentPhoneType): Any?
    suspend fun getChargePackages(phone: String): Any?
    suspend fun getCustomChargeAmounts(phone: String): Any?
    suspend fun getInternetPackages(
        phone: String,
        simCardType: SimCardType,
    ): Any?
}
