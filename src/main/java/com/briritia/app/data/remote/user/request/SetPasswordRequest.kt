/*
 * Password-setting payload; type defaults to "string" and isRestrictedPassword to true unless
 * given.
 */
package com.briritia.app.data.remote.user.request

data class SetPasswordRequest(
    val password: String,
    val type: String? = "string",
    val isRestrictedPassword : Boolean = true
)
