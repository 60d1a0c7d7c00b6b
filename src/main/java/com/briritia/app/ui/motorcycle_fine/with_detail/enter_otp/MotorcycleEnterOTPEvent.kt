/*
 * Sealed set of user actions that the OTP entry screen sends to its view model.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp

sealed class MotorcycleEnterOTPEvent {
    data class OnOtpChanged(val otp: String) : MotorcycleEnterOTPEvent()
    data object OnContinueClicked : MotorcycleEnterOTPEvent()

}
