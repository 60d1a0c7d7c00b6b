/*
 * Bundles an OTP code, owner mobile, owner national code and plate id into one Parcelable value.
 */
package com.briritia.app.data.remote.car_fine.inquiry_with_detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarFineDetailRequest(
  val otpCode: String,
  val ownerMobile: String,
  val ownerNationalCode: String,
  val plateId: Long,
  val serviceRequest: String = "APP",
) : Parcelable
