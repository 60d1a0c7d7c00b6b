/*
 * Describes a finished receipt for display: a title, optional grouped sections and header details,
 * flags for success and payment, and optional price, repeat and popup data. Being Parcelable, it
 * can travel in an Android Bundle or Intent between screens. The companion offers sample receipts
 * and copyAsPaid, which derives a paid copy while keeping the other fields.
 */
package com.briritia.app.domain.receipt

import android.os.Parcelable
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.plate_history.response.PlateHistoryResponse
import com.briritia.app.ui.receipt.RepeatTransactionInfo
import com.briritia.app.util.UiText
import kotlinx.parcelize.Parcelize

/**
 * Only title and sections lack defaults, so callers must pass both, though sections may still be
 * null; by default a receipt is successful and unpaid, with no price.
 */
@Parcelize
data class ReceiptInfo(
    val title: UiText,
    val sections: List<ReceiptSection>?,
    val headerReceiptDetails: List<ReceiptDetail>? = null,
    val description: UiText? = null,
    val additionalInfo: Map<String, String>? = null,
    val isSuccessful: Boolean = true,
    val isPaidTransaction: Boolean = false,
    val transactionPrice: String? = null,
    val repeatInfo: RepeatTransactionInfo? = null,
    val hasColorGuideButton: Boolean = false,
    val popupMessage: UiText? = null,
) : Parcelable {

    companion object {

        /**
         * A sample paid receipt with three sections that hold the same nine details; the first and
         * last sections have titles and the middle one passes null, so both titled and untitled
         * sections appear. Its price is the string 62000 rather than a number.
         */
        val SAMPLE_SUCCESS = ReceiptInfo(
            title = UiText.StringResource(R.string.title_enquiry_civil_registry),
            sections = listOf(
                ReceiptSection(
                    details = listOf(
                        ReceiptDetail("بارکد", "12345678901234567890"),
                        ReceiptDetail("تاریخ و زمان", "1402/07/01 - 12:34:56"),
                        ReceiptDetail("نام", "علی"),
                        ReceiptDetail("نام خانوادگی", "رضایی"),
                        ReceiptDetail("کد ملی", "0012345678"),
                        ReceiptDetail("شماره گواهینامه", "D123456789"),
                        ReceiptDetail("وضعیت گواهینامه", "فعال"),
                        ReceiptDetail("نوع گواهینامه", "پایه یک"),
                        ReceiptDetail("مدت اعتبار (سال)", "5 سال"),
                    ),
                    sectionTitle = "پلاک های فعال"
                ),
                ReceiptSection(
                    details = listOf(
                        ReceiptDetail("بارکد", "12345678901234567890"),
                        ReceiptDetail("تاریخ و زمان", "1402/07/01 - 12:34:56"),
                        ReceiptDetail("نام", "علی"),
                        ReceiptDetail("نام خانوادگی", "رضایی"),
                        ReceiptDetail("کد ملی", "0012345678"),
                        ReceiptDetail("شماره گواهینامه", "D123456789"),
                        ReceiptDetail("وضعیت گواهینامه", "فعال"),
                        ReceiptDetail("نوع گواهینامه", "پایه یک"),
                        ReceiptDetail("مدت اعتبار (سال)", "5 سال"),
                    ),
                    sectionTitle = null
                ),
                ReceiptSection(
                    details = listOf(
                        ReceiptDetail("بارکد", "12345678901234567890"),
                        ReceiptDetail("تاریخ و زمان", "1402/07/01 - 12:34:56"),
                        ReceiptDetail("نام", "علی"),
                        ReceiptDetail("نام خانوادگی", "رضایی"),
                        ReceiptDetail("کد ملی", "0012345678"),
                        ReceiptDetail("شماره گواهینامه", "D123456789"),
                        ReceiptDetail("وضعیت گواهینامه", "فعال"),
                        ReceiptDetail("نوع گواهینامه", "پایه یک"),
                        ReceiptDetail("مدت اعتبار (سال)", "5 سال")
                    ),
                    sectionTitle = "پلاک های غیر فعال"
                )
            ),
            description = UiText.DynamicString(
                "نتیجه خوب است پس با این نتیجه خوب میشود کارهایی انجام داد و چیزهایی فهمید بنابراین توضیحات کافیست"
            ),
            isSuccessful = true,
            isPaidTransaction = true,
            transactionPrice = "62000"
        )

        /**
         * Taken from the plate history sample's receiptInfo, so it holds whatever that sample
         * builds; it is evaluated when the companion is first initialized.
         */
        val SAMPLE_FROM_PLATE_HISTORY = PlateHistoryResponse.sampleData.receiptInfo

        /**
         * Always sets isPaidTransaction to true; success and price default to the receipt's
         * current values, so copyAsPaid(r) only flips the paid flag, while copyAsPaid(r, price =
         * "5000") also replaces the price. The input is left unchanged because copy builds a new
         * instance.
         */
        fun copyAsPaid(
            receiptInfo: ReceiptInfo,
            isSuccess: Boolean = receiptInfo.isSuccessful,
            price: String? = receiptInfo.transactionPrice
        ): ReceiptInfo = receiptInfo.copy(
            isPaidTransaction = true,
            isSuccessful = isSuccess,
            transactionPrice = price,
        )
    }
}
