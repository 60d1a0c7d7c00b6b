/*
 * Immutable snapshot of the OTP screen: the typed code, a loading flag and whether Continue is
 * enabled.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp

data class MotorcycleEnterOTPState(
    val isLoading: Boolean = false,
    val isContinueButtonEnabled: Boolean = false,
    val otp: String = ""
)
