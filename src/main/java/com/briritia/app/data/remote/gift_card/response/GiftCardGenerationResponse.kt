package com.briritia.app.data.remote.gift_card.response

import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.receipt.ReceiptSection
import com.briritia.app.util.CurrencyFormatter
import com.briritia.app.util.UiText
import com.briritia.app.util.formatPersianDate

/**
 * Response for gift card generation.
 */
data class GiftCardGenerationResponse(
    val amount: Long,
    val expirationDate: Long,
    val pinCode: String,
    val serial: String,
    val isRedeemed: Boolean?,
    val giftCardType: String,
) {
    /**
     * Convert to a receipt model. The phone number is passed as the argument of the description message.
     */
    fun toReceiptInfo(phoneNumber: String): ReceiptInfo {
        // Builds a receipt with one section holding receiptDetails. That property is a getter, so
        // its rows are rebuilt on every call. A null isRedeemed shows the same text as false. The
        // phone number becomes the single argument of the description string resource.
        return ReceiptInfo(
            title = UiText.StringResource(R.string.receipt_gift_card),
            sections = listOf(ReceiptSection(receiptDetails, null)),
            description = UiText.StringResource(R.string.giftcard_success_message, listOf(UiText.UiArg.Str(phoneNumber))),
        )
    }

    /**
     * Receipt detail rows: amount, expiration date, gift code (copyable), serial number, status and type.
     */
    val receiptDetails: List<ReceiptDetail>
        get() = listOf(
            ReceiptDetail(
                "مبلغ",
                "ریال ${CurrencyFormatter.format(amount.toString(), false)}",
            ),
            ReceiptDetail(
                "تاریخ انقضا",
                formatPersianDate(expirationDate),
            ),
            ReceiptDetail(
                "کد هدیه",
                pinCode,
            ).apply { copyable = true },
            ReceiptDetail(
                "شماره سریال",
                serial,
            ),
            // Status text depends on whether the card has been redeemed
            ReceiptDetail(
                "وضعیت",
                if (isRedeemed == true) "فعال شده" else "فعال نشده",
            ),
            ReceiptDetail(
                "نوع",
                giftCardType,
            ),
        )
}
