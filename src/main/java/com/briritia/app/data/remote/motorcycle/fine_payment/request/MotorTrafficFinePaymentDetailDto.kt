/*
 * Pairs a nullable bill id and payment id into one Parcelable entry.
 */
package com.briritia.app.data.remote.motorcycle.fine_payment.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MotorTrafficFinePaymentDetailDto(
    val billId: String?,
    val paymentId: String?,
): Parcelable
