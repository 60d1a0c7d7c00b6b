/*
 * Parcelable request payload pairing a plate id with a unique id string.
 */
package com.briritia.app.data.remote.motorcycle.image

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MotorcycleFineImageRequest(val plateId: Long, val uniqueId: String) : Parcelable
