/*
 * Holds a nullable wallet balance and user score, with one fixed sample instance.
 */
package com.briritia.app.domain.model

data class UserWallet(
    val walletBalance: Long?,
    val userScore: Long?
) {
    companion object {
        val sampleWallet = UserWallet(walletBalance = 5_250_000L, userScore = 42L)
    }
}
