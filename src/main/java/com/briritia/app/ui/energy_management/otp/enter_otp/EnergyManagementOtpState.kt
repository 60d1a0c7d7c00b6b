/*
 * UI state for the OTP screen; defaults mean empty, invalid input.
 */
package com.briritia.app.ui.energy_management.otp.enter_otp

data class EnergyManagementOtpState(val loading: Boolean = false,
val otp:String="",
val isOtpValid :Boolean=false
)
