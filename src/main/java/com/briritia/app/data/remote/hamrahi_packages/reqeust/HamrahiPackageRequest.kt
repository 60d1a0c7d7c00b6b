package com.briritia.app.data.remote.hamrahi_packages.reqeust

/**
 * Request body for hamrahi package list.
 *
 * Endpoint: POST /api/payment/getHamrahiPackages
 */
data class HamrahiPackageRequest(
    val name: String,
    val mobile: String,
)
