/*
 * Token reply carrying a post URL and a token, both nullable.
 */
package com.briritia.app.data.remote.payment.response

data class PaymentTokenResponse(
    val postUrl: String?,
    val token: String?,
)
