/*
 * UI state for the OTP sheet; starts empty with continue disabled.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp

data class CarFineEnterOTPState(
    val isLoading: Boolean = false,
    val isContinueButtonEnabled: Boolean = false,
    val otp: String = "",
)
