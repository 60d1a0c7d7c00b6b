/*
 * Request body pairing an inquiry code with a verification code; Parcelable.
 */
package com.briritia.app.data.remote.car_status.inquiry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarStatusInquiryRequest(
    val inquiryCode: String,
    val verificationCode: String
) : Parcelable
