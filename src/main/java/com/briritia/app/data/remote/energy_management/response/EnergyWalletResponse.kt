package com.briritia.app.data.remote.energy_management.response

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the energy wallet response.
 *
 * @property requestId Identifier of the request
 * @property electricity Electricity wallet balance (mapped from "elec" in JSON)
 * @property gas Gas wallet balance
 * @property rial Rial wallet balance
 */
data class EnergyWalletResponse(
    val requestId: String?,
    @SerializedName("elec")
    val electricity: Int?,
    val gas: Int?,
    val rial: Int?
) {
    companion object {
        /**
         * One shared fixed instance with every balance set. Rial is zero, not null, so an empty
         * balance differs from an absent one.
         */
        val sample = EnergyWalletResponse(
            requestId = "8888686020260221124312551000",
            electricity = 650,
            gas = 462,
            rial = 0
        )
    }
}
