/*
 * Parcelable pair of a plate id and unique id for requesting fine images.
 */
package com.briritia.app.data.remote.car_fine.image

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CarFineImageRequest(
    val plateId: Long,
    val uniqueId: String,
) : Parcelable
