/*
 * Holds a parcelable request to pay for a package; serviceRequest defaults to "APP" when not
 * given.
 */
package com.briritia.app.data.remote.hamrahi_packages.reqeust

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class PackagePaymentRequest(
    val amount: Int?,
    val destMobile: String,
    val hamrahi: Boolean,
    val operator: String,
    val packageCode: String,
    val serviceRequest: String = "APP",
    val serviceType: ChargeServiceType,

    ): Parcelable
