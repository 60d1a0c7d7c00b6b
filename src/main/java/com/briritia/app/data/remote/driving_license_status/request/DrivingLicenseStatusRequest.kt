/*
 * Request body for the status inquiry. Callers supply the phone number and national code, and
 * serviceRequest defaults to "APP".
 */
package com.briritia.app.data.remote.driving_license_status.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrivingLicenseStatusRequest(
    val mobileNumber: String,
    val nationalCode: String,
    val serviceRequest: String = "APP"
) : Parcelable
