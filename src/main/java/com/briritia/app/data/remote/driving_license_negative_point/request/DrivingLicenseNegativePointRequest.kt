/*
 * Holds the fields sent in a negative point inquiry; serviceRequest defaults to APP unless a
 * caller passes another value.
 */
package com.briritia.app.data.remote.driving_license_negative_point.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DrivingLicenseNegativePointRequest(
    val licenseNumber: String,
    val mobileNumber: String,
    val nationalID: String,
    val serviceRequest: String = "APP",
) : Parcelable
