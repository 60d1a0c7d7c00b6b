/*
 * Holds the fine details for a motorcycle plate: the bill, the payment, the total and a list of
 * detail items, which can be passed between Android components.
 */
package com.briritia.app.data.remote.motorcycle.inquiry_with_detail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MotorcycleFineDetailResponse(
    val billID: String = "",
    val plateId: Long = 0L,
    @SerializedName("detailList") val motorcycleFineDetailList: List<MotorcycleFineDetail> = emptyList(),
    @SerializedName("lowerPartDigit") val ownerIDNumber: String = "",
    val paymentID: String = "",
    val plateNumber: String = "",
    val totalAmount: Int = 0,
    @SerializedName("upperPartDigit") val regionCode: String = ""
) : Parcelable
