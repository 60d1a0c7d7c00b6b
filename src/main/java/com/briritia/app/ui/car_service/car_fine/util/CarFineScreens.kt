/*
 * Sealed set of serializable car fine screens, each carrying the arguments it needs.
 */
package com.briritia.app.ui.car_service.car_fine.util

import com.briritia.app.data.remote.car_fine.otp.CarFineOTPRequest
import kotlinx.serialization.Serializable

sealed class CarFineScreens {
    @Serializable
    data object CarFineMainScreen : CarFineScreens()
    @Serializable
    data class CarFineRequestOTPScreen(val plateId: Long) : CarFineScreens()
    @Serializable
    data class EnterOtpScreen(val carFineOTPRequest: CarFineOTPRequest) : CarFineScreens()

}
