/*
 * Parcelable fine-inquiry request by plate id; serviceRequest defaults to "APP" when omitted.
 */
package com.briritia.app.data.remote.car_fine.inquiry_no_detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarFineInquiryNoDetailRequest(
    val plateId: Long,
    val serviceRequest: String = "APP",
) : Parcelable
