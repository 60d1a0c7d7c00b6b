/*
 * Technical-diagnosis record of strings plus a done flag, with the validity date kept as an
 * unparsed string, parcelable so Android components can pass it.
 */
package com.briritia.app.data.remote.car_status.inquiry.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TechnicalDiagnosisDto (
    val fuelSystem: String,
    val validityDate: String,
    val status: String,
    val done: Boolean,
) : Parcelable
