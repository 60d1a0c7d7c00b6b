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
     * Fields this response lacks stay null or empty, the owner's full name labels the card, and a
     * null colorBank falls back to a fixed color.
     */
    fun toBankCardInfo(): BankCardInfo {
        return BankCardInfo(
            id = this.id,
            bankLogo = this.icon,
            bankName = this.bankName,
            cardIndex = null,
            pan = this.pan,
            mobile = null,
            name = this.fullName,
            color = this.colorBank ?: "#345786",
            isDefault = null,
            isSource = this.isOwn,
            expiryDate = null,
            panExpiryDate = ""
        )
    }
}
