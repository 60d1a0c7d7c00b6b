package com.briritia.app.data.remote.card_to_card.set_default_card

import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.util.formatCardExpiry

data class DefaultCardResponse(
    val bankLogo: String?,
    val bankName: String?,
    val cardIndex: String?,
    val color: String?,
    val creationDate: String?,
    val expiryDate: String?,
    val id: Long?,
    val isDefault: Boolean?,
    val keyId: String?,
    val maskedPan: String?,
    val mobile: String?,
    val name: String?,
    val referenceExpiryDate: String?,
    val transactionId: String?,
    val panExpiryDatePersian: String?
) {
    /**
     * Always marks the card as registered. The response's mobile becomes the domain name, and its
     * name becomes labelName.
     */
    fun toBankCardInfo(): BankCardInfo {
       // panExpiryDateGregorian is filled from panExpiryDatePersian through formatCardExpiry.
       return BankCardInfo(
            id = id,
            bankLogo = bankLogo,
            bankName = bankName,
            cardIndex = cardIndex,
            maskedPan = maskedPan,
            name = mobile,
            labelName = name,
            color = color,
            isDefault = isDefault,
            isRegistered = true,
            expiryDate = expiryDate,
            panExpiryDateGregorian = panExpiryDatePersian.formatCardExpiry()
        )
    }
}
