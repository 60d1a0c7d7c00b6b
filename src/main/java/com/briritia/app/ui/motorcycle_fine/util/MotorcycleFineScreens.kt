/*
 * Serializable screen destinations for the motorcycle fine flow, each carrying the data its screen
 * needs.
 */
package com.briritia.app.ui.motorcycle_fine.util

import com.briritia.app.data.remote.motorcycle.otp.MotorcycleOTPRequest
import kotlinx.serialization.Serializable

sealed class MotorcycleFineScreens {

    @Serializable
    data object MotorcycleFineMainScreen : MotorcycleFineScreens()

    @Serializable
    data class RequestOtpScreen(
        val plateId: Long
    ) : MotorcycleFineScreens()

    /**
     * Serializing this class requires MotorcycleOTPRequest to be serializable as well.
     */
    @Serializable
    data class EnterOtpScreen(
        val motorcycleOTPRequest: MotorcycleOTPRequest
    ) : MotorcycleFineScreens()

}
