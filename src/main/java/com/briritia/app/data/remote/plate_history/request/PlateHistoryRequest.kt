/*
 * Request body pairing a national code with a plate. serviceRequest is "APP" unless the caller
 * passes another value.
 */
package com.briritia.app.data.remote.plate_history.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlateHistoryRequest(
    val nationalCode: String,
    val plateNumber: CarPlateWithoutID,
    val serviceRequest: String = "APP"
): Parcelable
