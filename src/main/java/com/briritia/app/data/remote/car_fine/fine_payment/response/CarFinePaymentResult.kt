/*
 * Builds a receipt model from a list of car fine payment results, so a receipt screen can show
 * them. The companion extension getReceiptInfo is the entry point: it asks getReceiptSections for
 * one section per result and derives its flags and total from the same status check. Each
 * section's rows come from getReceiptDetail. Parcelize makes instances Parcelable, so they can be
 * passed between Android components.
 */
package com.briritia.app.data.remote.car_fine.fine_payment.response

import android.os.Parcelable
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.receipt.ReceiptSection
import com.briritia.app.util.UiText
import com.briritia.app.util.formatAsAmount
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable. The receipt rows show only some fields: paymentId is shown while
 * paymentID is not, and location and officerIdentificationCode are also left out.
 */
@Parcelize
data class CarFinePaymentResult(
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
    val uniqueID: String?
) : Parcelable {
    companion object {
        // Failed transactions come first, then successful ones; each group is titled on its first section.
        private fun getReceiptSections(results: List<CarFinePaymentResult>): List<ReceiptSection> {
            // groupBy keeps keys in first-seen order. For input [success, failure] the groups come
            // out true then false, so the sortedBy below is what puts the failed group first.
            return results.groupBy { it.paymentStatusCode == "200" }
                .mapValues { (_, items) ->
                    items.mapIndexed { index, item ->
                        ReceiptSection(
                            details = item.getReceiptDetail(),
                            sectionTitle = if (index == 0) {
                                // The title depends on index only within its own group. A group of
                                // three items gives one titled section followed by two sections
                                // with null titles.
                                if (item.paymentStatusCode == "200") "تراکنش های موفق"
                                else "تراکنش های ناموفق"
                            } else null
                        )
                    }
                }
                .toList()
                .sortedBy {
                    when (it.first) {
                        true -> 1
                        false -> 0
                    }
                }
                .flatMap { it.second }
        }

        /**
         * isPaidTransaction also needs a positive amount, while isSuccessful needs only a "200"
         * status. transactionPrice sums successful items, with a null amount counted as 0:
         * successes of 1000 and null plus a failure of 500 give 1000. An empty list gives no
         * sections, a total of 0 and both flags false.
         */
        fun List<CarFinePaymentResult>.getReceiptInfo(): ReceiptInfo {
            return ReceiptInfo(
                title = UiText.StringResource(R.string.car_fine_receipt_title),
                sections = getReceiptSections(this),
                isPaidTransaction = this.any { it.isSuccess() && (it.amount ?: 0L) > 0 },
                transactionPrice = this.filter { it.isSuccess() }
                    .sumOf { it.amount ?: 0L }
                    .toLong()
                    .formatAsAmount(),
                isSuccessful = this.any { it.isSuccess() }
            )
        }
    }

    private fun getAmountWithRials(): String? {
        // A null amount gives a null value for the amount row. Otherwise the formatted number is
        // followed by the rial unit.
        return amount?.formatAsAmount()?.let { "$it ریال" }
    }

    /**
     * Rows keep this fixed order. A null hasImage is shown the same as false.
     */
    private fun getReceiptDetail(): ArrayList<ReceiptDetail> {
        return arrayListOf(
            ReceiptDetail("شناسه قبض", this.billId),
            ReceiptDetail("شناسه پرداخت", this.paymentId),
            ReceiptDetail("مبلغ", getAmountWithRials()),
            ReceiptDetail("شهر", this.city),
            ReceiptDetail("تاریخ و زمان", this.dateTime),
            ReceiptDetail("شماره سریال", this.serialNumber),
            ReceiptDetail("شرح تخلف", this.type),
            ReceiptDetail("کد تخلف", this.typeCode),
            ReceiptDetail("نوع قبض", this.delivery),
            ReceiptDetail("عکس", if (this.hasImage == true) "دارد" else "ندارد")
        )
    }

    /**
     * The comparison is on the exact string "200". getReceiptSections repeats this check inline,
     * so changing the success rule means changing both places.
     */
    fun isSuccess(): Boolean {
        return this.paymentStatusCode == "200"
    }
}
