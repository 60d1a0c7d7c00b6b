package com.briritia.app.data.repository

import com.briritia.app.data.remote.hamrahi_packages.HamrahiPackagesApi
import com.briritia.app.data.remote.hamrahi_packages.reqeust.HamrahiPackageRequest
import com.briritia.app.domain.repository.HamrahiPackagesRepository

class HamrahiPackagesRepositoryImpl(private val hamrahiPackagesApi: HamrahiPackagesApi) :
    HamrahiPackagesRepository {
    /**
     * No filtering or sorting is applied here, so the list is returned as the API gives it.
     */
    override suspend fun getHamrahiPackages(
        request: HamrahiPackageRequest
    ): RetroResult<List<HamrahiPackage>> {
        return hamrahiPackagesApi.getHamrahiPackages(request)
    }
}
