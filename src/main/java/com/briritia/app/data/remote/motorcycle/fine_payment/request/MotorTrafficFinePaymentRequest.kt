/*
 * Bundles a plate id, a nullable payment type and optional detail entries into one Parcelable
 * request; serviceRequest is "APP" unless a caller passes another value.
 */
package com.briritia.app.data.remote.motorcycle.fine_payment.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MotorTrafficFinePaymentRequest(
    val serviceRequest: String = "APP",
    val type: MotorTrafficFinePaymentType?,
    val plateId: Long,
    val detailList: List<MotorTrafficFinePaymentDetailDto>?,
): Parcelable
