package com.briritia.app.data.remote.hamrahi_packages

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.hamrahi_packages.reqeust.HamrahiPackageRequest
import com.briritia.app.data.remote.hamrahi_packages.response.HamrahiPackagesResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Hamrahi Packages API — endpoint for fetching hamrahi package plans.
 */
interface HamrahiPackagesApi {

    /**
     * POST /api/payment/getHamrahiPackages
     *
     * Get available hamrahi packages for the given request.
     */
    @POST("/api/payment/getHamrahiPackages")
    suspend fun getHamrahiPackages(@Body hamrahiPackageRequest: HamrahiPackageRequest): MainModel<List<HamrahiPackagesResponse>>

    companion object {
        // Prefix shared by the payment endpoints, as in /api/payment/getHamrahiPackages. Being
        // private, it is visible only within this interface.
        private const val PATH = "/api/payment/"
    }
}
