/*
 * Wallet summary request body keyed by mobile, with an optional requestId.
 */
package com.briritia.app.data.remote.energy_management.request

data class EnergyWalletRequest(
    val mobile: String,
    val requestId: String?
)
