/*
 * Parcelable request holding car detail id, mobile number and national code; serviceRequest
 * defaults to "APP" unless given.
 */
package com.briritia.app.data.remote.car_documents

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class CarDocumentsRequest(
    val carDetailId: Long,
    val mobileNumber: String,
    val nationalCode: String,
    val serviceRequest: String = "APP",
) : Parcelable
