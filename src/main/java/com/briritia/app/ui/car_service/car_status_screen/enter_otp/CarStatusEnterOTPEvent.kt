/*
 * Actions the OTP screen emits: a continue tap or new OTP text.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_otp

sealed class CarStatusEnterOTPEvent {
    data object OnContinueClicked : CarStatusEnterOTPEvent()
    data class OnOtpChanged(val otp: String) : CarStatusEnterOTPEvent()
}
