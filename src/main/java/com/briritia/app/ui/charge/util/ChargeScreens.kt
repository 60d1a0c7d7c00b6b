/*
 * Closed set of serializable charge screens; only the packages screen carries data.
 */
package com.briritia.app.ui.charge.util

import com.briritia.app.data.remote.operator.response.OperatorDto
import kotlinx.serialization.Serializable

sealed interface ChargeScreens {
    @Serializable
    data object ChargeScreen : ChargeScreens

    /**
     * Serializing this class requires OperatorDto to be serializable as well.
     */
    @Serializable
    data class Packages(
        val operator: OperatorDto,
        val phoneNumber: String
    ) : ChargeScreens
}
