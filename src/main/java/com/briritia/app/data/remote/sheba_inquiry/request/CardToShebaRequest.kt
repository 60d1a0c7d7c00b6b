/*
 * Parcelable request sent as the cardToSheba POST body, with both fields nullable.
 */
package com.briritia.app.data.remote.sheba_inquiry.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardToShebaRequest(
    val accountType: String?,
    val cardNumber: String?
) : Parcelable
