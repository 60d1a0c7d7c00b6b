/*
 * Holds a plate id with the owner's mobile and national code, serializable by kotlinx and
 * parcelable between Android components.
 */
package com.briritia.app.data.remote.motorcycle.otp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MotorcycleOTPRequest(
    val plateId: Long,
    val ownerMobile: String,
    val ownerNationalCode: String,
): Parcelable
