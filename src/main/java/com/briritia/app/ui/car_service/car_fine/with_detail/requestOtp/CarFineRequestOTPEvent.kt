/*
 * User actions on the OTP request form: editing either field with its new text, or tapping submit.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp

sealed class CarFineRequestOTPEvent {
    data class NationalCodeEntered(val nationalCode: String) : CarFineRequestOTPEvent()
    data class MobileNumberEntered(val mobileNumber: String) : CarFineRequestOTPEvent()
    data object SubmitClicked : CarFineRequestOTPEvent()
}
