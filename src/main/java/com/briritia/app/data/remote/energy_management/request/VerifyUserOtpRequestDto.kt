package com.briritia.app.data.remote.energy_management.request

/**
 * Data class representing the request body for OTP verification API.
 *
 * @property otp The one-time password received by the user
 * @property requestId A request identifier
 */
data class VerifyUserOtpRequestDto(
    val otp: String,
    val requestId: String?
)
