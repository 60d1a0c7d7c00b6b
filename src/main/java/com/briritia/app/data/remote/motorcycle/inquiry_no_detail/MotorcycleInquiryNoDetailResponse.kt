/*
 * Holds the result of a motorcycle bill inquiry, usable with both Gson and kotlinx serialization,
 * and Parcelable so it can pass between Android components.
 */
package com.briritia.app.data.remote.motorcycle.inquiry_no_detail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MotorcycleInquiryNoDetailResponse(
    val billID: String = "",
    val paymentID: String = "",
    val plateId: Long = 0,
    val plateNumber: String = "",
    val amount: Int = 0,
    @SerializedName("upperPartDigit") val regionCode: String = "",
    @SerializedName("lowerPartDigit") val ownerIDNumber: String = "",
    val hasPaid: Boolean? = null
): Parcelable
