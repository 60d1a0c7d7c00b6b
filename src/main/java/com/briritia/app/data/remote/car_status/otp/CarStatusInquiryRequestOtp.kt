/*
 * Carries a car status inquiry OTP request that can travel between Android components as a
 * Parcelable; buyerNationalCode goes out under the JSON key nationalCode.
 */
package com.briritia.app.data.remote.car_status.otp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarStatusInquiryRequestOtp(
    val bookletNumber: String,
    val barcode: String,
    val ownerNationalCode: String,
    @SerializedName("nationalCode") val buyerNationalCode: String,
    val serviceRequest: String = "APP"
) : Parcelable
