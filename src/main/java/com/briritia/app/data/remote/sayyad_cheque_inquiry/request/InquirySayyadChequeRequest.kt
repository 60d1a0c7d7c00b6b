/*
 * Body of the inquiry POST: Gson writes sayadId under the JSON key "inquiryId", and isSave
 * defaults to null.
 */
package com.briritia.app.data.remote.sayyad_cheque_inquiry.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InquirySayyadChequeRequest(
    @SerializedName("inquiryId") val sayadId: String,
    val isSave: Boolean? = null
) : Parcelable
