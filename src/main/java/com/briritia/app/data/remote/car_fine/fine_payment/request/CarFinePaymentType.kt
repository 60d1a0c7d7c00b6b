/*
 * Parcelable enum used for the type field of CarFinePaymentRequest.
 */
package com.briritia.app.data.remote.car_fine.fine_payment.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CarFinePaymentType: Parcelable {
    TOTAL, DETAIL
}
