/*
 * Three car service kinds, made parcelable so one can be passed in a Bundle.
 */
package com.briritia.app.ui.car_service

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CarServiceType : Parcelable {
    CAR_FINE,
    CAR_DOCUMENTS,
    FREEWAY_TOLL,
}
