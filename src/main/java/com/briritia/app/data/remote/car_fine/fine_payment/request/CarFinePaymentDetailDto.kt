/*
 * Parcelable pair of nullable bill and payment identifiers, used as one entry of
 * CarFinePaymentRequest.detailList.
 */
package com.briritia.app.data.remote.car_fine.fine_payment.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarFinePaymentDetailDto(
    val billId: String?,
    val paymentId: String?
): Parcelable {
    /**
     * Prints both fields in the same layout a data class would generate.
     */
    override fun toString(): String {
        return "CarFinePaymentDetailDto(" +
                "billId=${billId}, " +
                "paymentId=${paymentId}" +
                ")"
    }
}
