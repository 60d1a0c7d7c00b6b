/*
 * Parcelable request body for the plate inquiry, and serviceRequest is "APP" unless the caller
 * overrides it.
 */
package com.briritia.app.data.remote.active_plates.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivePlatesRequest(
    val mobileNumber: String,
    val nationalCode: String,
    val serviceRequest: String = "APP"
) : Parcelable
