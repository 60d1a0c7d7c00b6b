/*
 * Carries a plate id with the owner's mobile and national code; serializable and parcelable.
 */
package com.briritia.app.data.remote.car_fine.otp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CarFineOTPRequest(
    val plateId: Long,
    val ownerMobile: String,
    val ownerNationalCode: String,
) : Parcelable
