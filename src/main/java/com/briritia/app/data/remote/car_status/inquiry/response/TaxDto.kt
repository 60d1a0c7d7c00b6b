/*
 * Holds tax status and price as strings plus a done flag; Parcelize generates the Parcelable code.
 */
package com.briritia.app.data.remote.car_status.inquiry.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxDto(
    val status: String,
    val price: String,
    val done: Boolean
) : Parcelable
