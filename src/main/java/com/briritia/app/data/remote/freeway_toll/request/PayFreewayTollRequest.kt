/*
 * Parcelable body for paying freeway tolls; the two-argument constructor leaves password null to
 * set later.
 */
package com.briritia.app.data.remote.freeway_toll.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayFreewayTollRequest(
    val amount: Long,
    val carDetailId: Long,
    var password: String?,
    val serviceRequest: String = "APP"
): Parcelable {

    constructor(amount: Long, carDetailId: Long) : this(amount, carDetailId, null)
}
