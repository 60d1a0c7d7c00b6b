/*
 * Parcelable data whose version code and market name default to null, while
 * userAllowedToShowRateUs defaults to true.
 */
package com.briritia.app.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShowRateUsInfo(
    val versionCode: Int? = null,
    val marketName: String? = null,
    val userAllowedToShowRateUs: Boolean = true
) : Parcelable
