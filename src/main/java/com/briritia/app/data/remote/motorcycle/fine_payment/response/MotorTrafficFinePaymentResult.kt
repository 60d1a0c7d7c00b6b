/*
 * Holds one fine-payment outcome from the remote response and turns a list of them into a
 * ReceiptInfo for display. Each result becomes one ReceiptSection of labeled ReceiptDetail rows
 * through getReceiptDetail. The companion extension getReceiptInfo groups the results by
 * isSuccess, orders the sections and totals amounts from successful entries only. Nothing is
 * cached, so every call rebuilds its output from the list.
 */
package com.briritia.app.data.remote.motorcycle.fine_payment.response

import android.os.Parcelable
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.receipt.ReceiptSection
import com.briritia.app.util.CurrencyFormatter
import com.briritia.app.util.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
data class MotorTrafficFinePaymentResult(
    val billId: String?,
    val paymentId: String?,
    val amount: Long?,
    val paymentMessage: String?,
    val paymentStatusCode: String?,
    val city: String?,
    val dateTime: String?,
    val delivery: String?,
    val hasImage: Boolean?,
    val location: String?,
    val officerIdentificationCode: String?,
    val paymentID: String?,
    val serialNumber: String?,
    val type: String?,
    val typeCode: String?,
    val uniqueID: String?,
) : Parcelable {

    /**
     * Success is an exact string match on the status code, so null or any other value, such as
     * "201", counts as failed.
     */
    fun isSuccess(): Boolean = paymentStatusCode == "200"

    // Formatted amount followed by the currency name (rial)
    private fun getAmountWithRials(): String? =
        amount?.let { CurrencyFormatter.format(it.toString()) }?.plus(" \u0631\u06cc\u0627\u0644")

    /**
     * Rows are built in a fixed display order and null values pass through unchanged, except for
     * the photo row, where a null hasImage is shown the same as false.
     */
    private fun getReceiptDetail(): ArrayList<ReceiptDetail> {
        return arrayListOf(
            // bill ID
            ReceiptDetail("\u0634\u0646\u0627\u0633\u0647 \u0642\u0628\u0636", billId),
            // payment ID
            ReceiptDetail("\u0634\u0646\u0627\u0633\u0647 \u067e\u0631\u062f\u0627\u062e\u062a", paymentId),
            // paid amount
            ReceiptDetail("\u0645\u0628\u0644\u063a \u067e\u0631\u062f\u0627\u062e\u062a\u06cc", getAmountWithRials()),
            // city
            ReceiptDetail("\u0634\u0647\u0631", city),
            // date and time
            ReceiptDetail("\u062a\u0627\u0631\u06cc\u062e \u0648 \u0632\u0645\u0627\u0646", dateTime),
            // serial number
            ReceiptDetail("\u0634\u0645\u0627\u0631\u0647 \u0633\u0631\u06cc\u0627\u0644", serialNumber),
            // violation description
            ReceiptDetail(
                "\u0634\u0631\u062d \u062a\u062e\u0644\u0641", type
            ),
            // violation code
            ReceiptDetail("\u06a9\u062f \u062a\u062e\u0644\u0641", typeCode),
            // bill type
            ReceiptDetail("\u0646\u0648\u0639 \u0642\u0628\u0636", delivery),
            // photo: "has" / "has not"
            ReceiptDetail(
                "\u0639\u06a9\u0633",
                if (hasImage == true) "\u062f\u0627\u0631\u062f" else "\u0646\u062f\u0627\u0631\u062f"
            ),
        )
    }

    companion object {
        /**
         * Summarizes the whole batch; an empty list yields no sections, isSuccessful false and a
         * price formatted from 0.
         */
        fun List<MotorTrafficFinePaymentResult>.getReceiptInfo(): ReceiptInfo {
            val subtitle = UiText.StringResource(R.string.motorTrafficFinePayment)
            // A success with a null or zero amount still makes isSuccessful true but does not set
            // isPaidTransaction.
            val hasPaidAmount =
                any { (it.isSuccess() && it.amount != null && it.amount > 0) }

            val sections: List<ReceiptSection> = getReceiptSections()

            // Null amounts count as 0; for example, successes of 1000 and 2500 plus a failure of
            // 700 give 3500.
            val successAmount = filter { it.isSuccess() }.sumOf { it.amount ?: 0L }

            return ReceiptInfo(
                title = subtitle,
                sections = sections,
                isPaidTransaction = hasPaidAmount,
                isSuccessful = any { it.isSuccess() },
                transactionPrice = CurrencyFormatter.format(successAmount.toString())
            )
        }

        /**
         * groupBy keeps the input order within each group, and only the first section of each
         * group receives a header title.
         */
        private fun List<MotorTrafficFinePaymentResult>.getReceiptSections(): List<ReceiptSection> {
            // Grouping results by success
            val groupedResults = groupBy { it.isSuccess() }

            // Processing successful transactions
            val successfulSections =
                groupedResults[true]?.mapIndexed { index, it -> // Using groupedResults for success
                    ReceiptSection(
                        details = it.getReceiptDetail(),
                        // "successful transactions"
                        sectionTitle = if (index == 0) "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0647\u0627\u06cc \u0645\u0648\u0641\u0642" else null
                    )
                } ?: emptyList()

            // Processing failed transactions
            val failedSections =
                groupedResults[false]?.mapIndexed { index, it -> // Using groupedResults for failure
                    ReceiptSection(
                        details = it.getReceiptDetail(),
                        // "unsuccessful transactions"
                        sectionTitle = if (index == 0) "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0647\u0627\u06cc \u0646\u0627\u0645\u0648\u0641\u0642" else null
                    )
                } ?: emptyList()

            // Failed sections always come before successful ones, whatever the input order.
            return failedSections + successfulSections
        }
    }
}
