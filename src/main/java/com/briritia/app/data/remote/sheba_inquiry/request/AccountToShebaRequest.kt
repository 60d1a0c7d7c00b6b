/*
 * Parcelable request sent as the accountToSheba POST body, and each field may be null.
 */
package com.briritia.app.data.remote.sheba_inquiry.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountToShebaRequest(
    val accountNumber: String?,
    val accountType: String?,
    val bankName: String?
) : Parcelable
