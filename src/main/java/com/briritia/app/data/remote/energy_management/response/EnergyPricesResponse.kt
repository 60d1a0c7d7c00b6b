package com.briritia.app.data.remote.energy_management.response

/**
 * Data class representing the energy prices response.
 *
 * @property requestId Identifier of the request
 * @property energyType Type of energy (e.g., "gas")
 * @property timestamp Timestamp of the response
 * @property buyPrice Buying price
 * @property sellPrice Selling price
 */
data class EnergyPricesResponse(
    val requestId: String?,
    val energyType: String?,
    val timestamp: Long?,
    val buyPrice: Int?,
    val sellPrice: Int?
) {
    companion object {
        /**
         * One shared fixed instance with every field set. Here buyPrice 177300 exceeds sellPrice
         * 174200 by 3100.
         */
        val sample = EnergyPricesResponse(
            requestId = "8888686020260221124312551000",
            energyType = "gas",
            timestamp = 20260217134302L,
            buyPrice = 177300,
            sellPrice = 174200
        )
    }
}
