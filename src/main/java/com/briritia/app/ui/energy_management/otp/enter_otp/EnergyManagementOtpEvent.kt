/*
 * User actions the OTP screen sends to its view model's onEvent.
 */
package com.briritia.app.ui.energy_management.otp.enter_otp

sealed interface EnergyManagementOtpEvent{
    data class OtpChanged(val otp:String):EnergyManagementOtpEvent
    data object ConfirmOtpClicked:EnergyManagementOtpEvent
}
