/*
 * One wallet's balance entry; every field is nullable, so callers must handle missing values.
 */
package com.briritia.app.data.remote.user.response

data class AccountBalance(
    val balance: Long?,
    val id: Int?,
    val isPayment: Boolean?,
    val wallet: String?
)
