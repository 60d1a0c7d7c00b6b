/*
 * Holds a card holder inquiry response in which every field is nullable, including the card holder
 * name and the destination bank name, logo and color. toBankCardInfo copies these into a
 * BankCardInfo for a given pan.
 */
package com.briritia.app.data.remote.card_to_card.card_holder_inquiry

import com.briritia.app.data.remote.card_to_card.ShaparakError
import com.briritia.app.domain.model.BankCardInfo

data class CardHolderInquiryResponse(
    val additionalResponseData: String?,
    val amount: Int?,
    val approvalCode: String?,
    val cardHolderName: String?,
    val errors: List<ShaparakError>?,
    val registrationDate: String?,
    val rrn: String?,
    val stan: String?,
    val status: String?,
    val trackingNumber: String?,
    val transactionDate: String?,
    val transactionId: String?,
    val destBankName: String?,
    val destBankLogo: String?,
    val destBankColor: String?
) {
    /**
     * The pan comes from the caller, not from any response field. The other positions are filled
     * with null, false or an empty string at the end.
     */
    fun toBankCardInfo(pan: String) = BankCardInfo(
        null,
        destBankLogo,
        destBankName,
        null,
        pan,
        null,
        cardHolderName,
        destBankColor,
        null,
        false,
        null,
        ""
    )
}
