/*
 * Carries the user and token from the sign-out reply, both nullable.
 */
package com.briritia.app.data.remote.authentication.response

data class SignOutResponse(
    val user: String?,
    val token: String?
)
