package com.briritia.app.data.remote.card_to_card.user_cards

import com.briritia.app.domain.model.BankCardInfo

data class CreditCard(
    val bankName: String?,
    val creationDate: Long?,
    val fullName: String?,
    val icon: String?,
    val id: Long?,
    val colorBank: String?,
    val isOwn: Boolean?,
    val pan: String?
) {
    /**
     * Fields this response lacks (balance, IBAN, both color hashes) become empty strings, and a
     * null colorBank falls back to a fixed color.
     */
    fun toBankCardInfo(): BankCardInfo {
        return BankCardInfo(
            id = this.id,
            bankLogo = this.icon,
            bankName = this.bankName,
            balance = "",
            cardNumber = this.pan,
            ibanNumber = "",
            ownerName = this.fullName,
            backgroundColors = this.colorBank ?: "#345786",
            percentToCacheBack = null,
            isOwn = this.isOwn,
            bankColorHash1 = "",
            bankColorHash2 = ""
        )
    }
}
