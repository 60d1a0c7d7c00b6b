/*
 * Fetches Hamrahi packages for a given request through HamrahiPackagesApi and returns the list
 * unchanged.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.hamrahi_packages.HamrahiPackagesApi
import com.briritia.app.data.remote.hamrahi_packages.reqeust.HamrahiPackageRequest
import com.briritia.app.data.remote.hamrahi_packages.response.HamrahiPackagesResponse
import com.briritia.app.domain.repository.HamrahiPackagesRepository
import javax.inject.Inject

class HamrahiPackagesRepositoryImpl @Inject constructor(private val hamrahiPackagesApi: HamrahiPackagesApi) :
    HamrahiPackagesRepository {
    override suspend fun getHamrahiPackages(
        request: HamrahiPackageRequest
    ): MainModel<List<HamrahiPackagesResponse>> {
        return hamrahiPackagesApi.getHamrahiPackages(request)
    }
}
