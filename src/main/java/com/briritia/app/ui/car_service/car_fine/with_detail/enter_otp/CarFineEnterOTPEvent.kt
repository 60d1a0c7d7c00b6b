/*
 * User actions the OTP sheet sends its view model: code edits and continue taps.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp

sealed class CarFineEnterOTPEvent {
    data class OnOtpChanged(val otp: String) : CarFineEnterOTPEvent()
    data object OnContinueClicked : CarFineEnterOTPEvent()
}
