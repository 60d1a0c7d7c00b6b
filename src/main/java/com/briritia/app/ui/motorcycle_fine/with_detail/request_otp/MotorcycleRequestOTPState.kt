/*
 * Holds the screen's typed values and flags; defaults give empty fields, disabled confirm and no
 * loading.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.request_otp

data class MotorcycleRequestOTPState(
    val nationalCode: String = "",
    val mobileNumber: String = "",
    val isConfirmButtonEnabled: Boolean = false,
    val isLoading: Boolean = false,
)
