/*
 * Holds insurance start and end as unparsed strings plus a done flag; Parcelize generates the
 * Parcelable code.
 */
package com.briritia.app.data.remote.car_status.inquiry.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceDto(
    val start: String,
    val end: String,
    val done: Boolean
) : Parcelable
