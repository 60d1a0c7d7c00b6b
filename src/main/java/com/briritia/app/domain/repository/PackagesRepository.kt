/*
 * Declares the suspending calls for buying a mobile package and for browsing what can be bought:
 * recent phones, fixed charge packages, custom charge amounts and internet packages. Each lookup
 * is keyed by the operator as a plain String.
 */
package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.hamrahi_packages.reqeust.PackagePaymentRequest
import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.data.remote.packages.request.RecentPhoneType
import com.briritia.app.data.remote.packages.response.ChargePackage
import com.briritia.app.data.remote.packages.response.InternetPackage
import com.briritia.app.data.remote.packages.response.OptionaryChargeData
import com.briritia.app.data.remote.packages.response.RecentPhoneResponse

/**
 * Results are the API's own MainModel.
 */
interface PackagesRepository {
    /**
     * Internet packages also need a SimCardType; charge lookups take only the operator.
     */
    suspend fun payPackage(request: PackagePaymentRequest): MainModel<String>
    /**
     * Which recent phones come back depends on the RecentPhoneType passed in.
     */
    suspend fun getRecentPhones(type: RecentPhoneType): MainModel<List<RecentPhoneResponse>>
    suspend fun getChargePackages(operator: String): MainModel<List<ChargePackage>>
    /**
     * Returns a single OptionaryChargeData object rather than a list.
     */
    suspend fun getCustomChargeAmounts(operator: String): MainModel<OptionaryChargeData>
    suspend fun getInternetPackages(
        operator: String,
        simType: SimCardType,
    ): MainModel<List<InternetPackage>>
}
