/*
 * Immutable OTP form state; the defaults give an empty, idle form with continue disabled.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_otp

data class CarStatusEnterOTPState(
    val isLoading: Boolean = false,
    val isContinueButtonEnabled: Boolean = false,
    val otp: String = ""
)
