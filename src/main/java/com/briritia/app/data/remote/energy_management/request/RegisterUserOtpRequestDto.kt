/*
 * OTP request body pairing a required national code and mobile number.
 */
package com.briritia.app.data.remote.energy_management.request

data class RegisterUserOtpRequestDto(
    val nationalCode: String,
    val mobile: String
)
