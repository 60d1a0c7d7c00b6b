/*
 * Market price query body with mobile, energy type, Long timestamp and optional requestId.
 */
package com.briritia.app.data.remote.energy_management.request

data class EnergyPricesRequest(
    val mobile: String,
    val requestId: String?,
    val energyType: String,
    val timestamp: Long
)
