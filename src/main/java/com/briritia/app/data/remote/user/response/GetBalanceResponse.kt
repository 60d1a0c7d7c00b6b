/*
 * Balance reply with AccountBalance entries, suggested amounts and charge limits; both lists and
 * their items may be null.
 */
package com.briritia.app.data.remote.user.response

data class GetBalanceResponse(
    val accountBalances: List<AccountBalance?>?,
    val suggestionAmounts: List<Int?>?,
    val chargeWalletStep:Long?,
    val minimumChargeAmount:Int?,
    val maximumChargeAmount:Int?
)
