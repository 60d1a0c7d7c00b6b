/*
 * Parcelable request carrying a plate id; serviceRequest falls back to "APP" when callers omit it.
 */
package com.briritia.app.data.remote.motorcycle.inquiry_no_detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MotorcycleInquiryNoDetailRequest(val plateId: Long, val serviceRequest: String = "APP") :
        Parcelable
