/*
 * Warranty period held as raw start and end date strings with a status and done flag, parcelable
 * for passing between Android components.
 */
package com.briritia.app.data.remote.car_status.inquiry.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarrantyDto (
    val startDate: String,
    val endDAte: String,
    val status: String,
    val done: Boolean,
 ) : Parcelable
