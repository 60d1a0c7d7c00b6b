package com.briritia.app.ui.pre_receipt.model

import android.os.Parcelable
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.util.UiText

/**
 * Represents the result of a payment operation.
 */
sealed class PaymentResult {
    /**
     * Payment operation failed with an error message.
     * @property uiText Error message to display to the user.
     */
    data class Error(
        val uiText: UiText,
    ) : PaymentResult()

    /**
     * Show the result of an inquiry.
     * @property result Inquiry result.
     */
    data class ShowInquiryResult(
        val result: Parcelable?,
    ) : PaymentResult()

    /**
     * Show the result of a batch bill payment.
     * @property result Batch payment result.
     */
    data class ShowBillBatchPaymentResult(
        val result: BillBatchPaymentResult?,
    ) : PaymentResult()

    /**
     * Payment operation is in progress.
     */
    object Loading : PaymentResult()

    /**
     * Initiate a request to get receipt details.
     * @param transactionId Transaction identifier to get receipt for.
     */
    data class GetReceipt(
        val transactionId: String?,
    ) : PaymentResult()

    /**
     * Show receipt details.
     * @param receipt Receipt information to show.
     */
    data class ShowReceipt(
        val receipt: ReceiptInfo?,
    ) : PaymentResult()
}
