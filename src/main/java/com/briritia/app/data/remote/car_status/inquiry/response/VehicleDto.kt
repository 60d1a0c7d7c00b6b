/*
 * Vehicle description whose seven attributes are all non-null strings; Parcelize generates the
 * Parcelable code from the constructor properties so it can pass between Android components.
 */
package com.briritia.app.data.remote.car_status.inquiry.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleDto (
    val color: String,
    val system: String,
    val tip: String,
    val usage: String,
    val model: String,
    val fuel: String,
    val countNumbering: String
) : Parcelable
