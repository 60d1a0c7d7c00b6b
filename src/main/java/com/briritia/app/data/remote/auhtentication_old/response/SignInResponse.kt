package com.briritia.app.data.remote.auhtentication_old.response

import com.briritia.app.data.remote.user.User

/**
 * The session a sign-in, login or password change opens: its token and the signed-in user.
 */
data class SignInResponse(
    val token: String? = null,
    val user: User? = null,
)
