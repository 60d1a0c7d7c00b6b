package com.briritia.app.domain.repository

import com.briritia.app.data.remote.hamrahi_packages.reqeust.HamrahiPackageRequest

/**
 * The returned list may contain null packages, so filter them before use.
 */
interface HamrahiPackagesRepository {

    /**
     * دریافت پکیج های همراهی
     * @return [HamrahiPackagesDomainModel]
     */
    suspend fun getHamrahiPackages(
        body: HamrahiPackageRequest
    ): NetworkResource<List<HamrahiPackagesDomainModel?>>
}
