/*
 * Declares one suspend fetch that sends a HamrahiPackageRequest body and returns a MainModel
 * holding a list of HamrahiPackagesResponse entries.
 */
package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.hamrahi_packages.reqeust.HamrahiPackageRequest
import com.briritia.app.data.remote.hamrahi_packages.response.HamrahiPackagesResponse

interface HamrahiPackagesRepository {

    /**
     * دریافت پکیج های همراهی
     * @return [HamrahiPackagesResponse]
     */
    suspend fun getHamrahiPackages(
        body: HamrahiPackageRequest
    ): MainModel<List<HamrahiPackagesResponse>>
}
