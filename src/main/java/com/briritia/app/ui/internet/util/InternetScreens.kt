/*
 * Type-safe, serializable navigation routes for the internet flow: a start screen without
 * arguments, and a packages screen carrying operator, phone number and SIM type.
 */
package com.briritia.app.ui.internet.util

import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.data.remote.operator.response.OperatorDto
import kotlinx.serialization.Serializable

sealed interface InternetScreens {
    @Serializable
    data object InternetScreen : InternetScreens

    @Serializable
    data class Packages(
        val operator: OperatorDto,
        val phoneNumber: String,
        val simType: SimCardType
    ) : InternetScreens
}
