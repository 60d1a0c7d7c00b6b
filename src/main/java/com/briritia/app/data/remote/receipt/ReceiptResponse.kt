/*
 * Maps a receipt payload into the domain ReceiptInfo shown to the user. toReceiptInfo copies
 * fields across with fallbacks, then asks getRepeatTransactionInfo for repeat data, which only
 * successful card-to-card transfers yield. That path reads the CARD_SOURCE and CARD_DEST detail
 * entries plus the amount, and returns null if any is missing.
 */
package com.briritia.app.data.remote.receipt

import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.receipt.ReceiptSection
import com.briritia.app.ui.receipt.RepeatTransactionInfo
import com.briritia.app.util.UiText

data class ReceiptResponse(
    val amount: Long?,
    val description: String?,
    val imageURL: String?,
    val receiptDetails: List<ReceiptDetail>?,
    val serviceName: String?,
    val state: Boolean,
    val isShakeService: Boolean,
    val additionalInfo: Map<String, String>?,
    val additionalProperties: Map<String, Any> = emptyMap(),
    val popUpMessage:String? = null
) {

    fun toReceiptInfo(): ReceiptInfo {
        // A null serviceName falls back to R.string.receipt; all receiptDetails form one section,
        // and an amount of null or 0 counts as unpaid.
        return ReceiptInfo(
            title = serviceName?.let { UiText.DynamicString(it) } ?: UiText.StringResource(R.string.receipt),
            sections = receiptDetails?.let { listOf(ReceiptSection(it, null)) },
            description = description?.let { UiText.DynamicString(it) },
            additionalInfo = additionalInfo,
            isSuccessful = state,
            isPaidTransaction = amount != null && amount > 0L,
            transactionPrice = amount?.toString(),
            repeatInfo = getRepeatTransactionInfo(),
            popupMessage = popUpMessage?.let { UiText.DynamicString(it) }
        )
    }

    private fun getRepeatTransactionInfo(): RepeatTransactionInfo? {
        // Failed transactions never offer a repeat.
        if (!state) return null
        return when {
            isCardToCardTransfer() -> buildCardToCardRepeatInfo()
            else -> null
        }
    }

    private fun isCardToCardTransfer(): Boolean {
        // Both checks must hold, with case ignored; a null name or null details give false.
        return serviceName?.contains("کارت به کارت", ignoreCase = true) == true &&
                receiptDetails?.any { it.key.equals("CARD_DEST", ignoreCase = true) } == true
    }

    private fun buildCardToCardRepeatInfo(): RepeatTransactionInfo.CardToCard? {
        // A blank value or a lone "-" counts as absent, so no repeat info is built.
        val sourceCard = receiptDetails
            ?.firstOrNull { it.key.equals("CARD_SOURCE", ignoreCase = true) }
            ?.value
            ?.takeIf { it.isNotBlank() && it != "-" }
            ?: return null

        val destCard = receiptDetails
            ?.firstOrNull { it.key.equals("CARD_DEST", ignoreCase = true) }
            ?.value
            ?.takeIf { it.isNotBlank() && it != "-" }
            ?: return null

        // A null, zero or negative amount also aborts; for example, amount 0 returns null.
        val amount = this.amount?.takeIf { it > 0 } ?: return null

        return RepeatTransactionInfo.CardToCard(
            originCard = sourceCard,
            destinationCard = destCard,
            amount = amount
        )
    }
}
