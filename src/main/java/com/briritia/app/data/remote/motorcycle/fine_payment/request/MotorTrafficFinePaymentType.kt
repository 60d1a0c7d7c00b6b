/*
 * Names the two payment kinds, TOTAL and DETAIL, held in the request's type field.
 */
package com.briritia.app.data.remote.motorcycle.fine_payment.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class MotorTrafficFinePaymentType: Parcelable {
    TOTAL, DETAIL
}
