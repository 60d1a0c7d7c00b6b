/*
 * Holds a wallet's balance and per-deposit breakdown as read from a JSON reply, along with one
 * fixed sample instance. Gson fills the fields by name, so every value is nullable and a key
 * absent from the reply leaves its field null.
 */
package com.briritia.app.data.remote.energy_management.response

import com.google.gson.annotations.SerializedName

/**
 * Callers must handle null in every field, including a missing deposits list.
 */
data class WalletDetailsResponse(
    val requestId: String?,
    val energyType: String?,
    val balance: Int?,
    val deposits: List<Deposit>?,
    val expiringAmount: Int?
) {
    /**
     * One credit in the wallet, with plain Int amounts and both dates kept as unparsed strings.
     * The JSON key depositeDate is read into depositDate.
     */
    data class Deposit(
        val id: String?,
        val initialAmount: Int?,
        val blockedAmount: Int?,
        val usedAmount: Int?,
        val remainingAmount: Int?,
        val availableAmount: Int?,
        @SerializedName("depositeDate") val depositDate: String?,
        val expiryDate: String?,
        val type: String?
    )

    companion object {
        /**
         * Fixed instance that needs no network call. In each of its deposits, remainingAmount
         * equals initialAmount minus usedAmount, for example 300 - 50 = 250 while blockedAmount is
         * 0.
         */
        val sample = WalletDetailsResponse(
            requestId = "8888686020260221124312551000",
            energyType = "elec",
            balance = 650,
            deposits = listOf(
                Deposit(
                    id = null,
                    initialAmount = 300,
                    blockedAmount = 0,
                    usedAmount = 50,
                    remainingAmount = 250,
                    availableAmount = 250,
                    depositDate = "1404-11-01",
                    expiryDate = "1405-02-01",
                    type = "1"
                ),
                Deposit(
                    id = null,
                    initialAmount = 300,
                    blockedAmount = 0,
                    usedAmount = 200,
                    remainingAmount = 100,
                    availableAmount = 100,
                    depositDate = "1404-12-01",
                    expiryDate = "1405-03-01",
                    type = "1"
                ),
                Deposit(
                    id = null,
                    initialAmount = 300,
                    blockedAmount = 0,
                    usedAmount = 300,
                    remainingAmount = 0,
                    availableAmount = 0,
                    depositDate = "1405-01-01",
                    expiryDate = "1405-04-01",
                    type = "1"
                )
            ),
            expiringAmount = 92
        )
    }
}
