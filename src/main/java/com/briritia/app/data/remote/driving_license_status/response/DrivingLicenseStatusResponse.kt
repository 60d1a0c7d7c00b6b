/*
 * Turns driving-license status results into receipt data for display. Each response maps its nine
 * fields to an ordered list of label/value ReceiptDetail pairs. Companion helpers wrap these lists
 * as one ReceiptSection per response, as a titled ReceiptInfo, or as one flat list with blank
 * separator entries between responses.
 */
package com.briritia.app.data.remote.driving_license_status.response

import android.os.Parcelable
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.receipt.ReceiptSection
import com.briritia.app.util.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrivingLicenseStatusResponse(
    val barcode: String?,
    val dateTime: String?,
    val firstName: String?,
    val lastName: String?,
    val nationalCode: String?,
    val drivingLicenseNumber: String?,
    val drivingLicenseStatus: String?,
    val drivingLicenseType: String?,
    val validityPeriodInYears: String?
) : Parcelable {
	companion object {
		fun getReceiptSections(responses: List<DrivingLicenseStatusResponse>): List<ReceiptSection> {
			return responses.map { ReceiptSection(it.getReceiptDetailKeyValues(), null) }
		}

		private fun addSeparatorIfNeeded(
			receiptDetailList: ArrayList<ReceiptDetail>,
			index: Int,
			size: Int
		) {
			// With 3 responses, separators follow indices 0 and 1 only, so the flat list never
			// ends with a blank entry.
			if (index != size - 1) {
				// An empty label/value pair marks where one response ends and the next begins.
				receiptDetailList.add(ReceiptDetail("", ""))
			}
		}

		/**
		 * JvmStatic lets Java callers call this on the class itself instead of through Companion.
		 */
		@JvmStatic
		fun getListOfReceiptDetailKeyValues(responses: List<DrivingLicenseStatusResponse>): ArrayList<ReceiptDetail> {
			val receiptDetailList = ArrayList<ReceiptDetail>()

			responses.forEachIndexed { index, response ->
				receiptDetailList.addAll(response.getReceiptDetailKeyValues())
				addSeparatorIfNeeded(receiptDetailList, index, responses.size)
			}
			return receiptDetailList
		}

		fun List<DrivingLicenseStatusResponse>.getReceiptInfo(): ReceiptInfo {
			return ReceiptInfo(
				UiText.StringResource(R.string.driving_license_status_screen_title),
				map { ReceiptSection(it.getReceiptDetailKeyValues(), null) }
			)
		}
	}

	/**
	 * Fixed labels are paired with field values in a set order, and null fields are passed through
	 * as they are.
	 */
	private fun getReceiptDetailKeyValues(): ArrayList<ReceiptDetail> {
		return arrayListOf(
			ReceiptDetail("بارکد", this.barcode),
			ReceiptDetail("تاریخ و زمان", this.dateTime),
			ReceiptDetail("نام", this.firstName),
			ReceiptDetail("نام خانوادگی", this.lastName),
			ReceiptDetail("کد ملی", this.nationalCode),
			ReceiptDetail("شماره گواهینامه", this.drivingLicenseNumber),
			ReceiptDetail("وضعیت گواهینامه", this.drivingLicenseStatus),
			ReceiptDetail("نوع گواهینامه", this.drivingLicenseType),
			ReceiptDetail(
				"مدت اعتبار (سال)",
				this.validityPeriodInYears
			),
		)
	}
}
