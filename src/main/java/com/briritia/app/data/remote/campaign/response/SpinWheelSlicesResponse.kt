/*
 * Holds the wheel's slice list and a remaining count, both nullable.
 */
package com.briritia.app.data.remote.campaign.response

data class SpinWheelSlicesResponse(
    val sliceWithoutProbability: List<WheelSliceDto>?,
    val remaining: Long?
)
