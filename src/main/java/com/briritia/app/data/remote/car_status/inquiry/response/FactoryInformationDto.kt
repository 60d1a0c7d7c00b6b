/*
 * Wraps one WarrantyDto in a Parcelable holder, with Parcelize generating the parceling code.
 */
package com.briritia.app.data.remote.car_status.inquiry.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FactoryInformationDto(
    val warrantyDto: WarrantyDto
) : Parcelable
