/*
 * Parcelable body for the payment call; serviceRequest defaults to APP, so callers usually pass
 * only type, plateId and detailList.
 */
package com.briritia.app.data.remote.car_fine.fine_payment.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarFinePaymentRequest(
    val serviceRequest: String = "APP",
    val type: CarFinePaymentType?,
    val plateId: Long,
    val detailList: List<CarFinePaymentDetailDto>?
): Parcelable {
    /**
     * Lists all four properties, including the defaulted serviceRequest, in declaration order.
     */
    override fun toString(): String {
        return "CarFinePaymentRequest(" +
                "serviceRequest=${serviceRequest}, " +
                "type=${type}, " +
                "plateId=${plateId}, " +
                "detailList=${detailList}" +
                ")"
    }
}
