/*
 * Holds parcelable data for repeating a transaction; CardToCard, its only subtype, carries both
 * card strings and the amount as a Long.
 */
package com.briritia.app.ui.receipt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class RepeatTransactionInfo : Parcelable {

    @Parcelize
    data class CardToCard(
        val originCard: String,
        val destinationCard: String,
        val amount: Long
    ) : RepeatTransactionInfo()
}
