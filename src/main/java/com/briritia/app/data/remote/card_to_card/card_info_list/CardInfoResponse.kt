/*
 * Holds one card entry from the remote card list and converts it into the domain BankCardInfo
 * model.
 */
package com.briritia.app.data.remote.card_to_card.card_info_list

import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.util.formatCardExpiry

data class CardInfoResponse(
    val bankLogo: String?,
    val bankName: String?,
    val cardIndex: String?,
    val creationDate: String?,
    val id: Long?,
    val maskedPan: String?,
    val mobile: String?,
    val referenceExpiryDate: String?,
    val transactionId: String?,
    val keyId: String?,
    val expiryDate: String?,
    val name: String?,
    val color: String?,
    val isDefault: Boolean?,
    val isSource: Boolean?,
    val panExpiryDatePersian: String?
) {
    /**
     * Copies fields one to one, except that maskedPan becomes pan; creationDate,
     * referenceExpiryDate, transactionId and keyId are not carried over.
     */
    fun toBankCardInfo(): BankCardInfo {
        // Only panExpiryDate is transformed, through formatCardExpiry on the Persian expiry
        // string, while expiryDate passes through unchanged.
        return BankCardInfo(
            id = this.id,
            bankLogo = this.bankLogo,
            bankName = this.bankName,
            cardIndex = this.cardIndex,
            pan = this.maskedPan,
            mobile = this.mobile,
            name = this.name,
            color = this.color,
            isDefault = this.isDefault,
            isSource = this.isSource,
            expiryDate = this.expiryDate,
            panExpiryDate = formatCardExpiry(this.panExpiryDatePersian)
        )
    }
}
