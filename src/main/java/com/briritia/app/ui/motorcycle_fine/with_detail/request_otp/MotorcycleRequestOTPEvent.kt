/*
 * Defines what the OTP request screen can report: two text entries and a submit click.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.request_otp

sealed class MotorcycleRequestOTPEvent {
    data class NationalCodeEntered(val nationalCode: String) : MotorcycleRequestOTPEvent()

    data class MobileNumberEntered(val mobileNumber: String) : MotorcycleRequestOTPEvent()

    /**
     * It carries no data, so one shared object serves every click.
     */
    data object SubmitClicked : MotorcycleRequestOTPEvent()
}
