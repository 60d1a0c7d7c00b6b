package com.briritia.app.data.remote.energy_management.response

import com.google.gson.annotations.SerializedName

/**
 * Data class representing an energy threshold value.
 *
 * @property electricity Electricity energy value (mapped from "elec" in JSON)
 * @property gas Gas energy value
 */
data class EnergyThreshold(
    @SerializedName("elec")
    val electricity: Int?,
    val gas: Int?
)
