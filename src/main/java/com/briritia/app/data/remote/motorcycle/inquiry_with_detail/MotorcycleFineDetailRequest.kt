/*
 * Bundles an OTP code, owner mobile and national code, and plate id into one Parcelable value.
 */
package com.briritia.app.data.remote.motorcycle.inquiry_with_detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so serviceRequest is
 * parceled too and defaults to APP.
 */
@Parcelize
data class MotorcycleFineDetailRequest(
    val otpCode: String,
    val ownerMobile: String,
    val ownerNationalCode: String,
    val plateId: Long,
    val serviceRequest: String = "APP"
): Parcelable
