/*
 * Request body holding the owner's mobile number and national code; serviceRequest defaults to
 * APP.
 */
package com.briritia.app.data.remote.passport_status.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PassportStatusRequest(
    val ownerMobileNumber: String,
    val ownerNationalCode: String,
    val serviceRequest: String = "APP"
) : Parcelable
