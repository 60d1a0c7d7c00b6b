/*
 * A serializable, Parcelable pair of title and value strings.
 */
package com.briritia.app.data.remote.operator.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OperatorEnum(
    val title: String,
    val value: String
) : Parcelable
