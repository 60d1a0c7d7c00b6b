/*
 * Holds the nullable card details returned after setting a default card and maps them to the
 * domain BankCardInfo. toBankCardInfo copies most fields across by the same name, except that
 * maskedPan becomes pan. It does not carry creationDate, keyId, referenceExpiryDate or
 * transactionId into the result.
 */
package com.briritia.app.data.remote.card_to_card.set_default_card

import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.util.formatCardExpiry

/**
 * Every field is nullable, so the mapped BankCardInfo can hold nulls, including for id and
 * isDefault.
 */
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
     * Always marks the card as a registered origin card; the card's label is its name.
     */
    fun toBankCardInfo(): BankCardInfo {
       // panExpiryDate is filled from panExpiryDatePersian through formatCardExpiry.
       return BankCardInfo(
            id = id,
            bankLogo = bankLogo,
            bankName = bankName,
            cardIndex = cardIndex,
            pan = maskedPan,
            mobile = mobile,
            name = name,
            color = color,
            isDefault = isDefault,
            isSource = true,
            expiryDate = expiryDate,
            panExpiryDate = formatCardExpiry(panExpiryDatePersian)
        )
    }
}
