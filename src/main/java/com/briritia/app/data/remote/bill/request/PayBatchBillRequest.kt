/*
 * Wraps bills for batch payment and is Parcelable through Parcelize, so it can be passed in a
 * Bundle.
 */
package com.briritia.app.data.remote.bill.request

import android.os.Parcelable
import com.briritia.app.data.model.Bill
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayBatchBillRequest(
    val billDetailList: List<Bill>,
    var password: String?,
    val serviceRequest: String = "APP",
) : Parcelable {
    /**
     * Leaves password null so it can be assigned later through the var.
     */
    constructor(billDetailList: List<Bill>) : this(billDetailList, null)
}
