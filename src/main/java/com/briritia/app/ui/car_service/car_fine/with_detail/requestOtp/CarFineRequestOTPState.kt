/*
 * Immutable form snapshot that starts with empty fields, confirm disabled and no loading shown.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp

data class CarFineRequestOTPState(
    val nationalCode: String = "",
    val mobileNumber: String = "",
    val isConfirmButtonEnabled: Boolean = false,
    val isLoading: Boolean = false
)
