package com.briritia.app.data.remote.energy_management.request

/**
 * Data class representing the request body for wallet details API.
 *
 * @property mobile The mobile number associated with the wallet
 * @property requestId A request identifier
 * @property energyType The type of energy (e.g., "gas")
 */
data class WalletDetailsRequest(
    val mobile: String,
    val requestId: String?,
    val energyType: String
)
