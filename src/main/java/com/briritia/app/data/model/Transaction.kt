package com.briritia.app.data.model

import com.briritia.app.util.CurrencyFormatter
import com.briritia.app.util.formatPersianDate

/**
 * One row of the wallet's transaction history. type, id and paymentId are the three keys its
 * receipt is fetched by; status is true for a successful transaction.
 */
data class Transaction(
    val id: String = "",
    val paymentId: String = "",
    val type: String = "",
    val title: String? = null,
    val amount: Long? = null,
    val status: Boolean = false,
    val balance: Long? = null,
    val creationDate: Long? = null,
    val cardNumber: String? = null,
    val imageURL: String = "",
    val receiptDetails: List<ReceiptDetail>? = null,
) {
    /**
     * The amount grouped by thousands with its rial unit, or "" when there is none.
     */
    val formattedAmountString: String
        get() = CurrencyFormatter.format(amount?.toString(), true)

    /**
     * The wallet balance after this transaction, formatted the same way.
     */
    val formattedBallanceString: String
        get() = CurrencyFormatter.format(balance?.toString(), true)

    /**
     * The creation time as a Persian date and time, or null when the time is unknown.
     */
    val persianFormattedDateTime: String?
        get() = creationDate?.let { formatPersianDate(it) }

    /**
     * The service a transaction pays for; its name travels as the type of payment and inquiry
     * requests and receipt paths.
     */
    enum class Type {
        ALL,
        BILL,
        BATCH_BILL,
        CHARGE,
        INTERNET,
        TALKING,
        MESSAGE,
        AIR,
        C2C,
        FREEWAY,
        CAR_STATUS_INQUIRY,
        CAR_TRAFFIC_FINE_PAYMENT,
        CAR_TRAFFIC_FINE_IMAGE,
        CAR_TRAFFIC_FINE_BY_DETAIL_INQUIRY,
        CAR_TRAFFIC_FINE_NO_DETAIL_INQUIRY,
        MOTOR_TRAFFIC_FINE_PAYMENT,
        MOTOR_TRAFFIC_FINE_IMAGE,
        MOTOR_TRAFFIC_FINE_BY_DETAIL_INQUIRY,
        MOTOR_TRAFFIC_FINE_NO_DETAIL_INQUIRY,
        DRIVING_LICENSE_STATUS_INQUIRY,
        DRIVING_LICENSE_NEGATIVE_POINT,
        CAR_IDENTIFICATION_DOCUMENTS_INQUIRY,
        PLATE_NUMBERS_INQUIRY,
        PLATE_HISTORY_INQUIRY,
        PASSPORT_STATUS_INQUIRY,
        SHEBA_TO_ACCOUNT_INQUIRY_FEE,
        CARD_TO_SHEBA_INQUIRY_FEE,
        ACCOUNT_TO_SHEBA_INQUIRY_FEE,
        INQUIRY_SAYAD_CHEQUE_FEE,
    }

    /**
     * The history filter's statuses, in the order the filter shows them.
     */
    enum class Status(val persianName: String) {
        ALL("همه"),
        SUCCESS("موفق"),
        FAILED("ناموفق");

        companion object {
            /**
             * The Persian name of the status with this name; an unknown name counts as ALL.
             */
            fun getPersianNameFromString(status: String): String =
                entries.firstOrNull { it.name == status }?.persianName ?: ALL.persianName
        }
    }

    companion object {
        fun getSampleTransactions() = listOf(
            Transaction(
                id = "1",
                paymentId = "11",
                type = Type.CHARGE.name,
                title = "شارژ همراه اول",
                amount = 200_000,
                status = true,
                balance = 1_300_000,
                creationDate = 1_700_000_000_000,
            ),
            Transaction(
                id = "2",
                paymentId = "12",
                type = Type.BILL.name,
                title = "قبض برق",
                amount = 452_000,
                balance = 1_500_000,
                creationDate = 1_700_100_000_000,
            ),
        )
    }
}
