/*
 * Carries the password and a fingerprint-check flag for a login call.
 */
package com.briritia.app.data.remote.user.request

data class LoginRequest(
    val password: String,
    val isFingerprintValid : Boolean
)
